/*
 * Handles password reset through ResetPwdModel. requestResetSmsCode calls the model's
 * resetPassword and calls onResetPwdSuccess on the view when data.successed is true. resetPwd
 * calls the model's login with phone number, pwd and SMS code. A successful login writes phone
 * number, customer id, token and nickname to ImplPreferencesHelper, cancels the loading dialog and
 * goes to the main screen.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.ResetPwdActivity;
import com.taldatec.loan.ui.usercenter.bean.GetSmsInfo;
import com.taldatec.loan.ui.usercenter.bean.LoginInfo;
import com.taldatec.loan.ui.usercenter.model.ResetPwdModel;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.prefs.ImplPreferencesHelper;

import javax.inject.Inject;

/**
 * 重置密码presneter
 */
public class ResetPwdPresenter extends RxPresenter<ResetPwdActivity, ResetPwdModel>{

    @Inject
    public ResetPwdPresenter() {
    }

    /**
     * No callback here touches the loading dialog. An unsuccessful reply toasts info.message, and
     * showExtraOp and a network failure toast their own text.
     */
    public void requestResetSmsCode(String phoneNum,String customerId,String token,String appVersion,int type){
        mModel.resetPassword(phoneNum, customerId, token,appVersion,type,new CommonSubscriber(){

            @Override
            public void getData(BaseEntity model) {
                onSmsResult((GetSmsInfo) model);
            }

            public void onSmsResult(GetSmsInfo info){
                if(info.data.successed){
                    mView.onResetPwdSuccess();
                }else{
                    mView.showToast(info.message);
                }
            }

            @Override
            public void showExtraOp(String str) {
                mView.showToast(str);
            }

            @Override
            public void netConnectError() {
                mView.showToast("网络连接错误");
            }
        });
    }

    /**
     * Only the successful path cancels the loading dialog. An unsuccessful reply, showExtraOp and
     * a network error just toast.
     */
    public void resetPwd(String phoneNum,String pwd,String smsCode,String appVersion,int useType){
        mModel.login(phoneNum,pwd,smsCode,appVersion,useType,new CommonSubscriber(){

            @Override
            public void getData(BaseEntity model) {
                onLoginResult((LoginInfo) model);
            }

            public void onLoginResult(LoginInfo info){
                if(info.data.successed){
                    ImplPreferencesHelper preferencesHelper = new ImplPreferencesHelper();
                    preferencesHelper.setPhoneNum(info.data.data.phoneNum);
                    preferencesHelper.setCustomerId(info.data.data.customerId);
                    preferencesHelper.setToken(info.data.data.tokenCode);
                    preferencesHelper.setNickName(info.data.data.nickName);
                    mView.cancelLoadingDialog();
                    mView.goToMain();
                }else{
                    mView.showToast(info.message);

                }
            }

            @Override
            public void showExtraOp(String str) {
                mView.showToast(str);
            }

            @Override
            public void netConnectError() {
                mView.showToast("网络连接错误");
            }
        });
    }
}
