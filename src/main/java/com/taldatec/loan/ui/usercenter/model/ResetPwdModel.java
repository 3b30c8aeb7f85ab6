/*
 * Sends a password-change request through UserApiService.reSetPwd and a login call. Each is
 * composed with RxUtil.rxSchedulerHelper for the stored activity and delivered to the caller's
 * subscriber. ResetPwdModelMembersInjector fills apiService after construction.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.GetSmsInfo;
import com.taldatec.loan.ui.usercenter.bean.LoginInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class ResetPwdModel extends BaseModel {
    @Inject
    UserApiService apiService;
    RxAppCompatActivity activity;

    @Inject
    public ResetPwdModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void resetPassword(String oldPwd, String newPwd, String customerId, String validateCode,
                              int upVersion, CommonSubscriber<GetSmsInfo> subscriber) {
        apiService.reSetPwd(oldPwd, newPwd, customerId, validateCode, upVersion).compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void login(String oldPwd, String newPwd, String customerId, String validateCode,
                      int upVersion, CommonSubscriber<LoginInfo> subscriber) {
        // The five values go to apiService.login positionally, in the order received, the same
        // shape as the reSetPwd call above.
        apiService.login(oldPwd, newPwd, customerId, validateCode, upVersion).compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
