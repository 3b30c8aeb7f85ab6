/*
 * Loan product choices: data holds the minimum, maximum and default amounts as ints and a list of
 * products, each with an id, a days count and three rates as doubles. Only getters exist.
 */
package com.taldatec.loan.ui.main.bean;

import com.taldatec.loan.base.BaseEntity;
import java.util.List;

/**
 * Loan products the user can choose from, with the amount range.
 */
public class Products extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int minQuota;
        private int maxQuota;
        private int defaultQuota;
        /**
         * The int fields default to 0 and the list to null when never assigned, so a zero amount
         * cannot be told apart from an absent one.
         */
        private List<ProductsBean> products;

        public int getMinQuota() {
            return minQuota;
        }

        public int getMaxQuota() {
            return maxQuota;
        }

        public int getDefaultQuota() {
            return defaultQuota;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public static class ProductsBean {
            private String productId;
            private int days;
            /**
             * The rates are doubles, so any money figure derived from them has floating-point
             * rounding to settle before display.
             */
            private double inquiryRate;
            private double managementRate;
            private double loanAfterRate;

            public String getProductId() {
                return productId;
            }

            public int getDays() {
                return days;
            }

            public double getInquiryRate() {
                return inquiryRate;
            }

            public double getManagementRate() {
                return managementRate;
            }

            public double getLoanAfterRate() {
                return loanAfterRate;
            }
        }
    }
}
