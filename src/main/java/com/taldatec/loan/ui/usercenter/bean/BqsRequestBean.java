/*
 * Mutable request holding the user's name, partner id, mobile, certificate number, password, SMS
 * code and request id. Each value is set and read through its own accessor pair. It implements
 * Serializable, so it can be passed between screens in an Intent.
 */
package com.taldatec.loan.ui.usercenter.bean;

import java.io.Serializable;

/**
 * Request of the phone operator login service.
 */
public class BqsRequestBean implements Serializable {
    private String name;
    private String partnerId;
    private String mobile;
    private String certNo;
    private String pwd;
    private String smsCode;
    private String reqId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }
}
