package com.taldatec.loan.widget.statusbarcompat;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar or makes it transparent so the page draws beneath it. The boolean of
 * each method asks for dark status bar icons, for light backgrounds.
 */
public class StatusBarCompat {

    private StatusBarCompat() {
    }

    public static void setStatusBarColor(Activity activity, int statusColor, boolean lightStatusBar) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        setSystemUi(window, View.SYSTEM_UI_FLAG_LAYOUT_STABLE, lightStatusBar);
    }

    /**
     * Lays the page, usually a full-screen image, out under a transparent status bar.
     */
    public static void translucentStatusBarForImage(Activity activity, boolean lightStatusBar) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        setSystemUi(window, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
                lightStatusBar);
    }

    public static void translucentStatusBarForFragment(Fragment fragment, boolean lightStatusBar) {
        if (fragment.getActivity() != null) {
            translucentStatusBarForImage(fragment.getActivity(), lightStatusBar);
        }
    }

    private static void setSystemUi(Window window, int flags, boolean lightStatusBar) {
        if (lightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
