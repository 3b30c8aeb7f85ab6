/*
 * Server answer whose data holds the server time as an unparsed string, read through getTime.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * The server time.
 */
public class CurrentTimeEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String time;

        public String getTime() {
            return time;
        }
    }
}
