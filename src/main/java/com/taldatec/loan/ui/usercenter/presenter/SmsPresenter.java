/*
 * A presenter for the SMS-code screen with three jobs. It requests a verification code, checks a
 * code the user entered before moving the view to registration, and shows a dialog that can place
 * a call to a service line. The network results come back through CommonSubscriber callbacks,
 * which update mView. The activity passed to the constructor is used only for building the dialog,
 * checking permissions and starting the call intent.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldatec.loan.R;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.model.SmsModel;
import com.taldatec.loan.ui.usercenter.activity.SmsActivity;
import com.taldatec.loan.ui.usercenter.bean.GetSmsInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class SmsPresenter extends RxPresenter<SmsActivity, SmsModel> {
    /**
     * This request code is passed to requestPermissions, so the activity's permission-result
     * callback can tell this request apart from others.
     */
    public static final int REQUEST_CALL_PHONE = 8908;

    private final RxAppCompatActivity activity;

    @Inject
    public SmsPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Unlike checkSmsCode, this method does not open the loading dialog itself. It only cancels it
     * in each callback.
     */
    public void getSmsInfo(String userName, String userNumber, String type, String mobile, int sex) {
        mModel.getSmsCode(userName, userNumber, type, mobile, sex, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity data) {
                handleSmsCheckResult((GetSmsInfo) data);
            }

            public void handleSmsCheckResult(GetSmsInfo smsInfo) {
                mView.cancelLoadingDialog();
                // The server message is shown whether or not the send succeeded. The countdown
                // then starts only when data.successed is true, and smsInfo.data must be non-null
                // to reach that check.
                if (smsInfo.message != null) {
                    mView.showToast(smsInfo.message);
                }
                if (smsInfo.data.successed) {
                    mView.startCountDown();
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


    public void checkSmsCode(String mobile, String userNumber) {
        mView.showLoadingDialog();
        mModel.checkSmsCode(mobile, userNumber, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity data) {
                handleCheckSmsResult((GetSmsInfo) data);
            }

            // On success the view goes to registration without a toast. On failure the server
            // message is shown.
            public void handleCheckSmsResult(GetSmsInfo smsInfo) {
                mView.cancelLoadingDialog();
                if (smsInfo.data.successed) {
                    mView.goToRegist();
                } else {
                    mView.showToast(smsInfo.message);
                }
            }

            @Override
            public void showExtraOp(String message) {
                mView.showToast(message);
                mView.cancelLoadingDialog();
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.netError();
            }
        });
    }

    /**
     * The tv_cancel and tv_confirm views must exist in dialog_call_service. Both buttons dismiss
     * the dialog first, and so do a back press or a tap outside it.
     */
    public void showCallServiceDialog() {

        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_call_service, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // ACTION_CALL dials without a further prompt and needs CALL_PHONE. If that
                // permission is missing, the listener requests it and returns without dialing.
                if (ActivityCompat.checkSelfPermission(activity,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity
                            , new String[]{Manifest.permission.CALL_PHONE}
                            , REQUEST_CALL_PHONE);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:4000000000"));
                activity.startActivity(intent);
            }
        });

        // The MATCH_PARENT width is set on the inflated view here, because it was inflated with a
        // null parent and so carries no layout params from the XML.
        view.setLayoutParams(layoutParams);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
