/*
 * Stores the signed-in user's token, phone number, nick name and customer id in the private
 * "user_info" preferences file, one key each. Every getter returns an empty string when its key is
 * absent. Every setter writes with apply, which updates memory at once and the disk later. clear
 * empties the whole file.
 */
package com.taldatec.loan.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldatec.loan.app.AppApplication;

import javax.inject.Inject;

/**
 * Keeps the logged-in user's token, phone number, nick name and customer id in SharedPreferences.
 */
public class ImplPreferencesHelper implements PreferencesHelper {

    /**
     * Public, like sp(), so other code can open the same file.
     */
    public static final String SP_NAME = "user_info";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_PHONE_NUM = "phone_num";
    public static final String KEY_NICK_NAME = "nick_name";
    public static final String KEY_CUSTOMER_ID = "customer_id";

    @Inject
    public ImplPreferencesHelper() {
    }

    /**
     * Fetched on each call; the platform caches the instance for each file name, so repeated calls
     * are cheap.
     */
    public static SharedPreferences sp() {
        return AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getToken() {
        return sp().getString(KEY_TOKEN, "");
    }

    @Override
    public void setToken(String token) {
        sp().edit().putString(KEY_TOKEN, token).apply();
    }

    @Override
    public String getPhoneNum() {
        return sp().getString(KEY_PHONE_NUM, "");
    }

    public void setPhoneNum(String phoneNum) {
        sp().edit().putString(KEY_PHONE_NUM, phoneNum).apply();
    }

    @Override
    public String getNickName() {
        return sp().getString(KEY_NICK_NAME, "");
    }

    public void setNickName(String nickName) {
        sp().edit().putString(KEY_NICK_NAME, nickName).apply();
    }

    @Override
    public String getCustomerId() {
        return sp().getString(KEY_CUSTOMER_ID, "");
    }

    public void setCustomerId(String customerId) {
        sp().edit().putString(KEY_CUSTOMER_ID, customerId).apply();
    }

    /**
     * Forgets the logged-in user.
     */
    public void clear() {
        // Removes every key in this file, including any that other code wrote through sp().
        sp().edit().clear().apply();
    }
}
