/*
 * Shows the details of one withdrawal record and sends the user on from it. onResume takes the
 * record id ("apId") and "state" from the launching intent and asks the presenter to load the
 * record, and pulling down the scroll view repeats that same request. showLoanInfo fills the
 * amount, fee, bank-card, date and agreement views, then hands the status header to
 * updateStatusView, which also keeps the record for the agreement click. Tapping the extension row
 * requests extension terms, and openExtension passes them to the extension screen. The pay button
 * closes this screen and the record list, and asks the main screen to switch tabs.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.repayment.widget.header.AnimationHeaderView;
import com.taldatec.loan.ui.usercenter.presenter.LoanRecordInfoPresenter;
import com.taldatec.loan.ui.usercenter.bean.LoanRecordExtensionInfo;
import com.taldatec.loan.ui.usercenter.bean.LoanRecordInfo;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.DeviceUtils;
import com.taldatec.loan.utils.NumberUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.greenrobot.eventbus.EventBus;

public class LoanRecordInfoActivity extends BaseActivity<LoanRecordInfoPresenter> {


    @BindView(R.id.text_money)
    TextView mTextMoney;
    @BindView(R.id.layout_pay_time)
    LinearLayout mLayoutPayTime;
    @BindView(R.id.text_days_extension)
    TextView text_days_extension;

    @BindView(R.id.text_bank_name)
    TextView mTextBankName;
    @BindView(R.id.text_date)
    TextView mTextDate;
    @BindView(R.id.text_lend_money)
    TextView mTextLendMoney;
    @BindView(R.id.text_fee_information)
    TextView mTextFeeInformation;
    @BindView(R.id.text_fee_manager)
    TextView mTextFeeManager;
    @BindView(R.id.text_fee_acquire)
    TextView mTextFeeAcquire;
    @BindView(R.id.text_lend_time)
    TextView mTextLendTime;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.layout_prolong_money)
    LinearLayout mLayoutProlongMoney;
    @BindView(R.id.text_fee_discount)
    TextView mTextFeeDiscount;
    @BindView(R.id.text_fee_intrest)
    TextView mTextFeeIntrest;
    @BindView(R.id.layout_prolong_times)
    LinearLayout mLayoutProlongTimes;

    @BindView(R.id.text_pay_display)
    TextView mTextPayDisplay;
    @BindView(R.id.text_pay_time)
    TextView mTextPayTime;
    @BindView(R.id.img_pay_status)
    ImageView mImgPayStatus;
    @BindView(R.id.layout_agreement)
    LinearLayout mLayoutAgreement;
    @BindView(R.id.layout_overdue)
    LinearLayout layout_overdue;

    @BindView(R.id.agreement_lend)
    TextView mAgreementLend;

    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.material_style_ptr_frame)
    PtrFrameLayout mPtrFrameLayout;

    /**
     * Record id read from the "apId" extra in onResume. Every presenter request and the extension
     * screen use it, and it stays null until an intent with extras has been read.
     */
    String appId;
    /**
     * Holds the "state" extra read in onResume.
     */
    int loanState;

    @BindView(R.id.button_pay)
    TextView mButtonPay;
    private float amount;

    @BindView(R.id.layout_content)
    RelativeLayout layout_content;

    @BindView(R.id.text_mark_money)
    TextView mTextMarkMoney;
    @BindView(R.id.text_fee_overdue)
    TextView text_fee_overdue;
    @BindView(R.id.loan_record_info_bottom)
    LinearLayout loanRecordInfoBottom;


    /**
     * Last record passed to updateStatusView. onServiceAgreementClick reads its fields, so the
     * agreement link only works after a record has been shown.
     */
    private LoanRecordInfo recordInfo;

    /**
     * Set only when the card number has more than four characters; otherwise it keeps its previous
     * value, including across refreshes.
     */
    private String bankCardSuffix="";//银行卡后四位

    private String bankCardLabel="";

    /**
     * Chosen in showLoanInfo from the record's protocol field, and decides which page
     * onServiceAgreementClick opens.
     */
    private boolean  isTrustAgreement =false;//是否是资金托管协议 否为借款
    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_record_info_v18;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("提现详情");
        setupPullRefresh();
        mLayoutProlongTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the appId from the latest onResume, so this request only makes sense once a
                // record has been requested.
                mPresenter.loadLoanRecordExtension(AndroidUtil.getCustomerId(), appId);
            }
        });
    }

    /**
     * Opens the extension application of this loan with the terms the server gave.
     */
    public void openExtension(LoanRecordExtensionInfo info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        // Uses the same "apId" key that this screen reads from its own extras.
        bundle.putString("apId", appId);
        startActivity(LoanRecordExtensionActivity.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView fetches the record again each time the screen
        // returns to the foreground, for example after the extension screen closes.
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is requested and appId keeps its old value.
        if (bundle != null) {
            appId = bundle.getString("apId");

            loanState = bundle.getInt("state");
            mPresenter.loadLoanRecordInfo(AndroidUtil.getCustomerId(), appId);
        }
    }

    private void setupPullRefresh() {
        AnimationHeaderView header = new AnimationHeaderView(this);
        // -1 is MATCH_PARENT for the width, and the header is 300 px tall.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, 300));
        // Pushes the header content down by the status bar height plus 10 px.
        header.setPadding(0, DeviceUtils.getStatusBarHeight(this) + 10, 0, 0);
        header.setUp(mPtrFrameLayout);
        // The refresh animation lasts at least 1000 ms, and the header takes 1500 ms to close.
        mPtrFrameLayout.setLoadingMinTime(1000);
        mPtrFrameLayout.setDurationToCloseHeader(1500);
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout popPathFrame, View content, View header) {
                // Checks mScrollView rather than the content argument, so a pull only starts when
                // the scroll view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(popPathFrame, mScrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout popPathFrame) {
                // Same request as in onResume, with the current appId.
                mPresenter.loadLoanRecordInfo(AndroidUtil.getCustomerId(), appId);
            }
        });
    }

    @Override
    public void netError() {
        showToast(getString(R.string.net_connection_error));
        // Ends the pull-to-refresh so the header does not stay open after a failed load.
        mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    public void showLoanInfo(LoanRecordInfo info) {
        // Closes both the dialog and the refresh first, whichever of the two started the load.
        cancelLoadingDialog();
        mPtrFrameLayout.refreshComplete();
        // A positive delayDays shows the overdue row. In both branches the headline amount is the
        // refund field as sent.
        if (info.data.delayDays > 0) {
            //逾期天数>0
            float money = NumberUtils.getFloat(info.data.upMoney)+NumberUtils.getFloat(info.data.pastMoney);
            mTextMoney.setText(info.data.refund);
            layout_overdue.setVisibility(View.VISIBLE);
        } else {
            mTextMoney.setText(info.data.refund);
            layout_overdue.setVisibility(View.GONE);
        }
        updateStatusView(info);

        // isRenewal equal to 1 shows the extension row, and any other value hides it.
        mLayoutProlongTimes.setVisibility(info.data.isRenewal == 1 ? View.VISIBLE : View.GONE);
        // States 2 and 4 are the ones updateStatusView styles as an amount due, and only they show
        // the pay button.
        if (info.data.state==2||info.data.state==4){
            mButtonPay.setVisibility(View.VISIBLE);
        }else {
            mButtonPay.setVisibility(View.GONE);
        }

        // Example: a card number "1234567812345678" gives the suffix "5678", the label "(5678)"
        // and the bank text "<bankName>(5678)".
        if (!TextUtils.isEmpty(info.data.bankCardNum)&&info.data.bankCardNum.length()>4){
            bankCardSuffix = info.data.bankCardNum.substring(info.data.bankCardNum.length()-4,info.data.bankCardNum.length());
        }
        if (!TextUtils.isEmpty(bankCardSuffix)){
            bankCardLabel = "("+bankCardSuffix+")";
        }

        mTextBankName.setText(info.data.bankName+bankCardLabel);

        if (!TextUtils.isEmpty(info.data.upTime)) {
            // Keeps only the text before the first space, dropping any time part of upTime.
            mTextDate.setText(info.data.upTime.split(" ")[0]);
        }


        if (!TextUtils.isEmpty(info.data.upMoney)) {
            // Skipped when upMoney is empty, which leaves the previous text in place.
            mTextLendMoney.setText(NumberUtils.getFloatStr2(info.data.upMoney) + "元");
        }
        mTextFeeInformation.setText(NumberUtils.getFloatStr2(info.data.info) + "元");
        mTextFeeManager.setText(NumberUtils.getFloatStr2(info.data.manage) + "元");
        // yearInterest is shown as sent, not formatted by getFloatStr2 like the other fees.
        mTextFeeIntrest.setText(info.data.yearInterest+ "元");//年化服务费
        mTextFeeDiscount.setText(NumberUtils.getFloatStr2(info.data.pack) + "元");

        // In state 1 the payout is still in progress, so the received amount shows "---".
        if (info.data.state == 1){
            mTextFeeAcquire.setText("---");
        }else {
            mTextFeeAcquire.setText(NumberUtils.getFloatStr2(info.data.realMoney) + "元");
        }
        text_fee_overdue.setText(NumberUtils.getFloatStr2(info.data.pastMoney)+"元");
        // cycle is shown as a number of days.
        mTextLendTime.setText(info.data.cycle + "天");

        // Protocol "0" means the loan agreement. Any other value uses the trust contract, but only
        // when proUrl is present; otherwise the agreement row is hidden.
        if("0".equals(info.data.protocol)){
            mAgreementLend.setText("《借款协议》");
            isTrustAgreement = false;
        }else if(!TextUtils.isEmpty(info.data.proUrl)){//0表示不是资金托管协议，其他表示资金托管协议
            mAgreementLend.setText("《资金信托管理合同》");
            isTrustAgreement  =true;
        }else{
            mLayoutAgreement.setVisibility(View.GONE);
        }
    }

    private void updateStatusView(LoanRecordInfo recordInfo) {
        // Kept for onServiceAgreementClick, which needs the name, ids and URL of the record on
        // screen.
        this.recordInfo = recordInfo;
        // A state not listed below leaves the header exactly as the previous render left it.
        switch (this.recordInfo.data.state) {
            // State -1 means the withdrawal failed; shows dark text and the failure image.
            case -1:
                //-1表示提现失败
                mTextPayDisplay.setText("提现金额");
                mTextMarkMoney.setTextColor(getResources().getColor(R.color.color_252222));
                mTextMoney.setTextColor(getResources().getColor(R.color.color_252222));
                mTextPayTime.setText("很遗憾，您的提现失败");
                mImgPayStatus.setVisibility(View.VISIBLE);
                mImgPayStatus.setImageResource(R.mipmap.img_record_withdraw_fail);
                break;
            // State 1 means the payout is in progress; no status image is shown.
            case 1:
                mTextPayDisplay.setText("提现金额");
                mTextPayTime.setText("正在放款中，请耐心等待");
                mImgPayStatus.setVisibility(View.GONE);
                break;
            // States 2 and 4 both mean an amount is due. Overdue takes priority over extension
            // when both delayDays and renTimes are positive.
            case 2:
            case 4:
                mImgPayStatus.setVisibility(View.GONE);
                layout_content.setBackgroundResource(R.mipmap.bg_wright_big);
                // Overdue: white text on a red background, the overdue image, and the pay button
                // moved 24 dp down.
                if (recordInfo.data.delayDays > 0) {
                    mTextMarkMoney.setTextColor(getResources().getColor(R.color.white));
                    mTextMoney.setTextColor(getResources().getColor(R.color.white));
                    //逾期状态
                    mImgPayStatus.setVisibility(View.VISIBLE);
                    mImgPayStatus.setImageResource(R.mipmap.img_record_overdue);
                    mTextPayDisplay.setText("逾期待还金额");
                    mTextPayDisplay.setTextColor(getResources().getColor(R.color.white_70));
                    mTextPayTime.setText("还款日:" + recordInfo.data.repayDate);
                    mTextPayTime.setTextColor(getResources().getColor(R.color.white_70));
                    layout_content.setBackgroundResource(R.mipmap.bg_red_big);
                    mButtonPay.setBackgroundResource(R.mipmap.button_lijihuank);
                    // The cast assumes the pay button's parent gives it margin layout params.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mButtonPay.getLayoutParams();
                    params.topMargin = DeviceUtils.dip2px(this, 24);
                    mButtonPay.setLayoutParams(params);
                } else if (recordInfo.data.renTimes > 0) {
                    mTextPayTime.setText("还款日:" + recordInfo.data.repayDate);
                    mTextPayDisplay.setText("待还金额");
                    text_days_extension.setVisibility(View.VISIBLE);//显示延期天数
                    text_days_extension.setText("延期" + recordInfo.data.cycle + "天");
                } else {
                    mTextPayTime.setText("还款日:" + recordInfo.data.repayDate);
                    mTextPayDisplay.setText("待还金额");
                }
                break;
            // State 3 means repayment is in progress.
            case 3:
                mTextPayDisplay.setText("待还金额");
                mTextPayTime.setText("正在还款中，请耐心等待");
                mImgPayStatus.setVisibility(View.GONE);
                break;
            // State 5 means repaid; shows refundDate and the paid image.
            case 5:
                mTextPayDisplay.setText("已还款金额");
                mTextPayTime.setText("还款时间:" + recordInfo.data.refundDate);
                mImgPayStatus.setVisibility(View.VISIBLE);
                mImgPayStatus.setImageResource(R.mipmap.img_record_pay);
                break;

        }
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
    /**
     * Every message shown through this method also closes the loading dialog and any refresh, so a
     * caller that only shows a toast still stops both spinners.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        cancelLoadingDialog();
        mPtrFrameLayout.refreshComplete();
    }

    @OnClick(R.id.agreement_lend)
    public void onServiceAgreementClick() {
        Bundle mBundle=new Bundle();
        // A trust contract opens proUrl straight from the record.
        if(isTrustAgreement){
            mBundle.putString("activity_title","资金信托管理合同");
            mBundle.putString("webview_url",recordInfo.data.proUrl);
        }else {
            mBundle.putString("activity_title","借款协议");
            // Builds the loan agreement page on WEB_HOST_URL with the record's fields as query
            // parameters. Only the name is Base64-encoded, and jk_endTime carries the cycle value.
            mBundle.putString("webview_url",NetworkModule.WEB_HOST_URL+"/FlashLoanH5/html/page/my/xieyi_jiekuan.html" + "?"+"name="+ Base64.encodeToString(recordInfo.data.name.getBytes(),Base64.DEFAULT)+"&idCard="+recordInfo.data.idCard+
                    "&appId="+recordInfo.data.appId+"&datcreate="+recordInfo.data.datcreate+"&money="+recordInfo.data.upMoney+"&jk_startTime="+recordInfo.data.upTime+"&jk_endTime="+recordInfo.data.cycle);
        }
        startActivity(UserLoadH5Activity.class,mBundle);
    }

    @OnClick(R.id.button_pay)
    public void onViewClicked() {
        // Closes this screen and then posts "closeRecord". LoanRecordsActivity subscribes to that
        // message and finishes, so both screens close.
        finish();
        EventBus.getDefault().post("closeRecord");//关闭上个页面。返回首页
        // The "OpsitionDetails" broadcast carries TAB_LOAN under "position" for any receiver that
        // listens for that action.
        Intent intent = new Intent("OpsitionDetails");
        intent.putExtra("position", MainActivity.TAB_LOAN);
        this.sendBroadcast(intent);
    }

}
