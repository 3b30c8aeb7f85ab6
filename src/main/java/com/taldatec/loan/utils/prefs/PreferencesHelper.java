/*
 * Contract for reading user fields; the token is the only field it can also set.
 */
package com.taldatec.loan.utils.prefs;

/**
 * SP:getXX()获取用户信息   setXX()设置用户信息
 */
public interface PreferencesHelper {

    String getToken();      //获取token

    void setToken(String token); //设置token

    String getPhoneNum();

    String getNickName();

    String getCustomerId();
}
