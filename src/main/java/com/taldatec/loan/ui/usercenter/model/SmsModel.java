/*
 * Sends and checks SMS verification codes through UserApiService. getSmsCode forwards customer id,
 * send type, phone, business type and version, and checkSmsCode forwards phone and code. Both
 * compose with RxUtil.rxSchedulerHelper for the stored activity and report through the caller's
 * GetSmsInfo subscriber. apiService is field-injected, so the model must be injected before either
 * call.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.GetSmsInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class SmsModel extends BaseModel {
    @Inject
    UserApiService apiService;
    RxAppCompatActivity activity;

    @Inject
    public SmsModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void getSmsCode(String customerId, String sendType, String mobilephone, String biztype, int upVersion,
                           CommonSubscriber<GetSmsInfo> subscriber) {
        apiService.getSmsCode(customerId, sendType, mobilephone, biztype, upVersion).compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void checkSmsCode(String mobilePhone, String validateCode, CommonSubscriber<GetSmsInfo> subscriber) {
        apiService.checkSms(mobilePhone, validateCode)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
