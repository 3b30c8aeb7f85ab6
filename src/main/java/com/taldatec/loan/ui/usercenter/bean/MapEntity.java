/*
 * Holds a picked place. Every field is set once in the constructor and only read afterwards.
 * Latitude and longitude are strings, so callers parse them before any arithmetic. Serializable
 * lets the object travel in an Intent.
 */
package com.taldatec.loan.ui.usercenter.bean;

import java.io.Serializable;

/**
 * A place picked on the map: province, city, district, address and coordinates.
 */
public class MapEntity implements Serializable {
    private String pname;
    private String cityname;
    private String adname;
    private String address;
    private String lat;
    private String lng;

    public MapEntity(String pname, String cityname, String adname, String address, String lat, String lng) {
        this.pname = pname;
        this.cityname = cityname;
        this.adname = adname;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    public String getPname() {
        return pname;
    }

    public String getCityname() {
        return cityname;
    }

    public String getAdname() {
        return adname;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
