/*
 * Service centre screen. It shows the service phone number from AppConstants, and a single click
 * handler routes back, phone and help-centre taps by view id.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.AppConstants;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.SimpleActivity;
import com.taldatec.loan.utils.AndroidUtil;

/**
 * 客服中心：the service hotline, which dials on confirmation, and the help centre pages.
 */
public class KeFuActivity extends SimpleActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kefu;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("客服中心");
        ((TextView) findViewById(R.id.text_service_phone)).setText(AppConstants.SERVICE_PHONE);
        // All three views share this activity as their listener, and onClick tells them apart by
        // view id.
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.layout_service_phone).setOnClickListener(this);
        findViewById(R.id.layout_help_center).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.layout_service_phone) {
            // Dials only through the confirmation dialog, not directly.
            AndroidUtil.showCallPhoneDialog(this);
        } else if (id == R.id.layout_help_center) {
            Bundle bundle = new Bundle();
            // The help page URL is the configured web host plus a fixed path. The title is passed
            // to the web screen alongside it.
            bundle.putString(AppConstants.WEBVIEW_URL_KEY, NetworkModule.webHostUrl + "/FlashLoanH5/html/page/my/help/index.html");
            bundle.putString(AppConstants.ACTIVITY_TITLE_KEY, "帮助中心");
            startActivity(UserLoadH5Activity.class, bundle);
        }
    }
}
