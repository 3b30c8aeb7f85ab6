/*
 * Drives the phone-carrier information screen: it posts carrier login data through
 * PhoneOperatorModel2, reads the code in the reply, and tells PhoneOperatorActivity to close its
 * loading dialog, open an SMS prompt, show a toast or close. There are two entry points.
 * submitOperatorInfo branches on numeric process codes and submitBqsOperatorInfo on string CCOM
 * result codes, and each hands off to submitVerifyCode on one code (10008 or CCOM1000). Success
 * code 0 and unmatched codes are reported through saveOperatorRecord. Failures on the numeric path
 * also call loadOperatorToken to request a fresh token for the view. Every method works through
 * mModel and mView inherited from RxPresenter.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import android.text.TextUtils;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.PhoneOperatorActivity;
import com.taldatec.loan.ui.usercenter.bean.BqsOperatorBean;
import com.taldatec.loan.ui.usercenter.bean.BqsRequestBean;
import com.taldatec.loan.ui.usercenter.bean.OperatorTokenBean;
import com.taldatec.loan.ui.usercenter.bean.PhoneOperator;
import com.taldatec.loan.ui.usercenter.bean.PhoneOperatorBean;
import com.taldatec.loan.ui.usercenter.model.PhoneOperatorModel2;
import com.taldatec.loan.ui.usercenter.widget.OperatorSuccessDialog;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.ToastUtils;
import com.taldatec.loan.utils.net.Common2Subscriber;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class PhoneOperatorPresenter extends RxPresenter<PhoneOperatorActivity, PhoneOperatorModel2> {

    @Inject
    public PhoneOperatorPresenter() {
    }

    /**
     * code and reqId are not sent with bean; they are carried into the callback, where code goes
     * to submitVerifyCode or saveOperatorRecord and reqId only to saveOperatorRecord. Nothing here
     * opens the loading dialog. Every branch cancels it except 10008, which leaves it open for
     * submitVerifyCode's callbacks to close.
     */
    public void submitOperatorInfo(final PhoneOperatorBean bean ,final String code,final String reqId){
        mModel.fetchPhoneOperator(bean, new Common2Subscriber(){

            @Override
            public void getData(Object model) {
                // The reply arrives as Object and is cast before any branch runs, so a reply of
                // another type throws ClassCastException here.
                onOperatorResult((PhoneOperator)model);
            }

            public void onOperatorResult(PhoneOperator model){
                if(model != null && model.getData() != null) {
                    // 10008 chains straight into submitVerifyCode, reusing the token and password
                    // from the original bean with the caller's code; nothing is recorded on this
                    // path.
                    if(10008 == model.getData().getProcess_code()){
                        submitVerifyCode(AndroidUtil.getCustomerId(),bean.getToken(),bean.getPassword(),code);
                    }else if(10002 == model.getData().getProcess_code() || 10017 == model.getData().getProcess_code() || 10018 == model.getData().getProcess_code()){
                        mView.cancelLoadingDialog();
                        mView.openSmsVerify();
                    }else if(model.getData().getProcess_code() == 0){
                        mView.cancelLoadingDialog();
                        new OperatorSuccessDialog.OperatorSuccessDialogBuilder(mView).create().show();

                        saveOperatorRecord(code,reqId,"0",model.getData().getContent());
                    }else {
                        mView.cancelLoadingDialog();
                        mView.showToast(model.getData().getContent());
                        saveOperatorRecord(code,reqId,String.valueOf(model.getData().getProcess_code()),model.getData().getContent());
                        loadOperatorToken(AndroidUtil.getCustomerId());
                    }
                }else{
                    // Reached when the model or its data is null: no record is saved, the token is
                    // reloaded, and a toast appears only when the model exists and its message is
                    // non-empty.
                    mView.cancelLoadingDialog();
                    loadOperatorToken(AndroidUtil.getCustomerId());
                    if(model != null && !TextUtils.isEmpty(model.getMessage())){
                        mView.showToast(model.getMessage());
                    }
                }
            }

            @Override
            public void netConnectError(){
                // A network failure also reloads the token, then toasts "网络异常" (network error).
                mView.cancelLoadingDialog();
                loadOperatorToken(AndroidUtil.getCustomerId());
                mView.showToast("网络异常");
            }
        });
    }

    /**
     * 获取token
     * @param customId
     */
    public void loadOperatorToken(String customId){
        // The reply is cast to OperatorTokenBean and passed to applyOperatorToken only when it and
        // its data are non-null; otherwise nothing happens. None of these callbacks touches the
        // loading dialog.
        mModel.fetchOperatorToken(customId,new CommonSubscriber(){

            @Override
            public void getData(BaseEntity model) {
                onOperatorToken((OperatorTokenBean)model);
            }

            public void onOperatorToken(OperatorTokenBean model){
                if(model != null && model.getData() != null){
                    mView.applyOperatorToken(model);
                }
            }

            @Override
            public void showExtraOp(String str) {
                mView.showToast(str);
            }

            @Override
            public void netConnectError() {
                mView.showToast("网络异常");
            }
        });
    }

    /**
     * Any reply reaching getData closes the dialog and the activity without reading the entity.
     * showExtraOp instead resets the page and toasts its text, while a network failure keeps the
     * page and toasts "网络异常". On the BQS path the token argument is the server's reqId.
     */
    public void submitVerifyCode(String customerId,String token,String password,String verifyCode){
        mModel.submitServerInfo(customerId, token, password, verifyCode,new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity entity) {
                mView.cancelLoadingDialog();
                mView.closeActivity();
            }

            @Override
            public void showExtraOp(String str) {
                mView.cancelLoadingDialog();
                mView.resetPage();
                mView.showToast(str);
            }


            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("网络异常");
            }
        });
    }

    /**
     * Posts bqsRequest through fetchBqsPhoneOperator and branches on the string resultCode. Both
     * SMS branches write the server's reqId back into bqsRequest, so the caller's object holds
     * that reqId afterwards.
     */
    public void submitBqsOperatorInfo(final BqsRequestBean bqsRequest, final String code, final String reqId){
        mModel.fetchBqsPhoneOperator(bqsRequest, new Common2Subscriber(){

            @Override
            public void getData(Object model) {
                onBqsResult((BqsOperatorBean)model);
            }

            public void onBqsResult(BqsOperatorBean model){
                // A null model does nothing at all; the loading dialog is not cancelled.
                if(model != null){

                    String resultCode = model.getResultCode();
                    if("CCOM1000".equals(resultCode)){
                        // CCOM1000 passes the server's reqId as the token argument, with the
                        // request's pwd and the caller's code, and leaves the dialog open for
                        // submitVerifyCode.
                        submitVerifyCode(AndroidUtil.getCustomerId(), model.getData().getReqId(),bqsRequest.getPwd(),code);
                    }else if("CCOM3069".equals(resultCode)) {
                        //需要短信验证码
                        bqsRequest.setReqId(model.getData().getReqId());
                        mView.cancelLoadingDialog();
                        // The boolean is the only difference between the two SMS branches: false
                        // for CCOM3069, true for CCOM3014.
                        mView.openSmsVerifyWithAuth(false);
                    }else if("CCOM3014".equals(resultCode)){
                        //需要二次验证码
                        bqsRequest.setReqId(model.getData().getReqId());
                        mView.cancelLoadingDialog();
                        mView.openSmsVerifyWithAuth(true);
                    }else{
                        mView.cancelLoadingDialog();
                        // If resultDesc has a bracketed part, only that part is toasted; otherwise
                        // showBqsErrorToast shows the fixed text for the code, or nothing for an
                        // unlisted one. For example, CCOM3001 with "failed [x]" shows "x", and
                        // with plain "failed" shows 密码不正确 (wrong password). The code and desc are
                        // recorded in both cases.
                        if(handleResultDesc(model.getResultDesc())){
                            showBqsErrorToast(model.getResultCode());
                        }
                        saveOperatorRecord(code,reqId,model.getResultCode(),model.getResultDesc());
                    }



                }
            }

            @Override
            public void netConnectError(){
                mView.cancelLoadingDialog();
                mView.showToast("网络异常");
            }
        });
    }

    /**
     * Sends the outcome to submitOperatorFail with the customer id and phone number from
     * AndroidUtil; it is called for success status "0" as well as for failures. All three
     * callbacks are empty, so the reply, any server message and a network failure change nothing
     * on screen.
     */
    public void saveOperatorRecord(String phoneCode,String reqId,String status,String desc){
        mModel.submitOperatorFail(AndroidUtil.getCustomerId(),AndroidUtil.getPhoneNum(), phoneCode,reqId,status,desc,new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity entity) {

            }

            @Override
            public void showExtraOp(String str) {

            }

            @Override
            public void netConnectError() {

            }
        });
    }

    /**
     * Returns false after showing the text between the first "[" and the first "]" after it. For example,
     * "Login failed [bad password]" shows "bad password". Returns true when there is no such pair or desc is null.
     */
    private boolean handleResultDesc(String desc){
        // The "]" is searched for only after the "[", so "a]b[c]" shows "c". "[]" shows an empty
        // toast and returns false, and "a[b" with no closing bracket returns true.
        int start = desc == null ? -1 : desc.indexOf("[");
        int end = start < 0 ? -1 : desc.indexOf("]", start + 1);
        if(end >= 0){
            ToastUtils.showLong(desc.substring(start+1,end));
            return false;
        }
        return true;
    }


    private void showBqsErrorToast(String resultCode){
        // A String switch compares with equals; a code with no case shows no toast.
        switch (resultCode){
            case "CCOM1000":
                ToastUtils.showLong("成功");
                break;
            case "CCOM3001":
                ToastUtils.showLong("密码不正确");
                break;
            case "CCOM3002":
                ToastUtils.showLong("reqId 无效，或已过期");
                break;
            case "CCOM3003":
                ToastUtils.showLong("未能识别手机号归属地");
                break;
            case "CCOM3005":
                ToastUtils.showLong("当前省份暂未开通运营商信息采集");
                break;
            case "CCOM3010":
                ToastUtils.showLong("请求过于频繁，请稍后再试");
                break;
            case "CCOM3012":
                ToastUtils.showLong("参数错误或操作失效");
                break;
            case "CCOM3013":
                ToastUtils.showLong("操作不合法");
                break;
            case "CCOM3014":
                ToastUtils.showLong("登录成功，请输入二次鉴权短信验证码");
                break;
            case "CCOM3015":
                ToastUtils.showLong("爬取任务正在进行中，请稍后再试");
                break;
            case "CCOM3069":
                ToastUtils.showLong("请输入登录短信验证码");
                break;
            case "CCOM4101":
                ToastUtils.showLong("访问官方网站超时，请重试");
                break;
            case "CCOM4102":
                ToastUtils.showLong("访问官方网站未知异常");
                break;
            case "CCOM4201":
                ToastUtils.showLong("账户与密码不匹配");
                break;
            case "CCOM4205":
                ToastUtils.showLong("登录短信验证码错误");
                break;
            case "CCOM4206":
                ToastUtils.showLong("二次鉴权短信验证码错误");
                break;
            case "CCOM4207":
                ToastUtils.showLong("发送登录短信验证码失败");
                break;
            case "CCOM4208":
                ToastUtils.showLong("发送二次鉴权短信验证码失败");
                break;
            case "CCOM4210":
                ToastUtils.showLong("输入的基本信息与实名信息不一致");
                break;
            case "CCOM4299":
                ToastUtils.showLong("验证码过期或错误，请重试");
                break;
            case "CCOM9999":
                ToastUtils.showLong("资信云系统异常，请联系工作人员");
                break;
        }
    }

}
