/*
 * Callbacks for an install-package download: toasts for start and failure, nothing for progress,
 * and on success an ACTION_VIEW intent with the APK type.
 */
package com.taldatec.loan.utils.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taldatec.loan.utils.ToastUtils;

import java.io.File;

/**
 * Hears an install-package download: tells the user it started or failed and opens the installer
 * when the file is complete.
 */
public class DownGJListener {

    private final Context context;

    public DownGJListener(Context context) {
        // Holds the application context; starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK, which onSuccess sets.
        this.context = context.getApplicationContext();
    }

    public void onStart() {
        ToastUtils.showShort("开始下载");
    }

    public void onProgress(int percent) {
    }

    public void onSuccess(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("下载完成");
        }
    }

    public void onFailure() {
        ToastUtils.showShort("下载失败");
    }
}
