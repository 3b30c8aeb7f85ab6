/*
 * Loan confirmation screen: initView copies the amount and fee strings from the Intent extras into
 * their views unchanged. Each onResume asks the presenter for the bind info, which comes back
 * through showBankCard and sets cardBound. The confirm tap reads that flag and the agreement
 * checkbox. The fee tap builds its dialog from the texts already on screen.
 */
package com.taldatec.loan.ui.main.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.main.presenter.LoanInfoPresenter;
import com.taldatec.loan.ui.usercenter.activity.BindCardActivity;
import com.taldatec.loan.ui.usercenter.bean.BindInfoEntity;

import java.util.List;

/**
 * Loan confirmation: shows the amount, the fees passed in by the home tab and the bank card the
 * loan goes to. Confirming with the agreement ticked returns RESULT_OK; without a card it hands
 * over to card binding.
 */
public class LoanInfoActivity extends BaseActivity<LoanInfoPresenter> {

    RelativeLayout relEnsureLoan;
    RelativeLayout relParent;
    LinearLayout lineBindcard;
    LinearLayout lineCards;
    TextView tv_money;
    TextView tvBankName;
    TextView tvBankType;
    TextView tvBankNo;
    TextView tvInfoqueryMoney;
    TextView tvProductRateMoney;
    TextView tvManagementMoney;
    TextView tv_totalMoney;
    CheckBox setCheck;
    /**
     * Stays false until showBankCard has run, so a confirm tap before the bind info arrives is
     * treated as having no card.
     */
    private boolean cardBound;
    /**
     * Kept only to forward to BindCardActivity; null until the first load returns.
     */
    private BindInfoEntity bindInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_info;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        tv_money.setText(intent.getStringExtra("money"));
        tvInfoqueryMoney.setText(intent.getStringExtra("infoqueryMoney"));
        tvProductRateMoney.setText(intent.getStringExtra("productRateMoney"));
        tvManagementMoney.setText(intent.getStringExtra("managementMoney"));
        tv_totalMoney.setText(intent.getStringExtra("totalMoney"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the card panel reflect any change made while another
        // screen was on top.
        mPresenter.loadBindInfo();
    }

    /**
     * State "1" with at least one card shows the first card; otherwise the bind prompt.
     */
    public void showBankCard(BindInfoEntity bindInfo) {
        this.bindInfo = bindInfo;
        BindInfoEntity.DataBeanX data = bindInfo.getData();
        // Either level of the response may be null; these guards keep the lookups below from
        // throwing.
        List<BindInfoEntity.DataBeanX.DataBean> cards = data == null ? null : data.getData();
        // A null state or any value other than "1" fails equals without throwing, so the card list
        // is ignored and the bind prompt shows.
        cardBound = data != null && "1".equals(data.getState()) && cards != null && !cards.isEmpty();
        lineCards.setVisibility(cardBound ? View.VISIBLE : View.GONE);
        lineBindcard.setVisibility(cardBound ? View.GONE : View.VISIBLE);
        if (cardBound) {
            BindInfoEntity.DataBeanX.DataBean card = cards.get(0);
            // A null card number becomes "", so the length check below cannot throw.
            String number = card.getCardNum() == null ? "" : card.getCardNum();
            tvBankName.setText(card.getBankName());
            tvBankType.setText(card.getCardType());
            // Numbers longer than four characters show only their last four after the prefix, e.g.
            // "6222021234" shows the prefix then "1234"; four or fewer characters are shown whole.
            tvBankNo.setText(number.length() > 4 ? "尾号" + number.substring(number.length() - 4) : number);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_ensure_loan:
                if (!cardBound) {
                    // The home tab opens this screen again once the card is bound.
                    Intent bind = new Intent(this, BindCardActivity.class);
                    // Bind info is forwarded only once it has loaded; putExtra returns the same
                    // Intent, so both branches start the same screen.
                    startActivity(bindInfo == null ? bind : bind.putExtra("bindInfo", bindInfo));
                    finish();
                } else if (!setCheck.isChecked()) {
                    showToast("请先同意借款协议");
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case R.id.line_fee2:
                // The dialog reads the fee texts back from the views, so it shows whatever
                // initView set, including empty text for a missing extra.
                new AlertDialog.Builder(this)
                        .setTitle("费用说明")
                        .setMessage("信息查询费 " + tvInfoqueryMoney.getText() + "\n利息 " + tvProductRateMoney.getText()
                                + "\n管理费 " + tvManagementMoney.getText() + "\n合计 " + tv_totalMoney.getText())
                        .setPositiveButton("知道了", null)
                        .show();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }
}
