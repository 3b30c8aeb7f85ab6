/*
 * Drives the loan extension screen. It checks whether the extension may go ahead, loads the
 * extension fee details and wallet data through the model, and shows a dialog that breaks down the
 * fees. Each load method gives the model a CommonSubscriber. Its getData casts the BaseEntity to
 * the type it expects and passes it to a private handler, which updates the view. Only the
 * identity check reports server messages and network errors to the view; the other two loads
 * ignore them. mModel and mView come from RxPresenter, and the injected activity is used only to
 * build the dialog.
 */
package com.taldatec.loan.ui.repayment.presenter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.repayment.activity.RepaymentExtensionActivity;
import com.taldatec.loan.ui.usercenter.bean.BusinessIdentyCheckInfo;
import com.taldatec.loan.ui.usercenter.bean.LoanRecordExtensionInfo;
import com.taldatec.loan.ui.usercenter.bean.WalletInfo;
import com.taldatec.loan.ui.usercenter.model.LoanInfoModel;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * 描述：还款Presenter
 */

public class RepaymentExtensionPresenter extends RxPresenter<RepaymentExtensionActivity, LoanInfoModel> {
    /**
     * Context used to build and inflate the explanation dialog; no other method reads it.
     */
    private RxAppCompatActivity activity;

    @Inject
    public RepaymentExtensionPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**验证业务是否可以操作*/
    public void checkBusinessIdentity(String customerId, String loanid, String type) {
        // The response is cast to BusinessIdentyCheckInfo, so the model must deliver that type for
        // this request or the cast throws.
        mModel.loadLoanExtensionDetail(customerId, loanid, type, new CommonSubscriber(){
            @Override
            public void getData(BaseEntity baseEntity) {
                handleIdentityCheck((BusinessIdentyCheckInfo) baseEntity);
            }

            @Override
            public void showExtraOp(String msg) {
                // Server-side failure text is shown to the user unchanged.
                mView.showErrorMessage(msg);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    private void handleIdentityCheck(BusinessIdentyCheckInfo info) {
        // When data is null the view gets no callback at all, neither pass nor error.
        if (info.getData() != null) {
            // state 1 means the operation is allowed, otherwise the remark explains why not
            if (1 == info.getData().getState()) {
                mView.onIdentityCheckPassed();
            } else {
                mView.showErrorMessage(info.getData().getRemark());
            }
        }
    }

    public void loadLoanRecordExtension(String loanid) {
        // Unlike the other loads, the customer id is read from AndroidUtil here instead of being
        // passed in.
        String customerId = AndroidUtil.getCustomerId();
        mModel.loadLoanExtensionInfo(customerId, loanid, new CommonSubscriber(){
            @Override
            public void getData(BaseEntity baseEntity) {
                handleExtensionInfo((LoanRecordExtensionInfo) baseEntity);
            }

            // Failures are ignored, so the view keeps whatever it showed before.
            @Override
            public void showExtraOp(String msg) {
            }

            @Override
            public void netConnectError() {
            }
        });
    }

    private void handleExtensionInfo(LoanRecordExtensionInfo info) {
        // A response without data is dropped silently.
        if (info.getData() != null) {
            mView.showExtensionInfo(info.getData());
        }
    }

    public void loadWalletInfo(String customerId, String loanId, String type, String overdueId) {
        mModel.loadWalletDetail(customerId, loanId, type, overdueId, new CommonSubscriber(){
            @Override
            public void getData(BaseEntity baseEntity) {
                handleWalletInfo((WalletInfo) baseEntity);
            }

            @Override
            public void showExtraOp(String msg) {
            }

            @Override
            public void netConnectError() {
            }
        });
    }

    private void handleWalletInfo(WalletInfo info) {
        // The whole WalletInfo goes to the view with no null check on its data, unlike the other
        // handlers.
        mView.showRpSelector(info);
    }

    public void showExtensionExplanationDialog(LoanRecordExtensionInfo.DataBean data) {

        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        // Inflated with a null parent; setContentView below attaches it to the dialog.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_extension_expense_explanation, null);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        TextView tvExtensionPrice = (TextView) contentView.findViewById(R.id.tv_extension_price);
        TextView tvLoanValue = (TextView) contentView.findViewById(R.id.tv_loan_value);
        TextView tvInformationService = (TextView) contentView.findViewById(R.id.tv_information_ervice);
        TextView tvAccountManagement = (TextView) contentView.findViewById(R.id.tv_account_management);
        TextView tvLoanInterest = (TextView) contentView.findViewById(R.id.tv_loan_interest);
        TextView tvOverPrice = (TextView) contentView.findViewById(R.id.tv_over_price);
        LinearLayout layoutOverdue = (LinearLayout) contentView.findViewById(R.id.layout_overdue);

        // With null data the dialog still opens, showing the layout's default text.
        if(data != null){
            // The overdue row is made visible only for a positive day count. For example, overDays
            // 3 and overMoney 12.5 shows "12.5元", while overDays 0 leaves the row at its layout
            // visibility.
            if(data.getOverDays() > 0){
                layoutOverdue.setVisibility(View.VISIBLE);
                tvOverPrice.setText(data.getOverMoney() + "元");
            }
            // Each amount is shown as its string form followed by the yuan sign, with no
            // formatting.
            tvExtensionPrice.setText(data.getRenewal() + "元");
            tvInformationService.setText(data.getInfo() + "元");
            tvAccountManagement.setText(data.getManage() + "元");
            tvLoanInterest.setText(data.getYearInterest() + "元");
            tvLoanValue.setText(data.getFastPass() + "元");
        }

        // Confirm only closes the dialog; it triggers no further action.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
