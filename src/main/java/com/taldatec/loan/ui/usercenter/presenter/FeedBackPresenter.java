/*
 * Submits a mobile number and feedback text through FeedbackModel and reports the outcome on
 * FeedBackActivity. On success it toasts the server message and calls the activity's
 * onSubmitSuccess. The other two callbacks only toast and leave the activity as it is.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.FeedBackActivity;
import com.taldatec.loan.ui.usercenter.model.FeedbackModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class FeedBackPresenter extends RxPresenter<FeedBackActivity, FeedbackModel> {
    @Inject
    public FeedBackPresenter() {
        super();
    }

    /**
     * getData reads entity.message without a null check, so it relies on receiving a non-null
     * entity.
     */
    public void feedBack(String mobile, String content) {
        ((FeedbackModel) this.mModel).feedBack(mobile, content, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity entity) {
                ((FeedBackActivity) FeedBackPresenter.this.mView).showToast(entity.message);
                ((FeedBackActivity) FeedBackPresenter.this.mView).onSubmitSuccess();
            }

            @Override
            public void showExtraOp(String message) {
                ((FeedBackActivity) FeedBackPresenter.this.mView).showToast(message);
            }

            // Shows a fixed network-error message instead of a server-supplied text.
            @Override
            public void netConnectError() {
                ((FeedBackActivity) FeedBackPresenter.this.mView).showToast("网络连接错误");
            }
        });
    }
}
