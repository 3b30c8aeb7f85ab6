/*
 * A settings screen that links to the about page, feedback, login-password reset,
 * transaction-password setup or change, and logout. Each onResume asks the presenter whether a
 * transaction password exists. The public methods handleBusinessCheckInfo, updateBusinessPwdText
 * and logout are never called within this class; they receive results, rewrite the
 * transaction-password label, or tear down the session. The click handler later reads that label
 * back to decide which password screen to open. Because showToast is overridden to also dismiss
 * the loading dialog, an error message ends the logout spinner as well.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.taldatec.loan.R;
import com.taldatec.loan.app.ActivityStack;
import com.taldatec.loan.app.AppApplication;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.usercenter.bean.BusinessCheckInfo;
import com.taldatec.loan.ui.usercenter.presenter.FlashSettingsPresenter;
import com.taldatec.loan.utils.AndroidUtil;

public class FlashSettingsActivity extends BaseActivity<FlashSettingsPresenter> {

    @BindView(R.id.img_back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.about_us)
    TextView aboutUs;
    @BindView(R.id.feedback_tv)
    TextView feedbackTv;
    @BindView(R.id.reset_login_pwd)
    TextView resetLoginPwd;
    @BindView(R.id.reset_business_pwd)
    TextView resetBusinessPwd;
    @BindView(R.id.logout_tv)
    TextView logoutTv;

    @Override
    protected int getLayoutId() {
        // The ids bound by the fields above must exist in this layout.
        return R.layout.activity_flashloan_settings;
    }

    @Override
    protected void initView() {

        tvTitle.setText("设置");

    }


    @Override
    public void netError() {
        // This goes through the overridden showToast, so a network failure also closes any loading
        // dialog that a logout request opened.
        showToast("网络连接错误");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the foreground. After the user comes back from setting or
        // changing the password, the label is refreshed from the server state.
        mPresenter.checkBusinessPwd(AndroidUtil.getCustomerId());
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @OnClick({R.id.img_back, R.id.feedback_tv, R.id.logout_tv, R.id.about_us, R.id.reset_login_pwd, R.id.reset_business_pwd})
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.img_back:
                finish();
                break;
            case R.id.about_us:
                Bundle bundle = new Bundle();
                // The page URL is the web host plus a fixed path, with two query parameters
                // appended: the value from AndroidUtil.getXnData and this app's version name.
                bundle.putString("webview_url", NetworkModule.webHostUrl + "/FlashLoanH5/html/page/appbrand/" +
                        "aboutUs.html?" +
                        "xn_data=" + AndroidUtil.getXnData() +
                        "&appVersion=" + AndroidUtil.getAppVersionName(FlashSettingsActivity.this));
                bundle.putString("activity_title", "关于我们");
                // The URL and the page title travel to the web screen under the keys webview_url
                // and activity_title.
                startActivity(UserLoadH5Activity.class, bundle);
                break;
            case R.id.feedback_tv:
                UmengUtils.event(FlashSettingsActivity.this, UmengEnum.wode_shezhi_yijianfankui);
                startActivity(FeedBackActivity.class);
                break;
            case R.id.reset_login_pwd:
                UmengUtils.event(FlashSettingsActivity.this, UmengEnum.wode_shezhi_xiugaimima);
                startActivity(ResetPwdActivity.class);
                break;
            case R.id.reset_business_pwd:
                // The label text, written by the password check, picks the destination. If the
                // text equals neither of the two strings, the click opens nothing.
                if (resetBusinessPwd.getText().equals("设置交易密码")) {
                    startActivity(SetBusinessPwdActivity.class);
                } else if (resetBusinessPwd.getText().equals("修改交易密码")) {
                    startActivity(ResetOldBusinessPwdActivity.class);
                }
                break;
            case R.id.logout_tv:
                // On success, logout() dismisses this dialog. On an error message, the showToast
                // override dismisses it.
                showLoadingDialog();
                UmengUtils.event(FlashSettingsActivity.this, UmengEnum.wode_shezhi_tuichu);
                mPresenter.requestLogout(AndroidUtil.getToken());
                break;
            default:
                break;
        }

    }


    /**
     * A true flag means a transaction password already exists, so the label offers to change it.
     * False offers to set one.
     */
    public void updateBusinessPwdText(boolean flg) {

        if (flg) {
            resetBusinessPwd.setText("修改交易密码");
        } else {
            resetBusinessPwd.setText("设置交易密码");
        }
    }


    /**
     * 处理由网络请求后得到的回调
     *
     * @param businessCheckInfo
     */
    public void handleBusinessCheckInfo(BusinessCheckInfo businessCheckInfo) {
        // This dismisses any open loading dialog before the label is updated.
        cancelLoadingDialog();
        //0 是没设置    1已设置
        boolean swicthOn = businessCheckInfo.getData().getState() == 1 ? true : false;

        if (swicthOn) {
            resetBusinessPwd.setText("修改交易密码");
        } else {
            resetBusinessPwd.setText("设置交易密码");
        }

    }

    @Override
    public void showToast(String toast) {
        super.showToast(toast);
        // Dismissing here lets every toast, errors included, end a pending loading state.
        cancelLoadingDialog();
    }

    //退出app的登录
    public void logout() {
        this.cancelLoadingDialog();

        // This clears the stored preferences, resets the repayment_status flag, and registers an
        // empty push alias for this device, before clearing the preferences again.
        AndroidUtil.clearSp();
        PreferenceHelper.putBoolean(AppApplication.getInstance(), "repayment_status", false);
        JPushInterface.setAlias(getApplication(), "", null);
        AndroidUtil.clearSp();

        //从新打开CheckLoginActivity页面
        startActivity(new Intent(FlashSettingsActivity.this, CheckLoginActivity.class));
        // This activity and every MainActivity in the ActivityStack are finished. As a result,
        // leaving the login screen cannot land on a logged-in page.
        finish();
        ActivityStack.getInstance().finishAllOfClass(MainActivity.class);
    }
}
