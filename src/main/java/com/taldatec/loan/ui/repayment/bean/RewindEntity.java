/*
 * Response wrapper whose data carries a state code and a remark text; a missing state reads as 0.
 */
package com.taldatec.loan.ui.repayment.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Answer of cancelling an unpaid third-party payment.
 */
public class RewindEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int state;
        private String remark;

        public int getState() {
            return state;
        }

        public String getRemark() {
            return remark;
        }
    }
}
