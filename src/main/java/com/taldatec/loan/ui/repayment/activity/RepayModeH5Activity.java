/*
 * Shows a repayment web page in a WebView and lets the page drive payment through JsBridge, which
 * is exposed under three JavaScript names. Page calls can start a payment through RepayPresenter,
 * open a confirmation dialog whose confirm button asks the presenter to check the business
 * identity, or launch CardPayStep1Activity for card binding. Alipay scheme links are handed to the
 * system and close this activity. startAlipayPay runs the Alipay SDK on its own thread and routes
 * the result map through payHandler back to the main thread. The page also closes on the
 * repayment_detail or payFail event-bus strings and after any showToast.
 */
package com.taldatec.loan.ui.repayment.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.facebook.rebound.BaseSpringSystem;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.main.utils.ActivityManagerUtil;
import com.taldatec.loan.ui.repayment.bean.AuthResult;
import com.taldatec.loan.ui.repayment.bean.PayResult;
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;
import com.taldatec.loan.ui.usercenter.presenter.RepayPresenter;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 还款页面 定义js调用内容
 **/

public class RepayModeH5Activity extends BaseActivity<RepayPresenter> {

    @BindView(R.id.title_bar)
    RelativeLayout mTitleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.view_shadow)
    View view_shadow;
    private String apId = "", cycle = "", tdStr = "";
    String webUrl, title;
    private String money = "", name = "";
    private Spring repaySpring;
    private boolean showTitle = false;
    private String packId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initView() {
        view_shadow.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("activity_title");
            webUrl = bundle.getString("webview_url");
            apId = bundle.getString("apId");
            // Only some keys have defaults. A missing apId or name becomes null, while money,
            // packId, cycle and tdStr fall back to empty strings.
            money = bundle.getString("money", "");
            name = bundle.getString("name");
            packId = bundle.getString("packId", "");
            cycle = bundle.getString("cycle", "");
            tdStr = bundle.getString("tdStr", "");
            showTitle = bundle.getBoolean("show_title", false);
        }
        // The title bar stays hidden unless the launcher sets show_title to true.
        mTitleBar.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        tvTitle.setText(title);
        mWebView.loadUrl(webUrl);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Each name gets its own JsBridge, but every instance calls into this same activity, so a
        // page using any of the three names reaches the same handlers.
        mWebView.addJavascriptInterface(new JsBridge(), "shandaiPage");// 暴露给H5的对象名字
        mWebView.addJavascriptInterface(new JsBridge(), "HhhWebPage");// 暴露给H5的对象名字
        mWebView.addJavascriptInterface(new JsBridge(), "objPay");// 暴露给H5的对象名字
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Either Alipay scheme prefix stops the web load, opens the link through the
                // system and closes this page. The method still returns the superclass result for
                // that URL.
                if (url.contains("alipays://platformapi/") || url.contains("alipay://platformapi/")) {
                    cancelLoadingDialog();
                    mWebView.stopLoading();
                    openAlipayScheme(RepayModeH5Activity.this, url);
                    finish();
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling on every SSL error means a page with a certificate problem does not
                // load at all.
                handler.cancel();
            }
        };
        mWebView.setWebViewClient(webViewClient);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar back arrow walks the web history first and closes the page only
                // when no history is left.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void netError() {

    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The WebView is destroyed once the activity ends. EventBus is unregistered last, so
            // close stops receiving events.
            mWebView.destroy();
        }
        ActivityManagerUtil.release();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onBackPressed() {
        // A page that is back at the launch URL leaves the activity even if history remains. For
        // example, after navigating away and returning to webUrl, Back closes the page instead of
        // stepping further back.
        if (mWebView.canGoBack()) {
            if (mWebView.getUrl().equals(webUrl)) {
                super.onBackPressed();
            } else {
                mWebView.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }

    private final BaseSpringSystem springSystem =
            SpringSystem.create();


    /**
     * 执行还款流程时关闭当前webview
     */
    @Subscribe
    public void close(String event) {
        // repayment_detail is posted by onRepaySuccess and by CardPayStep2Activity.closeBindFlow,
        // so finishing either flow closes this page.
        if ("repayment_detail".equals(event) || "payFail".equals(event)) {
            finish();
        }
    }

    /**
     * Success posts repayment_detail to every subscriber, including this page's own close handler,
     * then dismisses the loading dialog and finishes.
     */
    public void onRepaySuccess(String url) {
        EventBus.getDefault().post("repayment_detail");
        cancelLoadingDialog();
        finish();
    }

    /**
     * showToast is overridden below to also dismiss and finish, so a failed repayment shows the
     * message and then closes this page.
     */
    public void onRepayFailed(String message) {
        cancelLoadingDialog();
        showToast(message);
    }

    @Override
    public void showToast(String message) {
        // Every message shown through this override also cancels the loading dialog and ends the
        // page.
        super.showToast(message);
        cancelLoadingDialog();
        finish();
    }

    /**
     * payLink passes packId as orderNo, so the identity check runs against the pack id. The tip
     * embeds money as given: money "120.50" shows 您本次还款为120.50元 on the first line and 确认还款吗？ on
     * the second.
     */
    private void showRepayConfirmDialog(String money, String orderNo, String apId) {
        final Dialog dialog = new Dialog(this, R.style.custom_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_repay_confirm, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvTip = view.findViewById(R.id.tv_repay_tip);
        String tip = "您本次还款为" + money + "元\n确认还款吗？";
        tvTip.setText(tip);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog appears before the presenter call and stays up until a
                // success, failure or errLink path cancels it.
                showLoadingDialog();
                mPresenter.checkBusinessIdentity(orderNo, AndroidUtil.getCustomerId(), apId);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // The content slides in from the right over 2 s, starting at the view's width as it stands
        // when the dialog is built.
        TranslateAnimation localTranslateAnimation = new TranslateAnimation(view.getWidth(), 0.0F, 0.0F, 0.0F);
        localTranslateAnimation.setDuration(2000L);
        view.setAnimation(localTranslateAnimation);
        localTranslateAnimation.start();
        if (!dialog.isShowing()) {
            dialog.show();
            repaySpring = springSystem.createSpring();
        }
    }

    private static final int MSG_PAY = 1;
    private static final int MSG_AUTH = 2;

    /**
     * The handler is created on the thread that constructs the activity, normally the main thread.
     * Messages from the payment thread are therefore handled where toasts and presenter calls can
     * touch the UI.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        mPresenter.onPaySuccess();
                    } else {
                        // Any other status logs the SDK's result text and shows a failure toast
                        // without notifying the presenter.
                        String errorStr = payResult.getResult();
                        Log.e("ok***alipay**", errorStr);
                        Toast.makeText(RepayModeH5Activity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case MSG_AUTH:
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus0 = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus0, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(RepayModeH5Activity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(RepayModeH5Activity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * payV2 blocks until the payment finishes, so it runs on a fresh thread, and the result map
     * returns through payHandler as MSG_PAY.
     */
    public void startAlipayPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RepayModeH5Activity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = MSG_PAY;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 页面在自己的线程调用以下方法，弹框须回到主线程
     */
    public class JsBridge {

        /**
         * One shared runnable lets every bridge call that needs the loading dialog post the same
         * work onto the UI thread.
         */
        private final Runnable showLoading = new Runnable() {
            @Override
            public void run() {
                showLoadingDialog();
            }
        };

        @JavascriptInterface
        public void goBack() {
            finish();
        }

        @JavascriptInterface
        public void payTypeLink(String payType) {
            runOnUiThread(showLoading);
            mPresenter.pay(payType, money, cycle, packId, tdStr);
        }

        @JavascriptInterface
        public void payLink(String flag) {
            // 1:确认还款  2:显示加载框  3:绑卡
            if ("1".equals(flag)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showRepayConfirmDialog(money, packId, apId);
                    }
                });
            } else if ("3".equals(flag)) {
                // Flag 3 forwards apId, money, name and packId, which CardPayStep1Activity reads
                // back in its initView.
                Bundle bundle = new Bundle();
                bundle.putString("apId", apId);
                bundle.putString("money", money);
                bundle.putString("name", name);
                bundle.putString("packId", packId);
                startActivity(CardPayStep1Activity.class, bundle);
            } else if ("2".equals(flag)) {
                runOnUiThread(showLoading);
            }

        }

        @JavascriptInterface
        public void errLink() {
            // Lets the page dismiss a loading dialog that it started through payLink flag 2 or
            // payTypeLink.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cancelLoadingDialog();
                }
            });
        }

        @JavascriptInterface
        public void toPayPage(String url, String title) {
            // Opens the given URL in a separate UserLoadH5Activity with NoTitle set to false,
            // while this page stays open underneath.
            Bundle bundle = new Bundle();
            bundle.putString("webview_url", url);
            bundle.putString("activity_title", title);
            bundle.putBoolean("NoTitle", false);
            startActivity(UserLoadH5Activity.class, bundle);
        }
    }


    /**
     * A null activity is ignored. If starting the view intent throws, as when no installed app
     * handles the scheme, a toast asks the user to check that Alipay is installed.
     */
    private static void openAlipayScheme(Activity activity, String alipaySchemeUrl) {
        if (activity != null) {
            try {
                Uri alipayUrl = Uri.parse(alipaySchemeUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, alipayUrl);
                activity.startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showShort("请检查您是否安装了支付宝！");
            }
        }
    }
}
