/*
 * Typed shape of a history response: data holds a total and a list of records, one per repayment.
 * With no constructors or setters its fields can only be filled reflectively, and any part absent
 * from the response stays null or 0.
 */
package com.taldatec.loan.ui.repayment.bean;

import com.taldatec.loan.base.BaseEntity;
import java.util.List;

/**
 * Repayment history of the user, newest first.
 */
public class HistoryEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total;
        /**
         * May be null; RepaymentHistoryFragment treats a null list as an empty history.
         */
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String billNo;
            private String appId;
            private String money;
            private String payType;
            private String bankName;
            /**
             * The history row shows only the last four characters of this value.
             */
            private String cardNum;
            private String repayTime;
            /**
             * An int, so a missing state reads as 0.
             */
            private int state;

            public String getBillNo() {
                return billNo;
            }

            public String getAppId() {
                return appId;
            }

            public String getMoney() {
                return money;
            }

            public String getPayType() {
                return payType;
            }

            public String getBankName() {
                return bankName;
            }

            public String getCardNum() {
                return cardNum;
            }

            public String getRepayTime() {
                return repayTime;
            }

            public int getState() {
                return state;
            }
        }
    }
}
