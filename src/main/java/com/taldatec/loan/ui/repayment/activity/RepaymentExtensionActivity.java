/*
 * Shows a loan's extension offer and submits the extension request. initView reads appId from the
 * intent and asks the presenter for extension details; showExtensionInfo fills the dates and
 * amounts and keeps the fee strings that showRpSelector later uses to price the coupon picker.
 * Tapping the extension button shows a spinner and starts an identity check. The other public
 * methods take results back: showRpSelector offers coupons and resubmits, onIdentityCheckPassed
 * closes the screen, and showErrorMessage and netError report failures and drop the spinner. A tip
 * icon scales in half a second after start and scales out when tapped.
 */
package com.taldatec.loan.ui.repayment.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.ui.main.utils.ActivityManagerUtil;
import com.taldatec.loan.ui.repayment.bean.ExtensionEntity;
import com.taldatec.loan.ui.repayment.presenter.RepaymentExtensionPresenter;
import com.taldatec.loan.ui.usercenter.bean.LoanRecordExtensionInfo;
import com.taldatec.loan.ui.usercenter.bean.WalletInfo;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.DeviceUtils;
import com.taldatec.loan.utils.NumberUtils;
import com.taldatec.loan.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * note：延期还款界面
 */
public class RepaymentExtensionActivity extends BaseActivity<RepaymentExtensionPresenter> {

    /**
     * Last details received; passed to the presenter as-is when the fee explanation is opened, so
     * it is null until showExtensionInfo has run.
     */
    private LoanRecordExtensionInfo.DataBean extensionInfo;
    private ExtensionEntity extensionEntity;

    @BindView(R.id.back)
    ImageView mBack;

    @BindView(R.id.layout_extension)
    LinearLayout mExtensionLayout;

    @BindView(R.id.text_overdue)
    TextView mTextOverdue;
    @BindView(R.id.layout_pay)
    LinearLayout mPayLayout;
    @BindView(R.id.text_extension_day)
    TextView mTvExtensionDay;
    @BindView(R.id.text_extension_month)
    TextView mTvExtensionMonth;
    @BindView(R.id.text_pay_day)
    TextView mTvPayDay;
    @BindView(R.id.text_pay_month)
    TextView mTvPayMonth;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.text_pay_money)
    TextView mTextPayMoney;
    @BindView(R.id.text_title_pay)
    TextView mTextTitlePay;
    @BindView(R.id.text_introduce)
    TextView mTextIntroduce;
    @BindView(R.id.tv_extension_tip)
    TextView mTvExtensionTip;
    @BindView(R.id.text_cycle)
    TextView mTvCycleDay;
    @BindView(R.id.text_extension_money)
    TextView mTvExtensionMoney;
    @BindView(R.id.image_extension_tips)
    ImageView mImageTips;

    @BindView(R.id.tv_extension_price)
    TextView mTvExtensionPrice;
    @BindView(R.id.tv_extension)
    TextView mTvExtension;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;

    /**
     * appId and money come from the launching intent; both stay null when it carries no extras,
     * and appId is still sent to the presenter then.
     */
    private String appId;
    private String money;
    /**
     * Fee amounts as strings from the extension details; the "0" defaults give showRpSelector
     * numbers to parse if it runs before details arrive.
     */
    private String reMoney = "0";
    private String interest = "0";
    private String info = "0";
    private String manage = "0";
    private String renewal = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extension;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("延期");
        styleTipText();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            appId = bundle.getString("appId");
            money = bundle.getString("money");
        }

        mPresenter.loadLoanRecordExtension(appId);
        // A Handler created here posts to the current thread's looper, so the tip animation runs
        // on that thread 500 ms after the view is set up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showAnimation(mImageTips);
            }
        }, 500);
    }

    @Override
    public void netError() {
        showToast(getString(R.string.net_connection_error));
        cancelLoadingDialog();
    }

    /**
     * Every toast also closes the loading dialog, so failure paths that only show a toast still
     * end the spinner.
     */
    @Override
    public void showToast(String toast) {
        super.showToast(toast);
        cancelLoadingDialog();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @OnClick(R.id.back)
    public void onClick() {
        UmengUtils.event(this, UmengEnum.huankuan_xuqi_fanhui);
        finish();
    }

    @OnClick(R.id.tv_extension)
    public void onExtensionClick() {
        UmengUtils.event(this, UmengEnum.huankuan_xuqi_queren);
        showLoadingDialog();
        // This first check goes out without a coupon id; a coupon chosen later is sent on a second
        // check call from showRpSelector.
        mPresenter.checkBusinessIdentity(AndroidUtil.getCustomerId(), appId, "");
    }

    @OnClick(R.id.text_introduce)
    public void onNoticeIconClick() {
        mPresenter.showExtensionExplanationDialog(extensionInfo);
    }

    @OnClick(R.id.image_extension_tips)
    public void onImageExtensionTips() {
        dismissAnimation(mImageTips);
    }


    /**
     * 红包选择
     *
     * @param walletInfo
     */
    public void showRpSelector(final WalletInfo walletInfo) {
        // If the wallet data or its coupon list is null or empty, the extension is submitted at
        // once with no coupon, and the spinner stays up.
        if (walletInfo.getData() != null && walletInfo.getData().getCustomerRps() != null) {
            if (walletInfo.getData().getCustomerRps().size() > 0) {
                cancelLoadingDialog();
                // One "0" entry per coupon means nothing starts selected; onSelected treats an
                // entry of "1" as chosen.
                List<String> CheckedList = new ArrayList<>();
                for (int i = 0; i < walletInfo.getData().getCustomerRps().size(); i++) {
                    CheckedList.add(i, "0");
                }
                float renewalAmount = 0;

                // Only the parsed renewal is kept; if any of the three strings fails to parse, the
                // empty catch leaves renewalAmount at 0.
                try {
                    Float.parseFloat(info);
                    Float.parseFloat(manage);
                    renewalAmount = Float.parseFloat(renewal);
                } catch (Exception e) {
                }

                float interestAmount = NumberUtils.getFloat(interest);
                // The service fee passed to the selector excludes interest and renewal: reMoney
                // "120", interest "20" and renewal "50" give 120 - 20 - 50 = 50.
                float servicePrice = NumberUtils.getFloat(reMoney) - interestAmount - renewalAmount;

                ActivityManagerUtil.showCouponSelector(servicePrice, interestAmount, "总服务费(含利息)", ll_layout, this, walletInfo.getData().getCustomerRps(), CheckedList, new ActivityManagerUtil.CouponSelectListener() {
                    @Override
                    public void onSelected(List<String> CheckedList) {
                        // Reset on each selection so an earlier pick does not carry over; if
                        // several entries are "1" the last one wins, and none selected leaves an
                        // empty id.
                        selectedRpId = "";
                        for (int i = 0; i < CheckedList.size(); i++) {
                            if (CheckedList.get(i).equals("1"))
                                selectedRpId = walletInfo.getData().getCustomerRps().get(i).getCustomerRpId();
                        }
                        ActivityManagerUtil.clearSelection();
                        //开始提交延期申请
                        mPresenter.checkBusinessIdentity(AndroidUtil.getCustomerId(), appId, selectedRpId);
                    }
                });
            } else {
                //开始提交延期申请
                mPresenter.checkBusinessIdentity(AndroidUtil.getCustomerId(), appId, "");
            }
        } else {
            //开始提交延期申请
            mPresenter.checkBusinessIdentity(AndroidUtil.getCustomerId(), appId, "");
        }
    }

    /**
     * Coupon id of the latest selection, empty when none was chosen.
     */
    String selectedRpId = "";

  /**
   * Colours the first five characters of the tip dark and characters 5 to 34 grey; the layout's
   * tip text must be at least 35 characters long or setSpan throws.
   */
  private void styleTipText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mTvExtensionTip.getText().toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#242121"));
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#7a7c7c")), 5, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvExtensionTip.setText(spannableStringBuilder);
    }

    public void dismissAndFinish() {
        cancelLoadingDialog();
        finish();
    }

    /**
     * The extension went through: the repayment detail is stale, so it is loaded again, and the
     * screen closes.
     */
    public void onIdentityCheckPassed() {
        EventBus.getDefault().post("repayment_detail");
        dismissAndFinish();
    }

    public void showExtensionInfo(final LoanRecordExtensionInfo.DataBean bean) {
        extensionInfo = bean;
        mTextPayMoney.setText("¥ " + bean.getSumMoney());
        mTvExtensionMonth.setText(TimeUtil.getStringByFormat(bean.getNext(), "yyyy-MM"));
        mTvExtensionDay.setText(TimeUtil.getDayFromString(bean.getNext()));
        mTvExtensionMoney.setText("¥ " + bean.getAfterSumMoney());
        mTvCycleDay.setText(bean.getCycle() + "天");

        interest = bean.getInterest();
        reMoney = bean.getReMoney();
        info = bean.getInfo();
        manage = bean.getManage();
        renewal = bean.getRenewal();

        // Overdue loans switch the pay column to the overdue due date from getSumRefund, relabel
        // it, show the overdue day count and give both layouts an 87 dp height; otherwise the
        // regular due date from getRefund is shown.
        if (bean.getOverDays() > 0) {
            ViewGroup.LayoutParams layoutParams = mPayLayout.getLayoutParams();
            layoutParams.height = DeviceUtils.dip2px(this, 87);
            mPayLayout.setLayoutParams(layoutParams);
            mExtensionLayout.setLayoutParams(layoutParams);
            mExtensionLayout.setBackgroundResource(R.mipmap.icon_overdue_bg);
            mTvPayMonth.setTextColor(getResources().getColor(R.color.color_7c7a7a));
            ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) mTvExtensionDay.getLayoutParams();
            // A -6 dp top margin pulls the day text up; the overdue branch applies it to the
            // extension day, the normal branch to the pay day.
            lp2.topMargin = DeviceUtils.dip2px(this, -6);
            mTvExtensionDay.setLayoutParams(lp2);
            mTextOverdue.setVisibility(View.VISIBLE);
            mTextOverdue.setText("逾期" + bean.getOverDays() + "天");

            mTextIntroduce.setText("逾期、延期费及服务费");

            mTvExtensionPrice.setText(bean.getReMoney());

            mTextTitlePay.setText("逾期还款日");
            mTvPayMonth.setText(TimeUtil.getStringByFormat(bean.getSumRefund(), "yyyy-MM"));
            mTvPayDay.setText(TimeUtil.getDayFromString(bean.getSumRefund()));
        } else {
            mTvExtensionPrice.setText(bean.getReMoney());
            mTvPayMonth.setText(TimeUtil.getStringByFormat(bean.getRefund(), "yyyy-MM"));
            mTvPayDay.setText(TimeUtil.getDayFromString(bean.getRefund()));
            ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) mTvPayDay.getLayoutParams();
            lp2.topMargin = DeviceUtils.dip2px(this, -6);
            mTvPayDay.setLayoutParams(lp2);
        }
    }

    public void showErrorMessage(String error) {
        // A null or empty message shows no toast, but the spinner is closed either way.
        if (!TextUtils.isEmpty(error)) {
            showToast(error);
        }
        cancelLoadingDialog();
    }

    public void showAnimation(final View view) {
        final Animation enterAnim = AnimationUtils.loadAnimation(this, R.anim.enter);
        // Grows the view from nothing to full size around its centre over 300 ms, then the
        // listener starts the enter animation from resources.
        ScaleAnimation scaleAnima = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnima.setDuration(300);
        scaleAnima.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    view.startAnimation(enterAnim);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (view != null) {
            view.startAnimation(scaleAnima);
        }
        scaleAnima.setFillAfter(true);
        if (view != null) {
            // Made visible right after starting, so the view appears at scale 0 and grows instead
            // of popping in.
            view.setVisibility(View.VISIBLE);
        }
    }

    public void dismissAnimation(final View view) {
        // Shrinks the view to its centre over 300 ms and hides it with GONE when the animation
        // ends, so it no longer takes layout space.
        ScaleAnimation scaleAnima = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnima.setDuration(300);
        if (view != null) {
            view.startAnimation(scaleAnima);
        }
        // Attached after startAnimation but on the same thread before any frame is drawn, so
        // onAnimationEnd still fires.
        scaleAnima.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }
}
