/*
 * Home screen banners: data holds the banners list, each entry with activityId, title, picTwo and
 * linkAddress strings. Only getters exist.
 */
package com.taldatec.loan.ui.main.bean;

import com.taldatec.loan.base.BaseEntity;
import java.util.List;

/**
 * Banners shown on the home screen.
 */
public class Slide extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A banners list that is never assigned stays null, so callers check it before building
         * banner views from it.
         */
        private List<BannersBean> banners;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public static class BannersBean {
            private String activityId;
            private String title;
            private String picTwo;
            private String linkAddress;

            public String getActivityId() {
                return activityId;
            }

            public String getTitle() {
                return title;
            }

            public String getPicTwo() {
                return picTwo;
            }

            public String getLinkAddress() {
                return linkAddress;
            }
        }
    }
}
