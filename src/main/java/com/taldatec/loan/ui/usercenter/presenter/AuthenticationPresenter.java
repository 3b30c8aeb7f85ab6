/*
 * Asks the model for a customer's authentication state and routes the three outcomes to the view:
 * data goes to updateAuthInfo, a server message to a toast, and a connection failure to netError.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.AuthenticationActivity;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.model.AuthenticationModel;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

/**
 * Loads the authentication state that AuthenticationActivity uses to pick its current step.
 */
public class AuthenticationPresenter extends RxPresenter<AuthenticationActivity, AuthenticationModel> {
    /**
     * Set by AuthenticationPresenter_MembersInjector after the constructor returns.
     */
    @Inject
    NoClearSPHelper spHelper;

    /**
     * Empty constructor. mModel and mView are inherited from RxPresenter and must be attached
     * before loadAuthInfo runs.
     */
    @Inject
    public AuthenticationPresenter() {
    }

    public void loadAuthInfo(String customerId) {
        mModel.loadUserAuthInfo(customerId, new CommonSubscriber<UserAuthInfo>() {
            @Override
            public void getData(UserAuthInfo authInfo) {
                // A response with null data is dropped silently, so the activity keeps whatever it
                // showed before.
                if (authInfo.getData() != null) {
                    mView.updateAuthInfo(authInfo);
                }
            }

            @Override
            public void showExtraOp(String message) {
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }
}
