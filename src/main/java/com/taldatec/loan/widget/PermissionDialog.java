/*
 * Builds one AlertDialog per instance whose message lists the requested permission types by name
 * and whose positive button opens this package's application details screen in system settings.
 * Callers create it through Builder with a context and an array of type indices, then call
 * showDialog, which does nothing while the dialog is already showing.
 */
package com.taldatec.loan.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

/**
 * Tells the user which permissions the app lacks and offers to open the app's system settings.
 */
public class PermissionDialog {

    /**
     * Names of the permission types a Builder takes, indexed by type.
     */
    private static final String[] NAMES = {"存储", "相机", "通讯录", "电话", "短信", "定位"};

    private final AlertDialog dialog;

    private PermissionDialog(final Builder builder) {
        StringBuilder names = new StringBuilder();
        // Indices outside NAMES are skipped, so an array with no known types gives a message with
        // an empty name list; types {0, 2} are joined as NAMES[0], then the separator, then
        // NAMES[2].
        for (int type : builder.types) {
            if (type >= 0 && type < NAMES.length) {
                names.append(names.length() == 0 ? "" : "、").append(NAMES[type]);
            }
        }
        dialog = new AlertDialog.Builder(builder.context)
                .setTitle("权限申请")
                .setMessage("请在设置中开启" + names + "权限，以便正常使用")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", builder.context.getPackageName(), null));
                        // The new-task flag lets the settings screen start even when the builder's
                        // context is not an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        builder.context.startActivity(intent);
                    }
                })
                .create();
    }

    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static class Builder {
        private final Context context;
        private final int[] types;

        public Builder(Context context, int[] types) {
            this.context = context;
            this.types = types;
        }

        public PermissionDialog build() {
            return new PermissionDialog(this);
        }
    }
}
