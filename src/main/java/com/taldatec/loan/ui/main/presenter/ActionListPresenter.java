/*
 * Drives the activity list screen. loadActionList puts the view into its loading state, asks
 * ActivityListModel for the current customer's list, and routes the answer to either setActivities
 * or netError. Each callback checks mView again because it can be null by the time the response
 * arrives.
 */
package com.taldatec.loan.ui.main.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.bean.ActionListBean;
import com.taldatec.loan.ui.main.fragment.ActionFragment;
import com.taldatec.loan.ui.main.model.ActivityListModel;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.net.CommonSubscriber;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Presenter for ActionFragment: loads the activity list and switches the loading layout.
 */
public class ActionListPresenter extends RxPresenter<ActionFragment, ActivityListModel> {

    @Inject
    public ActionListPresenter() {
    }

    /**
     * A missing list is shown as an empty one; failures show the error state.
     */
    public void loadActionList() {
        // Called without a null check, so the view must be attached when loadActionList runs.
        mView.showLoading();
        mModel.loadActionList(AndroidUtil.getCustomerId(), new CommonSubscriber<ActionListBean>() {
            @Override
            public void getData(ActionListBean bean) {
                if (mView == null) {
                    return;
                }
                // Both the data wrapper and its list are checked. A null at either level yields an
                // empty ArrayList, so setActivities never receives null from this path.
                if (bean.getData() != null && bean.getData().getActivitys() != null) {
                    mView.setActivities(bean.getData().getActivitys());
                } else {
                    mView.setActivities(new ArrayList<ActionListBean.DataBean.ActivitysBean>());
                }
            }

            // A server error and a connection failure end the same way, in netError, and the error
            // message is not shown.
            @Override
            public void showExtraOp(String errorMess) {
                if (mView != null) {
                    mView.netError();
                }
            }

            @Override
            public void netConnectError() {
                if (mView != null) {
                    mView.netError();
                }
            }
        });
    }
}
