package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Answer of sending a bank SMS code: state "1" sent, transNo names the order.
 */
public class SmsCodeEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String state;
        private String remark;
        private String transNo;

        public String getState() {
            return state;
        }

        public String getRemark() {
            return remark;
        }

        public String getTransNo() {
            return transNo;
        }
    }
}
