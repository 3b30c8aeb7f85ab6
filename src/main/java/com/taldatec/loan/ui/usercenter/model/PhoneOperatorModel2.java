/*
 * Drives phone-carrier verification requests split across two services. JuxinliApiService runs the
 * carrier lookups from request beans and delivers them through Common2Subscriber.
 * AuthenticationApiService fetches an operator token and reports results through CommonSubscriber.
 * Each method composes its Observable with RxUtil.rxSchedulerHelper for the stored activity and
 * subscribes the given subscriber. The constructor sets neither service field, so both must be
 * injected before any call.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.api.JuxinliApiService;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.BqsOperatorBean;
import com.taldatec.loan.ui.usercenter.bean.BqsRequestBean;
import com.taldatec.loan.ui.usercenter.bean.OperatorTokenBean;
import com.taldatec.loan.ui.usercenter.bean.PhoneOperator;
import com.taldatec.loan.ui.usercenter.bean.PhoneOperatorBean;
import com.taldatec.loan.utils.net.Common2Subscriber;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class PhoneOperatorModel2 extends BaseModel {
    /**
     * Used by fetchPhoneOperator and fetchBqsPhoneOperator.
     */
    @Inject
    JuxinliApiService juxinliApi;
    /**
     * Used by fetchOperatorToken, submitServerInfo and submitOperatorFail.
     */
    @Inject
    AuthenticationApiService authenticationApi;
    private final RxAppCompatActivity activity;

    @Inject
    public PhoneOperatorModel2(RxAppCompatActivity activity) { this.activity=activity;}

    public void fetchPhoneOperator(PhoneOperatorBean bean, Common2Subscriber<PhoneOperator> subscriber) {
        juxinliApi.phoneOperator(bean)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void fetchOperatorToken(String customerId, CommonSubscriber<OperatorTokenBean> subscriber) {
        authenticationApi.getOperatorToken(customerId)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    //提交运营商认证结果
    public void submitServerInfo(String token, String orderNumber,String web_type,String startTime, CommonSubscriber<BaseEntity> subscriber) {
        // The four strings are forwarded unchanged in parameter order. Nothing is validated here,
        // so empty or null values reach the API call as given.
        authenticationApi.submitServer(token, orderNumber,web_type,startTime)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    //白骑士运营商认证
    public void fetchBqsPhoneOperator(BqsRequestBean bean, Common2Subscriber<BqsOperatorBean> subscriber) {
        juxinliApi.bqsPhoneOperator(bean)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    //提交运营商结果
    public void submitOperatorFail(String customerId, String web_type,String ac_result,String fail_desc, String startTime, String phoneCode,CommonSubscriber<BaseEntity> subscriber) {
        // Six strings are forwarded in parameter order, customerId first and phoneCode last.
        authenticationApi.submitOperatorFail(customerId, web_type,ac_result,fail_desc,startTime,phoneCode)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

}
