/*
 * Handles repaying a loan with a bank card for CardRepayActivity through the BindCardModel2 model.
 * It loads the customer's bound-card info, requests an SMS code for a phone and card, and submits
 * the repayment with that code. Each request reports back through CommonSubscriber callbacks that
 * call into mView. A network failure, a server message or a state flag in the response body
 * decides which view method runs. loadBindInfo and sendSmsCode read the customer id from
 * AndroidUtil, while verifyIdentity takes it as an argument.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import android.text.TextUtils;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.CardRepayActivity;
import com.taldatec.loan.ui.usercenter.bean.BindInfoEntity;
import com.taldatec.loan.ui.usercenter.bean.BusinessIdentyCheckInfo;
import com.taldatec.loan.ui.usercenter.bean.SmsCodeEntity;
import com.taldatec.loan.ui.usercenter.model.BindCardModel2;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import javax.inject.Inject;

/**
 * 银行卡还款
 */

public class CardRepayPresenter extends RxPresenter<CardRepayActivity,BindCardModel2> {

        @Inject
        PreferencesHelper preferencesHelper;
        @Inject
        public CardRepayPresenter(){}

        /**
     * 加载绑定的银行卡信息
     */
    public void loadBindInfo() {
        String customerId = AndroidUtil.getCustomerId();
        // A state of "0", or a response with no data, shows the entity's top-level message as a
        // toast. A network failure goes to mView.netError and a server error to a toast.
        mModel.queryBindCardInfo(customerId, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                onBindInfo((BindInfoEntity) baseEntity);
            }

            public void onBindInfo(BindInfoEntity bindInfo) {
                if (bindInfo.getData() != null) {
                    String state = bindInfo.getData().getState();
                    if ("1".equals(state) && bindInfo.getData().getData() != null) {
                        if (bindInfo.getData().getData().size() != 0) {
                        }
                    }else if ("0".equals(state)) {

                            mView.showToast(bindInfo.message);

                    }
                }else{
                    mView.showToast(bindInfo.message);
                }
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }

            @Override
            public void showExtraOp(String message) {
                mView.showToast(message);
            }
        });
    }

    /**
     * 发送银行卡短信验证码
     *
     */
    public void sendSmsCode(String phoneInput, String bankCardNum) {
        // The phone is checked before the card number, and only the first empty field gets a toast
        // before the method returns.
        if (TextUtils.isEmpty(phoneInput)) {
            mView.showToast("请输入手机号码");
        } else if (TextUtils.isEmpty(bankCardNum)) {
            mView.showToast("请输入银行卡号");
        } else {
            String customerId = AndroidUtil.getCustomerId();
            mModel.requestBindSmsCode(customerId, phoneInput, bankCardNum, new CommonSubscriber() {

                @Override
                public void netConnectError() {
                    mView.showToast("网络连接错误");
                }

                @Override
                public void showExtraOp(String message) {
                    mView.showToast(message);
                }

                @Override
                public void getData(BaseEntity baseEntity) {
                    onSmsCodeResult((SmsCodeEntity) baseEntity);
                }

                public void onSmsCodeResult(SmsCodeEntity smsCodeEntity) {
                    if (smsCodeEntity.getData() != null) {
                        // A state of "1" first hands the view the remark and the transNo as order
                        // number, then starts the countdown. Any other state only toasts the
                        // remark. Null data shows nothing and starts no countdown.
                        if ("1".equals(smsCodeEntity.getData().getState())) {
                            mView.showToastAndSetOrderNo(smsCodeEntity.getData().getRemark()
                                    , smsCodeEntity.getData().getTransNo());
                            mView.startSmsCountDown();
                        } else {
                            mView.showToast(smsCodeEntity.getData().getRemark());
                        }
                    }
                }
            });
        }
    }
    /**
     * Only bankId, mobile and verCode are checked, in that order, with one toast for the first
     * empty value. The values passed to repayByCard go to the model as given.
     */
    public void verifyIdentity(String customerId,String loanNo,
                               String stage, String bankId, String cardNum, String mobile, String idCard, String verCode) {
        if(TextUtils.isEmpty(bankId)){
            mView.showToast("请选择银行卡");
        }else if(TextUtils.isEmpty(mobile)){
            mView.showToast("请输入手机号");
        }else if(TextUtils.isEmpty(verCode)){
            mView.showToast("请输入短信验证码");
        }else{

            mModel.repayByCard(customerId, loanNo, cardNum, mobile, idCard, verCode, new CommonSubscriber() {
                @Override
                public void netConnectError() {
                    mView.netError();
                }

                @Override
                public void showExtraOp(String message) {
                    mView.onRepayFail(message);
                }

                @Override
                public void getData(BaseEntity baseEntity) {
                    onCheckResult((BusinessIdentyCheckInfo) baseEntity);
                }
                public void onCheckResult(BusinessIdentyCheckInfo info){
                    if(info.getData()!=null){
                        BusinessIdentyCheckInfo.DataBean infoData = info.getData();
                        // The state is compared as an int here. A value of 1 reports success with
                        // the remark, and any other value reports failure with the remark. Missing
                        // data fails with the top-level message, and a server error also goes to
                        // onRepayFail.
                        if(1 ==infoData.getState()){
                            mView.onRepaySuccess(infoData.getRemark());
                        }else{
                            mView.onRepayFail(infoData.getRemark());
                        }
                    }else{
                        mView.onRepayFail(info.message);
                    }

                }
            });
        }
    }
}
