/*
 * Holds a server answer whose data block carries four account strings for the user. There are no
 * setters, so the values can only be filled by reflection, such as a JSON parser.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Extra accounts of the user.
 */
public class MoreInformationEntity extends BaseEntity {
    /**
     * Stays null unless the answer has a data block, so check it before reading any account.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String email;
        private String qq;
        private String wechat;
        private String taobao;

        public String getEmail() {
            return email;
        }

        public String getQq() {
            return qq;
        }

        public String getWechat() {
            return wechat;
        }

        public String getTaobao() {
            return taobao;
        }
    }
}
