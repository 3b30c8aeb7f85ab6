/*
 * Runs the repayment screen and reports every result back to the RepayModeH5Activity view. It
 * covers a one-key repayment check, a third-party payment, a rewind call after payment succeeds,
 * and a failure dialog that offers a retry or a phone call to customer service. pay saves its
 * arguments in fields so that the retry in showConfirmDialog can send the same request again. A
 * successful mode "1" payment saves the response data, and onPaySuccess later reads its app id.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldatec.loan.R;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.repayment.activity.RepayModeH5Activity;
import com.taldatec.loan.ui.repayment.bean.PayEntity;
import com.taldatec.loan.ui.repayment.bean.RewindEntity;
import com.taldatec.loan.ui.repayment.widget.PayFailedDialog;
import com.taldatec.loan.ui.usercenter.bean.BusinessIdentyCheckInfo;
import com.taldatec.loan.ui.usercenter.model.RepaymentModel;
import com.taldatec.loan.utils.ToastUtils;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import javax.inject.Inject;

public class RepayPresenter extends RxPresenter<RepayModeH5Activity, RepaymentModel> {

    /**
     * Request code passed to requestPermissions in callService. The activity's permission callback
     * has to check this value to know the CALL_PHONE request came from here.
     */
    public static final int REQUEST_CALL_PHONE = 8218;

    @Inject
    PreferencesHelper preferencesHelper;

    /**
     * payData is set only after a successful mode "1" response. onPaySuccess dereferences it, so
     * that response must come first.
     */
    private PayEntity.DataBean payData;
    /**
     * payMode through remark hold the arguments of the latest pay call, so the retry button
     * repeats exactly that request. They stay null until pay has run once.
     */
    private String payMode;
    private String orderNo;
    private String payChannel;
    private String amount;
    private String remark;

    @Inject
    public RepayPresenter() {
    }

    public void checkBusinessIdentity(String token, String orderNo, String userId) {
        // The response is cast to BusinessIdentyCheckInfo. State 1 reports success with the server
        // remark, any other state reports failure with the remark, and a response without data
        // shows nothing.
        mModel.repayOneKey(token, orderNo, userId, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity baseEntity) {
                handleCheckResult((BusinessIdentyCheckInfo) baseEntity);
            }

            public void handleCheckResult(BusinessIdentyCheckInfo result) {
                if (result.getData() != null) {
                    if (1 == result.getData().getState()) {
                        mView.onRepaySuccess(result.getData().getRemark());
                    } else {
                        mView.onRepayFailed(result.getData().getRemark());
                    }
                }
            }

            @Override
            public void showExtraOp(String message) {
                // Server-side errors go through the same failure callback as a state other than 1,
                // so the view handles both the same way.
                mView.onRepayFailed(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    public void submitRequest(String token, String userId) {
        // The model takes userId before token, which is the reverse of this method's parameter
        // order.
        mModel.fetchAlipayUrl(userId, token, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity baseEntity) {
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
     * The fields are set before the request goes out, so they already hold these values when a
     * later retry reads them. The appId argument is stored as orderNo.
     */
    public void pay(String payMode, String appId, String payChannel, String payAmount, String remark) {
        this.payMode = payMode;
        this.orderNo = appId;
        this.payChannel = payChannel;
        this.amount = payAmount;
        this.remark = remark;
        mModel.payByThirdParty(payMode, appId, payChannel, payAmount, remark, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity baseEntity) {
                handlePayResult((PayEntity)baseEntity);
            }

            public void handlePayResult(PayEntity result) {
                // The loading dialog is closed before the result is checked, so every branch
                // clears it, including a null result that otherwise does nothing.
                mView.cancelLoadingDialog();
                if (result == null || result.getData() == null) {
                } else if (result.getData().getState() == 1) {
                    // With state 1, mode "0" closes the screen. Mode "1" with a non-empty pay URL
                    // saves the data and opens that URL. Any other mode, or mode "1" with an empty
                    // URL, only closes the loading dialog.
                    if ("0".equals(RepayPresenter.this.payMode)) {
                        mView.finish();
                    } else if ("1".equals(RepayPresenter.this.payMode)
                            && !TextUtils.isEmpty(result.getData().getPayUrl())) {
                        payData = result.getData();
                        mView.startAlipayPay(payData.getPayUrl());
                    }
                } else {
                    // A state other than 1 shows the server remark as a toast and leaves the
                    // screen open for another try.
                    ToastUtils.showShort(result.getData().getRemark());
                }
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
                ToastUtils.showShort(message);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                ToastUtils.showShort("网络异常");
            }
        });
    }

    public void onPaySuccess() {
        // Sends the app id saved by the mode "1" pay response with the fixed argument "2". Every
        // outcome, success, server error or network error, closes the loading dialog and finishes
        // the screen.
        mModel.rewind(payData.getAppId(), "2", new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity baseEntity) {
                handleRewindResult((RewindEntity)baseEntity);
            }

            public void handleRewindResult(RewindEntity result) {
                mView.cancelLoadingDialog();
                mView.finish();
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
                mView.finish();
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.finish();
            }
        });
    }

    public void showConfirmDialog() {
        // The dialog is attached to the view activity. Retry resends the saved pay arguments, and
        // contact-service opens the call dialog.
        PayFailedDialog dialog = new PayFailedDialog(mView, R.style.custom_dialog);
        dialog.setListener(new PayFailedDialog.PayFailedListener() {
            @Override
            public void onRepay() {
                pay(payMode, orderNo, payChannel, amount, remark);
            }

            @Override
            public void onLinkService() {
                callService();
            }
        });
        dialog.show();
    }

    public void callService() {
        // Builds a dialog from dialog_call_service with cancel and confirm buttons. Confirm
        // dismisses the dialog first, then either asks for permission or places the call.
        Dialog mDialog = new Dialog(mView, R.style.custom_dialog);
        View dialogView = LayoutInflater.from(mView).inflate(R.layout.dialog_call_service,
                null);
         // Full width and content height, applied to the inflated view before it becomes the
         // dialog content.
         ViewGroup.LayoutParams params = new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,
         ViewGroup.LayoutParams.WRAP_CONTENT);
         // Final copy so the anonymous click listeners can refer to the dialog.
         final Dialog finalMDialog = mDialog;
         dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
         finalMDialog.dismiss();
         }
         });
         dialogView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
         finalMDialog.dismiss();
            // ACTION_CALL dials without the dialer screen and needs CALL_PHONE. If the permission
            // is missing, the method asks for it and returns without calling, so the call only
            // happens on a later confirm after the permission is granted.
            if (ActivityCompat.checkSelfPermission(mView, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mView,
                        new String[]{Manifest.permission.CALL_PHONE},
                        REQUEST_CALL_PHONE);
                return;
            }
             Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000"));
             mView.startActivity(intent);
         }
         });
         dialogView.setLayoutParams(params);
         mDialog.setContentView(dialogView);
         // The back key or a touch outside the dialog also closes it.
         mDialog.setCancelable(true);
         mDialog.setCanceledOnTouchOutside(true);
         mDialog.show();
    }
}
