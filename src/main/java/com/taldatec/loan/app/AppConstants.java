/*
 * Holds app-wide constants: a success code, phone numbers, intent extra keys and marker values,
 * response codes and an app id. Codes are String values and need equals for comparison; CODE_666
 * alone is an int.
 */
package com.taldatec.loan.app;

public class AppConstants {
    public static final String SUCCESS_CODE = "200";
    public static final String HOTLINE_PHONE = "4000000000";
    public static final String SERVICE_PHONE = "4000000001";
    public static final String ACTIVITY_TITLE_KEY = "activity_title";
    public static final String SPLASH_TAG = "splash";
    public static final String NO_TITLE_VALUE = "NoTitle";
    public static final String WEBVIEW_URL_KEY = "webview_url";
    public static final String CODE_20 = "20";
    public static final String CODE_625 = "625";
    public static final String CODE_998 = "998";
    public static final String CODE_1009 = "1009";
    public static final String CODE_I001 = "I001";
    public static final String CODE_0 = "0";
    public static final int CODE_666 = 666;
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";


}
