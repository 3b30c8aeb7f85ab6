/*
 * Shows the signed-in user's current loan: what is due and when, an overdue notice, or the result
 * of a repayment or extension, with calendar reminders for the due date. initView registers on
 * EventBus, asks the presenter for the detail and the server time, and inflates five panels into
 * the fixed frames. Each detail arrives through applyRepaymentDetail, from the presenter or from
 * MessageEvents, and is mapped to a display state. That state either hides every panel, binds the
 * fields and shows one panel through showStatus, or, while the "repayment_status" preference marks
 * a result as unconfirmed, is passed back to the presenter instead. Reminder adds and deletes go
 * through a WRITE_CALENDAR permission request whose callback reads the shared fields detailData,
 * cycleCount, remindType and calendarType.
 */
package com.taldatec.loan.ui.repayment.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldatec.loan.R;
import com.taldatec.loan.app.AppApplication;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.main.bean.CommonParam;
import com.taldatec.loan.ui.main.bean.LendRepaymentDetail;
import com.taldatec.loan.ui.main.fragment.home.HomeLetterFragment;
import com.taldatec.loan.ui.main.fragment.home.HomeNoticeFragment;
import com.taldatec.loan.ui.main.utils.ActivityManagerUtil;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.main.widget.ViewAnimator;
import com.taldatec.loan.ui.repayment.activity.RepayModeH5Activity;
import com.taldatec.loan.ui.repayment.activity.RepaymentExtensionActivity;
import com.taldatec.loan.ui.repayment.presenter.RepaymentPresenter;
import com.taldatec.loan.ui.repayment.bean.ExtensionEntity;
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;
import com.taldatec.loan.ui.usercenter.bean.CurrentTimeEntity;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.bean.WalletInfo;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.ButtonUtils;
import com.taldatec.loan.utils.CalendarEventUtil;
import com.taldatec.loan.utils.DeviceUtils;
import com.taldatec.loan.utils.NumberUtils;
import com.taldatec.loan.utils.TimeUtil;
import com.taldatec.loan.utils.encypt.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 还款详情页面
 */
public class RepaymentNewFragment extends BaseFragment<RepaymentPresenter> implements View.OnClickListener {

    /**
     * Holds the empty-loan panel (state -1); the next four frames hold the pay, result, check and
     * overdue panels, one panel each.
     */
    @BindView(R.id.layout_first)
    FrameLayout mLayoutFirst;
    @BindView(R.id.layout_second)
    FrameLayout mLayoutSecond;
    @BindView(R.id.layout_third)
    FrameLayout mLayoutThird;
    @BindView(R.id.layout_forth)
    FrameLayout mLayoutForth;
    @BindView(R.id.layout_fifth)
    FrameLayout mLayoutFifth;
    /**
     * Receives the RepaymentHistoryFragment that applyRepaymentDetail puts in place with each
     * detail.
     */
    @BindView(R.id.layout_bottom)
    FrameLayout mLayoutBottom;
    private TextView payTimeText;
    private TextView prolongButton;
    private LinearLayout extensionButtonLayout;
    private TextView payButton;
    /**
     * Loan id taken from the detail. It stays empty until a detail is applied, and clicks,
     * presenter calls and H5 URLs all read it.
     */
    private String appId = "";
    private LinearLayout extensionLayout;
    TextView extensionMonthText;
    TextView extensionDayText;
    TextView payMonthText;
    TextView payDayText;
    private ImageView statusIcon;
    private TextView statusText;
    private TextView statusExplainText;
    private Button nextButton;
    private Button nextProlongButton;
    private Button prolongSuccessButton;
    private Button paySuccessButton;
    private Button goLendButton;

    private TextView payMoneyText;
    private TextView overdueMoneyText;
    private LinearLayout overdueTipLayout;
    private TextView overdueTimeText;
    private TextView overdueMoneyDetailText;
    private LinearLayout payDeadlineLayout;
    private TextView payDeadlineText;
    private LinearLayout payTimeLayout;
    private LinearLayout payLayout;
    private ExtensionEntity extensionEntity;
    private String realMoney;
    private String borrowerName;
    AnimationDrawable animDrawable;
    /**
     * Display state after mapping: the server's state, except that a pending loan (2) with a
     * positive overdue day count becomes 9.
     */
    private int state;
    private String upValue;
    private String idCard;
    private String failDesc;
    private String cycleDays;
    private TextView overdueProlongButton;
    private TextView overduePayButton;
    LinearLayout overdueExtensionLayout;
    LinearLayout iconExtensionLayout;
    LinearLayout bottomLeftLayout;
    LinearLayout bottomCenterLayout;
    LinearLayout bottomRightLayout;
    private String alipayFlag;
    private ImageView remindIcon1;
    private ImageView remindIcon2;
    private ImageView tipsIcon;
    private TextView nameRepayText;
    private TextView titlePayText;
    private String currentDate;
    /**
     * Raw overdue day count from the last detail; empty or null means the loan is not overdue.
     */
    String overDays = "";
    /**
     * Cycle parsed from the detail, kept in a field so the calendar permission callback can reuse
     * it after the request returns.
     */
    int cycleCount = 0;

    /**
     * Separate request codes let onRequestPermissionsResult tell a pending add (8000) from a
     * pending delete (9000).
     */
    private final int calendarRequestCode = 8000;

    private final int reminderRequestCode = 9000;

    /**
     * Which reminder icon the pending add belongs to: 1 is remindIcon1 with the "call" flag, 2 is
     * remindIcon2 with "remind2".
     */
    private int remindType = 1;

    /**
     * Passed to the calendar delete. Set to 1 before a pending loan's reminder is replaced after
     * an extension, and to 2 once a repayment succeeds.
     */
    private int calendarType = 1;

    /**
     * Loan amount from the detail, used as the total in the red packet dialog.
     */
    private String money;
    /**
     * Latest detail, null until the first one is applied. remindFirstCalendar and the permission
     * callback read it without a check, so they need a detail to have arrived first.
     */
    private LendRepaymentDetail.DataBean detailData;

    /**
     * Id of the red packet chosen in showRedPacketChoice; empty when none is chosen.
     */
    String packId = "";
    View prolongView;
    LinearLayout baseRepayLayout;
    LinearLayout baseExtensionLayout;
    View overdueView;
    View emptyView;
    View payMoneyView;
    View checkView;
    /**
     * Extension flag from the detail: "0" disables and hides the extension buttons, and any other
     * value enables them.
     */
    private String isRenewal;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repayment_new_detail;
    }

    /**
     * Every panel must exist before applyRepaymentDetail, hideAllButtons or showStatus runs, since
     * they touch the panels' views with no null checks.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mPresenter.loadLendRepaymentDetail();
        mPresenter.loadCurrentTime();
        initPayView();
        initOverdueView();
        initProlongView();
        initEmptyView();
        initCheckView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Coming back into view reloads the detail when a token is present, so the screen is not left
     * stale. Going out of view stops the polling that states 3 and 6 start and hides the tips
     * icon.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!AndroidUtil.getToken().equals("")) {
                mPresenter.loadLendRepaymentDetail();
            }
        } else {
            mPresenter.stopPolling();
            tipsIcon.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNext(MessageEvent msg) {
        // The countdown remind event hands the detail to the presenter even when it is null, but
        // the screen is redrawn only when detail data is present. The repayment tab's copy follows
        // the home's detail, this one or the loan form's, while shown, except while a result waits
        // to be confirmed: the home tab's copy confirms that one, and it alone shows the level-up
        // and the due-date reminder.
        boolean home = getId() == R.id.layout_containerhome;
        boolean follows = !home && !isHidden() && !PreferenceHelper.getBoolean(getContext(), "repayment_status", false);
        if ("homefragmentcountdown".equals(msg.getType())) {
            if ("remind".equals(msg.getMessage()) && (home || follows)) {
                LendRepaymentDetail lendRepaymentDetail = msg.getLendDetail();
                if (home) {
                    mPresenter.checkLevelUp(lendRepaymentDetail);
                }
                if (lendRepaymentDetail != null && lendRepaymentDetail.getData() != null) {
                    applyRepaymentDetail(lendRepaymentDetail.getData());
                }
            }
        } else if ("homeloanfragment".equals(msg.getType())) {
            // Any loan-form event stops polling and hides the tips icon, whatever its message and
            // in either instance.
            tipsIcon.setVisibility(View.GONE);
            mPresenter.stopPolling();
            // Only the event's data is checked for null, so a "loan" message must carry a detail
            // object.
            if ("loan".equals(msg.getMessage()) && follows && msg.getLendDetail().getData() != null) {
                applyRepaymentDetail(msg.getLendDetail().getData());
            }
        }

    }

    /**
     * A card or H5 repayment and an extension post the plain "repayment_detail" string when they
     * succeed; the shown detail is then stale, so the repayment tab's copy loads it again while
     * its tab is shown, and it alone shows the result. A hidden tab loads when shown again, and the
     * home's copy follows the detail the home loads when it comes back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRepaymentDetail(String event) {
        if ("repayment_detail".equals(event) && getId() != R.id.layout_containerhome && !isHidden()) {
            mPresenter.loadLendRepaymentDetail();
        }
    }


    /**
     * Clearing the frame first keeps a second call from stacking panels. Inflating with
     * attachToRoot false and then calling addView applies the frame's layout params while this
     * code controls when the panel is added.
     */
    private void initEmptyView() {
        mLayoutFirst.removeAllViews();

        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_detail_empty, mLayoutFirst, false);
        mLayoutFirst.addView(emptyView);
        goLendButton = (Button) emptyView.findViewById(R.id.button_go_lend);
        goLendButton.setOnClickListener(this);

        // Hidden until showStatus gets state -1.
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Returns every panel, result button and the tips icon to GONE, so showStatus only has to turn
     * on what the new state needs.
     */
    public void hideAllButtons(int state) {
        emptyView.setVisibility(View.GONE);
        payMoneyView.setVisibility(View.GONE);
        overdueView.setVisibility(View.GONE);
        prolongView.setVisibility(View.GONE);
        checkView.setVisibility(View.GONE);
        nextProlongButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);
        paySuccessButton.setVisibility(View.GONE);
        prolongSuccessButton.setVisibility(View.GONE);
        tipsIcon.setVisibility(View.GONE);

    }

    /**
     * Panel for states 0 and 1; it has no buttons and so no listeners.
     */
    private void initCheckView() {
        mLayoutForth.removeAllViews();

        checkView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_detail_check, mLayoutForth, false);
        mLayoutForth.addView(checkView);


        checkView.setVisibility(View.GONE);
    }

    private void initPayView() {
        mLayoutSecond.removeAllViews();

        payMoneyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_pay_money_detail, mLayoutSecond, false);
        // commit() only schedules these child fragment transactions, so they run after addView
        // below has attached the inflated panel.
        addNoticeFragment();
        addLetterFragment();
        mLayoutSecond.addView(payMoneyView);
        payMoneyView.setVisibility(View.GONE);
        // Binding after inflation caches the pay panel's views in fields that bindRepaymentDetail
        // and showStatus update later.
        bindPayView(payMoneyView);
    }

    /**
     * replace keeps a single notice fragment in frame_loan however often this runs.
     */
    public void addNoticeFragment() {
        HomeNoticeFragment recordfragment = new HomeNoticeFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frame_loan, recordfragment).commit();

    }

    public void addLetterFragment() {
        HomeLetterFragment recordfragment = new HomeLetterFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frame_letter, recordfragment).commit();

    }

    /**
     * Same letter fragment as addLetterFragment, but put into the overdue panel's own
     * frame_letter2.
     */
    public void addLetterFragment2() {
        HomeLetterFragment recordfragment = new HomeLetterFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frame_letter2, recordfragment).commit();

    }


    /**
     * Panel for state 9; the overdue tip inside it is animated each time the state is shown.
     */
    private void initOverdueView() {
        mLayoutFifth.removeAllViews();

        overdueView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_pay_money_overdue_detail, mLayoutFifth, false);
        addLetterFragment2();
        mLayoutFifth.addView(overdueView);
        overdueView.setVisibility(View.GONE);
        bindOverdueView(overdueView);
    }

    /**
     * The overdue panel reuses the pay panel's ids (text_money, button_prolong, button_pay). Each
     * lookup is scoped to its own panel, so both sets of views are cached, and clicks from either
     * panel reach the same onClick cases.
     */
    private void bindOverdueView(View payMoneyDetailView) {
        overdueMoneyText = (TextView) payMoneyDetailView.findViewById(R.id.text_money);
        overdueTipLayout = (LinearLayout) payMoneyDetailView.findViewById(R.id.layout_overdue_tip);
        overdueTimeText = (TextView) payMoneyDetailView.findViewById(R.id.text_overdue_time);
        overdueMoneyDetailText = (TextView) payMoneyDetailView.findViewById(R.id.text_overdue_money);
        overdueProlongButton = (TextView) payMoneyDetailView.findViewById(R.id.button_prolong);
        overduePayButton = (TextView) payMoneyDetailView.findViewById(R.id.button_pay);
        overdueExtensionLayout = (LinearLayout) payMoneyDetailView.findViewById(R.id.layout_button_extension);
        TextView overdueMoneyNotice = (TextView) payMoneyDetailView.findViewById(R.id.text_overdue_notice);

        SpannableStringBuilder builder = new SpannableStringBuilder(overdueMoneyNotice.getText().toString());
        ForegroundColorSpan yellowStandSpan = new ForegroundColorSpan(Color.rgb(251, 244, 9));
        // Colours characters 6 to 27 of the layout's notice text. The text must be at least 28
        // characters long, or setSpan throws IndexOutOfBoundsException.
        builder.setSpan(yellowStandSpan, 6, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        overdueMoneyNotice.setText(builder);

        overdueProlongButton.setOnClickListener(this);
        overduePayButton.setOnClickListener(this);
    }

    private void bindPayView(View payMoneyDetailView) {

        RelativeLayout layout = (RelativeLayout) payMoneyDetailView.findViewById(R.id.rl_layout);
        payMoneyText = (TextView) payMoneyDetailView.findViewById(R.id.text_money);

        payTimeLayout = (LinearLayout) payMoneyDetailView.findViewById(R.id.layout_pay_time);
        payLayout = (LinearLayout) payMoneyDetailView.findViewById(R.id.layout_pay);
        payTimeText = (TextView) payMoneyDetailView.findViewById(R.id.text_pay_time);
        extensionButtonLayout = (LinearLayout) payMoneyDetailView.findViewById(R.id.layout_button_extension);
        prolongButton = (TextView) payMoneyDetailView.findViewById(R.id.button_prolong);
        payButton = (TextView) payMoneyDetailView.findViewById(R.id.button_pay);
        nameRepayText = (TextView) payMoneyDetailView.findViewById(R.id.text_name_repay);
        titlePayText = (TextView) payMoneyDetailView.findViewById(R.id.text_title_pay);
        payMonthText = (TextView) payMoneyDetailView.findViewById(R.id.text_pay_month);
        payDayText = (TextView) payMoneyDetailView.findViewById(R.id.text_pay_day);
        baseRepayLayout = (LinearLayout) payMoneyDetailView.findViewById(R.id.layout_base_repay);
        baseExtensionLayout = (LinearLayout) payMoneyDetailView.findViewById(R.id.layout_base_extension);
        iconExtensionLayout = (LinearLayout) payMoneyDetailView.findViewById(R.id.layout_icon_extension);
        extensionLayout = (LinearLayout) payMoneyDetailView.findViewById(R.id.layout_extension);
        bottomLeftLayout = (LinearLayout) payMoneyDetailView.findViewById(R.id.layout_bottom_left);
        bottomCenterLayout = (LinearLayout) payMoneyDetailView.findViewById(R.id.layout_bottom_center);
        bottomRightLayout = (LinearLayout) payMoneyDetailView.findViewById(R.id.layout_bottom_right);
        extensionMonthText = (TextView) payMoneyDetailView.findViewById(R.id.text_extension_month);
        extensionDayText = (TextView) payMoneyDetailView.findViewById(R.id.text_extension_day);
        // remindIcon1 adds a reminder for the plain due date and remindIcon2 one for the extended
        // due date; bindRepaymentDetail shows only one of them.
        remindIcon1 = (ImageView) payMoneyDetailView.findViewById(R.id.image_remainder);
        remindIcon2 = (ImageView) payMoneyDetailView.findViewById(R.id.image_remainder2);
        tipsIcon = (ImageView) payMoneyDetailView.findViewById(R.id.image_tips);


        TextView noticeText = (TextView) payMoneyDetailView.findViewById(R.id.text_notice);

        // Three font-coloured segments: a dark label, a grey sentence and a highlighted closing
        // phrase.
        noticeText.setText(Html.fromHtml("<font color=\"#252222\">温馨提示:   </font>" +
                "<font color=\"#7a7c7c\">按时还款可维持良好个人信用，并可以</font>" +
                "<font color=\"#FB296B\">" +
                "提升贷款额度和其他优惠福利。" +
                "</font>"));


        // Every listener points at this fragment's onClick, which branches on the view id.
        prolongButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        remindIcon1.setOnClickListener(this);
        remindIcon2.setOnClickListener(this);
        tipsIcon.setOnClickListener(this);

    }

    /**
     * One result panel serves states 3 to 8. showStatus changes its icon, texts and which result
     * button is visible.
     */
    private void initProlongView() {
        mLayoutThird.removeAllViews();

        prolongView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_pay_prolong, mLayoutThird, false);
        mLayoutThird.addView(prolongView);
        prolongView.setVisibility(View.GONE);
        bindProlongView(prolongView);
    }

    private void bindProlongView(View prolongDetailView) {
        LinearLayout linearLayout = (LinearLayout) prolongDetailView.findViewById(R.id.layout_content);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        // Fills the screen below the status bar and an 88 dp band. For example, if 88 dp comes to
        // 264 px and the status bar is 72 px, a 1920 px screen gives 1920 − 264 − 72 = 1584 px.
        // The cast needs layout_content's parent to be a RelativeLayout.
        layoutParams.height = DeviceUtils.getScreenHeight(getContext()) - DeviceUtils.dip2px(getContext(), 88.0F) - DeviceUtils.getStatusBarHeight(getContext());
        linearLayout.setLayoutParams(layoutParams);

        // The views below belong to the result panel; nextButton and the three other buttons
        // confirm a failure or success with the presenter.
        statusIcon = (ImageView) prolongDetailView.findViewById(R.id.icon_status);
        statusText = (TextView) prolongDetailView.findViewById(R.id.text_status);
        statusExplainText = (TextView) prolongDetailView.findViewById(R.id.text_explain_status);
        nextProlongButton = (Button) prolongDetailView.findViewById(R.id.button_next_prolong);
        nextButton = (Button) prolongDetailView.findViewById(R.id.button_next);
        paySuccessButton = (Button) prolongDetailView.findViewById(R.id.button_pay_success);
        prolongSuccessButton = (Button) prolongDetailView.findViewById(R.id.button_prolong_success);
        payDeadlineLayout = (LinearLayout) prolongDetailView.findViewById(R.id.layout_pay_deadline);
        payDeadlineText = (TextView) prolongDetailView.findViewById(R.id.text_pay_time);

        nextButton.setOnClickListener(this);
        nextProlongButton.setOnClickListener(this);
        prolongSuccessButton.setOnClickListener(this);
        paySuccessButton.setOnClickListener(this);

    }


    @Override
    public void netError() {
        EventBus.getDefault().post("refresh_complete");
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onClick(View view) {
        // Taps that follow too quickly are ignored. Some cases below also check
        // DeviceUtils.isFastDoubleClick as a second guard.
        if (!ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {

                case R.id.button_prolong:  //申请延期

                    // Runs for the pay panel's and the overdue panel's extension buttons alike,
                    // since they share the id. It passes the loan id and the amount due.
                    UmengUtils.event(getActivity(), UmengEnum.huankuan_xuqi);
                    Bundle extension = new Bundle();
                    extension.putSerializable("appId", appId);
                    extension.putSerializable("money", realMoney);
                    startActivity(RepaymentExtensionActivity.class, extension);

                    break;
                case R.id.button_pay:
                    UmengUtils.event(getActivity(), UmengEnum.huankuan_lijihuankuan);

                    if (TextUtils.isEmpty(overDays)) {
                        Bundle b = new Bundle();
                        b.putString("apId", appId);
                        b.putString("money", realMoney);
                        b.putString("name", borrowerName);
                        b.putString("packId", "");
                        b.putString("activity_title", "选择还款方式");
                        // No red packet is chosen on this path, so packId is empty. The JSON from
                        // buildWebParams goes at the end of the query as it stands.
                        b.putString("webview_url", NetworkModule.WEB_HOST_URL + "/FlashLoanH5/html/page/bank/hk_index.html?appId=" + appId + "&packId=" + "&isAlipay=" + alipayFlag + "&xn_data=" + buildWebParams());
                        startActivity(RepayModeH5Activity.class, b);
                    } else {
                        Bundle b = new Bundle();
                        b.putString("apId", appId);
                        b.putString("money", realMoney);
                        b.putString("name", borrowerName);
                        b.putString("packId", "");
                        b.putString("activity_title", "选择还款方式");
                        b.putString("webview_url", NetworkModule.WEB_HOST_URL + "/FlashLoanH5/html/page/bank/hk_index.html?appId=" + appId + "&packId=" + "&isAlipay=" + alipayFlag + "&xn_data=" + buildWebParams());
                        startActivity(RepayModeH5Activity.class, b);
                    }

                    break;
                case R.id.button_go_lend:
                    // Asks the home screen over EventBus and the main activity over a broadcast to
                    // switch to the loan tab.
                    EventBus.getDefault().post(new MessageEvent("homenewfragment", "lendss"));
                    Intent intent = new Intent("OpsitionDetails");
                    intent.putExtra("position", MainActivity.TAB_LOAN);
                    getActivity().sendBroadcast(intent);
                    break;
                case R.id.image_remainder:
                    // Only acts while the "call" flag is still true (no reminder added yet) and a
                    // detail is present. A cycle that cannot be parsed counts as 0.
                    if (PreferenceHelper.getRemindFlag(getContext(), "call", true) && detailData != null) {
                        cycleCount = 0;
                        try {
                            cycleCount = NumberUtils.getInteger(detailData.getCycle());
                        } catch (Exception e) {
                            cycleCount = 0;
                        }
                        requestAddReminder(detailData.getRefund(), cycleCount, 1);
                        // If permission is already granted, the call above adds the reminder with
                        // type 1 directly. Otherwise the permission callback runs later and reads
                        // remindType, which by then has been set here.
                        remindType = 1;
                    }
                    break;
                case R.id.image_remainder2:
                    if (PreferenceHelper.getRemindFlag(getContext(), "remind2", true) && detailData != null) {
                        cycleCount = 0;
                        try {
                            cycleCount = NumberUtils.getInteger(detailData.getCycle());
                        } catch (Exception e) {
                            cycleCount = 0;
                        }
                        // Same as the first icon, but for the extended due date, with type 2 and
                        // the "remind2" flag.
                        requestAddReminder(detailData.getRefund(), cycleCount, 2);
                        remindType = 2;
                    }
                    break;
                case R.id.image_tips:
                    // Only hides the tips icon while it is visible, so a second tap during or
                    // after the shrink does nothing.
                    if (tipsIcon.getVisibility() == View.VISIBLE) {
                        hideWithAnimation(tipsIcon);
                    }
                    break;
                case R.id.button_next:
                    if (!DeviceUtils.isFastDoubleClick()) {
                        UmengUtils.event(getActivity(), UmengEnum.huankuan_shibai_shuaxin);
                        // Tells the presenter the user has seen the failed repayment ("0").
                        requestPayFail();
                    }


                    break;
                case R.id.button_prolong_success:
                    if (!DeviceUtils.isFastDoubleClick()) {
                        UmengUtils.event(getActivity(), UmengEnum.huankuan_xuqichenggong_shuaxin);
                        // Confirms the successful extension with the presenter ("1").
                        requestProlongSuccess();
                    }

                    break;
                case R.id.button_next_prolong:
                    if (!DeviceUtils.isFastDoubleClick()) {
                        UmengUtils.event(getActivity(), UmengEnum.huankuan_xuqishibai_shuaxin);
                        requestProlongFail();
                    }


                    break;
                case R.id.button_pay_success:
                    if (!DeviceUtils.isFastDoubleClick()) {
                        // Confirms the successful repayment with the presenter; false is the
                        // isFail flag.
                        requestPay(false);
                        UmengUtils.event(getActivity(), UmengEnum.huankuan_chenggong_chakanlishi);

                    }

                    break;
                case R.id.agreement_lend:
                    Bundle lendAgreement = new Bundle();
                    lendAgreement.putString("activity_title", "借款协议");
                    // Needs borrowerName, set by bindRepaymentDetail; a null name would throw
                    // here. The name is Base64-encoded with flag 0 before it goes into the URL.
                    lendAgreement.putString("webview_url", NetworkModule.WEB_HOST_URL + "/FlashLoanH5/html/page/my/xieyi_jiekuan.html?appId=" + appId + "&idCard=" + idCard + "&name=" + new String(Base64.encode(borrowerName.getBytes(), 0)) + "&datcreate=" + upValue);
                    startActivity(UserLoadH5Activity.class, lendAgreement);
                    break;
                case R.id.agreement_server:

                    Bundle serviceAgreement = new Bundle();
                    serviceAgreement.putString("activity_title", "平台服务协议");
                    serviceAgreement.putString("webview_url", NetworkModule.WEB_HOST_URL + "/FlashLoanH5/html/page/my/xieyi_fuwu.html?appId=" + appId + "&idCard=" + idCard + "&name=" + new String(Base64.encode(borrowerName.getBytes(), 0)));
                    startActivity(UserLoadH5Activity.class, serviceAgreement);
                    break;
            }
        }
    }


    /**
     * Adds a type-1 reminder with the current cycleCount and needs detailData to be set.
     * remindType is not changed here, so if permission must first be asked, the callback adds the
     * reminder with whichever type was stored last.
     */
    public void remindFirstCalendar() {
        requestAddReminder(detailData.getRefund(), cycleCount, 1);
    }


    /**
     * 2 待还
     * 3 还款中
     * 4 还款失败
     * 5 还款成功
     * 6 延期审核中
     * 7 延期成功
     * 8 延期失败
     *
     */
    public void showStatus(int state) {
        // Assumes hideAllButtons has just run; each case only turns on the views its state needs
        // and posts the home's banner and payment-option events.
        switch (state) {
            case -1: //无借款
                emptyView.setVisibility(View.VISIBLE);

                break;
            case 1:
            case 0:
                checkView.setVisibility(View.VISIBLE);

                break;
            case 2:
                //待还款
                EventBus.getDefault().post(new MessageEvent("homenewfragment", "showbanner"));
                payMoneyView.setVisibility(View.VISIBLE);


                // KEY_PROLONG_REMIND is set by state 7. On the first pending state after an
                // extension, this shows the calendar dialog, deletes the old reminder (type 1),
                // resets remind2 and adds a type-2 reminder for the new cycle, then clears the key
                // so it all happens once.
                if (PreferenceHelper.getBoolean(getActivity(), PreferenceHelper.KEY_PROLONG_REMIND, false)) {
                    mPresenter.showCalendarDialogFromBean(getActivity(), detailData);
                    calendarType = 1;
                    refreshCalendarReminder();
                    resetRemind2();
                    int cycle = NumberUtils.getInteger(detailData.getCycle());
                    requestAddReminder(detailData.getRefund(), cycle, 2);
                    remindType = 2;
                    PreferenceHelper.putBoolean(getActivity(), PreferenceHelper.KEY_PROLONG_REMIND, false);
                }


                // The tips icon pops in 500 ms later. showWithAnimation returns early if the
                // fragment has been detached by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showWithAnimation(tipsIcon);
                    }
                }, 500);


                break;
            case 3:
                EventBus.getDefault().post(new MessageEvent("homenewfragment", "hidebanner"));

                //还款中
                prolongView.setVisibility(View.VISIBLE);
                setAnimatedIcon(statusIcon, R.drawable.status_wait);
                statusText.setText("还款中");
                statusExplainText.setText("您的还款申请正在提交，请耐心等待");

                // Polling continues until onPause, onHiddenChanged or a loan-form event stops it.
                mPresenter.startPolling();
                EventBus.getDefault().post(new MessageEvent("homenewfragment", "noalipay"));

                // KEY_REPAY_ANIM is set true by states 4 and 5 and defaults to false, so the panel
                // animates in only after a repayment result has been shown.
                if (PreferenceHelper.getBoolean(getContext(), PreferenceHelper.KEY_REPAY_ANIM, false)) {
                    ViewAnimator.with(prolongView)
                            .play(0.0, 0.0, 1.0, 1.0);
                    PreferenceHelper.putBoolean(getContext(), PreferenceHelper.KEY_REPAY_ANIM, false);
                }

                break;
            case 4:
                //还款失败
                EventBus.getDefault().post(new MessageEvent("homenewfragment", "hidebanner"));

                prolongView.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                ViewAnimator.with(prolongView)
                        .play(0.0, 0.0, 1.0, 1.0);
                setAnimatedIconOnce(statusIcon, R.drawable.status_fail);
                statusText.setText("还款失败");


                if (TextUtils.isEmpty(failDesc)) {
                    statusExplainText.setText("很遗憾，您的本次还款失败");
                } else {
                    statusExplainText.setText(failDesc);

                }
                // Marking "repayment_status" makes applyRepaymentDetail route later details to the
                // presenter instead of redrawing, until the result is confirmed.
                PreferenceHelper.putBoolean(getContext(), PreferenceHelper.KEY_REPAY_ANIM, true);
                PreferenceHelper.putBoolean(getContext(), "repayment_status", true);

                EventBus.getDefault().post(new MessageEvent("homenewfragment", "noalipay"));


                break;

            case 5:
                //还款成功
                prolongView.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new MessageEvent("homenewfragment", "hidebanner"));


                ViewAnimator.with(prolongView)
                        .play(0.0, 0.0, 1.0, 1.0);
                paySuccessButton.setVisibility(View.VISIBLE);
                setAnimatedIconOnce(statusIcon, R.drawable.status_success);
                statusText.setText("还款成功");

                statusExplainText.setText("您已经成功还款" + realMoney + "元");
                PreferenceHelper.putBoolean(getContext(), "repayment_status", true);
                // With the loan repaid, both reminder flags are reset so the icons allow a new
                // reminder, and the existing calendar event is deleted with type 2.
                resetRemind2();
                resetCallReminders();
                calendarType = 2;
                refreshCalendarReminder();
                PreferenceHelper.putBoolean(getContext(), PreferenceHelper.KEY_REPAY_ANIM, true);
                PreferenceHelper.putBoolean(getContext(), PreferenceHelper.KEY_RESULT_REFRESH, true);
                EventBus.getDefault().post(new MessageEvent("homenewfragment", "noalipay"));

                break;

            case 6:
                EventBus.getDefault().post(new MessageEvent("homenewfragment", "hidebanner"));

                //延期中
                prolongView.setVisibility(View.VISIBLE);
                setAnimatedIcon(statusIcon, R.drawable.status_wait);
                statusText.setText("延期中");
                statusExplainText.setText("您的延期申请正在提交，请耐心等待");
                mPresenter.startPolling();
                // KEY_PROLONG_ANIM defaults to true, so the first wait screen animates in; states
                // 7 and 8 set it true again for the next extension.
                if (PreferenceHelper.getBoolean(getContext(), PreferenceHelper.KEY_PROLONG_ANIM, true)) {
                    ViewAnimator.with(prolongView)
                            .play(0.0, 0.0, 1.0, 1.0);
                    PreferenceHelper.putBoolean(getContext(), PreferenceHelper.KEY_PROLONG_ANIM, false);
                }
                EventBus.getDefault().post(new MessageEvent("homenewfragment", "noalipay"));

                break;
            case 7:
                //延期成功
                EventBus.getDefault().post(new MessageEvent("homenewfragment", "hidebanner"));

                prolongView.setVisibility(View.VISIBLE);
                prolongSuccessButton.setVisibility(View.VISIBLE);
                ViewAnimator.with(prolongView)
                        .play(0.0, 0.0, 1.0, 1.0);
                setAnimatedIconOnce(statusIcon, R.drawable.status_success);
                statusText.setText("延期成功");


                statusExplainText.setText("您已经成功延期了" + cycleDays + "天");
                // The extension result is confirmed at once, unlike the other results, which wait
                // for a button tap.
                requestProlongSuccess();
                // Makes the next pending state rebuild the calendar reminders for the new due
                // date.
                PreferenceHelper.putBoolean(getActivity(), PreferenceHelper.KEY_PROLONG_REMIND, true);
                PreferenceHelper.putBoolean(getContext(), PreferenceHelper.KEY_PROLONG_ANIM, true);
                PreferenceHelper.putBoolean(getContext(), PreferenceHelper.KEY_RESULT_REFRESH, true);
                PreferenceHelper.putBoolean(getContext(), "repayment_status", true);

                EventBus.getDefault().post(new MessageEvent("homenewfragment", "noalipay"));


                break;
            case 8:
                //延期失败
                EventBus.getDefault().post(new MessageEvent("homenewfragment", "hidebanner"));

                prolongView.setVisibility(View.VISIBLE);
                nextProlongButton.setVisibility(View.VISIBLE);
                ViewAnimator.with(prolongView)
                        .play(0.0, 0.0, 1.0, 1.0);
                setAnimatedIconOnce(statusIcon, R.drawable.status_fail);
                statusText.setText("延期失败");


                if (TextUtils.isEmpty(failDesc)) {
                    statusExplainText.setText("很遗憾，您的本次延期失败");

                } else {
                    statusExplainText.setText(failDesc);

                }

                PreferenceHelper.putBoolean(getContext(), PreferenceHelper.KEY_PROLONG_ANIM, true);
                PreferenceHelper.putBoolean(getContext(), PreferenceHelper.KEY_RESULT_REFRESH, true);
                PreferenceHelper.putBoolean(getContext(), "repayment_status", true);

                EventBus.getDefault().post(new MessageEvent("homenewfragment", "noalipay"));


                break;

            case 9:
                //逾期
                overdueView.setVisibility(View.VISIBLE);

                EventBus.getDefault().post(new MessageEvent("homenewfragment", "showbanner"));


                // The overdue tip is animated each time this state is shown.
                ViewAnimator.with(overdueTipLayout)
                        .play(0.0, 0.0, 1.0, 1.0);
                break;
        }


    }




    /**
     * The image resource must be an AnimationDrawable, or the cast throws ClassCastException. The
     * drawable is kept so onDestroyView can stop it.
     */
    private void setAnimatedIcon(ImageView iconStatus, int res) {
        iconStatus.setImageResource(res);
        animDrawable = (AnimationDrawable) iconStatus.getDrawable();
        animDrawable.start();
    }

    /**
     * Plays the frames through once and stops on the last, for the final success and failure
     * icons.
     */
    private void setAnimatedIconOnce(ImageView iconStatus, int res) {
        iconStatus.setImageResource(res);
        animDrawable = (AnimationDrawable) iconStatus.getDrawable();
        animDrawable.setOneShot(true);
        animDrawable.start();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initView, so a rebuilt view registers again without
        // holding two subscriptions.
        EventBus.getDefault().unregister(this);
        if (animDrawable != null) {
            animDrawable.stop();
        }
        super.onDestroyView();
    }

    /**
     * Entry point for each new detail, from the presenter or from an event. It stores the detail,
     * refreshes the history, maps the state, and then either confirms a waiting result or redraws
     * the screen.
     */
    public void applyRepaymentDetail(LendRepaymentDetail.DataBean data) {

        detailData = data;
        appId = data.getAppId();
        // The history below the loan is loaded afresh with each detail, so a new repayment shows.
        getChildFragmentManager().beginTransaction().replace(R.id.layout_bottom, new RepaymentHistoryFragment()).commitAllowingStateLoss();
        // Stored only when positive, so a detail with 0 does not overwrite an amount saved
        // earlier.
        int upMoneyDouble = data.getUpMoney();
        if (upMoneyDouble > 0) {
            PreferenceHelper.putInt(getActivity(), "upMoney", upMoneyDouble);
        }


        overDays = data.getOverDays();
        String overDaysText = data.getOverDays();
        isRenewal = data.getIsRenewal();
        data.getPastTimes();
        state = data.getState();
        // Example: state 2 with overDays "3" becomes 9 (overdue), while "0" or an empty value
        // leaves it at 2. A value that is not a number makes parseInt throw NumberFormatException.
        if (state == 2 && !TextUtils.isEmpty(overDaysText) && Integer.parseInt(overDaysText) > 0) {
            state = 9;
        }
        // While a result waits to be confirmed, nothing is redrawn. States 4, 5, 7 and 8 send the
        // matching confirmation, and any other state is ignored.
        if (PreferenceHelper.getBoolean(getContext(), "repayment_status", false)) {
            if (state == 4) {
                requestPayFail();
            } else if (state == 5) {
                requestPay(false);
            } else if (state == 7) {
                requestProlongSuccess();
            } else if (state == 8) {
                requestProlongFail();

            }
        } else {
            hideAllButtons(state);
            // Checks the server's state rather than the mapped one: with no loan (-1) there is
            // nothing to bind, and only the empty panel is shown.
            if (data.getState() != -1) {
                bindRepaymentDetail(data);

            }
            showStatus(state);
        }

    }

    /**
     * Copies the detail into the fields the click handlers and URLs read, and fills both the pay
     * panel and the overdue panel, whichever one showStatus makes visible.
     */
    private void bindRepaymentDetail(LendRepaymentDetail.DataBean detail) {
        appId = detail.getAppId();
        borrowerName = detail.getName();
        idCard = detail.getIdCard();
        upValue = detail.getUp();
        alipayFlag = detail.getIsAlipay();
        extensionEntity = new ExtensionEntity(detail.getAppId(), detail.getNextRefund(), detail.getRenewalMoney(), detail.getCountTimes(), detail.getReal());
        realMoney = detail.getReal();
        payMoneyText.setText(detail.getReal());
        overdueMoneyText.setText(detail.getReal());
        overdueTimeText.setText(detail.getOverDays());
        overdueMoneyDetailText.setText("(含逾期费用" + detail.getOverMoney() + "元)");
        payTimeText.setText(TimeUtil.formatDate(detail.getRefund()));
        statusExplainText.setText("恭喜您，还款日期已为您改至" + detail.getRefund());
        payDeadlineText.setText(detail.getNextRefund());
        failDesc = detail.getFailDesc();
        money = detail.getMoney();
        cycleDays = detail.getCycle();

        // Dims the two extension buttons to 30% alpha, disables them and hides their layouts. Any
        // other value, null included, restores them.
        if ("0".equals(isRenewal)) {
            prolongButton.setEnabled(false);

            prolongButton.setAlpha((float) 0.3);
            overdueProlongButton.setEnabled(false);

            overdueProlongButton.setAlpha((float) 0.3);

            extensionButtonLayout.setVisibility(View.GONE);
            overdueExtensionLayout.setVisibility(View.GONE);
        } else {
            prolongButton.setEnabled(true);

            prolongButton.setAlpha(1);
            overdueProlongButton.setEnabled(true);

            overdueProlongButton.setAlpha(1);

            extensionButtonLayout.setVisibility(View.VISIBLE);
            overdueExtensionLayout.setVisibility(View.VISIBLE);

        }


        // The payment-option event is posted before showStatus runs, so states 3 to 8, which post
        // "noalipay" afterwards, end with that value.
        if ("1".equals(detail.getIsAlipay())) {
            EventBus.getDefault().post(new MessageEvent("homenewfragment", "hasalipay"));
        } else {
            EventBus.getDefault().post(new MessageEvent("homenewfragment", "noalipay"));
        }

        // A positive count means the loan has been extended. Both dates are shown: the new due
        // date from getRefund and the original one from getFirstRefund, marked as the original,
        // and the second reminder icon is used.
        if (NumberUtils.getInteger(detail.getPastTimes()) > 0) {
            baseExtensionLayout.setVisibility(View.VISIBLE);
            iconExtensionLayout.setVisibility(View.VISIBLE);

            extensionMonthText.setText(TimeUtil.getMonthFromStr(detail.getRefund()));
            extensionDayText.setText(TimeUtil.getDayFromStr(detail.getRefund()));

            baseExtensionLayout.setVisibility(View.VISIBLE);
            iconExtensionLayout.setVisibility(View.VISIBLE);


            baseRepayLayout.setGravity(Gravity.RIGHT);
            remindIcon1.setVisibility(View.INVISIBLE);
            remindIcon2.setVisibility(View.VISIBLE);

            payMonthText.setText(TimeUtil.getMonthFromStr(detail.getFirstRefund()));
            payDayText.setText(TimeUtil.getDayFromStr(detail.getFirstRefund()));

            bottomLeftLayout.setVisibility(View.INVISIBLE);
            bottomCenterLayout.setVisibility(View.INVISIBLE);
            bottomRightLayout.setVisibility(View.VISIBLE);
            payLayout.setBackgroundResource(R.mipmap.bg_repayment_days);

            payMonthText.setTextColor(getActivity().getResources().getColor(R.color.color_7c7a7a));
            payDayText.setTextColor(getActivity().getResources().getColor(R.color.color_252222));
            titlePayText.setText("原还款日");

        } else {
            baseExtensionLayout.setVisibility(View.GONE);
            iconExtensionLayout.setVisibility(View.GONE);

            // Without an extension, only the due date is shown, centred, with the first reminder
            // icon.
            baseRepayLayout.setGravity(Gravity.CENTER);
            remindIcon2.setVisibility(View.INVISIBLE);
            remindIcon1.setVisibility(View.VISIBLE);
            bottomCenterLayout.setVisibility(View.GONE);
            bottomRightLayout.setVisibility(View.GONE);
            titlePayText.setText("还款日");
            payMonthText.setText(TimeUtil.getMonthFromStr(detail.getRefund()));
            payDayText.setText(TimeUtil.getDayFromStr(detail.getRefund()));
        }

        // A flag still true means no reminder has been added for that icon, so it shows the plain
        // icon; false shows the icon for an existing reminder.
        boolean isRemain = PreferenceHelper.getRemindFlag(getContext(), "call", true);
        boolean remain2 = PreferenceHelper.getRemindFlag(getContext(), "remind2", true);
        if (isRemain) {
            remindIcon1.setImageResource(R.mipmap.home_remind);
        } else {
            remindIcon1.setImageResource(R.mipmap.home_remind_alread);
        }

        if (remain2) {
            remindIcon2.setImageResource(R.mipmap.home_remind);
        } else {
            remindIcon2.setImageResource(R.mipmap.home_remind_alread);

        }


    }


    public void notifyRefreshComplete() {
        EventBus.getDefault().post("refresh_complete");
    }


    /**
     * The second argument reports the outcome to the presenter: "1" for success, "0" for failure.
     * requestProlongSuccess and requestProlongFail use submitRepay, and the two repayment methods
     * use checkRepayResult.
     */
    public void requestProlongSuccess() {
        mPresenter.submitRepay(appId, "1");
    }

    public void requestProlongFail() {
        mPresenter.submitRepay(appId, "0");
    }

    public void requestPay(boolean isFail) {
        mPresenter.checkRepayResult(appId, "1", isFail);
    }

    public void requestPayFail() {
        mPresenter.checkRepayResult(appId, "0", false);
    }


    @Override
    public void onPause() {
        super.onPause();
        mPresenter.stopPolling();
        mPresenter.dismissDialog();
    }


    /**
     * Keeps the first 10 characters of the server time when it is longer. For example, a
     * 19-character date-time keeps only its 10-character date part, and shorter strings are kept
     * whole.
     */
    public void setCurrentDate(CurrentTimeEntity currentTimeEntity) {
        if (currentTimeEntity != null && currentTimeEntity.getData() != null) {
            String currentTime = currentTimeEntity.getData().getTime();
            if (currentTime.length() > 10) {
                currentDate = currentTime.substring(0, 10);
            } else {
                currentDate = currentTime;
            }

        }
    }

    /**
     * Without WRITE_CALENDAR, the arguments are dropped and permission is requested. The callback
     * rebuilds the add from detailData.getRefund(), cycleCount and remindType.
     */
    private void requestAddReminder(String time, int cycle, int type) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR}, calendarRequestCode);
        } else {
            addReminderEvent(time, cycle, type);
        }
    }

    /**
     * Same pattern for deletion; the callback uses calendarType and parses the cycle again from
     * detailData.
     */
    private void requestDeleteReminder(String time, int cycle) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR}, reminderRequestCode);
        } else {
            deleteReminderEvent(time, cycle, calendarType);
        }
    }

    /**
     * 日历权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case calendarRequestCode:
                // grantResults is empty when the request is interrupted, so the length check comes
                // before the index.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    addReminderEvent(detailData.getRefund(), cycleCount, remindType);
                } else {
                    showToast("设置权限失败,请手动设置");
                }
                break;
            case reminderRequestCode:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    deleteReminderEvent(detailData.getRefund(), NumberUtils.getInteger(detailData.getCycle()), calendarType);
                } else {
                    showToast("设置权限失败,请手动设置");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Adds the reminder event, then marks the icon and its flags as set. Type 1 clears "call" and
     * "remind3", type 2 clears "remind2", and any other type only adds the event.
     */
    public void addReminderEvent(String time, int cycle, int type) {
        CalendarEventUtil.addCalendarEventsAfterDays(getActivity(), "闪贷还钱",
                "闪贷还钱", time, cycle, detailData.getMoney());

        if (type == 1) {
            remindIcon1.setImageResource(R.mipmap.home_remind_alread);
            PreferenceHelper.putRemindFlag(getContext(), "call", false);
            PreferenceHelper.putRemindFlag(getContext(), "remind3", false);
        } else if (type == 2) {
            remindIcon2.setImageResource(R.mipmap.home_remind_alread);
            PreferenceHelper.putRemindFlag(getContext(), "remind2", false);
        }

    }

    /**
     * Deletes the reminder for the current due date and cycle. A cycle that cannot be parsed
     * counts as 0, and nothing happens without a detail.
     */
    public void refreshCalendarReminder() {
        if (detailData != null) {
            cycleCount = 0;
            try {
                cycleCount = NumberUtils.getInteger(detailData.getCycle());
            } catch (Exception e) {
                cycleCount = 0;
            }
            requestDeleteReminder(detailData.getRefund(), cycleCount);

        }
    }

    public void deleteReminderEvent(String time, int cycle, int type) {
        CalendarEventUtil.deleteCalendarEvent(getActivity(), time, cycle, detailData.getMoney(), type);
    }

    /**
     * Returns the first reminder's flags to true, so its icon allows adding a reminder again.
     */
    public void resetCallReminders() {
        PreferenceHelper.putRemindFlag(getContext(), "call", true);
        PreferenceHelper.putRemindFlag(getContext(), "remind3", true);
    }

    public void resetRemind2() {
        PreferenceHelper.putRemindFlag(getContext(), "remind2", true);
    }

    /**
     * Nothing happens when the wallet data or its packet list is null. With no packets, the repay
     * page opens at once for the full amount.
     */
    public void showRedPacketChoice(WalletInfo walletInfo) {
        if (walletInfo.getData() != null && walletInfo.getData().getCustomerRps() != null) {
            if (walletInfo.getData().getCustomerRps().size() > 0) {
                cancelLoadingDialog();
                // One "0" per packet marks it as unselected; the dialog is expected to mark chosen
                // packets with "1".
                List<String> selectList = new ArrayList<>();
                for (int i = 0; i < walletInfo.getData().getCustomerRps().size(); i++) {
                    selectList.add(i, "0");
                }
                ActivityManagerUtil.showRedPacketDialog(NumberUtils.getFloat(money), "还款金额", payMoneyView, getActivity(), walletInfo.getData().getCustomerRps(), selectList, new ActivityManagerUtil.CouponSelectListener() {
                    @Override
                    public void onSelected(List<String> selectedList) {
                        packId = "";
                        String redMoney = "";
                        // If several packets are marked "1", the last one wins.
                        for (int i = 0; i < selectedList.size(); i++) {
                            if (selectedList.get(i).equals("1")) {
                                packId = walletInfo.getData().getCustomerRps().get(i).getCustomerRpId();
                                redMoney = "" + walletInfo.getData().getCustomerRps().get(i).getRedPacketMoney();
                            }
                        }
                        ActivityManagerUtil.dismissRedPacketDialog();
                        // Example: realMoney "500.00" minus a packet of 20 gives 480.0, passed on
                        // as "480.0".
                        float realM = NumberUtils.getFloat(realMoney) - NumberUtils.getFloat(redMoney);
                        Bundle b = new Bundle();
                        b.putString("activity_title", "选择还款方式");
                        b.putString("apId", appId);
                        b.putString("money", realM + "");
                        b.putString("name", borrowerName);
                        b.putString("packId", packId);
                        b.putString("webview_url", NetworkModule.WEB_HOST_URL + "/FlashLoanH5/html/page/bank/hk_index.html?appId=" + appId + "&packId=" + packId + "&isAlipay=" + alipayFlag + "&xn_data=" + buildWebParams());
                        startActivity(RepayModeH5Activity.class, b);
                    }
                });

            } else {
                Bundle b = new Bundle();
                b.putString("apId", appId);
                b.putString("money", realMoney);
                b.putString("name", borrowerName);
                b.putString("packId", "");
                b.putString("activity_title", "选择还款方式");
                b.putString("webview_url", NetworkModule.WEB_HOST_URL + "/FlashLoanH5/html/page/bank/hk_index.html?appId=" + appId + "&packId=" + "&isAlipay=" + alipayFlag + "&xn_data=" + buildWebParams());
                startActivity(RepayModeH5Activity.class, b);
            }
        }

    }


    /**
     * Serialises the session and device fields to JSON with Gson for the H5 page's xn_data
     * parameter. Each call draws a fresh UUID, so every URL carries its own request id.
     */
    public String buildWebParams() {
        CommonParam mParam;
        mParam = new CommonParam();
        mParam.setToken(AndroidUtil.getToken());
        mParam.setPhone(AndroidUtil.getPhoneNum());
        String uuid = UUID.randomUUID().toString();
        mParam.setRequestId(uuid);
        mParam.setCid(AndroidUtil.getCustomerId());
        mParam.setOsversion("android");
        mParam.setAppversion(AndroidUtil.getAppVersionName(AppApplication.getInstance()));
        mParam.setDeviceId(AndroidUtil.getUdid(AppApplication.getInstance()));
        mParam.setSdkversion(AndroidUtil.getAndroidSDKVersion() + "");
        mParam.setMarket(AndroidUtil.getMarketId(AppApplication.getInstance()));
        String json = new Gson().toJson(mParam);
        return json;
    }

    public void showWithAnimation(final View view) {
        if(getActivity()==null){
            return;
        }
        final Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.enter);

        // Grows the view from nothing to full size about its centre over 300 ms, then plays
        // R.anim.enter once it ends.
        ScaleAnimation alphaAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    view.startAnimation(animation1);

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        view.startAnimation(alphaAnimation);
        // Keeps the final scale after the grow-in ends.
        alphaAnimation.setFillAfter(true);
        view.setVisibility(View.VISIBLE);
    }


    /**
     * Shrinks the view to nothing about its centre over 300 ms and sets it GONE when the shrink
     * ends. The listener is attached after start, which still works because the end is reported
     * later on the main thread.
     */
    public void hideWithAnimation(final View view) {
        ScaleAnimation animation1 = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation1.setDuration(300);
        view.startAnimation(animation1);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


}
