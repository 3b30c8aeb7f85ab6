/*
 * Shows one web page in a WebView: the webview_url extra, or a fixed guide path under the web host
 * when that extra is null or empty. Back steps through the page history before it leaves the
 * screen.
 */
package com.taldatec.loan.ui.main.activity;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taldatec.loan.R;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.SimpleActivity;

/**
 * Guide page shown as H5: loads "webview_url" from the extras, or the guide page of the web host.
 */
public class GuideH5Activity extends SimpleActivity {

    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_h5;
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("webview_url");
        if (TextUtils.isEmpty(url)) {
            url = NetworkModule.webHostUrl + "/FlashLoanH5/html/page/guide/index.html";
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView rather than handing them
        // to an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
