/*
 * Lets an authenticated customer pick an amount and a term, then apply. The seek bar and the
 * amount field mirror each other, and the amount runs from minQuota up to the larger of minQuota
 * and the credit limit. Each change of amount or product recomputes the fee lines. Products arrive
 * through bindProducts, and the pay type and credit limit through a "homeloanfragment"/"loan"
 * event. Applying starts from rel_apply or a "bind" event and goes openConfirm, LoanInfoActivity,
 * onActivityResult, the presenter's applyLoan, then onApplySuccess, which asks the home tab to
 * route again.
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.ui.main.activity.LoanInfoActivity;
import com.taldatec.loan.ui.main.activity.MessageListActivity;
import com.taldatec.loan.ui.main.bean.Products;
import com.taldatec.loan.ui.main.presenter.HomeLoanPresenter;
import com.taldatec.loan.ui.main.utils.ViewSizeUtil;
import com.taldatec.loan.ui.usercenter.activity.KeFuActivity;
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.bean.UserInformationEntity;
import com.taldatec.loan.utils.encypt.Base64;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;
import com.taldatec.loan.widget.VibrateSeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Home state of an authenticated customer without a running loan: picks amount (up to the credit
 * limit) and term, shows the fees and applies through the loan confirmation screen.
 */
public class HomeLoanFragment extends BaseFragment<HomeLoanPresenter> {

    /**
     * Request code that ties the confirmation screen's result to onActivityResult; only this code
     * together with RESULT_OK triggers the application.
     */
    private static final int REQUEST_CONFIRM = 300;

    @Inject
    NoClearSPHelper spHelper;
    VibrateSeekBar seeBar;
    TextView tvmoney_start;
    FrameLayout frame_loan;
    FrameLayout frame_letter;
    FrameLayout frame_letter_shenhe;
    TextView textViewnone;
    TextView tv_edu;
    LinearLayout ll_layout;
    RelativeLayout relApply;
    EditText editMoney;
    LinearLayout line_products;
    LinearLayout line_contract;
    CheckBox img_check;
    TextView tvInfoqueryMoney;
    TextView tvProductRateMoney;
    TextView tvManagementMoney;
    TextView tvTotalMoney;
    RelativeLayout rel_ziliao;
    LinearLayout line_ziliao;
    RelativeLayout lineLeida;
    LinearLayout lineInfo;
    ImageView ivLd;
    ImageView iv_notice;
    TextView tv_kf;
    TextView text_agreement1;
    TextView text_agreement2;
    TextView text_agreement3;
    TextView tvname_withdraw;
    RelativeLayout rel_layout500;

    /** Seek bar progress 0 stands for this amount. */
    private int minQuota = 200;
    /** Amount in yuan, as sent when applying. */
    private int currentAmount = 200;
    /** The customer's credit limit; the seek bar never goes above it. */
    private int authMoney = 0;
    /**
     * Set by the loan event; "1" shows the contract line, and while that line shows, applying
     * requires the agreement box.
     */
    private String payType = "0";
    /**
     * Id of the pay type, sent with the application.
     */
    private String payTypeId = "";
    /**
     * Products of the last non-empty answer, in the same order as the term buttons.
     */
    private List<Products.DataBean.ProductsBean> productList = new ArrayList<>();
    /**
     * Term buttons built by bindProducts; button i styles and selects productList entry i.
     */
    private final List<TextView> dayViews = new ArrayList<>();
    /**
     * Null until the first products arrive; while it is null, showFees and openConfirm do nothing
     * and onActivityResult skips applying.
     */
    private Products.DataBean.ProductsBean selectedProduct;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_loan;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frame_loan, new HomeNoticeFragment())
                .replace(R.id.frame_letter, new HomeLetterFragment())
                .commit();
        seeBar.setProgressListener(new VibrateSeekBar.OnProgressListener() {
            @Override
            public void onProgress(int progress) {
                // Progress counts up from minQuota: with minQuota 200 and progress 300 the amount
                // is 500, and the field shows "5".
                currentAmount = minQuota + progress;
                String text = String.valueOf(currentAmount / 100);
                // Comparing first avoids setting the field, and so firing its text watcher, when
                // it already shows this amount.
                if (!text.equals(editMoney.getText().toString())) {
                    editMoney.setText(text);
                    editMoney.setSelection(text.length());
                }
                showFees();
            }

            @Override
            public void guessNumber(int guessNumber) {
            }

            @Override
            public void onStartTrackingTouch() {
            }

            @Override
            public void onStopTrackingTouch() {
            }
        });
        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input below minQuota is left as typed and does not move the picker, while larger
                // input is cut to maxAmount(). Example: minQuota 200, authMoney 1000, typing "50"
                // gives 5000, which is cut to 1000 and becomes progress 800.
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) * 100 >= minQuota) {
                    int amount = Math.min(Integer.parseInt(s.toString()) * 100, maxAmount());
                    seeBar.setProgress(amount - minQuota);
                    // A picker already at that amount reports nothing: the field takes it here.
                    String text = String.valueOf(currentAmount / 100);
                    if (!text.equals(editMoney.getText().toString())) {
                        editMoney.setText(text);
                        editMoney.setSelection(text.length());
                    }
                }
            }
        });
        text_agreement1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.loadUserInfo(1);
            }
        });
        text_agreement2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.loadUserInfo(2);
            }
        });
        // Products are requested at once; the loan event requests them again after the credit
        // limit has changed the range.
        mPresenter.loadProducts();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private int maxAmount() {
        // Never below minQuota, so the seek bar max, maxAmount() - minQuota, is never negative.
        // With a credit limit of 0 the range collapses to minQuota alone.
        return authMoney > minQuota ? authMoney : minQuota;
    }

    /**
     * "loan" carries the pay type, its id and the auth info (credit limit); "bind" follows a new
     * bank card, after which the confirmation opens again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNext(MessageEvent event) {
        // EventBus hands every MessageEvent to each registered subscriber, so events of other
        // types are dropped here.
        if (!"homeloanfragment".equals(event.getType())) {
            return;
        }
        if ("loan".equals(event.getMessage())) {
            payType = event.getStr_extra();
            payTypeId = event.getStr_extra2();
            line_contract.setVisibility("1".equals(payType) ? View.VISIBLE : View.GONE);
            UserAuthInfo authInfo = event.getUserAuthInfo();
            if (authInfo != null && authInfo.getData() != null) {
                // The limit is narrowed to int before use. The bar is then stretched to the new
                // range and set to its top, so the whole limit is offered by default.
                authMoney = (int) authInfo.getData().getAuthMoney();
                tv_edu.setText(String.valueOf(authMoney));
                seeBar.setMax(maxAmount() - minQuota);
                seeBar.setProgress(maxAmount() - minQuota);
            }
            mPresenter.loadProducts();
        } else if ("bind".equals(event.getMessage())) {
            openConfirm();
        }
    }

    /**
     * Keeps the previous products when the answer holds none.
     */
    public void bindProducts(Products products) {
        if (products == null || products.getData() == null || products.getData().getProducts() == null
                || products.getData().getProducts().isEmpty()) {
            return;
        }
        // A min quota of 0 or less keeps the current one. The range is rebuilt from it and the bar
        // jumps to its top, so every new answer resets the chosen amount to the maximum.
        minQuota = products.getData().getMinQuota() > 0 ? products.getData().getMinQuota() : minQuota;
        tvmoney_start.setText(String.valueOf(minQuota));
        seeBar.setMax(maxAmount() - minQuota);
        seeBar.setProgress(maxAmount() - minQuota);
        productList = products.getData().getProducts();
        // Old buttons are cleared before rebuilding, so dayViews and the layout stay index-aligned
        // with the new productList.
        dayViews.clear();
        line_products.removeAllViews();
        for (int i = 0; i < productList.size(); i++) {
            // Each click listener keeps its own copy of the loop index.
            final int position = i;
            TextView item = (TextView) getActivity().getLayoutInflater().inflate(R.layout.home_days_layout, line_products, false);
            item.setText("借款" + productList.get(i).getDays() + "天");
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectProduct(position);
                }
            });
            dayViews.add(item);
            line_products.addView(item);
        }
        if (!productList.isEmpty()) {
            // The first term is selected so the fees show without a tap.
            selectProduct(0);
        }
    }

    private void selectProduct(int position) {
        for (int i = 0; i < dayViews.size(); i++) {
            // Only the button at position gets the selected look; all the others are reset.
            dayViews.get(i).setBackgroundResource(i == position ? R.drawable.home_daysbg_select : R.drawable.home_daysbg_normal);
            dayViews.get(i).setTextColor(getResources().getColor(i == position ? R.color.color_FBCD09 : R.color.color_30252222));
        }
        selectedProduct = productList.get(position);
        showFees();
    }

    private void showFees() {
        if (selectedProduct == null) {
            return;
        }
        // Each fee is the amount times a rate with two decimals: 500 at an inquiry rate of 0.01
        // shows "5.00". The product rate and the total are written by ViewSizeUtil from the same
        // days, rates and amount.
        tvInfoqueryMoney.setText(money(currentAmount * selectedProduct.getInquiryRate()));
        tvManagementMoney.setText(money(currentAmount * selectedProduct.getManagementRate()));
        ViewSizeUtil.showProductInfo(selectedProduct.getDays(), "" + selectedProduct.getInquiryRate(), "" + selectedProduct.getManagementRate(),
                "" + selectedProduct.getLoanAfterRate(), currentAmount, tvProductRateMoney, tvTotalMoney);
    }

    private static String money(double value) {
        // Locale.CHINA keeps '.' as the decimal point whatever the device locale is.
        return String.format(Locale.CHINA, "%.2f", value);
    }

    private void openConfirm() {
        if (selectedProduct == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The confirmation screen gets the amount and the term plus the fee texts exactly as this
        // screen shows them.
        bundle.putString("money", String.valueOf(currentAmount));
        bundle.putString("cycle", String.valueOf(selectedProduct.getDays()));
        bundle.putString("infoqueryMoney", tvInfoqueryMoney.getText().toString());
        bundle.putString("productRateMoney", tvProductRateMoney.getText().toString());
        bundle.putString("managementMoney", tvManagementMoney.getText().toString());
        bundle.putString("totalMoney", tvTotalMoney.getText().toString());
        startActivityForResult(LoanInfoActivity.class, bundle, REQUEST_CONFIRM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONFIRM && resultCode == Activity.RESULT_OK && selectedProduct != null) {
            // Applies with the amount and term current when the result arrives, read from the
            // fields, not from the bundle sent out.
            mPresenter.applyLoan(String.valueOf(currentAmount), String.valueOf(selectedProduct.getDays()), payTypeId);
        }
    }

    public void onApplySuccess() {
        showToast("申请已提交");
        // Posts the routing event so the home tab routes again after a submitted application.
        EventBus.getDefault().post(new MessageEvent("homenewfragment", "lend"));
    }

    /**
     * Opens agreement 1 (loan) or 2 (service) filled with the customer's name and id card.
     */
    public void openAgreement(UserInformationEntity.DataBean data, int position) {
        Bundle bundle = new Bundle();
        // The name is Base64-encoded from its bytes in the platform's default charset; the id card
        // number goes into the query as it is.
        String query = "name=" + Base64.encodeToString(data.getName().getBytes(), 0) + "&idCard=" + data.getIdCardNo();
        // Any position other than 1 opens the service agreement.
        if (position == 1) {
            bundle.putString("webview_url", NetworkModule.webHostUrl + "/FlashLoanH5/html/page/my/new_xieyi_jiekuan.html?" + query);
            bundle.putString("activity_title", "借款协议");
        } else {
            bundle.putString("webview_url", NetworkModule.webHostUrl + "/FlashLoanH5/html/page/my/new_xieyi_fuwu.html?" + query);
            bundle.putString("activity_title", "咨询服务协议");
        }
        startActivity(UserLoadH5Activity.class, bundle);
    }

    @OnClick({R.id.ll_layout, R.id.rel_apply, R.id.tv_infoqueryMoney, R.id.iv_notice, R.id.tv_kf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_layout:
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Tapping the background closes the soft keyboard opened by the amount field.
                imm.hideSoftInputFromWindow(ll_layout.getWindowToken(), 0);
                break;
            case R.id.rel_apply:
                UmengUtils.event(getContext(), UmengEnum.jiekuan_lijishenqing);
                // The agreement box matters only while the contract line shows; the loan event
                // shows that line for pay type "1".
                if (line_contract.getVisibility() == View.VISIBLE && !img_check.isChecked()) {
                    showToast("请先同意相关协议");
                } else {
                    openConfirm();
                }
                break;
            case R.id.tv_infoqueryMoney:
                showToast("信息查询费按借款金额收取");
                break;
            case R.id.iv_notice:
                UmengUtils.event(getContext(), UmengEnum.jiekuan_xiaoxi);
                startActivity(new Intent(getActivity(), MessageListActivity.class));
                break;
            case R.id.tv_kf:
                UmengUtils.event(getContext(), UmengEnum.jiekuan_kefu);
                startActivity(new Intent(getActivity(), KeFuActivity.class));
                break;
        }
    }

    @Override
    public void netError() {
    }
}
