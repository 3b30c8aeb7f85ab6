package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Answer of a business request (password, repayment, extension): state 1 is done, remark explains.
 */
public class BusinessIdentyCheckInfo extends BaseEntity {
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
