/*
 * A loan renewal screen that shows the repayment date, renewal price and amount due taken from the
 * LoanRecordExtensionInfo passed under the extra "info". Tapping renew queries the wallet.
 * showCustomerRps then either offers the returned coupons in a popup or, when there are none, goes
 * straight to the presenter's identity check with an empty coupon id. Both routes read "apId" from
 * the intent extras. returnToMain brings MainActivity forward and broadcasts which tab to show.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.main.utils.ActivityManagerUtil;
import com.taldatec.loan.ui.usercenter.bean.LoanRecordExtensionInfo;
import com.taldatec.loan.ui.usercenter.bean.WalletInfo;
import com.taldatec.loan.ui.usercenter.presenter.LoanRecordExtensionPresenter;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 续期申请页面
 */
public class LoanRecordExtensionActivity extends BaseActivity<LoanRecordExtensionPresenter> {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tv_repay_date)
    TextView mTvRepayDate;
    @BindView(R.id.tv_extension_price)
    TextView mTvExtensionPrice;
    @BindView(R.id.tv_extension)
    TextView mTvExtension;
    @BindView(R.id.tv_extension_tip)
    TextView mTvExtensionTip;
    @BindView(R.id.text_pay_money)
    TextView mTvpayMoney;
    /**
     * This is read from the intent in initView and holds the values shown on screen.
     */
    private LoanRecordExtensionInfo extensionInfo;
    private float extensionPrice;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    /**
     * An empty string means no coupon is selected. It is reset before each popup selection is
     * read.
     */
    String selectedCustomerRpId = "";
    /**
     * This is kept as text and only parsed into a float with NumberUtils.getFloat when the coupon
     * popup opens.
     */
    private String interestRate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extension;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("续期");
        highlightTipText();
        mTvExtensionTip.setVisibility(View.VISIBLE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            extensionInfo = (LoanRecordExtensionInfo) bundle.getSerializable("info");
            // Only the text before the first space is shown. For example, "A B" displays as "A".
            // An empty value leaves the layout text in place.
            if (!TextUtils.isEmpty(extensionInfo.getData().getNext())) {
                mTvRepayDate.setText(extensionInfo.getData().getNext().split(" ")[0]);
            }

            // Appending "" turns the amount into a String for setText.
            mTvExtensionPrice.setText(extensionInfo.getData().getReMoney() + "");
            mTvpayMoney.setText("应还款金额  ￥" + extensionInfo.getData().getSumMoney());
            interestRate = extensionInfo.getData().getInterest();

        }

    }

    /**
     * 高亮提示文字的前四个字符
     */
    private void highlightTipText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mTvExtensionTip.getText().toString());

        ForegroundColorSpan debugFontColorSpan = new ForegroundColorSpan(Color.parseColor("#242121"));

        // This colors characters 0 to 3. The tip text must be at least 4 characters long, or
        // setSpan throws IndexOutOfBoundsException.
        spannableStringBuilder.setSpan(debugFontColorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvExtensionTip.setText(spannableStringBuilder);
    }

    @Override
    public void netError() {
        showToast(getString(R.string.net_connection_error));
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @OnClick(R.id.tv_extension)
    public void onExtensionClick() {
        // This passes the customer id and the fixed argument "1". The wallet result is expected to
        // come back through showCustomerRps.
        mPresenter.queryWallet(AndroidUtil.getCustomerId(), "1");
    }

    public void showCustomerRps(final WalletInfo walletInfo) {
        // If the data or the coupon list is null, nothing happens: no popup appears and no
        // identity check is sent.
        if (walletInfo.getData() != null && walletInfo.getData().getCustomerRps() != null) {
            if (walletInfo.getData().getCustomerRps().size() > 0) {
                // The flags run parallel to the coupon list, with the first coupon preselected.
                // For example, 3 coupons give ["1","0","0"].
                List<String> selectedStatusList = new ArrayList<>();
                for (int i = 0; i < walletInfo.getData().getCustomerRps().size(); i++) {
                    if (i == 0) {
                        selectedStatusList.add(i, "1");
                    } else {
                        selectedStatusList.add(i, "0");
                    }
                }
                ActivityManagerUtil.showCouponPopup(NumberUtils.getFloat(interestRate), ll_layout, LoanRecordExtensionActivity.this, walletInfo.getData().getCustomerRps(), selectedStatusList, new ActivityManagerUtil.CouponSelectListener() {
                    @Override
                    public void onSelected(List<String> selectedList) {
                        selectedCustomerRpId = "";
                        // The last index flagged "1" wins. If no flag is "1", the id stays empty
                        // and the check is sent without a coupon.
                        for (int i = 0; i < selectedList.size(); i++) {
                            if (selectedList.get(i).equals("1")) {
                                selectedCustomerRpId = walletInfo.getData().getCustomerRps().get(i).getCustomerRpId();
                            }
                        }

                        ActivityManagerUtil.dismissPopup();

                        mPresenter.checkBusinessIdentity(AndroidUtil.getCustomerId(),getIntent().getExtras().getString("apId"),selectedCustomerRpId);
                    }
                });
            } else {
                // With an empty coupon list, the identity check is sent at once with an empty
                // coupon id.
                mPresenter.checkBusinessIdentity(AndroidUtil.getCustomerId(),getIntent().getExtras().getString("apId"),"");
            }
        }
    }

    @Override
    public void showToast(String toast) {
        super.showToast(toast);
        cancelLoadingDialog();
    }

    public void returnToMain() {
        Intent i = new Intent(this, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity and finishes the
        // activities above it, rather than creating a new instance.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);

        // The broadcast action "OpsitionDetails" carries TAB_LOAN under the key "position" for any
        // receiver that switches tabs.
        Intent intent = new Intent("OpsitionDetails");
        intent.putExtra("position", MainActivity.TAB_LOAN);
        sendBroadcast(intent);
        finish();

    }
}
