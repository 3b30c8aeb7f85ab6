/*
 * Task list for the quota page: data holds tasks, each with a taskId, a name, an exp string and an
 * int state.
 */
package com.taldatec.loan.ui.main.bean;

import com.taldatec.loan.base.BaseEntity;
import java.util.List;

/**
 * Tasks that earn experience points on the quota page.
 */
public class TaskBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TasksBean> tasks;

        public List<TasksBean> getTasks() {
            return tasks;
        }

        public static class TasksBean {
            /**
             * The quota page compares taskId with "sign" to decide between signing in and sharing.
             */
            private String taskId;
            private String name;
            private String exp;
            /**
             * On the quota page, state 1 means done: the task counts toward the completed total
             * and tapping it does nothing. Any other value is treated as open.
             */
            private int state;

            public String getTaskId() {
                return taskId;
            }

            public String getName() {
                return name;
            }

            public String getExp() {
                return exp;
            }

            public int getState() {
                return state;
            }
        }
    }
}
