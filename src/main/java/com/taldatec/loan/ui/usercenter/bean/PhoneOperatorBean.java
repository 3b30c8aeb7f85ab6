/*
 * Mutable request object, unlike the answer classes, which extend BaseEntity and have no setters.
 * A caller fills some or all of the six strings through the setters and then sends the object. Any
 * field left unset stays null.
 */
package com.taldatec.loan.ui.usercenter.bean;

/**
 * Request of the operator crawler.
 */
public class PhoneOperatorBean {
    private String token;
    private String account;
    /**
     * Kept exactly as the caller sets it; nothing here changes or trims it.
     */
    private String password;
    private String captcha;
    private String type;
    private String website;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
