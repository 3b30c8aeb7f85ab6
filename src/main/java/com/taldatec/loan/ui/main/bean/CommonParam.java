/*
 * Mutable holder for client parameters: token, phone, request id, cid, OS, app and SDK versions,
 * device id and market. Each field has a plain getter and setter pair, and nothing ties one field
 * to another.
 */
package com.taldatec.loan.ui.main.bean;

/**
 * Client parameters handed to a web page as one object.
 */
public class CommonParam {
    /**
     * Every field starts as null and stays so until its setter runs. No setter checks, trims or
     * rejects its input, so a null or empty value is stored as given.
     */
    private String token;
    private String phone;
    private String requestId;
    private String cid;
    private String osversion;
    private String appversion;
    private String deviceId;
    private String sdkversion;
    private String market;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getOsversion() {
        return osversion;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public String getAppversion() {
        return appversion;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSdkversion() {
        return sdkversion;
    }

    public void setSdkversion(String sdkversion) {
        this.sdkversion = sdkversion;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }
}
