/*
 * Backs the registration screen. registerUser submits phone, pin, SMS code, app version, customer
 * id and use type, and on success asks the view to move on to password setup. loginAfterRegister
 * logs in, stores phone number, customer id, token and nickname in ImplPreferencesHelper, then
 * chains into loadSystemInfo, whose outcome picks the next screen. requestRegisterSmsCode calls
 * the model's findPassword and, on a reply, toasts the server message and returns to login.
 * Failure callbacks toast and close the loading dialog, except in loadSystemInfo, where they go
 * straight to the main screen.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.RegistActivity;
import com.taldatec.loan.ui.usercenter.bean.GetSmsInfo;
import com.taldatec.loan.ui.usercenter.bean.LoginInfo;
import com.taldatec.loan.ui.usercenter.bean.SystemInfo;
import com.taldatec.loan.ui.usercenter.model.LoginModel2;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.prefs.ImplPreferencesHelper;

import javax.inject.Inject;

public class RegistPresenter extends RxPresenter<RegistActivity, LoginModel2> {

    @Inject
    public RegistPresenter() {
    }

    /**
     * A reply with data.successed true keeps the loading dialog open and calls
     * submitPasswordSetup; false cancels it and toasts info.message; a null reply changes nothing.
     */
    public void registerUser(String phoneNum, String pin, String code, String appVersion, String customerId, int useType){
        mModel.register(phoneNum, pin, code,appVersion,customerId, useType,new CommonSubscriber(){


            @Override
            public void getData(BaseEntity model) {
                onRegisterResult((GetSmsInfo)model);
            }

            public void onRegisterResult(GetSmsInfo info){
                if(info != null){
                    if(info.data.successed){
                        mView.submitPasswordSetup();
                    }else{
                        mView.cancelLoadingDialog();
                        mView.showToast(info.message);
                    }
                }
            }

            @Override
            public void showExtraOp(String str) {
                mView.showToast(str);
                mView.cancelLoadingDialog();
            }

            @Override
            public void netConnectError() {
                mView.showToast("网络连接错误");
                mView.cancelLoadingDialog();
            }
        });
    }

    /**
     * Goes through mModel.findPassword. Any reply reaching getData, whatever its content, cancels
     * the dialog, toasts info.message and sends the view to login.
     */
    public void requestRegisterSmsCode(String phoneNum, String appVersion, String customerId, int useType){
        mModel.findPassword(phoneNum, appVersion,customerId,useType,new CommonSubscriber(){

            @Override
            public void getData(BaseEntity model) {
                onSmsResult((GetSmsInfo)model);
            }

            public void onSmsResult(GetSmsInfo info){
                mView.cancelLoadingDialog();
                mView.showToast(info.message);
                mView.goToLogin();
            }

            @Override
            public void showExtraOp(String str) {
                mView.cancelLoadingDialog();
                mView.showToast(str);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("网络连接错误");
            }
        });
    }

    /**
     * On success the session values from info.data.data are stored, and the dialog stays open
     * until loadSystemInfo answers. On failure the message is toasted and the dialog closed.
     */
    public void loginAfterRegister(String phoneNum,String pwd, String code, String appVersion,int useType){
        mModel.login(phoneNum, pwd, code,appVersion,useType,new CommonSubscriber(){

            @Override
            public void getData(BaseEntity model) {
                onLoginResult((LoginInfo)model);
            }

            public void onLoginResult(LoginInfo info){
                if(info.data.successed){
                    ImplPreferencesHelper preferencesHelper = new ImplPreferencesHelper();
                    preferencesHelper.setPhoneNum(info.data.data.phoneNum);
                    preferencesHelper.setCustomerId(info.data.data.customerId);
                    preferencesHelper.setToken(info.data.data.tokenCode);
                    preferencesHelper.setNickName(info.data.data.nickName);
                    loadSystemInfo();
                }else{
                    mView.showToast(info.message);
                    mView.cancelLoadingDialog();
                }
            }

            @Override
            public void showExtraOp(String str) {
                mView.showToast(str);
                mView.cancelLoadingDialog();
            }

            @Override
            public void netConnectError() {
                mView.showToast("网络连接错误");
                mView.cancelLoadingDialog();
            }
        });
    }

    /**
     * Only a reply reaching getData goes to handleSystemInfo; both failure callbacks cancel the
     * dialog and skip to the main screen without a toast.
     */
    public void loadSystemInfo(){
        mModel.fetchSystemInfo(new CommonSubscriber(){

            @Override
            public void getData(BaseEntity model) {
                onSystemInfo((SystemInfo)model);
            }

            public void onSystemInfo(SystemInfo model){
                mView.cancelLoadingDialog();
                mView.handleSystemInfo(model);
            }

            @Override
            public void showExtraOp(String str) {
                mView.cancelLoadingDialog();
                mView.skipToMain();
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.skipToMain();
            }
        });
    }
}
