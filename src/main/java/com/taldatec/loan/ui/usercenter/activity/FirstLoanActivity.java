/*
 * Entry screen that starts a first loan or skips to MainActivity. Choosing the loan calls
 * loadUserInfo. setUserData stores the result and then calls loadAuthInfo, and onAuthInfoLoaded
 * uses the auth result. This order means userData is set before it is forwarded. onAuthInfoLoaded
 * opens MainActivity when all three steps are done, or AuthenticationActivity at the first
 * unfinished step; both paths finish this screen.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.AppApplication;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.bean.UserInformationEntity;
import com.taldatec.loan.ui.usercenter.presenter.FirstLoanPresenter;
import com.taldatec.loan.utils.AndroidUtil;

public class FirstLoanActivity extends BaseActivity<FirstLoanPresenter> {
    @BindView(R.id.iv_mslq)
    ImageView iv_mslq;
    @BindView(R.id.iv_tiaoguo)
    ImageView iv_tiaoguo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_firstloan;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void inject(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void netError() {

    }

    @OnClick({R.id.iv_mslq, R.id.iv_tiaoguo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_mslq:
                mPresenter.loadUserInfo(AndroidUtil.getCustomerId());
                break;
            case R.id.iv_tiaoguo:
                // Skip opens MainActivity with no extras and closes this screen.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    private UserInformationEntity.DataBean userData;

    public void setUserData(UserInformationEntity.DataBean userData) {
        this.userData = userData;
        // Auth info is requested only after user data is stored, so onAuthInfoLoaded always has
        // userData to forward.
        mPresenter.loadAuthInfo(AndroidUtil.getCustomerId());
    }

    private int nextStep;
    UserAuthInfo authInfo;

    /**
     * 认证信息
     */
    public void onAuthInfoLoaded(UserAuthInfo authInfo) {
        this.authInfo = authInfo;
        UserAuthInfo.DataBean dataBean = authInfo.getData();
        //提交认证材料的状态
        int isIdentityAuth = dataBean.getIsIdentityAuth();
        int isPersonalInfo = dataBean.getIsPersonalInfo();
        int isUpMaterial = dataBean.getIsUpMaterial();
        // nextStep is the first step whose flag is 0. Identity 0 gives 1; identity 1 and personal
        // 0 gives 2; both 1 and material 0 gives 3. Flags with other values leave nextStep
        // unchanged.
        if (isIdentityAuth == 0) {
            nextStep = 1;
        } else if (isPersonalInfo == 0) {
            nextStep = 2;
        } else if (isUpMaterial == 0) {
            nextStep = 3;
        }

        // When all three flags are 1, MainActivity opens with type "jiekuan" and nextStep is not
        // used.
        if (isIdentityAuth == 1 && isPersonalInfo == 1 && isUpMaterial == 1) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("type","jiekuan");
            startActivity(intent);
            finish();
        }else {
            Bundle bundle = new Bundle();
            // Sends authMoney as a string, a fixed cycle of "14" and flag "0", the value
            // CompleteAuthActivity.finish checks.
            bundle.putString("money", "" + dataBean.getAuthMoney());
            bundle.putString("cycle", 14 + "");
            bundle.putString("flag", "0");
            Intent intent = new Intent(this, AuthenticationActivity.class);
            intent.putExtra("userData", userData);
            intent.putExtra("isOpenFormHome", true);
            intent.putExtra("personalProgress", nextStep);
            intent.putExtras(bundle);
            startActivity(intent);
            // Sets the shared flag to true; CompleteAuthActivity's submit sets it back to false.
            AppApplication.isFromHome = true;
            finish();
        }
    }
}
