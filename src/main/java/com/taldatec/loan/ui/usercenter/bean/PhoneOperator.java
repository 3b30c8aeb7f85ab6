/*
 * Wraps one crawler answer in a success flag plus a data block holding a numeric process code, a
 * content string and a type string; callers branch on the code.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Answer of the operator crawler: process_code 0 is done, 10002 asks for an SMS code.
 */
public class PhoneOperator extends BaseEntity {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Declared as an int, so if the parser leaves it unset it reads as 0, the same value as a
         * finished process.
         */
        private int process_code;
        private String content;
        private String type;

        public int getProcess_code() {
            return process_code;
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}
