/*
 * Response wrapper whose data gives the bill's state, order id, money and refund, all but state as
 * strings.
 */
package com.taldatec.loan.ui.repayment.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Repayment detail of a bill.
 */
public class RepaymentDetail extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, so a missing state reads as 0.
         */
        private int state;
        private String appId;
        private String money;
        private String refund;

        public int getState() {
            return state;
        }

        public String getAppId() {
            return appId;
        }

        public String getMoney() {
            return money;
        }

        public String getRefund() {
            return refund;
        }
    }
}
