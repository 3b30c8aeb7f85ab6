/*
 * Splash advertisement: data holds state as a string and the scBootDiagram list of image and url
 * pairs.
 */
package com.taldatec.loan.ui.main.bean;

import com.taldatec.loan.base.BaseEntity;
import java.util.List;

/**
 * Splash advertisement: state "1" shows the first picture of scBootDiagram.
 */
public class SplashEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Because state is a string, the rule that "1" shows the picture is a text comparison, not
         * an int check. A null or empty scBootDiagram leaves no picture to show, even when state
         * is "1".
         */
        private String state;
        private List<ScBootDiagramBean> scBootDiagram;

        public String getState() {
            return state;
        }

        public List<ScBootDiagramBean> getScBootDiagram() {
            return scBootDiagram;
        }

        public static class ScBootDiagramBean {
            private String image;
            private String url;

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
