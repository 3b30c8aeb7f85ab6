/*
 * Server answer on the user's card binding. data holds the state, remark and user name, and its
 * own data list holds the bound cards. Every level implements Serializable, so the whole answer
 * can be put into an Intent or Bundle.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;
import java.io.Serializable;
import java.util.List;

/**
 * The bind state of the user's bank card: state "1" bound (data lists the cards), "0" not yet.
 */
public class BindInfoEntity extends BaseEntity implements Serializable {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {
        /**
         * Kept as a string, so callers must compare it as text, such as "1", not as a number.
         */
        private String state;
        private String remark;
        private String userName;
        private List<DataBean> data;

        public String getState() {
            return state;
        }

        public String getRemark() {
            return remark;
        }

        public String getUserName() {
            return userName;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private String userName;
            private String bankName;
            private String cardNum;
            private String cardType;
            private String mobile;

            public String getUserName() {
                return userName;
            }

            /**
             * The only setter in this answer, so a card's holder name is the only value that can
             * change after parsing.
             */
            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getBankName() {
                return bankName;
            }

            public String getCardNum() {
                return cardNum;
            }

            public String getCardType() {
                return cardType;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
