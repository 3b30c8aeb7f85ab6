/*
 * Fetches the current time through MainDataModel.getCurrentTime and hands the entity to the view's
 * onCurrentTime; the result is dropped if the view is gone.
 */
package com.taldatec.loan.ui.main.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentCountdown;
import com.taldatec.loan.ui.main.model.MainDataModel;
import com.taldatec.loan.ui.usercenter.bean.CurrentTimeEntity;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * Presenter for HomeFragmentCountdown: fetches the server's current time, from which the
 * repayment reminder is dated.
 */
public class CountdownPresenter extends RxPresenter<HomeFragmentCountdown, MainDataModel> {

    @Inject
    public CountdownPresenter() {
    }

    public void loadCurrentTime() {
        mModel.getCurrentTime(new CommonSubscriber<CurrentTimeEntity>() {
            @Override
            public void getData(CurrentTimeEntity entity) {
                if (mView != null) {
                    mView.onCurrentTime(entity);
                }
            }

            // Both failure callbacks are empty, so on error the view gets no call and keeps what
            // it showed before.
            @Override
            public void showExtraOp(String errorMess) {
            }

            @Override
            public void netConnectError() {
            }
        });
    }
}
