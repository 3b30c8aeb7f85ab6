/*
 * Wraps the user's work details: company name and phone, region parts, street and full address,
 * coordinates, working hours and a work photo, all as strings. The class has no setters, so it is
 * only read after parsing.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;

/**
 * Work information of the user.
 */
public class WorkInformation extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String companyName;
        private String companyTel;
        private String province;
        private String city;
        private String area;
        private String companyAddress;
        private String streetAddress;
        /**
         * Latitude and longitude arrive as strings; a map or distance calculation must parse them
         * first and handle null or bad text.
         */
        private String lat;
        private String lng;
        private String workingHours;
        /**
         * A string reference to the photo, not the image data.
         */
        private String workPhoto;

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyTel() {
            return companyTel;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getStreetAddress() {
            return streetAddress;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getWorkingHours() {
            return workingHours;
        }

        public String getWorkPhoto() {
            return workPhoto;
        }
    }
}
