/*
 * Carries the user's current loan: the outer object wraps a DataBean with the loan state,
 * application id, amounts, cycle, payment and overdue figures, fast-pass, renewal and refund
 * fields, and the borrower's identity details. Only getters exist, so users of the object can read
 * it but not change it.
 */
package com.taldatec.loan.ui.main.bean;

import com.taldatec.loan.base.BaseEntity;
import java.io.Serializable;

/**
 * The current loan of the user with its state (-1 none, 0 auditing ...), amounts and due dates.
 */
public class LendRepaymentDetail extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable lets a DataBean be written whole into a Bundle or Intent extra; every field is
     * a String or an int, so no field blocks serialization.
     */
    public static class DataBean implements Serializable {
        /**
         * Besides -1 and 0 from the class comment, this class defines no other state values.
         */
        private int state;
        private String appId;
        private String money;
        private String cycle;
        private String payTimestamp;
        /**
         * fastState and upMoney are ints, while money, overDays, overMoney and the other
         * number-like fields are strings, so callers convert those before any arithmetic.
         */
        private int fastState;
        private String fastPass;
        private String isFast;
        private String upPeople;
        private String payType;
        private String payTypeId;
        private String failDesc;
        private String overDays;
        private String overMoney;
        private int upMoney;
        private String up;
        /**
         * isRenewal, isAlipay and isFast are strings, not booleans, so their flag values are
         * compared as text.
         */
        private String isRenewal;
        private String pastTimes;
        /**
         * name and idCard put the borrower's identity next to the loan figures, so any stored or
         * passed copy of this object carries personal data.
         */
        private String name;
        private String idCard;
        private String isAlipay;
        private String refund;
        private String firstRefund;
        private String nextRefund;
        private String renewalMoney;
        private String countTimes;
        private String real;

        public int getState() {
            return state;
        }

        public String getAppId() {
            return appId;
        }

        public String getMoney() {
            return money;
        }

        public String getCycle() {
            return cycle;
        }

        public String getPayTimestamp() {
            return payTimestamp;
        }

        public int getFastState() {
            return fastState;
        }

        public String getFastPass() {
            return fastPass;
        }

        public String getIsFast() {
            return isFast;
        }

        public String getUpPeople() {
            return upPeople;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayTypeId() {
            return payTypeId;
        }

        public String getFailDesc() {
            return failDesc;
        }

        public String getOverDays() {
            return overDays;
        }

        public String getOverMoney() {
            return overMoney;
        }

        public int getUpMoney() {
            return upMoney;
        }

        public String getUp() {
            return up;
        }

        public String getIsRenewal() {
            return isRenewal;
        }

        public String getPastTimes() {
            return pastTimes;
        }

        public String getName() {
            return name;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIsAlipay() {
            return isAlipay;
        }

        public String getRefund() {
            return refund;
        }

        public String getFirstRefund() {
            return firstRefund;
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
}
