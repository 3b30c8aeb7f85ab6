package com.taldatec.loan.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.JsonObject;
import com.taldatec.loan.app.AppApplication;
import com.taldatec.loan.app.AppConstants;
import com.taldatec.loan.utils.prefs.ImplPreferencesHelper;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * App-wide helpers: the logged-in user's token, customer id and phone (kept in preferences),
 * device and app facts, and a few view helpers.
 */
public class AndroidUtil {

    private static ImplPreferencesHelper user() {
        return new ImplPreferencesHelper();
    }

    public static String getToken() {
        return user().getToken();
    }

    public static String getCustomerId() {
        return user().getCustomerId();
    }

    public static String getPhoneNum() {
        return user().getPhoneNum();
    }

    /**
     * Forgets the logged-in user (token, customer id, phone and nick name).
     */
    public static void clearUserInfo() {
        user().clear();
    }

    /**
     * Logout: clears the stored user.
     */
    public static void clearSp() {
        clearUserInfo();
    }

    /**
     * Refuses emoji and other symbols outside the basic multilingual plane.
     */
    public static InputFilter getEmojiFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL) {
                        return "";
                    }
                }
                return null;
            }
        };
    }

    /**
     * The device id sent with login and sign-up.
     */
    public static String getTdId() {
        return getUdid(AppApplication.getInstance());
    }

    public static String getUdid(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The device's first non-loopback IPv4 address, or "" when there is none.
     */
    public static String getNetIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no network interface readable
        }
        return "";
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The distribution channel from the manifest meta-data "market", "0" when absent.
     */
    public static String getMarketId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("market") != null) {
                return String.valueOf(info.metaData.get("market"));
            }
        } catch (Exception e) {
            // fall through
        }
        return "0";
    }

    public static int getAndroidSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The user's identity for the web pages: Base64 of a JSON object with customer id, token and
     * phone.
     */
    public static String getXnData() {
        JsonObject json = new JsonObject();
        json.addProperty("customerId", getCustomerId());
        json.addProperty("token", getToken());
        json.addProperty("phoneNum", getPhoneNum());
        return android.util.Base64.encodeToString(json.toString().getBytes(),
                android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
    }

    /**
     * A millisecond time as "yyyy-MM-dd"; other text is returned as it is.
     */
    public static String getDate(String millis) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(millis.trim())));
        } catch (Exception e) {
            return millis;
        }
    }

    /**
     * Dims (alpha below 1) or restores the window behind a popup.
     */
    public static void backgroundAlpha(Activity activity, float alpha) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Rounded translucent dark background, as behind the splash skip label.
     */
    public static GradientDrawable buildGradientDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(40);
        drawable.setColor(Color.parseColor("#66000000"));
        return drawable;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True when the soft keyboard covers more than a quarter of the root view's screen.
     */
    public static boolean isKeyboardShown(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getRootView().getHeight();
        return screenHeight - r.bottom > screenHeight / 4;
    }

    /**
     * Asks whether to call the service line and dials it on yes.
     */
    public static void showCallPhoneDialog(final Activity activity) {
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("拨打客服电话 " + AppConstants.SERVICE_PHONE + " ?")
                .setNegativeButton("取消", null)
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppConstants.SERVICE_PHONE));
                        activity.startActivity(intent);
                    }
                })
                .show();
    }
}
