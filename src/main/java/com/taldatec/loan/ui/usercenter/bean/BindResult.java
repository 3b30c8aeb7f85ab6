/*
 * Server answer to a card binding request, with isBind and remark kept as strings under data and
 * read only through getters.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Answer of binding a card: isBind "1" is bound.
 */
public class BindResult extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String isBind;
        private String remark;

        public String getIsBind() {
            return isBind;
        }

        public String getRemark() {
            return remark;
        }
    }
}
