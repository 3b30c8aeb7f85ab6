/*
 * Drives the credit step. One call fetches the auth state for display and another submits the
 * step, and both are keyed by the customer id that preferencesHelper returns at call time.
 * preferencesHelper and the view must be set before either call, because the request and its
 * callbacks both dereference them. Load errors go to a toast or to netError. Every submit outcome
 * first closes the loading dialog the view opened.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.fragment.CreditFragment;
import com.taldatec.loan.ui.usercenter.model.CreditAuthModel;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.prefs.ImplPreferencesHelper;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

/**
 * Loads the credit step's state (contacts, phone operator, Zhima) for CreditFragment and submits
 * the step once the user is done.
 */
public class CreditPresenter extends RxPresenter<CreditFragment, CreditAuthModel> {
    /**
     * Both helpers are set by CreditPresenter_MembersInjector after the constructor returns.
     */
    @Inject
    NoClearSPHelper spHelper;
    @Inject
    ImplPreferencesHelper preferencesHelper;

    @Inject
    public CreditPresenter() {
    }

    public void loadAuthInfo() {
        // The id is read on each call rather than cached, so if the stored customer changes, the
        // next load uses the new id.
        mModel.loadAuthInfo(preferencesHelper.getCustomerId(), new CommonSubscriber<UserAuthInfo>() {
            @Override
            public void getData(UserAuthInfo authInfo) {
                // A null data payload leaves the view as it was and shows no message.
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

    /**
     * The view opens the loading dialog before calling; every path closes it.
     */
    public void submitCredit() {
        // A new subscriber is made per submit, so repeated calls send repeated requests.
        mModel.submitCreditAuth(preferencesHelper.getCustomerId(), new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity entity) {
                mView.cancelLoadingDialog();
                mView.onSubmitSuccess();
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                // A connection failure here becomes a toast, not the netError that loadAuthInfo
                // uses.
                mView.cancelLoadingDialog();
                mView.showToast("网络异常");
            }
        });
    }
}
