package com.taldatec.loan.ui.main.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Answer of signing the fast-audit contract: the id of the signed contract.
 */
public class Contract extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String contractId;

        public String getContractId() {
            return contractId;
        }
    }
}
