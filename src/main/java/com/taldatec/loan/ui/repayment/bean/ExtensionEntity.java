/*
 * Holds five string values set once in the constructor and read through getters; being
 * Serializable it can travel in an Intent extra or Bundle between screens.
 */
package com.taldatec.loan.ui.repayment.bean;

import java.io.Serializable;

/**
 * The loan values an extension screen needs, handed over from the repayment screen.
 */
public class ExtensionEntity implements Serializable {
    private String appId;
    private String nextRefund;
    private String renewalMoney;
    private String countTimes;
    private String real;

    /**
     * Nothing here parses or checks the values; each is stored as given, null included.
     */
    public ExtensionEntity(String appId, String nextRefund, String renewalMoney, String countTimes, String real) {
        this.appId = appId;
        this.nextRefund = nextRefund;
        this.renewalMoney = renewalMoney;
        this.countTimes = countTimes;
        this.real = real;
    }

    public String getAppId() {
        return appId;
    }

    public String getNextRefund() {
        return nextRefund;
    }

    public String getRenewalMoney() {
        return renewalMoney;
    }

    public String getCountTimes() {
        return countTimes;
    }

    public String getReal() {
        return real;
    }
}
