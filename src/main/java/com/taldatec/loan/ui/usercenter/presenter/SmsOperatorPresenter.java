/*
 * A presenter drives the phone-operator verification screen through two separate backends: a
 * PhoneOperatorBean flow and a BqsRequestBean flow. Each public method calls mModel with a
 * subscriber that casts the response and branches on its result code. The branch either moves the
 * view on (countdown, second-factor input, success dialog), toasts an error, or chains into
 * submitCode, which ends with finishWithSuccess. Branches that end in failure, and the
 * numeric-code success branch, also send a best-effort log through submitOperatorLog. Every branch
 * cancels the loading dialog, except those that chain into submitCode, which cancels it itself.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import android.text.TextUtils;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.model.PhoneOperatorModel3;
import com.taldatec.loan.ui.usercenter.activity.SmsOperatorActivity;
import com.taldatec.loan.ui.usercenter.bean.BqsOperatorBean;
import com.taldatec.loan.ui.usercenter.bean.BqsRequestBean;
import com.taldatec.loan.ui.usercenter.bean.PhoneOperator;
import com.taldatec.loan.ui.usercenter.bean.PhoneOperatorBean;
import com.taldatec.loan.ui.usercenter.widget.OperatorSuccessDialogBuilder;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.ToastUtils;
import com.taldatec.loan.utils.net.Common2Subscriber;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class SmsOperatorPresenter extends RxPresenter<SmsOperatorActivity, PhoneOperatorModel3> {
    @Inject
    public SmsOperatorPresenter() {
    }

    /**
     * This is the final step of both flows. It is the only place that calls finishWithSuccess, and
     * it cancels the loading dialog in each of its three outcomes.
     */
    public void submitCode(String customerId, String token, String website, String verificationCode){
        mModel.submitOperatorCode(customerId,token,website,verificationCode, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity data) {
               mView.cancelLoadingDialog();
               mView.finishWithSuccess();
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("网络异常");
            }
        });
    }

    /**
     * The smsCode and phoneNum arguments are not sent with the login. They are kept only to pass
     * to submitCode or submitOperatorLog once the result arrives.
     */
    public void checkPhoneOperator(final PhoneOperatorBean bean, final String smsCode, final String phoneNum) {
        mModel.loginPhoneOperator(bean, new Common2Subscriber() {
            @Override
            public void getData(Object data) {
                handlePhoneOperator((PhoneOperator) data);
            }

            public void handlePhoneOperator(PhoneOperator data) {
                if (data != null && data.getData() != null) {
                    // On process code 10008 the loading dialog stays open on purpose, because
                    // submitCode cancels it when it completes. Codes 10001 and 10002 show a fixed
                    // re-enter message, while 10006 shows the server content. All three clear the
                    // SMS input.
                    if (10008 == data.getData().getProcess_code()) {
                        submitCode(AndroidUtil.getCustomerId(), bean.getToken(), bean.getPassword(), smsCode);
                    } else if (10001 == data.getData().getProcess_code()
                            || 10002 == data.getData().getProcess_code()) {
                        mView.cancelLoadingDialog();
                        mView.showToast("需要再次输入短信验证码");
                        mView.resetSmsInput();
                    } else if (10006 == data.getData().getProcess_code()) {
                        mView.cancelLoadingDialog();
                        mView.showToast(data.getData().getContent());
                        mView.resetSmsInput();
                    } else if (data.getData().getProcess_code() == 0) {
                        mView.cancelLoadingDialog();
                        //爬取成功，提交log
                        submitOperatorLog(smsCode, phoneNum, "0", data.getData().getContent());
                        new OperatorSuccessDialogBuilder(mView).create().show();
                    } else {
                        mView.cancelLoadingDialog();
                        mView.showToast(data.getData().getContent());
                        //其他错误，提交log
                        submitOperatorLog(smsCode, phoneNum, String.valueOf(data.getData().getProcess_code()), data.getData().getContent());
                    }
                } else {
                    mView.cancelLoadingDialog();
                    if (data != null && !TextUtils.isEmpty(data.getMessage())) {
                        mView.showToast(data.getMessage());
                    }
                }
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("网络异常");
            }
        });
    }

    /**
     * The view receives the bean through updateOperatorInfo only on success, before the countdown
     * starts. A failed send leaves the view's operator info as it was.
     */
    public void sendPhoneSms(final PhoneOperatorBean bean) {
        mModel.sendPhoneOperatorSms(bean, new Common2Subscriber() {
            @Override
            public void getData(Object data) {
                handlePhoneOperator((PhoneOperator) data);
            }

            public void handlePhoneOperator(PhoneOperator data){
                mView.cancelLoadingDialog();
                if (data != null && data.isSuccess()) {
                    mView.updateOperatorInfo(bean);
                    mView.showToast("短信已发送");
                    mView.startCountDown();
                } else if (data != null && !TextUtils.isEmpty(data.getMessage())) {
                    mView.showToast(data.getMessage());
                }
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("网络异常");
            }
        });
    }

    /**
     * "CCOM1000" means the login went through, so the request's reqId and pwd are forwarded to
     * submitCode. "CCOM3014" asks the view for a second-factor code instead of failing.
     */
    public void checkBqsOperator(final BqsRequestBean request, final String smsCode, final String phoneNum){
        mModel.loginBqsOperator(request, new Common2Subscriber() {
            @Override
            public void getData(Object data) {
                handleBqsLogin((BqsOperatorBean) data);
            }

            public void handleBqsLogin(BqsOperatorBean data) {
                if (data != null) {
                    if ("CCOM1000".equals(data.getResultCode())) {
                        submitCode(AndroidUtil.getCustomerId(), request.getReqId(), request.getPwd(), smsCode);
                    } else if ("CCOM3014".equals(data.getResultCode())) {
                        //登陆成功，请输入二次鉴权短信验证码
                        mView.cancelLoadingDialog();
                        mView.showToast("请输入二次鉴权短信验证码");
                        mView.setVerifyAuthSms(true);
                    } else {
                        mView.cancelLoadingDialog();
                        // If showBracketedMessage finds a bracketed part, it toasts that part and
                        // returns false, so the per-code message is skipped. For example, a result
                        // description "x[y]" shows only "y". The log below is sent in both cases.
                        if (showBracketedMessage(data.getResultDesc())){
                            showErrorByCode(data.getResultCode());
                        }
                        //其他错误，提交log
                        submitOperatorLog(smsCode, phoneNum, data.getResultCode(), data.getResultDesc());
                    }
                } else {
                    mView.cancelLoadingDialog();
                }
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("网络异常");
            }
        });
    }

    /**
     * The send-login-SMS result is not logged, even on failure. Only the login and query results
     * reach submitOperatorLog.
     */
    public void sendBqsSms(BqsRequestBean bean){
        mModel.sendBqsLoginSms(bean, new Common2Subscriber() {
            @Override
            public void getData(Object data) {
                handleBqsSmsResult((BqsOperatorBean) data);
            }

            public void handleBqsSmsResult(BqsOperatorBean data) {
                mView.cancelLoadingDialog();
                if (data != null) {
                    if ("CCOM1000".equals(data.getResultCode())) {
                        mView.showToast("短信已发送");
                        mView.startCountDown();
                    } else {
                        if (showBracketedMessage(data.getResultDesc())){
                            showErrorByCode(data.getResultCode());
                        }
                    }
                }
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("网络异常");
            }
        });
    }

    /**
     * This polls the Bqs result. "CCOM1000" here also chains into submitCode with the same reqId
     * and pwd that the login branch uses.
     */
    public void queryBqsOperator(final BqsRequestBean request, final String smsCode, final String phoneNum){
        mModel.queryBqsResult(request, new Common2Subscriber() {
            @Override
            public void getData(Object data) {
                handleBqsQueryResult((BqsOperatorBean) data);
            }

            public void handleBqsQueryResult(BqsOperatorBean data) {
                if (data != null) {
                    if ("CCOM1000".equals(data.getResultCode())) {
                        //爬取成功
                        submitCode(AndroidUtil.getCustomerId(), request.getReqId(), request.getPwd(), smsCode);

                    } else {
                        mView.cancelLoadingDialog();
                        if (showBracketedMessage(data.getResultDesc())){
                            showErrorByCode(data.getResultCode());
                        }
                        //其他错误，提交log
                        submitOperatorLog(smsCode, phoneNum, data.getResultCode(), data.getResultDesc());
                    }
                } else {
                    mView.cancelLoadingDialog();
                }
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("网络异常");
            }
        });
    }

    /**
     * This follows the same pattern as sendBqsSms but hits the second-factor endpoint. The
     * repeated cancelLoadingDialog calls inside the branches do nothing extra, because the dialog
     * is already cancelled at the top of the handler.
     */
    public void sendBqsSecondSms(BqsRequestBean bean){
        mModel.sendBqsSecondAuthSms(bean, new Common2Subscriber() {
            @Override
            public void getData(Object data) {
                handleBqsSecondSmsResult((BqsOperatorBean) data);
            }

            public void handleBqsSecondSmsResult(BqsOperatorBean data) {
                mView.cancelLoadingDialog();
                if (data != null) {
                    if ("CCOM1000".equals(data.getResultCode())) {
                        //二次鉴权短信已发送
                        mView.showToast("短信已发送");
                        mView.startCountDown();
                    } else {
                        mView.cancelLoadingDialog();
                        if (showBracketedMessage(data.getResultDesc())){
                            showErrorByCode(data.getResultCode());
                        }
                    }
                } else {
                    mView.cancelLoadingDialog();
                }
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("网络异常");
            }
        });
    }

    /**
     * The customer id and the account phone come from AndroidUtil, while phoneNum is the number
     * being verified. All three callbacks are empty, so the upload is fire-and-forget and its
     * outcome never reaches the view.
     */
    public void submitOperatorLog(String smsCode, String phoneNum, String resultCode, String resultDesc) {
        mModel.uploadOperatorLog(AndroidUtil.getCustomerId(), AndroidUtil.getPhoneNum(), smsCode, phoneNum,
                resultCode, resultDesc, new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void getData(BaseEntity data) {

                    }

                    @Override
                    public void showExtraOp(String message) {

                    }

                    @Override
                    public void netConnectError() {

                    }
                });
    }

    /**
     * Toasts the text between the first "[" and the first "]" after it and returns false, so the
     * caller skips showErrorByCode. It returns true when there is no such pair or the message is
     * null. Example: "err[bad pwd]" toasts "bad pwd".
     */
    private boolean showBracketedMessage(String message){
        int start = message == null ? -1 : message.indexOf("[");
        // The search for "]" starts after "[", so a "]" that comes earlier is ignored. For
        // example, in "]x[y]" start is 2, end is 4, and the toast shows "y". When there is no "[",
        // end stays -1 and the method returns true.
        int end = start < 0 ? -1 : message.indexOf("]", start + 1);
        if (end >= 0){
            ToastUtils.showLong(message.substring(start+1,end));
            return false;
        }else{
            return true;
        }
    }

    /**
     * The code must not be null, since a switch on a null String throws NullPointerException. A
     * code not in the list shows no toast at all. This uses ToastUtils directly, not
     * mView.showToast.
     */
    private void showErrorByCode(String code){
        switch (code){
            case "CCOM3001":
                ToastUtils.showShort("密码不正确");
                break;
            case "CCOM3002":
                ToastUtils.showShort("reqId 无效，或已过期");
                break;
            case "CCOM3003":
                ToastUtils.showShort("未能识别手机号归属地");
                break;
            case "CCOM3005":
                ToastUtils.showShort("当前省份暂未开通运营商信息采集");
                break;
            case "CCOM3010":
                ToastUtils.showShort("请求过于频繁，请稍后再试");
                break;
            case "CCOM3012":
                ToastUtils.showShort("参数错误或操作失效");
                break;
            case "CCOM3013":
                ToastUtils.showShort("操作不合法");
                break;
            case "CCOM3014":
                ToastUtils.showShort("登录成功，请输入二次鉴权短信验证码");
                break;
            case "CCOM3015":
                ToastUtils.showShort("爬取任务正在进行中，请稍后再试");
                break;
            case "CCOM3069":
                ToastUtils.showShort("请输入登录短信验证码");
                break;
            case "CCOM4101":
                ToastUtils.showShort("访问官方网站超时，请重试");
                break;
            case "CCOM4102":
                ToastUtils.showShort("访问官方网站未知异常");
                break;
            case "CCOM4201":
                ToastUtils.showShort("账户与密码不匹配");
                break;
            case "CCOM4205":
                ToastUtils.showShort("登录短信验证码错误");
                break;
            case "CCOM4206":
                ToastUtils.showShort("二次鉴权短信验证码错误");
                break;
            case "CCOM4207":
                ToastUtils.showShort("发送登录短信验证码失败");
                break;
            case "CCOM4208":
                ToastUtils.showShort("发送二次鉴权短信验证码失败");
                break;
            case "CCOM4210":
                ToastUtils.showShort("输入的基本信息与实名信息不一致");
                break;
            case "CCOM4299":
                ToastUtils.showShort("验证码过期或错误，请重试");
                break;
            case "CCOM9999":
                ToastUtils.showShort("资信云系统异常，请联系工作人员");
                break;
            case "CCOM1000":
                ToastUtils.showShort("成功");
                break;
        }
    }
}
