/*
 * Hosts a map web page from BACKUP_URL and returns the place the user picks. The page calls Java
 * through MapJsInterface, which is registered under both "mapPage" and "backPage". mapLink packs
 * the place into a MapEntity, sets it as the result with code 666 under "map", and finishes;
 * backLink just finishes. A loading dialog covers the page until it finishes loading, and a page
 * with a certificate error is not loaded.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.SimpleActivity;
import com.taldatec.loan.ui.usercenter.bean.MapEntity;

public class LocationActivity extends SimpleActivity {


    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initView() {
        showLoadingDialog();
        mWebView.loadUrl(NetworkModule.BACKUP_URL+"/FlashLoanH5/html/page/map/map_index.html");
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // The same class is exposed under two names, so the page can reach either method through
        // either name.
        mWebView.addJavascriptInterface(new MapJsInterface(), "mapPage");
        mWebView.addJavascriptInterface(new MapJsInterface(), "backPage");

        // setMixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        WebViewClient webViewClient=new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the dialog on every page finish, including later navigations.
                cancelLoadingDialog();

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书无效时不加载页面
                handler.cancel();
            }
        };
        mWebView.setWebViewClient(webViewClient);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mWebView!=null){
            // Releases the WebView once the activity is destroyed.
            mWebView.destroy();
        }

    }

    public class MapJsInterface {

        @JavascriptInterface
        public void mapLink(String title, String address,String lat, String lng, String province, String city, String area ) {
            //返回选择地址数据
            MapEntity mapEntity=new MapEntity(province,city,area,address,lat,lng);
            // The caller must check for result code 666. The extra is added to this activity's own
            // launch intent, which is then returned as the result data.
            setResult(666,getIntent().putExtra("map",mapEntity));
            finish();
        }

        @JavascriptInterface
        public void backLink() {
            finish();
        }
    }
}
