/*
 * Holds five request methods. Each builds one API call, composes it with RxUtil's helper for the
 * held fragment and subscribes the caller's subscriber. Both services arrive by field injection
 * after construction, so every method needs an injected instance. faceAuthentication and the two
 * recognition methods report through CommonSubscriber, while submitNext and verify take
 * Common2Subscriber.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.api.BigDataApiService;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.FaceAuthenticationBean;
import com.taldatec.loan.ui.usercenter.bean.IdCardRecognitionBean;
import com.taldatec.loan.utils.net.Common2Subscriber;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * Identity card and face requests of IdentityFragment: bigDataApi reads the card photos,
 * authenticationApi checks and stores the identity.
 */
public class IdCardModel extends BaseModel {
    /**
     * Used by faceAuthentication, submitNext and verify.
     */
    @Inject
    AuthenticationApiService authenticationApi;
    /**
     * Used only by the two card recognition methods.
     */
    @Inject
    BigDataApiService bigDataApi;
    private final RxFragment fragment;

    @Inject
    public IdCardModel(RxFragment fragment) {
        this.fragment = fragment;
    }

    public void faceAuthentication(String faceToken, String customerId, CommonSubscriber<FaceAuthenticationBean> subscriber) {
        authenticationApi.faceAuthentication(customerId, faceToken)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * Front and back use separate endpoints but share the result type IdCardRecognitionBean, so a
     * caller can use one kind of handler for both.
     */
    public void recognizeIdCardFront(String customerId, String idFrontToken, CommonSubscriber<IdCardRecognitionBean> subscriber) {
        bigDataApi.idCardFront(customerId, idFrontToken)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * Same chain as the front side, sending idBackToken to the back endpoint.
     */
    public void recognizeIdCardBack(String customerId, String idBackToken, CommonSubscriber<IdCardRecognitionBean> subscriber) {
        bigDataApi.idCardBack(customerId, idBackToken)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * The caller reads the code itself, so any answer reaches getData.
     */
    public void submitNext(String customerId, String name, String idNumber, Common2Subscriber<BaseEntity> subscriber) {
        authenticationApi.submitIdentity(customerId, name, idNumber)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * Sends the face token and card token together with the customer id, and uses the same
     * subscriber type as submitNext.
     */
    public void verify(String customerId, String faceToken, String idCardToken, Common2Subscriber<BaseEntity> subscriber) {
        authenticationApi.verifyFace(customerId, faceToken, idCardToken)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }
}
