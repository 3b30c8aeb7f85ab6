/*
 * Requests system info from AppInfoModel and forwards it to MainActivity.onSystemInfo.
 */
package com.taldatec.loan.ui.main.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.main.model.AppInfoModel;
import com.taldatec.loan.ui.usercenter.bean.SystemInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * Presenter for MainActivity: refreshes the system info (audit switch) when the tabs open.
 */
public class MainPresenter extends RxPresenter<MainActivity, AppInfoModel> {

    @Inject
    public MainPresenter() {
    }

    public void loadSystemInfo() {
        mModel.getSystemInfo(new CommonSubscriber<SystemInfo>() {
            @Override
            public void getData(SystemInfo systemInfo) {
                // A response without data is dropped, so onSystemInfo only sees an entity whose
                // getData() is non-null. Failures are silent, and the activity keeps what it had.
                if (mView != null && systemInfo.getData() != null) {
                    mView.onSystemInfo(systemInfo);
                }
            }

            @Override
            public void showExtraOp(String errorMess) {
            }

            @Override
            public void netConnectError() {
            }
        });
    }
}
