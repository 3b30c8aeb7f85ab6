/*
 * Second step of the repayment card binding. It shows the bank name and card type carried over
 * from step one, then sends the typed phone number with that BindStep1 to
 * CardPayPresenter.submitBindCard. closeBindFlow posts close_repayment_step, which closes
 * CardPayStep1Activity, and repayment_detail, which closes RepayModeH5Activity. It then finishes
 * itself, so the whole repayment stack unwinds at once.
 */
package com.taldatec.loan.ui.repayment.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.repayment.presenter.CardPayPresenter;
import com.taldatec.loan.ui.usercenter.activity.KeFuActivity;
import com.taldatec.loan.ui.usercenter.bean.BindStep1;
import com.taldatec.loan.widget.ContentWithSpaceEditText;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定银行卡，第二步
 **/

public class CardPayStep2Activity extends BaseActivity<CardPayPresenter> {

    @BindView(R.id.text_bind_phone)
    ContentWithSpaceEditText mTextBindPhone;
    @BindView(R.id.text_bind_card_type)
    TextView mTextBindType;
    @BindView(R.id.next)
    TextView mNextButton;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_card_step2;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            // This is the object CardPayStep1Activity.goToStep2 stored under "bindStep1". If it is
            // absent, the type label stays unset and bindStep1 stays null.
            bindStep1 = (BindStep1) getIntent().getSerializableExtra("bindStep1");
        }
        if (bindStep1 != null) {
            mTextBindType.setText(bindStep1.bankName + "  " + bindStep1.cardType);
        }
    }

    @Override
    public void netError() {

    }

    @OnClick(R.id.img_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.text_pay_agreement)
    public void onMAgreementClicked() {
        mPresenter.showAgreement();
    }

    @OnClick(R.id.tv_service)
    public void onMServiceClicked() {
        startActivity(KeFuActivity.class);
    }

    @OnClick(R.id.next)
    public void onMBindClicked() {

        // Spaces shown by the formatted field are stripped before submitting. bindStep1 may still
        // be null here if the extra was missing.
        String phone = mTextBindPhone.getTextWithoutSpace();
        mPresenter.submitBindCard(phone, bindStep1);
    }

    private BindStep1 bindStep1;
    private boolean submitted = false;

    /**
     * 关闭绑定银行卡流程
     */
    public void closeBindFlow() {
        EventBus.getDefault().post("close_repayment_step");
        EventBus.getDefault().post("repayment_detail");
        finish();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    public void showBindError(String mesg) {
        showToast(mesg);
    }
}
