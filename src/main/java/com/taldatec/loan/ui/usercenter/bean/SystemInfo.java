/*
 * Carries server switches and a version string, all as text, in one data block. The class has no
 * setters, so the values come only from parsing.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Switches of the server: auditSwitch and isBootPage ("1" on).
 */
public class SystemInfo extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String auditSwitch;
        private String isBootPage;
        /**
         * Kept as text; nothing here compares or parses versions.
         */
        private String version;

        public String getAuditSwitch() {
            return auditSwitch;
        }

        public String getIsBootPage() {
            return isBootPage;
        }

        public String getVersion() {
            return version;
        }
    }
}
