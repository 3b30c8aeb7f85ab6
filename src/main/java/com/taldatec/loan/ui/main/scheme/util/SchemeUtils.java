package com.taldatec.loan.ui.main.scheme.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.main.scheme.constant.SchemeConstants;
import com.taldatec.loan.ui.main.scheme.dispatcher.SchemeDispatcher;
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;

/**
 * Recognises the app's own scheme links and opens the screens they name.
 */
public class SchemeUtils {

    public static boolean isAppScheme(String uriStr) {
        return !TextUtils.isEmpty(uriStr) && uriStr.startsWith(SchemeConstants.APP_SCHEME + "://");
    }

    /**
     * Hands the link to the dispatcher, which picks the screen.
     */
    public static void openScheme(Context context, String schemeUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl));
        SchemeDispatcher.getInstance().dispatch(context, intent);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        if (cls == null) {
            return;
        }
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (cls == MainActivity.class) {
            // As everywhere else, the running main screen comes back to the top instead of a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the in-app web page screen with the bundle's url and title.
     */
    public static void startWebView(Context context, Bundle bundle) {
        startActivity(context, UserLoadH5Activity.class, bundle);
    }
}
