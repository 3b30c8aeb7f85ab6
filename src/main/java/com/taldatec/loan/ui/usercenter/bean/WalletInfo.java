/*
 * Holds a wallet query whose data carries a list of customer red-packet records, each a
 * CustomerRpsBean with getter and setter pairs. Field names match the keys in the sample reply
 * shown above; the sample also shows code and msg, which this class does not declare. No logic
 * lives here: each accessor reads or writes one field, and the list getter hands back whatever was
 * stored.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

import java.util.List;

public class WalletInfo extends BaseEntity {

    /**
     * data : {"customerRps":[{"beginTime":"1469711266000","customerRpId":"10663","endTime":"1499817666000","getTime":"2017: 07: 11","redPacketMoney":20,"redPacketName":"优惠券1","redPacketType":2,"redPacketUsingScenes":"仅可用于课程消费","state":2}]}
     * code : 0
     * msg : 查询成功
     */

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * customerRps : [{"beginTime":"1469711266000","customerRpId":"10663","endTime":"1499817666000","getTime":"2017: 07: 11","redPacketMoney":20,"redPacketName":"优惠券1","redPacketType":2,"redPacketUsingScenes":"仅可用于课程消费","state":2}]
         */

        private List<CustomerRpsBean> customerRps;

        /**
         * Returns the stored list reference, null if never set; unlike LoanRecords, nothing here
         * creates an empty list up front.
         */
        public List<CustomerRpsBean> getCustomerRps() {
            return customerRps;
        }

        public void setCustomerRps(List<CustomerRpsBean> customerRps) {
            this.customerRps = customerRps;
        }

        public static class CustomerRpsBean {
            /**
             * beginTime : 1469711266000
             * customerRpId : 10663
             * endTime : 1499817666000
             * getTime : 2017: 07: 11
             * redPacketMoney : 20
             * redPacketName : 优惠券1
             * redPacketType : 2
             * redPacketUsingScenes : 仅可用于课程消费
             * state : 2
             */

            private String beginTime;
            /**
             * customerRpId is a String though the sample value is all digits, so compare it as
             * text.
             */
            private String customerRpId;
            /**
             * beginTime and endTime are Strings holding 13-digit numbers in the sample; parse them
             * before comparing or ordering.
             */
            private String endTime;
            /**
             * getTime is free text, with colons and spaces in the sample, and is never parsed
             * here.
             */
            private String getTime;
            /**
             * An int amount, 20 in the sample, so it holds whole units only.
             */
            private int redPacketMoney;
            private String redPacketName;
            /**
             * redPacketType and state are ints, 2 and 2 in the sample; their meanings are not
             * mapped anywhere in this class.
             */
            private int redPacketType;
            private String redPacketUsingScenes;
            private int state;

            public String getRedPacketUsingScenes() {
                return redPacketUsingScenes;
            }

            public void setRedPacketUsingScenes(String redPacketUsingScenes) {
                this.redPacketUsingScenes = redPacketUsingScenes;
            }

            public String getRedPacketName() {
                return redPacketName;
            }

            public void setRedPacketName(String redPacketName) {
                this.redPacketName = redPacketName;
            }

            public int getRedPacketMoney() {
                return redPacketMoney;
            }

            public void setRedPacketMoney(int redPacketMoney) {
                this.redPacketMoney = redPacketMoney;
            }

            /**
             * Accessor for the field named getTime, hence the doubled get in its name.
             */
            public String getGetTime() {
                return getTime;
            }

            public void setGetTime(String getTime) {
                this.getTime = getTime;
            }

            public int getRedPacketType() {
                return redPacketType;
            }

            public void setRedPacketType(int redPacketType) {
                this.redPacketType = redPacketType;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getCustomerRpId() {
                return customerRpId;
            }

            public void setCustomerRpId(String customerRpId) {
                this.customerRpId = customerRpId;
            }
        }
    }
}
