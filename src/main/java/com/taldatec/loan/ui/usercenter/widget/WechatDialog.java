/*
 * Dialog built through WechatDialogBuilder, because its constructor is package-private. show2 pins
 * it to the bottom of the screen before showing it, and confirm closes it before asking the
 * package manager for WeChat's launch intent.
 */
package com.taldatec.loan.ui.usercenter.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.taldatec.loan.R;

/**
 * Invites the user to follow the official WeChat account and opens WeChat if it is installed.
 */
public class WechatDialog extends Dialog {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    WechatDialog(final Context context) {
        super(context, R.style.custom_dialog);
        setContentView(R.layout.dialog_wechat);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The package manager returns null when the package is not installed or has no
                // launcher activity, and the toast covers that case.
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
                if (intent == null) {
                    Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Shows the dialog at the bottom of the screen.
     */
    public void show2() {
        Window window = getWindow();
        // getWindow can be null, so the gravity is set only when a window exists; show still runs
        // either way.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        show();
    }

    public static class WechatDialogBuilder {
        private final Context context;

        public WechatDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Each call makes a new dialog from the stored context.
         */
        public WechatDialog create() {
            return new WechatDialog(context);
        }
    }
}
