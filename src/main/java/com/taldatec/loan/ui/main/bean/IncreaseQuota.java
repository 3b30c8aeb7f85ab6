package com.taldatec.loan.ui.main.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Answer telling how much the credit limit has grown.
 */
public class IncreaseQuota extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int increaseQuota;

        public int getIncreaseQuota() {
            return increaseQuota;
        }
    }
}
