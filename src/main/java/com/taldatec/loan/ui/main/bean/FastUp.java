package com.taldatec.loan.ui.main.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Answer of a fast-pass (speed-up) request for a waiting loan: state 1 is done, remark explains.
 */
public class FastUp extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int state;
        private String remark;

        public int getState() {
            return state;
        }

        public String getRemark() {
            return remark;
        }
    }
}
