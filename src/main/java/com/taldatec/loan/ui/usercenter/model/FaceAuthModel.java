/*
 * Wraps one AuthenticationApiService call. The customer id and face id are sent, the chain is
 * composed through RxUtil's helper for the held fragment, and the caller's subscriber receives a
 * FaceAuthenticationBean or the error. authenticationApi is set by field injection after
 * construction.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.FaceAuthenticationBean;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * Sends the face verification result of FaceRecognitionFragment.
 */
public class FaceAuthModel extends BaseModel {
    @Inject
    AuthenticationApiService authenticationApi;
    private final RxFragment fragment;

    @Inject
    public FaceAuthModel(RxFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both ids are forwarded unchanged and in this order.
     */
    public void faceAuthentication(String customerId, String faceId, CommonSubscriber<FaceAuthenticationBean> subscriber) {
        authenticationApi.faceAuthentication(customerId, faceId)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }
}
