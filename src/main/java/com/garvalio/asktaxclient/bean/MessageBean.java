/*
 * Holds one page of messages as a list of entries, each with a title, a time and some content.
 */
package com.garvalio.asktaxclient.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of ucenter/message: {lists[{title, addTime, content}]}.
 */
public class MessageBean {
    /**
     * Starts empty, so a reply without the list still gives something to iterate. setLists keeps
     * the given list itself, and a null argument makes getLists return null.
     */
    private List<ListsBean> lists = new ArrayList<>();

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * One message.
     */
    public static class ListsBean {
        /**
         * All three fields stay null until set; addTime is kept as text and never parsed here.
         */
        private String title;
        private String addTime;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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
}
