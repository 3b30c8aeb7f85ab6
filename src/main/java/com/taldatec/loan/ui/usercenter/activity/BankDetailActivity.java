/*
 * Card detail screen, filled from intent extras. The card number and phone are shown masked.
 * Set-default rebuilds the comma-separated card order with this card first and saves it through
 * the presenter. The unbind button opens the call-service dialog.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.usercenter.presenter.BankSortPresenter;
import com.taldatec.loan.utils.AndroidUtil;

import butterknife.BindView;

/**
 * 银行卡详情：one bound card; "set default" moves it to the head of the repayment order, unbinding
 * goes through customer service.
 */
public class BankDetailActivity extends BaseActivity<BankSortPresenter> {

    @BindView(R.id.layout_bank)
    RelativeLayout mLayoutBank;
    @BindView(R.id.icon_default)
    ImageView mIconDefault;
    @BindView(R.id.icon_bank)
    ImageView mIconBank;
    @BindView(R.id.text_bank_name)
    TextView mTextBankName;
    @BindView(R.id.text_bank_type)
    TextView mTextBankType;
    @BindView(R.id.text_bank_num)
    TextView mTextBankNum;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_phone_num)
    TextView mTextPhoneNum;
    @BindView(R.id.bind_cancel)
    TextView mBindCancel;
    @BindView(R.id.set_default)
    TextView mSetDefault;

    /**
     * The raw card number. It is kept unmasked because it is used to build the order string.
     */
    private String cardNum;
    /**
     * The current comma-separated card order, possibly null.
     */
    private String cardOrder;

    public static void start(Context context, Bundle extras) {
        context.startActivity(new Intent(context, BankDetailActivity.class).putExtras(extras));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_detail;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        cardNum = intent.getStringExtra("cardNum");
        cardOrder = intent.getStringExtra("cardOrder");
        String mobile = intent.getStringExtra("mobile");
        mTextBankName.setText(intent.getStringExtra("bankName"));
        mTextBankType.setText(intent.getStringExtra("cardType"));
        // Shows only the last four digits: "6222020200112233" becomes "**** **** **** 2233". A
        // null value, or one of four characters or fewer, is shown as is.
        mTextBankNum.setText(cardNum == null || cardNum.length() <= 4 ? cardNum
                : "**** **** **** " + cardNum.substring(cardNum.length() - 4));
        mTextName.setText(intent.getStringExtra("username"));
        // "13812345678" becomes "138****5678". A null value, or one shorter than 11 characters, is
        // shown unmasked.
        mTextPhoneNum.setText(mobile == null || mobile.length() < 11 ? mobile
                : mobile.substring(0, 3) + "****" + mobile.substring(7));
        boolean isDefault = intent.getBooleanExtra("isDefault", false);
        mIconDefault.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        // The default icon and the set-default button are mutually exclusive.
        mSetDefault.setVisibility(isDefault ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.bind_cancel) {
            AndroidUtil.showCallPhoneDialog(this);
        } else if (view.getId() == R.id.set_default && cardNum != null) {
            StringBuilder order = new StringBuilder(cardNum);
            if (cardOrder != null) {
                // Keeps the existing order minus empty entries and this card. With cardOrder
                // "A,B,C" and cardNum "B", the result is "B,A,C".
                for (String num : cardOrder.split(",")) {
                    if (!num.isEmpty() && !num.equals(cardNum)) {
                        order.append(',').append(num);
                    }
                }
            }
            mPresenter.saveBankOrder(order.toString());
            // The toast and finish follow the call at once; nothing here waits for the save
            // result.
            showToast("已设为默认还款卡");
            finish();
        }
    }

    /**
     * Overload without a view, used to close the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
