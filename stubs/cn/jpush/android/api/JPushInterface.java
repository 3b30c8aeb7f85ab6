package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push-service client (not served here): there is no push service, so
 * nothing is registered; an alias request answers its callback at once with success.
 */
public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(0, alias, null);
        }
    }
}
