/*
 * Identity card recognition answer whose data holds the name and card number as read-only strings.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Name and number read from an identity card.
 */
public class IdCardRecognitionBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String idCardNo;

        public String getName() {
            return name;
        }

        public String getIdCardNo() {
            return idCardNo;
        }
    }
}
