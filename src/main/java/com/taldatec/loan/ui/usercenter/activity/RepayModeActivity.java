/*
 * Lets the user choose how to repay: one-click repayment after a confirmation dialog, the alipay
 * button through the presenter, or a bank card by handing the same extras to CardPayStep1Activity.
 * The money, apId and packId extras are read in initView. The screen subscribes to EventBus string
 * events and closes on "repayment_detail" or "payFail". It also closes after any toast, which
 * covers repayment errors.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.ui.main.utils.ActivityManagerUtil;
import com.taldatec.loan.ui.main.widget.PaymentDialogHost;
import com.taldatec.loan.ui.repayment.activity.CardPayStep1Activity;
import com.taldatec.loan.ui.usercenter.presenter.RepayPresenter;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.NumberUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RepayModeActivity extends BaseActivity<RepayPresenter> implements PaymentDialogHost.CardRepayCallback {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Stays "" when the money extra is missing or empty, and that value is what the confirmation
     * dialog formats.
     */
    String money = "";
    private String packId = "";
    private String apId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repay_mode_vertical;
    }

    @Override
    protected void initView() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (!TextUtils.isEmpty(bundle.getString("money")))
                this.money = bundle.getString("money");
            this.apId = bundle.getString("apId");
            this.packId = bundle.getString("packId");
            mTvTitle.setText("选择还款方式");
            // Registration happens only when extras exist, so without them the close subscriber
            // never receives events.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void netError() {
        cancelLoadingDialog();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @OnClick({R.id.back})
    public void onClick() {
        this.finish();
    }

    @OnClick(R.id.ykhk_btn)
    public void onYJHKClick() {
        UmengUtils.event(this, UmengEnum.huankuan_liji_yijian);
        showRepayConfirmDialog();
    }

    @OnClick(R.id.alipay)
    public void onAlipayClick() {
        mPresenter.submitRequest(packId, apId);
    }

    private void showRepayConfirmDialog() {
        final Dialog dialog = new Dialog(RepayModeActivity.this, R.style.custom_dialog);
        View view = LayoutInflater.from(RepayModeActivity.this).inflate(R.layout.dialog_repay_confirm, null);
        TextView cancelBtn = (TextView) view.findViewById(R.id.tv_cancel);
        TextView confirmBtn = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tipText = (TextView) view.findViewById(R.id.tv_repay_tip);
        // Shows the amount formatted by NumberUtils.getIntegerStr from the money extra.
        tipText.setText("您本次还款为" + NumberUtils.getIntegerStr(money) + "元\n确认还款吗？");
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提交服务器查询
                Bundle bundle = RepayModeActivity.this.getIntent().getExtras();
                //显示请求dialog
                if (bundle != null && !TextUtils.isEmpty(bundle.getString("apId"))) {
                    showLoadingDialog();
                    mPresenter.checkBusinessIdentity(packId, AndroidUtil.getCustomerId(), bundle.getString("apId"));
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        if (!dialog.isShowing())
            dialog.show();
    }

    @OnClick(R.id.card)
    public void onCardClick() {
        UmengUtils.event(this, UmengEnum.huankuan_liji_yinhangka);
        startActivity(CardPayStep1Activity.class, this.getIntent().getExtras());
    }

    @Override
    public void showToast(String msg) {
        // Closes the loading dialog and finishes the screen, so every message shown here,
        // including repayment errors, ends this screen.
        super.showToast(msg);
        cancelLoadingDialog();
        this.finish();
    }

    @Override
    public void onCardRepay(String result) {
    }

    @Subscribe
    public void close(String type) {
        if ("repayment_detail".equals(type) || "payFail".equals(type)) {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs ActivityManagerUtil.clear whenever this screen is destroyed, whatever the reason.
        ActivityManagerUtil.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 还款成功处理
     */
    public void onRepaySuccess(String redirectHtml) {
        //通知相关页面关闭，并finish当前页
        EventBus.getDefault().post("repayment_detail");
        cancelLoadingDialog();
        this.finish();

    }

    /**
     * 还款失败处理
     */
    public void onRepayError(String errMsg) {
        cancelLoadingDialog();
        // Uses the overridden showToast, so the screen closes right after the error message.
        showToast(errMsg);
    }
}
