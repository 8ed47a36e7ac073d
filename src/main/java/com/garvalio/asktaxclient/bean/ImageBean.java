package com.garvalio.asktaxclient.bean;

/**
 * One image of the risk report: {url}.
 */
public class ImageBean {
    /**
     * Passed unchanged to MyGlide by TaskSuggestGridAdapter; it is null when the key is absent.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
