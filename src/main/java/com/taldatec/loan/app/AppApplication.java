/*
 * Application class that hands startup to Tinker's loader, passing a flag value and the delegate
 * class name to super, and records itself in sInstance for getInstance. The public static fields
 * are mutable values shared app-wide, with no locking.
 */
package com.taldatec.loan.app;

import com.tencent.tinker.loader.app.TinkerApplication;

public class AppApplication extends TinkerApplication {


    public static boolean isCallLogSuccess;
    public static boolean isUpdateCallLog;
    public static boolean isFromHome;
    public static String mapCoordinate;
    //当前定位城市
    public static String provinceName;
    public static String cityName;
    public static String cityAreaName;

    private static AppApplication sInstance;

    public AppApplication() {
        // 7 为 Tinker 标志位，第二个参数为代理 Application 类名
        super(7,
                "com.taldatec.loan.hotfix.ApplicationDelegate");
        sInstance = this;
    }


    public static AppApplication getInstance() {
        return sInstance;
    }


}
