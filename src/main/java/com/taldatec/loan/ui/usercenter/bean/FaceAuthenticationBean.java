/*
 * Face check answer whose data gives a name, an identity card number and a confidence value. The
 * confidence is a string, so callers must parse it before comparing it.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Answer of the face check.
 */
public class FaceAuthenticationBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String idCardNo;
        private String confidence;

        public String getName() {
            return name;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getConfidence() {
            return confidence;
        }
    }
}
