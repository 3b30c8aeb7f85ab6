/*
 * Loads the list of vocations through ChooseVocationModel and hands it to ChooseVocationActivity.
 * A network failure and a server error both show a toast and then call mView.netError. On success
 * the list is taken from getData().getRemark(), and nothing happens if the entity or its data is
 * null.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.ChooseVocationActivity;
import com.taldatec.loan.ui.usercenter.bean.VocationBean;
import com.taldatec.loan.ui.usercenter.model.ChooseVocationModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * loadVocation
 */

public class ChooseVocationPresenter extends RxPresenter<ChooseVocationActivity,ChooseVocationModel> {
    @Inject
    public ChooseVocationPresenter(){}
    public void loadVocations() {
        mModel.loadVocations(new CommonSubscriber() {

            @Override
            public void netConnectError() {
                // A network failure toasts fixed text, while a server error toasts the server's
                // own message. Both then call netError.
                mView.showToast("网络异常");
                mView.netError();
            }

            @Override
            public void showExtraOp(String message) {
                mView.showToast(message);
                mView.netError();
            }

            @Override
            public void getData(BaseEntity baseEntity) {
                onVocationLoaded((VocationBean) baseEntity);
            }

            public void onVocationLoaded(VocationBean vocation) {
                if (vocation != null) {
                    if(vocation.getData()!=null){
                        mView.showVocationList(vocation.getData().getRemark());
                    }
                }
            }
        });
    }
}
