/*
 * Wraps the user's personal profile: identity, address parts, living time, education, marriage,
 * industry and company, all as strings. The inner DataBean implements Serializable, so it can be
 * passed whole in a Bundle or Intent extra. The outer entity does not implement it, so screens
 * pass getData() rather than the wrapper. No setters exist, so the values come only from parsing.
 */
package com.taldatec.loan.ui.usercenter.bean;

import com.taldatec.loan.base.BaseEntity;
import java.io.Serializable;

/**
 * Personal information of the user.
 */
public class UserInformationEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable so a screen can pass the profile on through Bundle.putSerializable, unlike the
     * outer class.
     */
    public static class DataBean implements Serializable {
        private String name;
        private String idCardNo;
        private String liveAddress;
        private String address;
        /**
         * A single string; any split into latitude and longitude is left to the reader.
         */
        private String mapCoordinate;
        private String provinceName;
        private String cityName;
        private String cityAreaName;
        private String liveTime;
        /**
         * An identifier rather than display text, so a screen must map it to a label itself.
         */
        private String educationId;
        private String ifMarriage;
        /**
         * Paired with industryName: the code identifies the choice and the name is what is shown;
         * both come from the same answer.
         */
        private String industryCode;
        private String industryName;
        private String companyName;

        public String getName() {
            return name;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getLiveAddress() {
            return liveAddress;
        }

        public String getAddress() {
            return address;
        }

        public String getMapCoordinate() {
            return mapCoordinate;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCityAreaName() {
            return cityAreaName;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public String getEducationId() {
            return educationId;
        }

        public String getIfMarriage() {
            return ifMarriage;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}
