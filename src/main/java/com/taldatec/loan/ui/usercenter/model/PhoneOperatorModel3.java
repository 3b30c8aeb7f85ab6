/*
 * Wraps the network calls of the phone operator authorisation flow. Each public method takes a
 * request the caller built, sends it through juxinliApi or authenticationApi, composes it with
 * RxUtil.rxSchedulerHelper(activity) and subscribes the caller's subscriber. The class keeps no
 * state of its own beyond the two services and the activity. The caller drives the order of the
 * steps (login, SMS, result query, recording); nothing here checks that order.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.api.JuxinliApiService;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.BqsOperatorBean;
import com.taldatec.loan.ui.usercenter.bean.BqsRequestBean;
import com.taldatec.loan.ui.usercenter.bean.PhoneOperator;
import com.taldatec.loan.ui.usercenter.bean.PhoneOperatorBean;
import com.taldatec.loan.utils.net.Common2Subscriber;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Phone operator authorisation by SMS code for SmsOperatorActivity: juxinliApi logs in to the
 * operator (both providers), authenticationApi records the results.
 */
public class PhoneOperatorModel3 extends BaseModel {
    /**
     * Assigned by PhoneOperatorModel3_MembersInjector from its provider; it is package-private so
     * that injector can write it directly.
     */
    @Inject
    JuxinliApiService juxinliApi;
    @Inject
    AuthenticationApiService authenticationApi;
    /**
     * Every method passes this to RxUtil.rxSchedulerHelper, so all requests of one model are
     * composed against the activity the factory supplied.
     */
    private final RxAppCompatActivity activity;

    /**
     * The constructor only stores the activity. juxinliApi and authenticationApi stay null until
     * the members injector runs, so an instance built directly with new cannot make any call.
     */
    @Inject
    public PhoneOperatorModel3(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Posts the SMS code the user typed for the given operator website. The response is a plain
     * BaseEntity, and the result reaches the caller only through the subscriber.
     */
    public void submitOperatorCode(String customerId, String token, String website, String verificationCode, CommonSubscriber<BaseEntity> subscriber) {
        authenticationApi.submitOperatorCode(customerId, token, website, verificationCode)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Login and SMS sending go to the same service; the bean says which step it is.
     */
    public void loginPhoneOperator(PhoneOperatorBean bean, Common2Subscriber<PhoneOperator> subscriber) {
        juxinliApi.phoneOperator(bean)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Identical in body to loginPhoneOperator, and callers choose between the two only by name.
     * Keep both in step when the call chain changes.
     */
    public void sendPhoneOperatorSms(PhoneOperatorBean bean, Common2Subscriber<PhoneOperator> subscriber) {
        juxinliApi.phoneOperator(bean)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * The four second-provider steps go to one service; the request bean says which step it is.
     */
    public void loginBqsOperator(BqsRequestBean bean, Common2Subscriber<BqsOperatorBean> subscriber) {
        juxinliApi.bqsPhoneOperator(bean)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Same body as loginBqsOperator. This method, queryBqsResult and sendBqsSecondAuthSms differ
     * from it only by name, so the contents of the bean the caller fills decide the step.
     */
    public void sendBqsLoginSms(BqsRequestBean bean, Common2Subscriber<BqsOperatorBean> subscriber) {
        juxinliApi.bqsPhoneOperator(bean)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Polled or called once by the caller for the provider's result. Nothing here repeats the
     * request or waits.
     */
    public void queryBqsResult(BqsRequestBean bean, Common2Subscriber<BqsOperatorBean> subscriber) {
        juxinliApi.bqsPhoneOperator(bean)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void sendBqsSecondAuthSms(BqsRequestBean bean, Common2Subscriber<BqsOperatorBean> subscriber) {
        juxinliApi.bqsPhoneOperator(bean)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Records the outcome of an operator attempt. resultCode and resultDesc are sent together with
     * the customer, the mobile number, the SMS code and phoneNum exactly as given; the model
     * neither checks nor transforms any of them.
     */
    public void uploadOperatorLog(String customerId, String mobile, String smsCode, String phoneNum, String resultCode, String resultDesc, CommonSubscriber<BaseEntity> subscriber) {
        authenticationApi.uploadOperatorLog(customerId, mobile, smsCode, phoneNum, resultCode, resultDesc)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
