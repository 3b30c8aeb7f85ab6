/*
 * Response wrapper whose data carries the payment state, a remark, the URL to open and the order
 * id.
 */
package com.taldatec.loan.ui.repayment.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Answer of a third-party payment: state 1 gives payUrl to open.
 */
public class PayEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A missing state reads as 0, which is not the value that gives payUrl.
         */
        private int state;
        private String remark;
        private String payUrl;
        private String appId;

        public int getState() {
            return state;
        }

        public String getRemark() {
            return remark;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public String getAppId() {
            return appId;
        }
    }
}
