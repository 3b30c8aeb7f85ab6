package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Answer of a file upload: the stored path.
 */
public class UploadEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String resultPath;

        public String getResultPath() {
            return resultPath;
        }
    }
}
