/*
 * Turns three view requests into work: two model queries keyed by customer id, whose callbacks
 * push results into CompleteAuthActivity, and a local scale animation. The auth query reports
 * errors to the user, while the personal-data query drops them. Both skip the view update when the
 * response's data is null. Nothing is kept between calls, so each call sends a fresh request, and
 * each callback reads mView at the moment it runs.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.CompleteAuthActivity;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.bean.UserInformationEntity;
import com.taldatec.loan.ui.usercenter.model.UserInfoQueryModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * Loads the authentication progress and the saved personal data for CompleteAuthActivity.
 */
public class CompleteAuthPresenter extends RxPresenter<CompleteAuthActivity, UserInfoQueryModel> {

    @Inject
    public CompleteAuthPresenter() {
    }

    /**
     * Reports the auth progress for customerId. A response with null data is dropped without
     * telling the user, a server message becomes a toast, and a connection failure goes to
     * netError.
     */
    public void loadAuthInfo(String customerId) {
        mModel.getUserAuthInfo(customerId, new CommonSubscriber<UserAuthInfo>() {
            @Override
            public void getData(UserAuthInfo authInfo) {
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
     * Failures are silent: userData stays as it was and the next resume asks again.
     */
    public void loadUserInfo(String customerId) {
        mModel.getPersonalAuthInfo(customerId, new CommonSubscriber<UserInformationEntity>() {
            @Override
            public void getData(UserInformationEntity entity) {
                if (entity.getData() != null) {
                    mView.setUserData(entity.getData());
                }
            }

            @Override
            public void showExtraOp(String message) {
            }

            @Override
            public void netConnectError() {
            }
        });
    }

    /**
     * Makes the view visible and pulses it three times (scale 1 to 1.05 and back).
     */
    public void pulseView(View view) {
        // Visibility is set first so the pulse can be seen even if the view was hidden or gone.
        view.setVisibility(View.VISIBLE);
        // Each holder runs 1 to 1.05 and back to 1 within one cycle, so the view grows 5% and
        // returns without a separate reverse animation.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.05f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.05f, 1f);
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY).setDuration(1000L);
        // A repeat count of 2 means three plays in all, so at 1000 ms each the pulse lasts about 3
        // seconds.
        pulse.setRepeatCount(2);
        pulse.start();
    }
}
