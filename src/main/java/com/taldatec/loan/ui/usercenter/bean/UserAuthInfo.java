/*
 * Holds a user's authorization flags and amounts under data, exposed through getter and setter
 * pairs. DataBean keeps nineteen numeric fields: adoptTime is a long and the rest are int, fifteen
 * of them named with an is prefix, and most hold 0 or 1 in the sample above. Every DataBean field
 * is primitive, so a DataBean serializes with no extra work. No method here checks or combines
 * values; each accessor reads or writes one field.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

import java.io.Serializable;

public class UserAuthInfo extends BaseEntity implements Serializable {

    /**
     * adoptTime : 0
     * zhimaSwitch : 1
     * isLetterSwitch : 1
     * isAnswerSwitch : 0
     * isOldUser : 0
     * isTwoAudit : 1
     * isZhimacredit : 0
     * isDataSwitch : 1
     * isAuthMoney : 3000
     * isInvalid : 0
     * isOperator : 1
     * isWorkInfo : 0
     * isIdentityAuth : 0
     * zhimaScore : 0
     * isUpMaterial : 0
     * isPersonalInfo : 0
     * isContacts : 0
     * isOther : 1
     * authMoney : 2000
     */

    private DataBean data;

    /**
     * Returns null until setData assigns a DataBean, so callers check before reading flags.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        /**
         * A long, unlike every other field; the sample shows 0, and a new DataBean also starts at
         * 0.
         */
        private long adoptTime;
        private int zhimaSwitch;
        private int isLetterSwitch;
        private int isAnswerSwitch;
        private int isOldUser;
        private int isTwoAudit;
        private int isZhimacredit;
        private int isDataSwitch;
        /**
         * Despite the is prefix this holds an amount, 3000 in the sample, not a 0 or 1 flag;
         * authMoney below holds 2000 there, so the two are distinct values and neither is derived
         * from the other here.
         */
        private int isAuthMoney;
        private int isInvalid;
        private int isOperator;
        private int isWorkInfo;
        private int isIdentityAuth;
        /**
         * An int score, 0 in the sample; nothing in this class limits its range.
         */
        private int zhimaScore;
        private int isUpMaterial;
        private int isPersonalInfo;
        private int isContacts;
        private int isOther;
        /**
         * Compare with isAuthMoney: the sample gives 2000 here and 3000 there, and no code here
         * keeps one below the other.
         */
        private int authMoney;

        public long getAdoptTime() {
            return adoptTime;
        }

        public void setAdoptTime(long adoptTime) {
            this.adoptTime = adoptTime;
        }

        public int getZhimaSwitch() {
            return zhimaSwitch;
        }

        public void setZhimaSwitch(int zhimaSwitch) {
            this.zhimaSwitch = zhimaSwitch;
        }

        public int getIsLetterSwitch() {
            return isLetterSwitch;
        }

        public void setIsLetterSwitch(int isLetterSwitch) {
            this.isLetterSwitch = isLetterSwitch;
        }

        /**
         * Accessors follow a different order from the field list; isOldUser comes before
         * isAnswerSwitch here.
         */
        public int getIsOldUser() {
            return isOldUser;
        }

        public void setIsOldUser(int isOldUser) {
            this.isOldUser = isOldUser;
        }

        public int getIsAnswerSwitch() {
            return isAnswerSwitch;
        }

        public void setIsAnswerSwitch(int isAnswerSwitch) {
            this.isAnswerSwitch = isAnswerSwitch;
        }

        public int getIsTwoAudit() {
            return isTwoAudit;
        }

        public void setIsTwoAudit(int isTwoAudit) {
            this.isTwoAudit = isTwoAudit;
        }

        public int getIsZhimacredit() {
            return isZhimacredit;
        }

        public void setIsZhimacredit(int isZhimacredit) {
            this.isZhimacredit = isZhimacredit;
        }

        public int getIsDataSwitch() {
            return isDataSwitch;
        }

        public void setIsDataSwitch(int isDataSwitch) {
            this.isDataSwitch = isDataSwitch;
        }

        /**
         * Returns authMoney as stored; there is no fallback to isAuthMoney when it is 0.
         */
        public int getAuthMoney() {
            return authMoney;
        }

        public void setAuthMoney(int authMoney) {
            this.authMoney = authMoney;
        }

        public int getIsInvalid() {
            return isInvalid;
        }

        public void setIsInvalid(int isInvalid) {
            this.isInvalid = isInvalid;
        }

        public int getIsOperator() {
            return isOperator;
        }

        public void setIsOperator(int isOperator) {
            this.isOperator = isOperator;
        }

        public int getIsWorkInfo() {
            return isWorkInfo;
        }

        public void setIsWorkInfo(int isWorkInfo) {
            this.isWorkInfo = isWorkInfo;
        }

        public int getIsIdentityAuth() {
            return isIdentityAuth;
        }

        public void setIsIdentityAuth(int isIdentityAuth) {
            this.isIdentityAuth = isIdentityAuth;
        }

        public int getZhimaScore() {
            return zhimaScore;
        }

        public void setZhimaScore(int zhimaScore) {
            this.zhimaScore = zhimaScore;
        }

        public int getIsUpMaterial() {
            return isUpMaterial;
        }

        public void setIsUpMaterial(int isUpMaterial) {
            this.isUpMaterial = isUpMaterial;
        }

        public int getIsPersonalInfo() {
            return isPersonalInfo;
        }

        public void setIsPersonalInfo(int isPersonalInfo) {
            this.isPersonalInfo = isPersonalInfo;
        }

        public int getIsContacts() {
            return isContacts;
        }

        public void setIsContacts(int isContacts) {
            this.isContacts = isContacts;
        }

        public int getIsOther() {
            return isOther;
        }

        public void setIsOther(int isOther) {
            this.isOther = isOther;
        }

        /**
         * Accessors for isAuthMoney sit last; the amount is returned as the raw int.
         */
        public int getIsAuthMoney() {
            return isAuthMoney;
        }

        public void setIsAuthMoney(int isAuthMoney) {
            this.isAuthMoney = isAuthMoney;
        }
    }
}
