/*
 * Runs the launch splash: it reads an optional deep-link index, asks the presenter for splash
 * data, and shows a timed ad whose countdown or skip leads to a system-info request. When that
 * answer reaches handleSystemInfo, an audit switch of "1" goes straight to login or main. Any
 * other answer goes through navigateByFirstStart, which sends a first run to NavigationActivity
 * and later runs to login or main depending on whether a token exists. The skipClicked flag is
 * shared between the click handlers and the delayed runnables, so a skip or ad tap stops the
 * countdown from requesting again.
 */
package com.taldatec.loan.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.ui.main.presenter.SplashPresenter;
import com.taldatec.loan.ui.main.bean.SplashEntity;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.usercenter.activity.CheckLoginActivity;
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;
import com.taldatec.loan.ui.usercenter.bean.SystemInfo;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.ImageUtil;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;
import com.taldatec.loan.widget.statusbarcompat.StatusBarCompat;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity<SplashPresenter> {


    @Inject
    NoClearSPHelper spHelper;
    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    @BindView(R.id.count_tv)
    TextView countTv;
    /**
     * Deep-link target index. It stays "1" unless a VIEW intent with data arrives, and becomes
     * null if that link has no index query parameter.
     */
    String index = "1";
    /**
     * Set when the user skips or opens the ad, so the pending countdown runnables do not request
     * system info a second time.
     */
    private boolean skipClicked = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        StatusBarCompat.translucentStatusBarForImage(this, false);
    }

    @Override
    public void initView() {
        //handle deep link from app
        handleDeepLink();
        // Hidden until showAd makes it visible, so the skip label cannot be tapped before an ad is
        // shown.
        countTv.setVisibility(View.GONE);

        countTv.setBackgroundDrawable(AndroidUtil.buildGradientDrawable());

        mPresenter.loadSplash();

        // Only asks the presenter to check first start while the no-clear preferences report it as
        // not yet recorded.
        if (!spHelper.getIsFristStart()) {
            mPresenter.checkFirstStart();
        }
    }

    private void handleDeepLink() {
        // Figure out what to do based on the intent type
        Intent intent = getIntent();
        String action = intent.getAction();

        // If action is android.intent.action.VIEW, then it must be deep link
        if (Intent.ACTION_VIEW.equals(action)) {
            // Get the intent data
            Uri uri = intent.getData();

            if (uri != null) {
                // Get the uri data
                String name = uri.getQueryParameter("name");
                //拿到要跳转的index
                index = uri.getQueryParameter("index");
                // Persisted under the "index" key so it outlives this activity, which finishes
                // once routing is done.
                PreferenceHelper.putString(SplashActivity.this, "index", index);

                Log.e("eeee", "name" + name + "  index" + index);
            }
        }
    }

    @Override
    public void netError() {

    }

    /**
     * Waits 1500 ms on a Handler tied to the calling thread's looper before showing the ad. If the
     * views are unbound in the meantime, showAd returns early.
     */
    public void delayShowAd(SplashEntity.DataBean.ScBootDiagramBean scBootDiagramBean) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showAd(scBootDiagramBean);
            }
        }, 1500);
    }

    public void handleSystemInfo(SystemInfo systemInfo) {
        if (systemInfo != null && systemInfo.getData() != null) {
            PreferenceHelper.saveString(this, "yyb", systemInfo.getData().getAuditSwitch());
            // An audit switch of "1" bypasses the first-start guide entirely: the user goes to
            // login when no token is stored and to MainActivity otherwise, and this activity
            // finishes.
            if (systemInfo.getData().getAuditSwitch().equals("1")) {
                String checkToken = AndroidUtil.getToken();
                if (TextUtils.isEmpty(checkToken)) {
                    startActivity(new Intent(SplashActivity.this, CheckLoginActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, com.taldatec.loan.ui.main.activity.MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
                finish();
            } else {
                navigateByFirstStart();
            }
        } else{
            // A missing response or missing data falls back to the same first-start routing as a
            // switch other than "1".
            navigateByFirstStart();

        }
    }

    public void proceedAfterLoad() {
        navigateByFirstStart();
    }

    /**
     * Same 1500 ms delay as delayShowAd, but it requests system info directly, with no ad or
     * countdown.
     */
    public void delayLoadAd() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadAd();
            }
        }, 1500);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Back is swallowed, so the splash can only be left through routing or the ad.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Asks the presenter for system info; nothing here navigates.
     */
    public void loadAd() {
        mPresenter.loadSystemInfo();
    }

    public void navigateByFirstStart() {
        // The "isfirst" flag defaults to true, so a fresh install shows NavigationActivity once
        // and then stores false. Every later call picks login or main depending on whether a token
        // is stored, and both branches finish this activity.
        boolean isfirst = PreferenceHelper.getBoolean(SplashActivity.this, "isfirst", true);
        if (isfirst) {
            startActivity(new Intent(SplashActivity.this, NavigationActivity.class));
            PreferenceHelper.putBoolean(SplashActivity.this, "isfirst", false);
            finish();
        } else {
            String checkToken = AndroidUtil.getToken();
            if (TextUtils.isEmpty(checkToken)) {
                startActivity(new Intent(SplashActivity.this, CheckLoginActivity.class));
            } else {
                // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task, clearing
                // the activities above it, instead of creating another one.
                startActivity(new Intent(SplashActivity.this, com.taldatec.loan.ui.main.activity.MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
            finish();
        }
    }

    /**
     * Skip: requests system info, whose answer routes on, and stops the countdown.
     */
    @OnClick({R.id.count_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.count_tv:
                loadAd();
                skipClicked = true;
                break;
        }
    }

    /**
     * Shows the ad with a 3-2-1 label. At 1 s it reads "2s". At 2 s, unless skipped, it reads
     * "1s" and requests system info, whose answer routes on.
     */
    public void showAd(SplashEntity.DataBean.ScBootDiagramBean scBootDiagramBean) {
        // Returns early once SplashActivityUnbinder.unbind has run, because countTv and ivSplash
        // are null from then on.
        if (countTv == null) {
            return;
        }
        countTv.setVisibility(View.VISIBLE);
        countTv.setText("跳过3s");
        ImageUtil.display(this, scBootDiagramBean.getImage(), ivSplash, R.mipmap.other_empty);
        ivSplash.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the ad only acts for a logged-in user: it stops the countdown, logs the
                // event and opens the ad URL in UserLoadH5Activity. Without a token the tap is
                // ignored and the countdown keeps running.
                String checkToken = AndroidUtil.getToken();
                if (!TextUtils.isEmpty(checkToken)) {
                    skipClicked = true;
                    UmengUtils.event(SplashActivity.this, UmengEnum.Tab_shanping);
                    Bundle bundle = new Bundle();
                    String url = scBootDiagramBean.getUrl();
                    // The URL gets a query string if it has none: "/promo" becomes
                    // "/promo?activityId=", while a URL that already contains "?" is passed
                    // unchanged.
                    if (url.contains("?")) {
                        bundle.putString("webview_url", url);
                    } else {
                        bundle.putString("webview_url", url + "?activityId=");
                    }
                    bundle.putString("activity_title", "活动");
                    bundle.putString("splash", "1");
                    startActivity(UserLoadH5Activity.class, bundle);
                    finish();
                } else {
                    skipClicked = false;
                }

            }
        });
        // 停留2秒跳过
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (countTv == null) {
                    return;
                }
                countTv.setText("跳过2s");
                // If skip or the ad was tapped during the first second, the second timer is never
                // posted, so only the skip's own request goes out.
                if (!skipClicked) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again so that a skip or tap during the second second also
                            // cancels this request.
                            if (!skipClicked && countTv != null) {
                                countTv.setText("跳过1s");
                                loadAd();
                            }
                        }
                    }, 1000);
                }
            }
        }, 1000);
    }
}
