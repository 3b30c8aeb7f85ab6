package com.taldatec.loan.ui.main.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Answer of a refund request for a fast-pass fee while the loan waits: state 1 is done.
 */
public class FastWaitRewind extends BaseEntity {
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
