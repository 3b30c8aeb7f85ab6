/*
 * Wraps the unread count in the data block's remark field.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Number of unread messages, in remark.
 */
public class UnReadNoticeNewCount extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, so a missing value reads as 0 unread rather than null.
         */
        private int remark;

        public int getRemark() {
            return remark;
        }
    }
}
