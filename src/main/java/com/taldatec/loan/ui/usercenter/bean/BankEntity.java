/*
 * Holds a response whose data splits BankBean entries into two lists, generals and recommends,
 * each reachable through plain accessors.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

import java.util.List;

public class BankEntity extends BaseEntity {


    private DataBean data;



    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<BankBean> generals;

        public List<BankBean> getRecommends() {
            return recommends;
        }

        public void setRecommends(List<BankBean> recommends) {
            this.recommends = recommends;
        }

        /**
         * Declared after its accessors; both list getters hand back the stored list reference, or
         * null when nothing was ever set.
         */
        private List<BankBean> recommends;

        public List<BankBean> getGenerals() {
            return generals;
        }

        public void setGenerals(List<BankBean> generals) {
            this.generals = generals;
        }


    }


}
