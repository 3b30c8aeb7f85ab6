/*
 * Runs FlashSettingsActivity's two server calls through BusinessCheckModel: a business password
 * check for a customer and a logout by token. The check hands its whole reply to the activity.
 * Logout calls the activity's logout only when the reply reports success, and on every successful
 * reply it toasts the server message.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.FlashSettingsActivity;
import com.taldatec.loan.ui.usercenter.bean.BusinessCheckInfo;
import com.taldatec.loan.ui.usercenter.bean.GetSmsInfo;
import com.taldatec.loan.ui.usercenter.model.BusinessCheckModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class FlashSettingsPresenter extends RxPresenter<FlashSettingsActivity, BusinessCheckModel> {
    @Inject
    public FlashSettingsPresenter() {
        super();
    }

    public void checkBusinessPwd(String customerId) {
        ((BusinessCheckModel) this.mModel).checkBusinessPwd(customerId, new CommonSubscriber<BusinessCheckInfo>() {
            @Override
            public void getData(BusinessCheckInfo info) {
                ((FlashSettingsActivity) FlashSettingsPresenter.this.mView).handleBusinessCheckInfo(info);
            }

            @Override
            public void showExtraOp(String message) {
                // The error callbacks skip the view when none is attached.
                if (FlashSettingsPresenter.this.mView != null) {
                    ((FlashSettingsActivity) FlashSettingsPresenter.this.mView).showToast(message);
                }
            }

            @Override
            public void netConnectError() {
                if (FlashSettingsPresenter.this.mView != null) {
                    ((FlashSettingsActivity) FlashSettingsPresenter.this.mView).netError();
                }
            }
        });
    }

    public void requestLogout(String token) {
        ((BusinessCheckModel) this.mModel).loginOut(token, new CommonSubscriber<GetSmsInfo>() {
            @Override
            public void getData(GetSmsInfo info) {
                // info.data is read directly, so the reply must carry a data object. The toast
                // runs whether or not successed is true, and when it is true it runs after logout.
                if (info.data.successed) {
                    ((FlashSettingsActivity) FlashSettingsPresenter.this.mView).logout();
                }
                ((FlashSettingsActivity) FlashSettingsPresenter.this.mView).showToast(info.message);
            }

            @Override
            public void showExtraOp(String message) {
                ((FlashSettingsActivity) FlashSettingsPresenter.this.mView).showToast(message);
            }

            @Override
            public void netConnectError() {
                ((FlashSettingsActivity) FlashSettingsPresenter.this.mView).netError();
            }
        });
    }
}
