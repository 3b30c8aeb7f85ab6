/*
 * Models the two-level industry choice: each first-level entry has an id, a name and its own list
 * of second-level entries with an id and a name.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;
import java.util.List;

/**
 * The industries a user can pick, in two levels.
 */
public class VocationBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * First level; each element owns its second-level list.
         */
        private List<RemarkBean> remark;

        public List<RemarkBean> getRemark() {
            return remark;
        }

        public static class RemarkBean {
            private String oneId;
            private String oneName;
            /**
             * May be null for a first-level entry with no children, so the picker checks it before
             * use.
             */
            private List<TwoListBean> twoList;

            public String getOneId() {
                return oneId;
            }

            public String getOneName() {
                return oneName;
            }

            public List<TwoListBean> getTwoList() {
                return twoList;
            }

            public static class TwoListBean {
                private String secondLevelIndustryId;
                private String industryName;

                public String getSecondLevelIndustryId() {
                    return secondLevelIndustryId;
                }

                public String getIndustryName() {
                    return industryName;
                }
            }
        }
    }
}
