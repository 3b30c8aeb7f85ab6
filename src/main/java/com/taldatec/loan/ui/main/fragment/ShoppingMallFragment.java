/*
 * Shows the mall H5 page in a web view and swaps in a retry panel when loading fails. onCreateView
 * inflates the layout; onViewCreated binds the views, configures the web view and starts the first
 * load. The error callback sets loadFailed, each load resets it, and onPageFinished reads it to
 * show either the web view or the error panel. onDestroyView releases the bindings.
 */
package com.taldatec.loan.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldatec.loan.R;
import com.taldatec.loan.app.config2.NetworkModule;

/**
 * Shopping mall page: an H5 page in a web view, replaced by a retry panel when it fails to load.
 */
public class ShoppingMallFragment extends Fragment {

    WebView mWebView;
    LinearLayout mLayoutNetError;
    TextView mTvRefresh;
    private Unbinder unbinder;
    /**
     * Raised by onReceivedError before onPageFinished reads it. It is reset before every load, so
     * an earlier failure cannot hide a page that later loads.
     */
    private boolean loadFailed;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopping_mall, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                loadFailed = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Returns early when the web view field is null, so a page that finishes after the
                // views are released touches nothing.
                if (mWebView == null) {
                    return;
                }
                // Example: a failed load leaves loadFailed true, so the panel is VISIBLE and the
                // web view GONE; tapping refresh resets the flag, and a successful reload swaps
                // them back.
                mLayoutNetError.setVisibility(loadFailed ? View.VISIBLE : View.GONE);
                mWebView.setVisibility(loadFailed ? View.GONE : View.VISIBLE);
            }
        });
        // The first load goes through the refresh path, so the initial load and every retry share
        // one flag reset.
        onTvRefreshClicked();
    }

    public void onTvRefreshClicked() {
        loadFailed = false;
        mWebView.loadUrl(NetworkModule.webHostUrl + "/FlashLoanH5/html/page/mall/index.html");
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
