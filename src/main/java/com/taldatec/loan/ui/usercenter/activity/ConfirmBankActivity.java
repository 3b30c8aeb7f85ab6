/*
 * Confirms a scanned bank card number before the card is bound. initView reads the card image
 * path, the recognised number and the binding context from the intent and shows them. Pressing
 * next reads the number back from the edit view, which may have been edited, and asks the
 * presenter to look up the bank. submitBankInfo and navigateToStep2 carry the flow on to the
 * bind-card or card-pay second step. A String event posted on EventBus closes the screen when
 * either flow ends.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.ui.repayment.activity.CardPayStep2Activity;
import com.taldatec.loan.ui.usercenter.bean.BankInfoEntity;
import com.taldatec.loan.ui.usercenter.bean.BindStep1;
import com.taldatec.loan.ui.usercenter.presenter.BindCardPresenter;
import com.megvii.demo.util.MoreEditView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConfirmBankActivity extends BaseActivity<BindCardPresenter> {
    @BindView(R.id.image_bank)
    ImageView mCardImage;
    @BindView(R.id.text_bank_num)
    MoreEditView mBankNum;
    private String filePath;
    private String bankNum;
    private String confidence;
    private static final int REQUEST_CODE = 100;
    @BindView(R.id.next)
    TextView mNextButton;

    /**
     * Default values used when the intent has no extras bundle.
     */
    private boolean isHome = false;
    private String apId = "";
    private String packId = "";

    private String username;
    /**
     * Passed to queryBankInfo, and it decides which step-2 activity navigateToStep2 opens.
     */
    private boolean isCardPay;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_card_confirm;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        filePath = getIntent().getStringExtra("filePath");
        bankNum = getIntent().getStringExtra("bankNum");
        confidence = getIntent().getStringExtra("confidence");
        isCardPay = getIntent().getBooleanExtra("isCardPay", false);
        // The image is decoded from the file path taken from the intent and shown next to the
        // recognised number.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        mCardImage.setImageBitmap(bitmap);
        mBankNum.setStr(bankNum);

        // Bundle.getString returns null for a missing key, so a bundle without "apId" or "packId"
        // replaces the "" defaults with null.
        if(bundle != null){
            username = bundle.getString("username");
            isHome = bundle.getBoolean("isHome", false);
            apId = bundle.getString("apId");
            packId = bundle.getString("packId");
        }
    }

    @OnClick(R.id.img_back)
    public void backClick() {
        finish();
    }


    @OnClick(R.id.next)
    public void onMBindClicked() {
        // Reads the text from the view so that user corrections replace the scanned number;
        // submitBankInfo later sends this same value.
        bankNum = mBankNum.getNumText();
        mPresenter.queryBankInfo(bankNum, isCardPay);

        UmengUtils.event(this,UmengEnum.jiekuan_yinhangka1_xiayibu);
    }

    /**
     * Card-pay flows go to CardPayStep2Activity and all others go to BindCardStep2Activity, each
     * receiving the serialized step-1 result.
     */
    public void navigateToStep2(BindStep1 bindStep1) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bindStep1", bindStep1);
        if(isCardPay){
            startActivity(CardPayStep2Activity.class,bundle);
        }else {
            startActivity(BindCardStep2Activity.class,bundle);
        }
    }


    @Override
    public void netError() {

    }

    /**
     * Every String posted on EventBus reaches this method, but only the two close values finish
     * the screen.
     */
    @Subscribe
    public void closeActivity(String closeIt) {
        if ("close_bind_step".equals(closeIt) || "close_repayment_step".equals(closeIt)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void inject(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    /**
     * Joins the stored username, card number and context ids with the bank name and card type
     * taken from the lookup result.
     */
    public void submitBankInfo(BankInfoEntity.DataBean dataBean) {
        mPresenter.submitBindCard(username, bankNum, dataBean.getBankName(), dataBean.getCardType(),isHome,apId,packId);
    }



}
