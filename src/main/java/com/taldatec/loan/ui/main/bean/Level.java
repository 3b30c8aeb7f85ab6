/*
 * Holds a member level answer: data carries lev, levelName, exp, preExp, nextExp and up, all as
 * strings. It has one field, up, that LevelBean lacks, and any number in it must be parsed before
 * arithmetic.
 */
package com.taldatec.loan.ui.main.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * The member level of the user with its experience points.
 */
public class Level extends BaseEntity {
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
        private String up;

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

        public String getUp() {
            return up;
        }
    }
}
