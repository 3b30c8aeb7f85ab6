/*
 * Carries the answer to a token request for operator or JD authorisation: a token, the website to
 * use, the operator's type and name, and the user's name and identity number. The class has no
 * setters, so the fields are filled only by a reflection-based parser and are only read
 * afterwards.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Token and user data for the phone operator or JD authorisation.
 */
public class OperatorTokenBean extends BaseEntity {
    /**
     * Null when the answer has no data block; every getter below then needs a null check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String jxlToken;
        private String website;
        private String operatoralType;
        private String operatoralName;
        private String userName;
        private String idCardNum;

        public String getJxlToken() {
            return jxlToken;
        }

        public String getWebsite() {
            return website;
        }

        public String getOperatoralType() {
            return operatoralType;
        }

        public String getOperatoralName() {
            return operatoralName;
        }

        public String getUserName() {
            return userName;
        }

        public String getIdCardNum() {
            return idCardNum;
        }
    }
}
