/*
 * Serves the higher-limit screen with two requests keyed by the customer id from
 * AndroidUtil.getCustomerId(), which is read afresh on each call. One request fetches auth info
 * for display and the other submits the request for a higher limit. Load results with null data
 * are dropped, and load errors go to a toast or to netError. Every submit outcome closes the
 * loading dialog the view opened before any other view call.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.fragment.UpQuotaLimitFragment;
import com.taldatec.loan.ui.usercenter.model.AuthenticationModel2;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

/**
 * Loads the auth info for UpQuotaLimitFragment's screen and submits its request for a higher limit.
 */
public class UpQuotaLimitPresenter extends RxPresenter<UpQuotaLimitFragment, AuthenticationModel2> {
    /**
     * Set by UpQuotaLimitPresenter_MembersInjector after the constructor returns.
     */
    @Inject
    NoClearSPHelper spHelper;

    @Inject
    public UpQuotaLimitPresenter() {
    }

    public void loadAuthInfo() {
        // Unlike CreditPresenter, this takes the id from the static AndroidUtil helper, so loading
        // needs no injected preferences.
        mModel.loadAuthInfo(AndroidUtil.getCustomerId(), new CommonSubscriber<UserAuthInfo>() {
            @Override
            public void getData(UserAuthInfo authInfo) {
                // Null data leaves the screen unchanged and shows no message.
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
    public void submitUpQuota() {
        // A new subscriber is made per submit, so repeated calls send repeated requests unless the
        // view blocks them.
        mModel.submitUpQuota(AndroidUtil.getCustomerId(), new CommonSubscriber<BaseEntity>() {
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
                mView.cancelLoadingDialog();
                // A connection failure becomes a fixed network-error toast, not the netError used
                // on load.
                mView.showToast("网络异常");
            }
        });
    }
}
