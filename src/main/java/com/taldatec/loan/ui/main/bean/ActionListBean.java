/*
 * Holds the parsed activity-list answer in three nested levels: the outer object carries data,
 * data carries the activitys list, and each entry carries one activity's id, title, link, picture
 * and state. Every class exposes getters only, so its own code never writes a field.
 */
package com.taldatec.loan.ui.main.bean;

import com.taldatec.loan.base.BaseEntity;
import java.util.List;

/**
 * Answer of the activity list: the running activities shown on the activity page.
 */
public class ActionListBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ActivitysBean> activitys;

        public List<ActivitysBean> getActivitys() {
            return activitys;
        }

        public static class ActivitysBean {
            private String activityId;
            private String title;
            private String linkAddress;
            private String picture;
            /**
             * activityState is an int, unlike the other entry fields, and this class gives its
             * values no meaning.
             */
            private int activityState;

            public String getActivityId() {
                return activityId;
            }

            public String getTitle() {
                return title;
            }

            public String getLinkAddress() {
                return linkAddress;
            }

            public String getPicture() {
                return picture;
            }

            public int getActivityState() {
                return activityState;
            }
        }
    }
}
