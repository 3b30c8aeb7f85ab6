/*
 * Issues the login-screen requests of UserApiService: password recovery, registration, login and a
 * system-info fetch. Every method passes its arguments straight through in the order received and
 * composes the Observable with RxUtil.rxSchedulerHelper for the stored activity. It then
 * subscribes the caller's CommonSubscriber, the only path by which results or errors return.
 * LoginModelMembersInjector2 assigns apiService after the constructor stores the activity, so
 * calls must wait for injection.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.GetSmsInfo;
import com.taldatec.loan.ui.usercenter.bean.LoginInfo;
import com.taldatec.loan.ui.usercenter.bean.SystemInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class LoginModel2 extends BaseModel {

    @Inject
    UserApiService apiService;
    /**
     * Package-private and not final, unlike the activity field in BusinessPwdModel, so code in the
     * same package can reassign it.
     */
    RxAppCompatActivity activity;

    @Inject
    public LoginModel2(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void findPassword(String mobilephone, String validateCode, String password, int upVersion, CommonSubscriber<GetSmsInfo> subscriber) {
        apiService.findPwd(mobilephone, validateCode, password, upVersion)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void register(String mobilephone, String invitorMobile, String validateCode, String password, String loginOs, int upVersion, CommonSubscriber<GetSmsInfo> subscriber) {
        apiService.regist(mobilephone, invitorMobile, validateCode, password, loginOs, upVersion)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void login(String mobilephone, String password, String loginOs, String device, int upVersion, CommonSubscriber<LoginInfo> subscriber) {
        apiService.login(mobilephone, password, loginOs, device, upVersion)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void fetchSystemInfo(CommonSubscriber<SystemInfo> subscriber){
        apiService.getSystemInfo()
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
