/*
 * Shows a web page in a WebView and sends links in the app's own scheme to native screens.
 * initView reads the url, title, splash flag and hide-title flag from the intent extras. It then
 * turns on JavaScript and DOM storage, exposes JsBridge to page scripts and installs a
 * WebViewClient before showH5Page loads the url. The client records main-frame failures in
 * loadFailed and, when a page finishes, shows either the WebView or the error panel. Back, from
 * the title bar or the hardware key, walks the WebView history first and only then leaves the
 * screen.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.AppConstants;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.main.scheme.SchemeRouter;
import com.taldatec.loan.ui.main.scheme.util.SchemeUtils;
import com.taldatec.loan.ui.usercenter.presenter.UserLoadH5Presenter;

import butterknife.BindView;

/**
 * Web page screen: loads the "webview_url" extra in a WebView under the "activity_title" title,
 * with a retry panel when the page fails to load; links in the app's scheme open their screens.
 */
public class UserLoadH5Activity extends BaseActivity<UserLoadH5Presenter> {

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_bar)
    RelativeLayout mTitleBar;
    @BindView(R.id.img_help)
    ImageView mImgHelp;
    @BindView(R.id.layout_net_error)
    LinearLayout mLayoutNetError;

    /**
     * Page address taken from the extras. When it is null or empty, showH5Page shows the error
     * panel instead of loading anything.
     */
    private String url;
    /**
     * Set when the page was opened from the splash advert: leaving it goes on to the main screen.
     */
    private boolean fromSplash;
    /**
     * Reset when a page starts and set by a main-frame error, so onPageFinished reflects only the
     * latest load.
     */
    private boolean loadFailed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_load_h5;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString(AppConstants.WEBVIEW_URL_KEY);
            tvTitle.setText(bundle.getString(AppConstants.ACTIVITY_TITLE_KEY));
            // Only the exact string "1" under SPLASH_TAG marks a splash launch; any other value,
            // or no value, leaves fromSplash false.
            fromSplash = "1".equals(bundle.getString(AppConstants.SPLASH_TAG));
            if (bundle.getBoolean(AppConstants.NO_TITLE_VALUE, false)) {
                mTitleBar.setVisibility(View.GONE);
            }
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Page scripts reach JsBridge under this name, so renaming it breaks every page that calls
        // it.
        mWebView.addJavascriptInterface(new JsBridge(), "shandaiPage");// 暴露给H5的对象名字
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                loadFailed = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // A link in the app's own scheme opens the screen it names.
                if (SchemeUtils.isAppScheme(link)) {
                    // Returning true stops the WebView from loading the scheme link itself, while
                    // false lets every other link load in place.
                    SchemeRouter.openScheme(UserLoadH5Activity.this, link);
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors from sub-resources such as images are ignored, so one broken image does
                // not hide a page that otherwise loaded.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                // Cancels any loading dialog still showing once a page finishes, whether it loaded
                // or not.
                cancelLoadingDialog();
                mLayoutNetError.setVisibility(loadFailed ? View.VISIBLE : View.GONE);
                mWebView.setVisibility(loadFailed ? View.GONE : View.VISIBLE);
                // A title passed by the caller wins, and the page's own title is used only when
                // none was passed.
                if (TextUtils.isEmpty(tvTitle.getText()) && view.getTitle() != null) {
                    tvTitle.setText(view.getTitle());
                }
            }
        });
        showH5Page();
    }

    /**
     * (Re)loads the page given by the caller.
     */
    public void showH5Page() {
        // With no url there is nothing to load. The refresh button calls this again with the same
        // empty url, so the error panel stays.
        if (TextUtils.isEmpty(url)) {
            mLayoutNetError.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
            return;
        }
        mLayoutNetError.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url);
    }

    public void onImgHelpClicked() {
        startActivity(KeFuActivity.class, null);
    }

    /**
     * Retry reloads the url from the extras, not the page the user had navigated to inside the
     * WebView.
     */
    public void onTvRefreshClicked() {
        showH5Page();
    }

    @Override
    public void netError() {
        // Keeps the base class's handling and also shows the error panel over the page.
        super.netError();
        mLayoutNetError.setVisibility(View.VISIBLE);
    }

    private void goBack() {
        // Pages opened inside the WebView are stepped back one at a time before the screen itself
        // closes.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        // The main screen is started before finishing, so leaving a page opened from the splash
        // lands on it.
        if (fromSplash) {
            SchemeUtils.startActivity(this, MainActivity.class, null);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so goBack decides what happens instead of the
        // default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * What the page hands back: the data it returns is submitted, and its actions are reported.
     */
    public class JsBridge {

        /**
         * Android calls this on a WebView background thread, not the UI thread. The page's
         * arguments reach the presenter unchanged.
         */
        @JavascriptInterface
        public void submitH5Data(String taskId, String code) {
            mPresenter.submitH5Data(taskId, code);
        }

        @JavascriptInterface
        public void reportH5Action(String taskId, String code) {
            mPresenter.reportH5Action(taskId, code);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView's resources are released before the base onDestroy runs.
        mWebView.destroy();
        super.onDestroy();
    }
}
