/*
 * Reduces a server answer to one state string in its data block; callers compare it with "1".
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Answer with a state flag ("1" yes).
 */
public class SortBankSuccessBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stays null if absent, so comparing with "1".equals(state) gives false rather than
         * throwing.
         */
        private String state;

        public String getState() {
            return state;
        }
    }
}
