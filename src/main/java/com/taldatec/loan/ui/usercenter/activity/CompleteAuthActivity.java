/*
 * Shows how far the user has got through authentication and sends them into the authentication
 * flow. initView takes a UserAuthInfo from the launching intent, or asks the presenter to load
 * one. updateAuthInfo then either shows the completed-materials panel or sets the step progress.
 * onResume always reloads user data and, after the first resume, reloads auth info as well, so
 * coming back from a child screen refreshes the view. EventBus messages from the authentication
 * screens close this screen or show a dialog, and finish opens MainActivity when the intent flag
 * is "0".
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.AppApplication;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.bean.UserInformationEntity;
import com.taldatec.loan.ui.usercenter.presenter.CompleteAuthPresenter;
import com.taldatec.loan.ui.usercenter.widget.PacketDialog;
import com.taldatec.loan.ui.usercenter.widget.ProgressView;
import com.taldatec.loan.utils.AndroidUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompleteAuthActivity extends BaseActivity<CompleteAuthPresenter> {
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.progress_view)
    ProgressView mProgressView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_personage_info)
    TextView mTvPersonageInfo;
    @BindView(R.id.tv_update_personage)
    TextView mTvUpdatePersonage;
    @BindView(R.id.img_up_limit)
    ImageView mImgUpLimit;
    @BindView(R.id.layout_goup_limit)
    RelativeLayout mLayoutGoupLimit;
    @BindView(R.id.layout_update_personage)
    LinearLayout mLayoutUpdatePersonage;
    @BindView(R.id.layout_update_operator)
    LinearLayout mLayoutUpdateOperator;
    @BindView(R.id.layout_update_zhima)
    LinearLayout mLayoutUpdateZhima;
    @BindView(R.id.layout_no_auth)
    LinearLayout mLayoutNoAuth;
    @BindView(R.id.layout_already_auth)
    LinearLayout mLayoutAlreadyAuth;
    @BindView(R.id.tv_update_operator)
    TextView mTvUpdateOperator;
    @BindView(R.id.tv_update_zhima)
    TextView mTvUpdateZhima;
    private UserAuthInfo userAuthInfo;
    /**
     * Step number handed to AuthenticationActivity and the progress view. It starts at 1 and
     * updateAuthInfo raises it to 2 or 3.
     */
    private int personalProgress = 1;
    /**
     * The first resume skips the auth reload because initView has already applied auth info or
     * requested it.
     */
    private boolean isFirstResume = true;
    /**
     * Read from the intent in initView; only the value "0" has an effect, and that effect is in
     * finish.
     */
    private String flag;
    /**
     * Set through setUserData and forwarded to AuthenticationActivity; it stays null until
     * setUserData runs.
     */
    private UserInformationEntity.DataBean userData;

    @Override
    public void netError() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume only the flag is cleared; every later resume reloads auth info.
        if (isFirstResume) {
            isFirstResume = false;
        } else {
            mPresenter.loadAuthInfo(AndroidUtil.getCustomerId());
        }
        // User info is reloaded on every resume, the first one included.
        mPresenter.loadUserInfo(AndroidUtil.getCustomerId());
    }

    @Override
    public void inject(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_auth;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("完善资料");
        flag = getIntent().getStringExtra("flag");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Auth info passed in the intent is used directly. With no extras, or no
            // "userAuthInfo" entry, the presenter loads it instead.
            userAuthInfo = (UserAuthInfo) bundle.getSerializable("userAuthInfo");
            if (userAuthInfo != null) {
                updateAuthInfo(userAuthInfo);
            } else {
                mPresenter.loadAuthInfo(AndroidUtil.getCustomerId());
            }
        } else {
            mPresenter.loadAuthInfo(AndroidUtil.getCustomerId());
        }
        // Registered once the views are set up and unregistered in onDestroy, so getMessage only
        // runs while this screen exists.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void onMBtnSubmitClicked() {
        // Opens the authentication flow at the current personalProgress step, then sets the shared
        // AppApplication.isFromHome flag to false; FirstLoanActivity sets it to true.
        Intent intent = new Intent(CompleteAuthActivity.this, AuthenticationActivity.class);
        intent.putExtra("userData", userData);
        intent.putExtra("personalProgress", personalProgress);
        this.startActivity(intent);
        AppApplication.isFromHome = false;
    }

    @OnClick(R.id.layout_update_personage)
    public void onMLayoutUpdatePersonageClicked() {
        Intent intent = new Intent(CompleteAuthActivity.this, AuthenticationActivity.class);
        // Editing personal info always opens step 2 with isUpdate set, whatever the current
        // progress is.
        intent.putExtra("personalProgress", 2);
        intent.putExtra("userData", userData);
        intent.putExtra("isUpdate", true);
        this.startActivity(intent);
    }

    @OnClick(R.id.layout_goup_limit)
    public void onMLayoutGoupLimitClicked() {
        startActivity(UpQuotaActivity.class);
    }

    public void updateAuthInfo(UserAuthInfo userAuthInfo) {
        UserAuthInfo.DataBean dataBean = userAuthInfo.getData();
        // When isUpMaterial is 1, the completed panel replaces the not-authenticated one and shows
        // the masked phone and the score. Otherwise only the progress is updated.
        if (dataBean.getIsUpMaterial() == 1) {
            mLayoutNoAuth.setVisibility(View.GONE);
            mTvUpdateOperator.setText(getMaskedPhone());
            mTvUpdateZhima.setText(dataBean.getZhimaScore()+"分");
            mLayoutAlreadyAuth.setVisibility(View.VISIBLE);

        } else {
            // The second check overrides the first. Identity 1 and personal 0 gives 2; personal 1
            // gives 3 whatever identity is; both 0 keeps the earlier value, which starts at 1.
            personalProgress = dataBean.getIsIdentityAuth() == 1 ? 2 : personalProgress;
            personalProgress = dataBean.getIsPersonalInfo() == 1 ? 3 : personalProgress;
            mProgressView.setProgress(personalProgress);
        }
        // The raise-limit entry is animated by the presenter only when authMoney is above 0 and
        // isAuthMoney is 1; otherwise it is hidden.
        if (dataBean.getAuthMoney() > 0 && dataBean.getIsAuthMoney() == 1) {
            //有提升额度
            mPresenter.pulseView(mLayoutGoupLimit);
        } else {
            mLayoutGoupLimit.setVisibility(View.GONE);
        }
    }

    public void setUserData(UserInformationEntity.DataBean userData) {
        this.userData = userData;
    }

    /**
     * Keeps the first three characters and everything from index 7 on. For example, 13812345678
     * becomes 138****5678.
     */
    private String getMaskedPhone() {
        String phoneNum = AndroidUtil.getPhoneNum();
        return phoneNum.substring(0, 3) + "****" + phoneNum.substring(7);
    }

    /**
     * Delivered on the main thread because every branch touches the UI: finishing, broadcasting or
     * showing a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(MessageEvent messageEvent) {
        if ("AuthenticationCenterActivity".equals(messageEvent.getType())) {
            if ("borrow_money".equals(messageEvent.getMessage())) {
                // For "borrow_money", sends an "OpsitionDetails" broadcast with
                // MainActivity.TAB_LOAN as the position, then closes this screen.
                Intent intent = new Intent("OpsitionDetails");
                intent.putExtra("position", MainActivity.TAB_LOAN);
                sendBroadcast(intent);
                finish();
            } else if ("update_limit".equals(messageEvent.getMessage())) {
                finish();
            } else if ("show_packetDialog".equals(messageEvent.getMessage())){
                new PacketDialog.PacketDialogBuilder(this).create().show();
            }
        }else if("CompleteAuthActivity".equals(messageEvent.getType())){
            // Events of type "CompleteAuthActivity" only react to "to_MainActivity".
            if ("to_MainActivity".equals(messageEvent.getMessage())) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown so no event arrives while the activity is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every finish call in this class goes through here, so with flag "0" the back button and
        // each event-driven close all open MainActivity first.
        if ("0".equals(flag)){
            startActivity(MainActivity.class);
        }
        super.finish();
    }
}
