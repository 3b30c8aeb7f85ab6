/*
 * One page of messages: data wraps a list of entries, each with title, content and time strings.
 * No default is set, so a list that is never assigned stays null and must be checked before
 * iterating.
 */
package com.taldatec.loan.ui.main.bean;

import com.taldatec.loan.base.BaseEntity;

import java.util.List;

/**
 * One page of the customer's messages, newest first.
 */
public class MessageList extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MessageBean> list;

        public List<MessageBean> getList() {
            return list;
        }

        public static class MessageBean {
            private String title;
            private String content;
            private String time;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
