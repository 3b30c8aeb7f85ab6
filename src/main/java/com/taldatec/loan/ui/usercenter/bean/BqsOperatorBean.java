/*
 * Operator login answer. resultCode and resultDesc sit at the top level next to the base entity's
 * fields, while data holds only reqId.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Answer of the phone operator login service: resultCode "CCOM1000" is success.
 */
public class BqsOperatorBean extends BaseEntity {
    private String resultCode;
    private String resultDesc;
    private DataBean data;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String reqId;

        public String getReqId() {
            return reqId;
        }
    }
}
