/*
 * Sends a customer id and face id to FaceAuthModel and turns the reply into a liveness result on
 * FaceRecognitionFragment. The model and view are the inherited mModel and mView fields, so the
 * view must be attached before faceAuthentication runs. Each of the three callbacks cancels the
 * fragment's loading dialog before it reports the outcome, so the dialog closes however the
 * request ends.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.bean.FaceAuthenticationBean;
import com.taldatec.loan.ui.usercenter.fragment.FaceRecognitionFragment;
import com.taldatec.loan.ui.usercenter.model.FaceAuthModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class CompleteAuthPresenter2 extends RxPresenter<FaceRecognitionFragment, FaceAuthModel> {
    @Inject
    public CompleteAuthPresenter2() {
        super();
    }

    /**
     * Only getData reports true. showExtraOp and netConnectError both report false, and the
     * message passed to showExtraOp is never shown.
     */
    public void faceAuthentication(String customerId, String faceId) {
        ((FaceAuthModel) this.mModel).faceAuthentication(customerId, faceId, new CommonSubscriber<FaceAuthenticationBean>() {
            @Override
            public void getData(FaceAuthenticationBean bean) {
                ((FaceRecognitionFragment) CompleteAuthPresenter2.this.mView).cancelLoadingDialog();
                ((FaceRecognitionFragment) CompleteAuthPresenter2.this.mView).showLivenessResult(true);
            }

            @Override
            public void showExtraOp(String message) {
                ((FaceRecognitionFragment) CompleteAuthPresenter2.this.mView).cancelLoadingDialog();
                ((FaceRecognitionFragment) CompleteAuthPresenter2.this.mView).showLivenessResult(false);
            }

            @Override
            public void netConnectError() {
                ((FaceRecognitionFragment) CompleteAuthPresenter2.this.mView).cancelLoadingDialog();
                ((FaceRecognitionFragment) CompleteAuthPresenter2.this.mView).showLivenessResult(false);
            }
        });
    }
}
