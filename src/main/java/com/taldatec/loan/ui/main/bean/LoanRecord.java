/*
 * Recent loans, nested three deep: data wraps a successed flag and a second data object, whose
 * recordList holds phone, money and time strings for each loan. UpQuotaFragment reads
 * data.data.recordList, shows only its first entry, and hides the notice bar when the list is null
 * or empty.
 */
package com.taldatec.loan.ui.main.bean;

import com.taldatec.loan.base.BaseEntity;
import java.util.List;

/**
 * Recent loans of all users, scrolled as notices on the home screen.
 */
public class LoanRecord extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * successed sits beside the inner data object; the quota page reads the list without
         * consulting it.
         */
        private boolean successed;
        private DataBeanX data;

        public boolean isSuccessed() {
            return successed;
        }

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {
            private List<RecordListBean> recordList;

            public List<RecordListBean> getRecordList() {
                return recordList;
            }

            public static class RecordListBean {
                private String phone;
                private String money;
                private String time;

                public String getPhone() {
                    return phone;
                }

                public String getMoney() {
                    return money;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }
}
