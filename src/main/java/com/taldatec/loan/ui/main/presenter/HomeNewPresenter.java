/*
 * Drives the home fragment: it asks MainDataModel for repayment detail, quota increase,
 * authentication info, loan records and unread notices, and hands each result to the fragment
 * through mView. It also runs margin, counting and fade animations on views the fragment passes
 * in. A WebView page can call DownloadJsBridge.downApp, which either launches an installed app or
 * stores the URL in downloadUrl and goes through checkPermissionAndDownload to downloadUpdate.
 * Each network call uses a CommonSubscriber whose getData casts the BaseEntity to the expected
 * bean. Several steps share values through PreferenceHelper keys such as "max", "current", "async"
 * and "preedu".
 */
package com.taldatec.loan.ui.main.presenter;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.AppApplication;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.callback.OnDialogDismissListener;
import com.taldatec.loan.ui.main.bean.IncreaseQuota;
import com.taldatec.loan.ui.main.bean.LendRepaymentDetail;
import com.taldatec.loan.ui.main.bean.Level;
import com.taldatec.loan.ui.main.bean.LoanRecord;
import com.taldatec.loan.ui.main.fragment.HomeNewFragment;
import com.taldatec.loan.ui.main.model.MainDataModel;
import com.taldatec.loan.ui.main.widget.LineProgress;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.main.widget.UpQuotaDialog;
import com.taldatec.loan.ui.main.widget.ViewAnimator;
import com.taldatec.loan.ui.usercenter.activity.AuthenticationActivity;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.bean.UnReadNoticeNewCount;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.bean.UserInformationEntity;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.DeviceUtils;
import com.taldatec.loan.utils.NumberUtils;
import com.taldatec.loan.utils.ToastUtils;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.update.DownGJListener;
import com.taldatec.loan.utils.update.UpdateDownloader;
import com.taldatec.loan.utils.update.UpdateUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import javax.inject.Inject;

public class HomeNewPresenter extends RxPresenter<HomeNewFragment, MainDataModel> {

    /**
     * Set by downApp before the permission check and read later by downloadUpdate, so it holds the
     * last URL the page asked for; it stays empty until then.
     */
    String downloadUrl = "";

    @Inject
    public HomeNewPresenter(){
    }

    /**
     * Loads mDownloadUrl only when the WebView has no URL yet, so a repeat call keeps the current
     * page instead of reloading it. It then enables JavaScript, exposes a DownloadJsBridge to page
     * scripts under the name "guanJiaPage" and installs a client whose callbacks defer to
     * WebViewClient, except for SSL errors.
     */
    public void loadWebPage(WebView webViewDownload, String mDownloadUrl) {

        // 页面尚未加载时才加载Url
        String murl = webViewDownload.getUrl();
        Log.e("murl*****",""+murl);
        if (murl == null) {
            webViewDownload.loadUrl(mDownloadUrl);
        }
        // 支持js
        webViewDownload.getSettings().setJavaScriptEnabled(true);
        webViewDownload.addJavascriptInterface(new DownloadJsBridge(), "guanJiaPage");
        webViewDownload.setWebViewClient(new WebViewClient() {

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
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // Any SSL error cancels the load, so the page is not shown after a failed certificate
            // check.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

    }

    // 以下为本页面的处理方法类
    @SuppressWarnings("unused")
    public class DownloadJsBridge {
        // 下载app
        @JavascriptInterface
        public void downApp(String appName, String mDownloadUrl) {
            // The analytics event is recorded on every call, before the installed-app check.
            UmengUtils.event(mView.getContext(), UmengEnum.jiekuan_weitongguo_qita);
            // If the fixed package is installed, its launch intent is started instead of
            // downloading, and downloadUrl is left unchanged.
            if (AndroidUtil.isAppInstalled(mView.getContext(), "com.xulu.loanmanager")) {
                Intent launchIntent = mView.getActivity().getPackageManager().getLaunchIntentForPackage("com.xulu.loanmanager");
                mView.getContext().startActivity(launchIntent);
            } else {
                // Stored before the hop to the UI thread because downloadUpdate may run much
                // later, after the permission prompt, and reads this field.
                downloadUrl = mDownloadUrl;
                // 页面在自己的线程调用，下载的提示与任务须在主线程开始
                mView.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkPermissionAndDownload();
                    }
                });
            }
        }
    }
    /**
     * Builds a listener and a target file, then starts an UpdateDownloader for downloadUrl only
     * when the "async" preference is "0", which is also its value when unset. Any other value
     * shows a short toast and starts nothing.
     */
    public void downloadUpdate() {
        //获取监听
        DownGJListener listener = new DownGJListener(mView.getContext());
        //获取文件
        File file = UpdateUtil.makeFile(mView.getContext());
        String async = PreferenceHelper.getString(mView.getActivity(), "async", "0");
        if (async.equals("0")) {
            UpdateDownloader updateDownloader = new UpdateDownloader(listener, mView.getContext(), downloadUrl, file);
            updateDownloader.execute();
        } else {
            ToastUtils.showShort("\u6b63\u5728\u4e0b\u8f7d,\u8bf7\u7a0d\u540e");
        }
    }

    /**
     * Request code passed to requestPermissions and matched again in permissionCallback.
     */
    private static final int LOCATION = 341;

    /**
     * If storage write permission is already granted, the download starts at once; otherwise only
     * the system prompt is raised, and the download waits for permissionCallback.
     */
    public void checkPermissionAndDownload() {
        if (ContextCompat.checkSelfPermission(mView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //发起请求弹框
            ActivityCompat.requestPermissions(mView.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, LOCATION);
        } else {
            downloadUpdate();
        }
    }

    /**
     * Starts the download only for request code LOCATION when the result array is non-empty and
     * its first entry is granted. A denial, or an empty array from an interrupted prompt, does
     * nothing.
     */
    ActivityCompat.OnRequestPermissionsResultCallback permissionCallback = new ActivityCompat.OnRequestPermissionsResultCallback() {
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode == LOCATION) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户已授权
                    downloadUpdate();
                }
            }
        }
    };

    //查询借款的还款详情
    public void loadRepaymentDetail(String loanId) {
        // The result goes to the fragment through updateRepaymentState. A server message is shown
        // as a toast and then, as with a network failure, the fragment's loan state is reset.
        mModel.loadLendRepaymentDetail(loanId, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity data) {
                onRepaymentDetail((LendRepaymentDetail) data);
            }

            public void onRepaymentDetail(LendRepaymentDetail detail) {
                if (mView != null) {
                    mView.updateRepaymentState(detail);
                }
            }

            @Override
            public void showExtraOp(String result) {
                mView.showToast(result);
                mView.resetLoanState();
            }

            @Override
            public void netConnectError() {
                mView.resetLoanState();
            }
        });
    }

    /**
     * Fetches the increase for the current customer; only a positive increaseQuota changes
     * anything. The label first drops to the old amount, quota - incre, and the dialog shows
     * maxQuota, incre and quota. Dismissing the dialog counts the label back up to quota and
     * reloads auth info. Example: quota 5000 and incre 1000 show 4000, then count from 4000 to
     * 5000 after the dialog closes.
     */
    public void showIncreaseQuota(int maxQuota, int quota, TextView tvCurrentLimitQuota) {
        mModel.loadIncreaseQuota(AndroidUtil.getCustomerId(), new CommonSubscriber() {
            @Override
            public void getData(BaseEntity data) {
                onIncreaseQuota((IncreaseQuota) data);
            }

            public void onIncreaseQuota(IncreaseQuota increaseQuotaObt) {
                if (mView != null && increaseQuotaObt != null && increaseQuotaObt.getData() != null) {
                    int incre = increaseQuotaObt.getData().getIncreaseQuota();
                    if (incre > 0) {
                        tvCurrentLimitQuota.setText("" + (quota - incre));
                        Context context = mView.getContext();
                        // 显示提额弹窗，关闭后播放额度动画
                        new UpQuotaDialog.Builder(context, "" + maxQuota, "" + incre, "" + quota, new OnDialogDismissListener() {
                            @Override
                            public void onDismiss() {
                                animateNumber(tvCurrentLimitQuota, quota, incre);
                                // Reloading auth info after the increase refreshes the fragment
                                // through updateAuthInfo and can post the quota event.
                                loadUserAuthInfo(AndroidUtil.getCustomerId());
                            }
                        }).build().showDialog();
                    }
                }
            }

            // Server messages and network errors are ignored here, so the label keeps its current
            // text and no dialog appears.
            @Override
            public void showExtraOp(String result) {

            }

            @Override
            public void netConnectError() {

            }
        });
    }

    //查询用户认证信息
    public void loadUserAuthInfo(String customerId) {
        mModel.loadUserAuthInfo(customerId, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity data) {
                onUserAuthInfo((UserAuthInfo) data);
            }

            public void onUserAuthInfo(UserAuthInfo data) {
                // A missing body returns before the view is touched.
                if (data == null || data.getData() == null) return;
                // The event is posted only when the amount is positive and the flag equals 1, but
                // updateAuthInfo runs for every non-null body either way.
                if (data.getData().getAuthMoney() > 0 && data.getData().getIsAuthMoney() == 1) {
                    //有额度，首页头部显示可借额度
                    EventBus.getDefault().post(new MessageEvent("homenewfragment", "hasedu", data));
                }
                mView.updateAuthInfo(data);
            }

            @Override
            public void showExtraOp(String result) {

            }

            @Override
            public void netConnectError() {

            }
        });
    }


    /**
     * Hands the loan record to notifyLoanRecord while a view is attached; server messages and
     * network errors are dropped.
     */
    public void loadLoanRecord(String customerId) {
        mModel.loadLoanRecord(customerId, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity data) {
                onLoanRecord((LoanRecord) data);
            }

            public void onLoanRecord(LoanRecord data) {
                if (mView != null){
                    mView.notifyLoanRecord(data);
                }
            }

            @Override
            public void showExtraOp(String result) {

            }

            @Override
            public void netConnectError() {

            }
        });
    }

    /**
     * Passes the unread notice count to notifyUnreadCount while a view is attached; errors leave
     * the previous count on screen.
     */
    public void loadUnreadNoticeCount(String customerId) {
        mModel.loadUnreadNoticeCount(customerId, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity data) {
                onUnreadNotice((UnReadNoticeNewCount) data);
            }

            public void onUnreadNotice(UnReadNoticeNewCount data) {
                if (mView != null){
                    mView.notifyUnreadCount(data);
                }
            }

            @Override
            public void showExtraOp(String result) {

            }

            @Override
            public void netConnectError() {

            }
        });
    }

    /**
     * Holds the last dialog built by showDataConfirmDialog, so a second call made while that
     * dialog is showing does nothing.
     */
    Dialog dialog;

    /**
     * Builds a new dialog only when none exists or the last one is no longer showing, so repeated
     * taps do not stack dialogs. Cancel only dismisses. Confirm dismisses, opens the loading
     * dialog and calls checkAuthentication, which is responsible for closing that loading dialog.
     */
    public void showDataConfirmDialog(Context context,int certificationType) {
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(context, R.style.custom_dialog);
            View decorView = dialog.getWindow().getDecorView();
            View view = View.inflate(context, R.layout.dialog_bq_ziliao, null);
            TextView tvInput = ((TextView) view.findViewById(R.id.tv_input));
            ((TextView) view.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing keeps the Dialog object, so on the next call the guard sees it as
                    // not showing and builds a fresh one.
                    dialog.dismiss();
                }
            });
            tvInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    mView.showLoadingDialog();
                    checkAuthentication(certificationType);
                }
            });
            dialog.setContentView(view);
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    /**
     * Every callback path cancels the loading dialog opened by showDataConfirmDialog, including
     * the path for an empty body. When data is present, it opens AuthenticationActivity with the
     * user data, a home-origin flag and a personalProgress of 3, then sets
     * AppApplication.isFromHome.
     */
    public void checkAuthentication(int certificationType) {

        mModel.loadPersonalAuthInfo(AndroidUtil.getCustomerId(), new CommonSubscriber() {
            @Override
            public void getData(BaseEntity data) {
                handleUserInfo((UserInformationEntity) data);
            }

            public void handleUserInfo(UserInformationEntity personalAuthInfo) {
                mView.cancelLoadingDialog();
                if (personalAuthInfo.getData() == null) return;
                Bundle b = new Bundle();
                Intent intent = new Intent(mView.getActivity(), AuthenticationActivity.class);
                intent.putExtra("userData", personalAuthInfo.getData());
                intent.putExtra("isOpenFormHome", true);
                intent.putExtra("personalProgress", 3);
                intent.putExtras(b);
                mView.startActivity(intent);
                AppApplication.isFromHome = true;
            }

            @Override
            public void showExtraOp(String result) {
                mView.cancelLoadingDialog();
                mView.showToast(result);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
            }
        });
    }


    /**
     * Animates the view's top margin from its current value down to 0 over 800 ms, reapplying the
     * same LayoutParams on each frame so the layout is redone. The view's parent must be a
     * RelativeLayout, or the cast fails.
     */
    public void animateSlideIn(View view) { // 上边距动画归零
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(params.topMargin, 0);
        valueAnimator.setDuration(800);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int margin = (int) animation.getAnimatedValue();
                params.topMargin = margin;
                view.setLayoutParams(params);
            }
        });
    }

    /**
     * Copies tvNum's text into tvCurrentLimitQuota, then counts tvNum up by incre over one second,
     * starting from the "preedu" preference (1000 when unset). Example: preedu 3000 and incre 500
     * make tvNum run from 3000 to 3500.
     */
    public void animateNumberCount(final TextView tvNum, final TextView tvCurrentLimitQuota, final int incre) {
        tvCurrentLimitQuota.setText("" + tvNum.getText().toString()); // 渐变开始时先更新能借金额
        int surplusQuota = PreferenceHelper.getInt(mView.getContext(), "preedu", 1000);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(surplusQuota, surplusQuota + incre);
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator()); //先加速后减速
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                tvNum.setText("" + value);
            }
        });
    }

    /**
     * Counts tvNum from qu - incre up to qu over one second. showIncreaseQuota relies on this so
     * the count ends on the new quota.
     */
    public void animateNumber(final TextView tvNum, final int qu, final int incre) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(qu - incre, qu);
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator()); //先加速后减速
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                tvNum.setText("" + value);
            }
        });
    }

    /**
     * Hides tvCurrentMoreQuota and grows loanAgreement's top margin from 0 to 100 dp over 800 ms.
     * On the frame that reaches 100 dp, it starts an alpha animation on tvCurrentMoreQuota, and 50
     * ms later makes it visible and stores 0 under "loadani".
     */
    public void animateSlideDownAndReveal(final RelativeLayout tvCurrentMoreQuota, View loanAgreement) {
        tvCurrentMoreQuota.setVisibility(View.INVISIBLE);
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) loanAgreement.getLayoutParams();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, DeviceUtils.dip2px(mView.getContext(), 100));
        valueAnimator.setDuration(800);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int margin = (int) animation.getAnimatedValue();
                params.topMargin = margin;
                loanAgreement.setLayoutParams(params);
                // The integer animator's last frame yields exactly its end value, so this equality
                // fires on the final frame.
                if (margin == DeviceUtils.dip2px(mView.getContext(), 100)) {
                    ViewAnimator.with(tvCurrentMoreQuota).animate(0.0, 0.0, 1.0, 1.0); // 透明度
                    // The Handler binds to the looper of the thread running the update listener,
                    // so the delayed step runs on that same thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvCurrentMoreQuota.setVisibility(View.VISIBLE);
                            PreferenceHelper.putInt(mView.getContext(), "loadani", 0);
                            PreferenceHelper.getInt(mView.getActivity(),"max",0);
                            PreferenceHelper.getInt(mView.getActivity(),"current",0);
                        }
                    }, 50);
                }
            }
        });
    }

    /**
     * Sizes the banner to the screen width minus 24 dp at a fixed 1053:168 ratio, and pushes
     * llBanner down by the banner's height. Example: with a 1080 px screen and 24 dp equal to 72
     * px, the banner is 1008 px wide and 1008*168/1053 = 160 px high, because integer division
     * drops the fraction.
     */
    public void resizeBanner(ImageView ivBanner, LinearLayout llBanner) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivBanner.getLayoutParams();
        int windowWidth = DeviceUtils.getScreenWidth(mView.getContext()) - DeviceUtils.dip2px(mView.getContext(), 24);
        int windowHeight = windowWidth * 168 / 1053;
        params.width = windowWidth;
        params.height = windowHeight;
        ivBanner.setLayoutParams(params);
        RelativeLayout.LayoutParams llBannerParams = (RelativeLayout.LayoutParams) llBanner.getLayoutParams();
        llBannerParams.topMargin = windowHeight;
        llBanner.setLayoutParams(llBannerParams);
    }

    /**
     * Grows loanAgreement's top margin to 100 dp over one second, then shows tvCurrentMoreQuota
     * and starts a chain: fadeInSequence, then fadeInDelayed, a one second pause, and
     * fadeOutAndShow, about 4.1 s in all.
     */
    public void animateSlideInSequence(final RelativeLayout tvCurrentMoreQuota, final View loanAgreement, final View loanAni, final View loanStatus, final View loanTeach) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, DeviceUtils.dip2px(mView.getContext(), 100));
        valueAnimator.setDuration(1000);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int margin = (int) animation.getAnimatedValue();
                // The LayoutParams are read again on every frame here, unlike the other margin
                // animations, which capture them once before starting.
                final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) loanAgreement.getLayoutParams();
                params.topMargin = margin;
                loanAgreement.setLayoutParams(params);

                if (margin == DeviceUtils.dip2px(mView.getContext(), 100)) {
                    tvCurrentMoreQuota.setVisibility(View.VISIBLE);
                    // 额度出现后相继渐变
                    fadeInSequence(loanAni, loanStatus, loanTeach);
                }
            }
        });
    }

    /**
     * The listener applies the animated 0 to 1 value to loadAni's alpha and both scales itself.
     * The view becomes visible on the first value, and fadeInDelayed starts once the value reaches
     * 1.
     */
    public void fadeInSequence(final View loadAni, final View loanStatus, final View loanTeach) {
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(loadAni, "zhy", 0f, 1f).setDuration(800);
        objectAnimator.start();
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                if (alpha == 0) {
                    loadAni.setVisibility(View.VISIBLE);
                } else if (alpha == 1) {
                    fadeInDelayed(loadAni, loanStatus, loanTeach);
                }
                loadAni.setAlpha(alpha);
                loadAni.setScaleX(alpha);
                loadAni.setScaleY(alpha);
            }
        });
    }

    /**
     * Runs the same fade and scale-in for loanStatus, with the listener attached before start().
     * When it reaches 1, it waits 1000 ms and then calls fadeOutAndShow.
     */
    public void fadeInDelayed(final View loadAni, final View loanStatus, final View loanTeach) {
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(loanStatus, "zhy", 0f, 1f).setDuration(800);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                if (alpha == 0) {
                    loanStatus.setVisibility(View.VISIBLE);
                } else if (alpha == 1) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fadeOutAndShow(loadAni, loanStatus, loanTeach);
                        }
                    }, 1000);
                }
                loanStatus.setAlpha(alpha);
                loanStatus.setScaleX(alpha);
                loanStatus.setScaleY(alpha);
            }
        });
        objectAnimator.start();
    }

    /**
     * Fades loadAni and loanStatus from 1 to 0 over 500 ms without scaling. At 0, loadAni is
     * removed from layout, loanStatus is hidden but keeps its space, and loanTeach appears in
     * their place.
     */
    public void fadeOutAndShow(final View loadAni, final View loanStatus, final View loanTeach) {
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(loadAni, "zhy", 1f, 0f).setDuration(500);
        objectAnimator.start();
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                if (alpha == 1) {

                } else if (alpha == 0) {
                    loadAni.setVisibility(View.GONE);
                    loanStatus.setVisibility(View.INVISIBLE);
                    loanTeach.setVisibility(View.VISIBLE);
                }
                loadAni.setAlpha(alpha);
                loanStatus.setAlpha(alpha);
            }
        });
    }

    /**
     * Progress within the current level is exp - preExp out of nextExp - preExp, and both numbers
     * are also stored under "current" and "max". Example: exp 350, preExp 200 and nextExp 500 give
     * 150 of 300. The switch sets icons for the current and next level; values outside 1 to 7
     * leave both images unchanged.
     */
    public void updateLevelProgress(ImageView staticLevel, ImageView staticLevelFill, int levelCurrent, Level levelBean, LineProgress lpProgress) {
        // Each value is turned into a string and parsed by NumberUtils.getInteger, so whatever
        // type the getters return ends up as an int here.
        int mExp = NumberUtils.getInteger("" + levelBean.getData().getExp());
        int mPreExp = NumberUtils.getInteger("" + levelBean.getData().getPreExp());
        int mNextExpLeave = NumberUtils.getInteger("" + levelBean.getData().getNextExp());
        lpProgress.setProgress(mExp - mPreExp, mNextExpLeave - mPreExp);
        PreferenceHelper.putInt(mView.getActivity(), "max", mNextExpLeave - mPreExp);
        PreferenceHelper.putInt(mView.getActivity(), "current", mExp - mPreExp);
        switch (levelCurrent) {
            case 1:
                staticLevel.setImageResource(R.mipmap.lv1_icon);
                staticLevelFill.setImageResource(R.mipmap.lv2_icon);
                break;
            case 2:
                staticLevel.setImageResource(R.mipmap.lv2_icon);
                staticLevelFill.setImageResource(R.mipmap.lv3_icon);
                break;
            case 3:
                staticLevel.setImageResource(R.mipmap.lv3_icon);
                staticLevelFill.setImageResource(R.mipmap.lv4_icon);
                break;
            case 4:
                staticLevel.setImageResource(R.mipmap.lv4_icon);
                staticLevelFill.setImageResource(R.mipmap.lv5_icon);
                break;
            case 5:
                staticLevel.setImageResource(R.mipmap.lv5_icon);
                staticLevelFill.setImageResource(R.mipmap.lv6_icon);
                break;
            case 6:
                staticLevel.setImageResource(R.mipmap.lv6_icon);
                staticLevelFill.setImageResource(R.mipmap.lv7_icon);
                break;
            case 7:
                staticLevel.setImageResource(R.mipmap.lv6_icon);
                staticLevelFill.setImageResource(R.mipmap.lv7_icon);
                break;
            default:
        }
    }

}
