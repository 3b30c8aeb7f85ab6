/*
 * Shows the loan waiting screen and switches it among three panels: normal review with the notice
 * list, expedited review in progress with an animation, and expedited review failed. Lend details
 * arrive through EventBus in onNext or through handleLendDetail. Their fastState picks the panel,
 * while isFast and the agreement checkbox decide whether the apply button looks active. Applying
 * goes through the presenter; a fastUp reply with state 1 starts a Handler-driven poll that
 * requests the repayment detail every 3 seconds while polling is true. Pausing or hiding cancels
 * the poll, resume restarts it only while the in-progress panel is visible, and the screen is left
 * by posting "repaysuccess" to homenewfragment.
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.main.bean.FastUp;
import com.taldatec.loan.ui.main.bean.FastWaitRewind;
import com.taldatec.loan.ui.main.bean.LendRepaymentDetail;
import com.taldatec.loan.ui.main.presenter.WaitingPresenter;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.bean.UserInformationEntity;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.DeviceUtils;
import com.taldatec.loan.utils.encypt.Base64;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragmentWaiting extends BaseFragment<WaitingPresenter> {
    //用户信息
    private UserInformationEntity.DataBean userData;
    @BindView(R.id.frame_loan)
    FrameLayout frame_loan;
    @BindView(R.id.tv_sxcs)
    TextView tv_sxcs;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_cycle)
    TextView tv_cycle;
    @BindView(R.id.tv_vip1)
    TextView tv_vip1;
    @BindView(R.id.tv_vip2)
    TextView tv_vip2;
    @BindView(R.id.tv_vip3)
    TextView tv_vip3;
    @BindView(R.id.tv_vip4)
    TextView tv_vip4;
    @BindView(R.id.tv_vip5)
    TextView tv_vip5;
    @BindView(R.id.line_number)
    LinearLayout line_number;
    @BindView(R.id.line_apply_audting)
    LinearLayout line_apply_audting;
    @BindView(R.id.line_apply_audtingfail)
    LinearLayout line_apply_audtingfail;
    @BindView(R.id.line_audtings)
    LinearLayout lineAudtings;
    @BindView(R.id.img_check)
    CheckBox img_check;
    @BindView(R.id.iv_tj)
    ImageView iv_tj;
    @BindView(R.id.tv_tjy)
    TextView tv_tjy;
    @BindView(R.id.rel_apply)
    RelativeLayout rel_apply;
    @BindView(R.id.rel_applyfail)
    RelativeLayout rel_applyfail;
    @BindView(R.id.text_agreement1)
    TextView text_agreement1;
    @BindView(R.id.text_agreement2)
    TextView text_agreement2;
    /**
     * Last detail received through onNext. The click handlers and submitDetail read its appId,
     * money, cycle and payTypeId, so they assume a detail has already arrived.
     */
    LendRepaymentDetail lendDetail;
    /**
     * Whether expedited review is offered (isFast "1"). When false, the apply button stays
     * disabled and taps go no further than the double-click check and the click record.
     */
    boolean fastEnabled = true;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.line_contract)
    LinearLayout line_contract;
    @BindView(R.id.iv_audstatus)
    ImageView iv_audstatus;
    @BindView(R.id.iv_wait1)
    ImageView iv_wait1;
    @BindView(R.id.line_pd)
    LinearLayout line_pd;
    @BindView(R.id.line_wait_bottom)
    LinearLayout line_wait_bottom;
    @Override
    protected int getLayoutId() {

        return R.layout.fragment_home_waiting;
    }

    @Override
    protected void initView() {

        // Registered here and unregistered in onDestroy, so events keep arriving while the
        // fragment is paused or hidden.
        EventBus.getDefault().register(this);
        showNoticeFragment();
        initListeners();
    }
    /**
     * 公告
     */
    public void showNoticeFragment() {
        HomeNoticeFragment noticeFragment = new HomeNoticeFragment();
        // Replacing rather than adding keeps a single notice child in frame_loan.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_loan, noticeFragment).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This only cancels pending runs; polling stays set, so resumePolling can restart the
        // chain.
        handler.removeCallbacks(pollRunnable);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            handler.removeCallbacks(pollRunnable);
        } else {
            resumePolling();
        }
    }

    /**
     * 加急审核中离开后回来，继续轮询
     */
    private void resumePolling() {
        // Both checks are needed because polling starts true even while the normal panel shows;
        // the visible in-progress panel confirms expedited review. Removing before posting keeps a
        // single chain of runs alive.
        if (polling && line_apply_audting.getVisibility() == View.VISIBLE) {
            handler.removeCallbacks(pollRunnable);
            handler.post(pollRunnable);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNext(MessageEvent event) {
        // Only events addressed to "homefragmentwaiting" are handled: "lend" carries a detail, and
        // "dismissnoticedialog" closes the presenter's dialog.
        if ("homefragmentwaiting".equals(event.getType())) {
            if ("lend".equals(event.getMessage())) {
                lendDetail = event.getLendDetail();
                if (lendDetail != null && lendDetail.getData() != null) {

                    //金额
                    tv_money.setText("" + lendDetail.getData().getMoney());
                    //加急费
                    tv_vip2.setText("" + lendDetail.getData().getFastPass());
                    //天数
                    tv_cycle.setText("" + lendDetail.getData().getCycle());
                    // The cycle appears both in the summary and in the expedited offer text.
                    tv_vip4.setText("" + lendDetail.getData().getCycle());

                    // isFast "1" lights the button only if the agreement box is also ticked. For
                    // example, "1" with the box unticked gives disabled, and any other isFast
                    // gives disabled whatever the box says.
                    if ("1".equals(lendDetail.getData().getIsFast())) {
                        //可点击
                        fastEnabled = true;
                        //判断是否选择
                        if (img_check.isChecked()) {
                            setApplyEnabled();
                        } else {
                            setApplyDisabled();
                        }
                    } else {
                        //不可点击
                        fastEnabled = false;
                        setApplyDisabled();
                    }

                    //合同
                    if ("1".equals(lendDetail.getData().getPayType())) {
                        line_contract.setVisibility(View.VISIBLE);
                    } else {
                        line_contract.setVisibility(View.GONE);
                    }
                    //显示正在操作的人数
                    showNumbers("" + lendDetail.getData().getUpPeople());

                    //判断加急审核状态
                    if (lendDetail.getData().getFastState() == -1) {
                        //加急审核失败
                        showAuditFailed();
                    } else if (lendDetail.getData().getFastState() == 0) {
                        //审核继续
                        showWaiting();
                    } else if (lendDetail.getData().getFastState() == 1) {
                        //加急审核中
                        showAuditing();
                        //开始轮询
                        polling = true;
                        // For fastState 1, polling is marked here, but the poll is posted at once
                        // only when the "waitdialog" preference is "1". That flag is reset to "0",
                        // so the dialog and restart happen once per flag; otherwise the poll
                        // starts from resumePolling on the next resume or reveal.
                        if (TextUtils.equals(PreferenceHelper.getString(getContext(), "waitdialog", "0"), "1")) {
                            PreferenceHelper.putString(mView.getContext(), "waitdialog", "0");
                            // Avoids stacking a second dialog on one already shown.
                            if (!mPresenter.isOverdueDialogShowing()) {
                                mPresenter.showOverdueDialog(getContext());
                            }
                            handler.removeCallbacks(pollRunnable);
                            handler.post(pollRunnable);
                        }
                    } else {
                        //跳转
                        mPresenter.dismissOverdueDialog(getContext());
                        // A fastState outside -1, 0 and 1 ends the wait: the dialog closes and
                        // homenewfragment receives "repaysuccess". Unlike handleLendDetail, this
                        // path leaves polling unchanged for states -1 and 0.
                        EventBus.getDefault().post(new MessageEvent("homenewfragment", "repaysuccess"));
                    }
                }
            } else if ("dismissnoticedialog".equals(event.getMessage())) {
                mPresenter.dismissOverdueDialog(getContext());
            }
        }
    }

    @Override
    public void netError() {
    }

    //开始申请
    public void submitDetail(String contractId) {
        // Null and empty IDs both become "", so null gives loadFastUp(appId, ""), while a
        // non-empty ID such as "c12" is passed unchanged.
        if (TextUtils.isEmpty(contractId)) {
            mPresenter.loadFastUp(lendDetail.getData().getAppId(), "");
        } else {
            mPresenter.loadFastUp(lendDetail.getData().getAppId(), contractId);
        }
    }

    /**
     * Applies a detail result to the panel and the polling flag, and a null detail or state -1
     * changes nothing. With state 0, fastState picks the panel, and any other state ends the wait.
     * Only fastState 1 keeps polling true, so for every other outcome the next pollRunnable run
     * stops rescheduling.
     */
    public void handleLendDetail(LendRepaymentDetail lendRepaymentDetail) {
        if (lendRepaymentDetail != null && lendRepaymentDetail.getData() != null) {
            //如果有申请
            if (lendRepaymentDetail.getData().getState() != -1) {
                //普通状态
                if (lendRepaymentDetail.getData().getState() == 0) {

                    //判断加急审核状态
                    if (lendRepaymentDetail.getData().getFastState() == -1) {
                        //加急审核失败
                        polling = false;
                        showAuditFailed();
                    } else if (lendRepaymentDetail.getData().getFastState() == 0) {
                        //审核继续
                        polling = false;
                        showWaiting();
                    } else if (lendRepaymentDetail.getData().getFastState() == 1) {
                        //加急审核中
                        showAuditing();
                        //开始轮询
                        polling = true;
                    } else {
                        //跳转
                        polling = false;
                        // Posted with polling already false, so the pending or next poll run exits
                        // without rescheduling.
                        EventBus.getDefault().post(new MessageEvent("homenewfragment", "repaysuccess"));
                    }
                } else {
                    //跳转
                    polling = false;
                    // Any application state besides 0 and -1 also ends the wait.
                    EventBus.getDefault().post(new MessageEvent("homenewfragment", "repaysuccess"));
                }
            }
        }
    }

    //提交加急申请后返回的值
    public void handleFastUp(FastUp fastUp) {
        // A null reply or null data leaves the screen as it was.
        if (fastUp != null && fastUp.getData() != null) {
            if (fastUp.getData().getState() == 1) {
                //开始审核中轮询服务
                handler.removeCallbacks(pollRunnable);
                handler.post(pollRunnable);
                polling = true;
                //显示正在审核弹出框
                mPresenter.showOverdueDialog(getContext());
            } else {
                //申请失败
                showWaiting();
                // A failed submission returns to normal review and toasts the server remark.
                showToast("" + fastUp.getData().getRemark());
            }
        }
    }

    //返回
    public void handleRewind(FastWaitRewind fastRewind) {
        // State 1 leaves the screen, and any other state keeps the current panel and toasts the
        // remark.
        if (fastRewind != null && fastRewind.getData() != null) {
            if (fastRewind.getData().getState() == 1) {
                //返回
                EventBus.getDefault().post(new MessageEvent("homenewfragment", "repaysuccess"));
            } else {
                //留在当前界面
                showToast("" + fastRewind.getData().getRemark());
            }
        }
    }

    //普通审核中点击返回
    public void handleRewindResult(FastWaitRewind fastRewind) {
        if (fastRewind != null && fastRewind.getData() != null) {
            if (fastRewind.getData().getState() == 1) {
                // Unlike handleRewind, this resets to the normal panel before leaving.
                showWaiting();
                //返回回到首页
                EventBus.getDefault().post(new MessageEvent("homenewfragment", "repaysuccess"));
            } else {
                //留在当前界面
                showToast("" + fastRewind.getData().getRemark());
            }
        }
    }

    /**
     * Sizes the two expedited panels and wires every click handler; it runs from initView after
     * the notice child is added.
     */
    public void initListeners() {
        //动态调整高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) line_apply_audting.getLayoutParams();
        int height88 = DeviceUtils.dip2px(getContext(), 88);
        int screenHeight = DeviceUtils.getScreenHeight(getContext());
        int statusHeight = DeviceUtils.getStatusBarHeight(getContext());
        // The panel fills the screen below an 88dp band and the status bar. For example, a 1920 px
        // screen, 88dp converting to 264 px and a 72 px status bar give 1920 − 264 − 72 = 1584 px.
        int h = screenHeight - height88 - statusHeight;
        layoutParams.height = h;
        line_apply_audting.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) line_apply_audtingfail.getLayoutParams();
        // Same height formula for the failed panel.
        layoutParams2.height = DeviceUtils.getScreenHeight(getContext()) - DeviceUtils.dip2px(getContext(), 88) - DeviceUtils.getStatusBarHeight(getContext());
        line_apply_audtingfail.setLayoutParams(layoutParams2);
        //审核失败点击申请
        rel_applyfail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends rewind flag "0" through loadFastWaitRewindAndShow, while the back button
                // uses loadFastWaitRewind with "1".
                mPresenter.loadFastWaitRewindAndShow(lendDetail.getData().getAppId(), "0");
            }
        });

        //点击申请
        rel_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps return here, before any click is recorded.
                if (DeviceUtils.isFastDoubleClick()) {
                    return;
                }
                //加急
                mPresenter.recordBuyClick();
                if (fastEnabled) {
                    // With the agreement row shown, a contract loads only if the box is ticked,
                    // and an unticked box ignores the tap. Without the row, the expedited request
                    // goes out at once with an empty contract ID.
                    if (line_contract.getVisibility() == View.VISIBLE) {
                        //显示合同
                        if (img_check.isChecked()) {
                            //加急帮还合同
                            mPresenter.loadContract(AndroidUtil.getCustomerId(),
                                    lendDetail.getData().getMoney(),
                                    lendDetail.getData().getCycle(),
                                    lendDetail.getData().getPayTypeId());
                        }

                    } else {
                        mPresenter.loadFastUp(lendDetail.getData().getAppId(), "");
                    }
                }
            }
        });
        //选择合同
        img_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Ticking enables the button only if fastEnabled, and unticking always disables
                // it, so the look follows both conditions.
                if (b) {
                    if (fastEnabled) {
                        setApplyEnabled();
                    }
                } else {
                    setApplyDisabled();
                }
            }
        });
        //借钱协议
        text_agreement1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The 1 here and the 2 below match the postion values that openAgreement branches
                // on.
                mPresenter.loadUserInfo(AndroidUtil.getCustomerId(), 1);
            }
        });
        //咨询服务协议
        text_agreement2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.loadUserInfo(AndroidUtil.getCustomerId(), 2);
            }
        });
        //普通状态下的点击返回
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back from normal review sends rewind flag "1".
                mPresenter.loadFastWaitRewind(lendDetail.getData().getAppId(), "1");
            }
        });
    }

    /**
     * 打开协议
     *
     * @param data
     * @param postion
     */
    public void openAgreement(UserInformationEntity.DataBean data, int postion) {
        userData = data;
        String name;
        String idCardNo;
        // postion 1 opens the loan agreement page, and any other value opens the consulting
        // service agreement. Both URLs are webHostUrl plus a query of the Base64-encoded name and
        // the raw ID card number, as in "?name=<encoded>&idCard=<number>".
        if (postion == 1) {
            //借钱协议
            Bundle bundle = new Bundle();
            // getBytes uses the platform default charset before encoding with flag 0.
            name = "name=" + Base64.encodeToString(data.getName().getBytes(), 0);
            idCardNo = "&idCard=" + data.getIdCardNo();
            bundle.putString("webview_url", NetworkModule.webHostUrl + "/FlashLoanH5/html/page/my/new_xieyi_jiekuan.html?" + name + idCardNo);
            bundle.putString("activity_title", "借款协议");
            startActivity(UserLoadH5Activity.class, bundle);
        } else {
            //咨询服务协议
            Bundle bundle = new Bundle();
            name = "name=" + Base64.encodeToString(data.getName().getBytes(), 0);
            idCardNo = "&idCard=" + data.getIdCardNo();
            bundle.putString("webview_url", NetworkModule.webHostUrl + "/FlashLoanH5/html/page/my/new_xieyi_fuwu.html?" + name + idCardNo);
            bundle.putString("activity_title", "咨询服务协议");
            startActivity(UserLoadH5Activity.class, bundle);
        }
    }

    private String maskPhone() {
        String phone = AndroidUtil.getPhoneNum();
        String f3 = phone.substring(0, 3);
        String l4 = phone.substring(7);
        return f3 + "****" + l4;
    }

    /**
     * 显示加急申请中
     */
    public void showAuditing() {
        // The in-progress panel hides the normal-review views and the failure panel, starts the
        // animation and asks homenewfragment to hide its banner.
        line_apply_audting.setVisibility(View.VISIBLE);
        line_apply_audtingfail.setVisibility(View.GONE);
        iv_wait1.setVisibility(View.GONE);
        frame_loan.setVisibility(View.GONE);
        line_pd.setVisibility(View.GONE);
        line_wait_bottom.setVisibility(View.GONE);
        playWaitAnimation(iv_audstatus);
        EventBus.getDefault().post(new MessageEvent("homenewfragment", "hidebanner"));
    }

    /**
     * 显示普通审核中
     */
    public void showWaiting() {
        // Normal review restores the notice frame, queue views and bottom bar, and asks
        // homenewfragment to show its banner again.
        line_apply_audting.setVisibility(View.GONE);
        line_apply_audtingfail.setVisibility(View.GONE);
        iv_wait1.setVisibility(View.VISIBLE);
        frame_loan.setVisibility(View.VISIBLE);
        line_pd.setVisibility(View.VISIBLE);
        line_wait_bottom.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new MessageEvent("homenewfragment", "showbanner"));
    }

    /***
     * 显示加急审核失败
     */
    public void showAuditFailed() {
        // The failure panel hides the same views as showAuditing but plays no animation.
        line_apply_audting.setVisibility(View.GONE);
        line_apply_audtingfail.setVisibility(View.VISIBLE);
        iv_wait1.setVisibility(View.GONE);
        frame_loan.setVisibility(View.GONE);
        line_pd.setVisibility(View.GONE);
        line_wait_bottom.setVisibility(View.GONE);
        EventBus.getDefault().post(new MessageEvent("homenewfragment", "hidebanner"));
    }

    /**
     * 显示编辑的人数
     *
     * @param numbers
     */
    public void showNumbers(String numbers) {
        // Clears old digits first so repeated calls don't append. One item view is inflated per
        // character: "128" gives three views, with "1", "2" and "8" each passed to
        // setRepaymentIcon, and "" leaves the row empty.
        line_number.removeAllViews();
        for (int i = 0; i < numbers.length(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_waiting, null);
            ImageView iv_number = (ImageView) view.findViewById(R.id.iv_num);
            mPresenter.setRepaymentIcon(numbers.substring(i, i + 1), iv_number);
            line_number.addView(view);
        }
    }

    public void setApplyEnabled() {
        // The active look shows the check icon, sets the offer texts in the accent color and uses
        // the enabled button background.
        iv_tj.setVisibility(View.VISIBLE);
        tv_tjy.setTextColor(getResources().getColor(R.color.color_7A7C7C));
        tv_vip1.setTextColor(getResources().getColor(R.color.color_F85054));
        tv_vip3.setTextColor(getResources().getColor(R.color.color_F85054));
        tv_vip4.setTextColor(getResources().getColor(R.color.color_F85054));
        tv_vip5.setTextColor(getResources().getColor(R.color.color_F85054));
        rel_apply.setBackgroundResource(R.mipmap.button);
    }

    public void setApplyDisabled() {
        // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift when
        // toggled.
        iv_tj.setVisibility(View.INVISIBLE);
        tv_tjy.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        tv_vip1.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        tv_vip2.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        tv_vip3.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        tv_vip4.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        tv_vip5.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        rel_apply.setBackgroundResource(R.mipmap.button_eisable);
    }

    // 审核中动画
    AnimationDrawable waitAnimation;

    public void playWaitAnimation(ImageView imageView) {
        // Setting the resource supplies the drawable to animate, and the cast assumes status_wait
        // is an animation drawable. start is skipped if it is already running.
        imageView.setImageResource(R.drawable.status_wait);
        waitAnimation = (AnimationDrawable) imageView.getDrawable();
        if (!waitAnimation.isRunning()) {
            waitAnimation.start();
        }
    }

    /***********加急审核中轮询********************************************/
    boolean polling = true;
    /**
     * Bound to the looper of the thread that creates the fragment. The polling flag above gates
     * pollRunnable and starts true, which is why resumePolling also checks panel visibility.
     */
    private Handler handler = new Handler();

    /**
     * Each run requests the repayment detail for the current customer and reposts itself 3000 ms
     * later while polling is true. Once polling turns false, the chain ends after the current run,
     * and removeCallbacks cancels it on pause, on hide and before every fresh post.
     */
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            if (polling) {
                mPresenter.loadRepaymentDetail(AndroidUtil.getCustomerId());
                // 继续轮询任务
                handler.postDelayed(this, 3000);
            }
        }
    };
}
