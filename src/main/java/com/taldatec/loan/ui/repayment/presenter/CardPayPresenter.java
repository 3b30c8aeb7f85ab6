/*
 * Drives the two screens of adding a pay card. Step 1 checks the card number with the model and
 * hands the bank info back to CardPayStep1Activity, then bindCard packs the entered values into a
 * BindStep1 and moves to step 2; step 2 checks the phone and asks the model to bind, then either
 * shows the error or closes the flow. checkBankCard and bindCard need mView to be
 * CardPayStep1Activity and submitBindCard needs CardPayStep2Activity, or the cast fails. The other
 * methods open dialogs or web pages.
 */
package com.taldatec.loan.ui.repayment.presenter;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.repayment.activity.CardPayStep1Activity;
import com.taldatec.loan.ui.repayment.activity.CardPayStep2Activity;
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;
import com.taldatec.loan.ui.usercenter.bean.BankInfoEntity;
import com.taldatec.loan.ui.usercenter.bean.BindResult;
import com.taldatec.loan.ui.usercenter.bean.BindStep1;
import com.taldatec.loan.ui.usercenter.model.BindCardModel;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Presenter of the two card-pay steps: checks the new card, carries it to step 2 and binds it
 * with the phone number so the repayment can go on with that card.
 */
public class CardPayPresenter extends RxPresenter<BaseActivity, BindCardModel> {

    /**
     * Context for the dialogs; web pages open through mView instead.
     */
    private final RxAppCompatActivity activity;

    @Inject
    public CardPayPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 持卡人说明
     */
    public void showNameNotice() {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bind_notice, null);
        view.findViewById(R.id.text_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 代扣服务协议
     */
    public void showAgreement() {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bind_tip, null);
        view.findViewById(R.id.text_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.text_withholding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement page opens over the dialog, which stays up for the user to confirm
                // on return.
                openWebPage("代扣服务协议", "/FlashLoanH5/html/page/my/xieyi_daikou.html");
            }
        });
        dialog.setContentView(view);
        // Not cancelable, so neither the back key nor an outside touch closes it; only the confirm
        // text does.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 支持的银行：the arrow turns while the list page is open.
     */
    public void showBankList(TextView bankText, ImageView arrow) {
        // Flips between 0 and 180 degrees; any other angle, such as 90, goes to 0.
        arrow.setRotation(arrow.getRotation() == 0 ? 180 : 0);
        openWebPage(bankText.getText().toString(), "/FlashLoanH5/html/page/quickcash/bankList.html");
    }

    private void openWebPage(String title, String path) {
        Bundle bundle = new Bundle();
        bundle.putString("activity_title", title);
        // The full address is NetworkModule.webHostUrl followed by path, e.g. the host plus
        // /FlashLoanH5/html/page/quickcash/bankList.html for the bank list.
        bundle.putString("webview_url", NetworkModule.webHostUrl + path);
        mView.startActivity(UserLoadH5Activity.class, bundle);
    }

    /**
     * 查询卡号所属银行，成功后由第一步提交
     */
    public void checkBankCard(String cardNo) {
        // TextUtils.isEmpty also treats null as empty, so no request goes out without a number.
        if (TextUtils.isEmpty(cardNo)) {
            mView.showToast("请输入银行卡号");
            return;
        }
        mView.showLoadingDialog();
        mModel.fetchBankInfo(cardNo, AndroidUtil.getCustomerId(), new CommonSubscriber<BankInfoEntity>() {
            @Override
            public void getData(BankInfoEntity info) {
                mView.cancelLoadingDialog();
                // When the answer has no data the loading dialog closes and nothing else happens;
                // step 1 stays on screen.
                if (info.getData() != null) {
                    ((CardPayStep1Activity) mView).submitBind(info.getData());
                }
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    /**
     * 第一步：保存卡信息并进入第二步
     */
    public void bindCard(String name, String cardNo, String bankName, String cardType, String apId, String packId) {
        ((CardPayStep1Activity) mView).goToStep2(new BindStep1(name, cardNo, apId, bankName, cardType, packId));
    }

    /**
     * 第二步：用预留手机号绑卡
     */
    public void submitBindCard(String phone, BindStep1 bindStep1) {
        final CardPayStep2Activity view = (CardPayStep2Activity) mView;
        // Only the length is checked: "13800138000" passes, while ten characters or a null or
        // empty value fail.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            view.showBindError("请输入正确手机号码");
            return;
        }
        // Checked after the phone, so a bad number is reported even when the step-1 data is
        // missing; a null here returns without any message.
        if (bindStep1 == null) {
            return;
        }
        view.showLoadingDialog();
        // The order id and card number come from step 1, the customer id from AndroidUtil and the
        // phone from step 2.
        mModel.bindCard(bindStep1.appId, AndroidUtil.getCustomerId(), "", bindStep1.cardNum, "", phone, "",
                new CommonSubscriber<BindResult>() {
                    @Override
                    public void getData(BindResult result) {
                        view.cancelLoadingDialog();
                        // Only isBind "0" counts as failure and shows the remark; any other value,
                        // or no data at all, closes the flow as a success.
                        if (result.getData() != null && "0".equals(result.getData().getIsBind())) {
                            view.showBindError(result.getData().getRemark());
                        } else {
                            view.closeBindFlow();
                        }
                    }

                    @Override
                    public void showExtraOp(String message) {
                        view.cancelLoadingDialog();
                        // Messages from showExtraOp go to the same error display as a refused
                        // bind.
                        view.showBindError(message);
                    }

                    @Override
                    public void netConnectError() {
                        view.netError();
                    }
                });
    }
}
