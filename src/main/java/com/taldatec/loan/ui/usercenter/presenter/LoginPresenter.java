/*
 * Logs the user in through LoginModel and then loads global system info, strictly in that order,
 * because onLoginInfo starts loadSystemInfo only after a successful login. On success, the phone
 * number, customer id, token and nickname are written to preferences before the second request.
 * The loading dialog opened by the view stays up across both requests. Login failures close it and
 * show a message, while a system-info failure still closes it and continues to the main screen.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.LoginActivity;
import com.taldatec.loan.ui.usercenter.bean.LoginInfo;
import com.taldatec.loan.ui.usercenter.bean.SystemInfo;
import com.taldatec.loan.ui.usercenter.model.LoginModel;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.prefs.ImplPreferencesHelper;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginActivity, LoginModel> {

    /**
     * Set by LoginPresenter_MembersInjector after construction; onLoginInfo writes through its own
     * new ImplPreferencesHelper rather than through this field.
     */
    @Inject
    PreferencesHelper preferencesHelper;

    /**
     * Default constructor.
     */
    @Inject
    public LoginPresenter() {
    }

    public void login(String phoneNum, String password, String smsCode, String deviceId, int channel) {
        mModel.login(phoneNum, password, smsCode, deviceId, channel, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity data) {
                onLoginInfo((LoginInfo) data);
            }

            public void onLoginInfo(LoginInfo data) {
                // The successed flag inside the reply decides the branch. On success the loading
                // dialog is deliberately left open, because loadSystemInfo closes it when its
                // reply arrives.
                if (data.data.successed) {
                    ImplPreferencesHelper helper = new ImplPreferencesHelper();
                    helper.setPhoneNum(data.data.data.phoneNum);
                    helper.setCustomerId(data.data.data.customerId);
                    helper.setToken(data.data.data.tokenCode);
                    helper.setNickName(data.data.data.nickName);
                    loadSystemInfo();
                } else {
                    mView.cancelLoadingDialog();
                    mView.showToast(data.message);
                }
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("网络连接错误");
            }
        });
    }

    /**
     * 获取全局信息
     */
    public void loadSystemInfo() {
        mModel.loadSystemInfo(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity data) {
                onSystemInfo((SystemInfo) data);
            }

            // On success the system info goes to handleSystemInfo. Server errors and network
            // failures both skip it and call proceedToMain, so a failed system-info request never
            // blocks entry after login.
            public void onSystemInfo(SystemInfo data) {
                mView.cancelLoadingDialog();
                mView.handleSystemInfo(data);
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
                mView.proceedToMain();
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.proceedToMain();
            }
        });
    }
}
