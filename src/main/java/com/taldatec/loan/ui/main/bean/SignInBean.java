/*
 * Daily sign-in answer: data holds whether the sign-in succeeded and exp as a string, which must
 * be parsed before any arithmetic.
 */
package com.taldatec.loan.ui.main.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Answer of the daily sign-in.
 */
public class SignInBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean successed;
        private String exp;

        public boolean isSuccessed() {
            return successed;
        }

        public String getExp() {
            return exp;
        }
    }
}
