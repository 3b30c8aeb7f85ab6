/*
 * Entry point for app-scheme navigation. openScheme and openNative hand URLs that pass the scheme
 * check to SchemeUtils, while handleIntent passes an incoming intent to SchemeDispatcher. The
 * static block fills the dispatcher's route table, so this class must be loaded before the
 * dispatcher looks up a host.
 */
package com.taldatec.loan.ui.main.scheme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.main.scheme.dispatcher.SchemeDispatcher;
import com.taldatec.loan.ui.main.scheme.util.SchemeUtils;
import com.taldatec.loan.ui.main.scheme.constant.SchemeConstants;
import com.taldatec.loan.ui.usercenter.activity.CheckLoginActivity;
import com.taldatec.loan.ui.usercenter.activity.WalletActivity;

/**
 * 页面路由调度器
 */
public class SchemeRouter {

    static {
        // The /native branch of the dispatcher looks up home or reward_detail, and its logged-out
        // branch looks up login.
        SchemeDispatcher.routes.put(SchemeConstants.HOST_HOME, MainActivity.class);
        SchemeDispatcher.routes.put(SchemeConstants.HOST_REWARD_DETAIL, WalletActivity.class);
        SchemeDispatcher.routes.put(SchemeConstants.HOST_LOGIN, CheckLoginActivity.class);
    }

    /**
     * 外部跳转
     *
     * @param schemeUrl 拼接的协议
     */
    public static void openScheme(Context context, String schemeUrl) {
        // 检查是否符合以我们定义的scheme开始
        if (SchemeUtils.isAppScheme(schemeUrl)) {
            // URLs that fail the scheme check are dropped with no error.
            SchemeUtils.openScheme(context, schemeUrl);
        }
    }

    /**
     * 内部跳转
     */
    public static void handleIntent(Activity activity, Intent intent) {

        // With a null activity or intent nothing happens. Otherwise setIntent makes later
        // getIntent calls return this intent.
        if (activity != null && intent != null) {
            // 保存getIntent
            activity.setIntent(intent);

            SchemeDispatcher.getInstance().dispatch(activity, intent);

        }
    }

    /**
     * 跳原生
     */
    public static void openNative(Context ctx, boolean old, String value, String params) {
        String schemeUrl = SchemeConstants.APP_SCHEME + "://" + SchemeConstants.APP_HOST;
        String target = null;
        if (old) {
            target = "/native?name=" + value + params;
        } else {
            target = "/native_new?a_name=" + value + params;
        }
        schemeUrl += target;
        openScheme(ctx, schemeUrl);
    }

}
