/*
 * Wraps a list of customer service entries, each with a name and a picture string.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;
import java.util.List;

/**
 * Customer service entries shown on the home screen.
 */
public class UserKefuEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the answer has no list, so callers check for null before iterating or sizing
         * it.
         */
        private List<ServicesBean> services;

        public List<ServicesBean> getServices() {
            return services;
        }

        public static class ServicesBean {
            private String name;
            private String customerServicePic;

            public String getName() {
                return name;
            }

            public String getCustomerServicePic() {
                return customerServicePic;
            }
        }
    }
}
