/*
 * Authentication flow screen. The starting step comes from the intent extra or, without it, from
 * the auth info the presenter loads. showStep places the matching fragment with a copy of the
 * intent extras. Steps then change through MessageEvents received on the main thread. The EventBus
 * registration made in initView is undone in onDestroy, which also removes sticky MessageEvents.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.fragment.CompleteInfoFragment;
import com.taldatec.loan.ui.usercenter.fragment.CreditFragment;
import com.taldatec.loan.ui.usercenter.fragment.IdentityFragment;
import com.taldatec.loan.ui.usercenter.presenter.AuthenticationPresenter;
import com.taldatec.loan.ui.usercenter.widget.ProgressView;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * 认证：hosts the three authentication steps (1 identity, 2 personal information, 3 credit),
 * starting at the "personalProgress" extra and moving on when a step posts its
 * "authentication_activity" event.
 */
public class AuthenticationActivity extends BaseActivity<AuthenticationPresenter> {

    /**
     * Indexed by step - 1, so it must stay in the same order as the steps in showStep.
     */
    private static final String[] STEP_TITLES = {"身份认证", "个人信息", "信用认证"};

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.progress_view)
    ProgressView mProgressView;

    @Inject
    NoClearSPHelper spHelper;

    /**
     * The step last shown, clamped to the range 1 to 3.
     */
    private int step;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registration is needed to receive step events. It is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        if (getIntent().hasExtra("personalProgress")) {
            // The default of 1 applies only when the extra exists but is not an int.
            showStep(getIntent().getIntExtra("personalProgress", 1));
        } else {
            // Without the extra, the step is worked out from the user's auth info, which the
            // presenter loads.
            mPresenter.loadAuthInfo(AndroidUtil.getCustomerId());
        }
    }

    /**
     * Without a step from the caller, opens the first step the user has not completed.
     */
    public void updateAuthInfo(UserAuthInfo authInfo) {
        UserAuthInfo.DataBean data = authInfo.getData();
        int progress = 1;
        // Traces: identity 1 and personal 1 give step 3. Identity 1 and personal 0 give step 2.
        // Any identity value other than 1 gives step 1, whatever the personal flag is.
        if (data.getIsIdentityAuth() == 1) {
            progress = data.getIsPersonalInfo() == 1 ? 3 : 2;
        }
        showStep(progress);
    }

    /**
     * Shows step 1 to 3; the caller's extras (userData, money, cycle, flag) go to every step.
     */
    public void showStep(int progress) {
        // Clamps out-of-range input: 0 becomes step 1, and 5 becomes step 3.
        step = Math.max(1, Math.min(3, progress));
        mProgressView.setProgress(step);
        mTvTitle.setText(STEP_TITLES[step - 1]);
        // Each fragment gets its own copy of the extras. When there are no extras, it gets an
        // empty bundle.
        Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        Fragment fragment;
        if (step == 1) {
            fragment = new IdentityFragment();
        } else if (step == 2) {
            CompleteInfoFragment infoFragment = new CompleteInfoFragment();
            // Defaults to false when the caller did not pass isUpdate.
            infoFragment.setFromEdit(getIntent().getBooleanExtra("isUpdate", false));
            fragment = infoFragment;
            // Starts the fragment's timer and location lookup once it subscribes.
            EventBus.getDefault().postSticky(new MessageEvent("CompleteInfoFragment", "start"));
        } else {
            fragment = new CreditFragment();
        }
        fragment.setArguments(args);
        // Allowing state loss lets an event arriving after the state is saved still switch steps
        // without throwing. The switch may then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, fragment)
                .commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepEvent(MessageEvent event) {
        if ("authentication_activity".equals(event.getType())) {
            try {
                // The event message carries the next step as text, so "2" shows step 2.
                showStep(Integer.parseInt(event.getMessage()));
            } catch (NumberFormatException e) {
                // Any message that is not an integer closes the screen.
                finish();
            }
        }
    }

    public void onViewClicked() {
        finish();
    }

    public void onTvServiceClicked() {
        startActivity(KeFuActivity.class, null);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Removes every sticky MessageEvent, not only the one posted here, so a stale "start" is
        // not delivered to a later subscriber.
        EventBus.getDefault().removeStickyEvent(MessageEvent.class);
        super.onDestroy();
    }
}
