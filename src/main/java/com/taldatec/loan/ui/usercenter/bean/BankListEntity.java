/*
 * Server answer listing the user's bound bank cards under data.bankList. Each entry holds the card
 * number, bank name, card type, mobile and an integer sort value. Entries are only read through
 * getters, so they come from parsing the answer.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;
import java.util.List;

/**
 * The bank cards bound by the user, in their repayment order.
 */
public class BankListEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BankListBean> bankList;

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public static class BankListBean {
            private String cardNum;
            private String bankName;
            private String cardType;
            private String mobile;
            /**
             * An absent value leaves the int default of 0.
             */
            private int sort;

            public String getCardNum() {
                return cardNum;
            }

            public String getBankName() {
                return bankName;
            }

            public String getCardType() {
                return cardType;
            }

            public String getMobile() {
                return mobile;
            }

            public int getSort() {
                return sort;
            }
        }
    }
}
