/*
 * Sends the two urgent contacts to the model in one call and maps the three possible outcomes onto
 * the view. Each outcome first closes the loading dialog that the view opened.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.UrgentLinkmanActivity;
import com.taldatec.loan.ui.usercenter.model.UserInformationModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * Saves the two urgent contacts that UrgentLinkmanActivity collects.
 */
public class UrgentLinkmanPresenter extends RxPresenter<UrgentLinkmanActivity, UserInformationModel> {

    @Inject
    public UrgentLinkmanPresenter() {
    }

    /**
     * The view opens the loading dialog before calling; every path closes it.
     */
    public void saveLinkman(String name1, String phone1, String relation1, String name2, String phone2, String relation2) {
        // The six values are passed as given, contact one then contact two. No check is made here,
        // so empty names or phones reach the model unchanged.
        mModel.saveUrgentLinkman(name1, phone1, relation1, name2, phone2, relation2, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity entity) {
                mView.cancelLoadingDialog();
                mView.onSaveSuccess();
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                // A connection failure shows a fixed network-error message, while showExtraOp
                // shows the server's text.
                mView.showToast("网络异常");
            }
        });
    }
}
