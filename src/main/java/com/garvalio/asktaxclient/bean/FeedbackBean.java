/*
 * Holds one feedback entry's time and text as Strings, with plain getters and setters.
 */
package com.garvalio.asktaxclient.bean;

/**
 * One feedback log entry of order/planLog: [{addTime, content}].
 */
public class FeedbackBean {
    /**
     * Kept as text; no date parsing happens here.
     */
    private String addTime;
    private String content;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
