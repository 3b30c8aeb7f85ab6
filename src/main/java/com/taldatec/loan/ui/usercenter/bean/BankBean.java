/*
 * A bank identified by id and name; only the name can be changed after the object is built.
 */
package com.taldatec.loan.ui.usercenter.bean;

/**
 * One bank of the bank list.
 */
public class BankBean {
    private String bankId;
    private String bankName;

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
