/*
 * Second step of binding a card: shows the bank and card type carried over from step one and takes
 * the phone number for the card. The "bindStep1" extra fills the type label and the isHome flag.
 * Next sends the phone number and that step data to the presenter. finishBinding ends the flow by
 * posting refresh events and "close_bind_step", which closes the step-one screen and
 * BindCardActivity, and then it closes this one.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.usercenter.bean.BankInfoEntity;
import com.taldatec.loan.ui.usercenter.bean.BindStep1;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.presenter.BindCardPresenter;
import com.taldatec.loan.widget.ContentWithSpaceEditText;

import org.greenrobot.eventbus.EventBus;

public class BindCardStep2Activity extends BaseActivity<BindCardPresenter> {

    @BindView(R.id.text_bind_card_type)
    TextView mTextBindType;
    @BindView(R.id.text_bind_phone)
    ContentWithSpaceEditText mTextBindPhone;
    @BindView(R.id.next)
    TextView mNextButton;
    private BindStep1 bindStep;

    private boolean isHome = false;

    @Override
    public void netError() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_card_step2;
    }

    @Override
    protected void initView() {
        bindStep = (BindStep1) getIntent().getSerializableExtra("bindStep1");
        // Without the extra, the label stays empty, isHome stays false and bindStep is null when
        // Next passes it on.
        if (bindStep != null) {
            mTextBindType.setText(bindStep.bankName + "  " + bindStep.cardType);
            isHome = bindStep.isHome;
        }
    }

    @OnClick(R.id.img_back)
    public void backClick() {
        UmengUtils.event(this, UmengEnum.jiekuan_yinhangka2_fanhui);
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
        String phone = mTextBindPhone.getTextWithoutSpace();
        UmengUtils.event(this, UmengEnum.jiekuan_yinhangka2_xiayibu);
        // The phone number goes to the presenter without the spaces the field shows.
        mPresenter.bindBankCard(phone, bindStep);
    }

    public void finishBinding() {
        //如果是首页绑卡，发送刷新首页消息
        if (isHome) {
            // Only when binding started from the home screen does it notify "homeloanfragment" and
            // set the "firstbindcard" preference to false.
            EventBus.getDefault().post(new MessageEvent("homeloanfragment", "bind"));
            PreferenceHelper.putBoolean(this, "firstbindcard", false);
        }
        // Posted on every completion; the bare string "close_bind_step" is what BindCardActivity
        // and BindCardStep1Activity listen for.
        EventBus.getDefault().post(new MessageEvent("refresh_bankList", ""));
        EventBus.getDefault().post("close_bind_step");
        finish();
    }

    /**
     * Overwrites the label with the bank name and type from dataBean, in the same "name  type"
     * form that initView uses.
     */
    public void updateBankType(BankInfoEntity.DataBean dataBean) {
        mTextBindType.setText(dataBean.getBankName() + "  " + dataBean.getCardType());
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

}
