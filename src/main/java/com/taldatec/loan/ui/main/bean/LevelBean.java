/*
 * Member level answer used by the quota page. There, lev selects the level icons, and exp, preExp
 * and nextExp are parsed to integers to draw progress within the current level. All fields are
 * strings.
 */
package com.taldatec.loan.ui.main.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * The member level shown on the quota page.
 */
public class LevelBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String lev;
        private String levelName;
        private String exp;
        private String preExp;
        private String nextExp;

        public String getLev() {
            return lev;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getExp() {
            return exp;
        }

        public String getPreExp() {
            return preExp;
        }

        public String getNextExp() {
            return nextExp;
        }
    }
}
