/*
 * Drives the loan payout status screen: a waiting animation while funds are being paid out, then a
 * success or failure animation with matching text. It reacts to EventBus messages typed
 * "homefragmentauditing" (registered in initView, unregistered in onDestroy) and to
 * handleRepaymentDetail. While the payout is in progress, statusPoller asks the presenter for the
 * repayment detail every 3 seconds; pausing, hiding, a final state or onDestroy stops it. After
 * success, or after a retry tap on failure, the result is marked as seen in preferences and one
 * second later a "lend" message goes to "homenewfragment".
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.main.bean.LendRepaymentDetail;
import com.taldatec.loan.ui.main.presenter.HomeAuditingPresenter;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.main.widget.ViewMoveAnimator;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.DeviceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragmentAuditing extends BaseFragment<HomeAuditingPresenter> {
    @BindView(R.id.rel_kefu)
    RelativeLayout rel_kefu;
    @BindView(R.id.iv_audstatus)
    ImageView iv_audstatus;
    @BindView(R.id.rel_retry)
    RelativeLayout rel_retry;
    @BindView(R.id.line_bot)
    LinearLayout line_bot;
    @BindView(R.id.line_audtings)
    LinearLayout lineAudtings;
    @BindView(R.id.line_apply_audting)
    LinearLayout lineApplyAudting;
    @BindView(R.id.tv_auddesc)
    TextView tv_auddesc;
    @BindView(R.id.tv_auditing_status)
    TextView tv_auditing_status;
    /**
     * The frame animation currently shown in the status image; each show method replaces it. The
     * state handlers call showSuccess and showFailure only once it is non-null, and initView's
     * startWaitAnimation makes it so.
     */
    AnimationDrawable statusAnimation;

    @Override
    protected int getLayoutId() {
        return R.layout.home_state_apply_auditing;
    }

    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy; without this, onNext never receives the status
        // messages.
        EventBus.getDefault().register(this);

        startWaitAnimation(iv_audstatus);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lineAudtings.getLayoutParams();
        // The status panel fills the screen height minus 196dp (98dp twice) and the status bar.
        layoutParams.height = DeviceUtils.getScreenHeight(getContext()) - DeviceUtils.dip2px(getContext(), 98 * 2) - DeviceUtils.getStatusBarHeight(getContext());
        lineAudtings.setLayoutParams(layoutParams);
        rel_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.showCallPhoneDialog(getActivity());
            }
        });

    }

    /**
     * Bound to the thread that creates the fragment; it runs statusPoller and the delayed success
     * step, and onDestroy clears all of its callbacks.
     */
    private Handler handler = new Handler();
    /**
     * Requests the customer's repayment detail, then posts itself again 3000 ms later, so it
     * repeats until removeCallbacks(statusPoller). Each place that starts it removes it first, so
     * only one chain runs; two chains would poll twice as often.
     */
    private Runnable statusPoller = new Runnable() {
        @Override
        public void run() {
            mPresenter.loadRepaymentDetail(AndroidUtil.getCustomerId());
            handler.postDelayed(this, 3000);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops pending polls and the delayed success step so they cannot touch views after the
        // fragment is gone.
        handler.removeCallbacksAndMessages(null);
        if (statusAnimation != null) {
            statusAnimation.stop();
        }
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void netError() {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Polling stops while paused. onResume does not restart it; only a "show" message or a
        // "lend" message with state 1 does.
        handler.removeCallbacks(statusPoller);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            handler.removeCallbacks(statusPoller);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Shows the status_wait frame animation; the drawable must be an AnimationDrawable for the
     * cast to hold, and starting is skipped if it is already running.
     */
    public void startWaitAnimation(ImageView imageView) {
        imageView.setImageResource(R.drawable.status_wait);
        statusAnimation = (AnimationDrawable) imageView.getDrawable();
        if (!statusAnimation.isRunning()) {
            statusAnimation.start();
        }
    }

    /**
     * Switches from the waiting animation to the success animation, hides the customer-service and
     * bottom sections, and shows the amount. After 1000 ms it freezes on the final success image
     * and marks the result as seen.
     */
    public void showSuccess(final ImageView audstatus, String money) {
        if (statusAnimation != null && statusAnimation.isRunning()) {
            statusAnimation.stop();
        }
        audstatus.setImageResource(R.drawable.status_success);
        statusAnimation = (AnimationDrawable) audstatus.getDrawable();
        if (!statusAnimation.isRunning()) {
            statusAnimation.start();
        }
        rel_kefu.setVisibility(View.GONE);
        line_bot.setVisibility(View.GONE);
        tv_auddesc.setText("您已经成功提现" + money + "元");
        tv_auditing_status.setText("提现成功");

        ViewMoveAnimator
                .animate(lineAudtings)
                .move(0, 0, 1, 1);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                statusAnimation.stop();
                audstatus.setImageResource(R.mipmap.success10);
                markRemindAndNotify();
            }
        }, 1000);

    }

    /**
     * Plays the failure animation and shows faildesc with a retry button. The bottom section
     * becomes INVISIBLE, keeping its space, where showSuccess uses GONE. Retry calls rewind with
     * appId and "4", then marks the result as seen. After 1000 ms the image settles on the final
     * failure frame.
     */
    public void showFailure(final ImageView audstatus, String faildesc, final String appId) {
        if (statusAnimation != null && statusAnimation.isRunning()) {
            statusAnimation.stop();
        }
        audstatus.setImageResource(R.drawable.status_fail);
        statusAnimation = (AnimationDrawable) audstatus.getDrawable();
        if (!statusAnimation.isRunning()) {
            statusAnimation.start();
        }


        tv_auddesc.setText(faildesc);
        line_bot.setVisibility(View.INVISIBLE);
        rel_retry.setVisibility(View.VISIBLE);
        rel_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.rewind(appId, "4");
                markRemindAndNotify();
            }
        });

        tv_auditing_status.setText("提现失败");
        ViewMoveAnimator
                .animate(lineAudtings)
                .move(0, 0, 1, 1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                statusAnimation.stop();
                audstatus.setImageResource(R.mipmap.fail10);
            }
        }, 1000);
    }


    /**
     * 标记用户查看过提现显示
     */
    public void markRemindAndNotify() {
        PreferenceHelper.putBoolean(getContext(), "remind3", true);

        // Because showSuccess itself waits 1000 ms before calling this, the "lend" message goes
        // out about two seconds after the success animation starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new MessageEvent("homenewfragment", "lend"));
            }
        }, 1000);
    }

    /**
     * Runs on the main thread so it can update views. Only "homefragmentauditing" messages are
     * handled: "lend" applies the attached state, "show" restarts polling and "hidden" stops it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNext(MessageEvent messageEvent) {

        if ("homefragmentauditing".equals(messageEvent.getType())) {
            if ("lend".equals(messageEvent.getMessage())) {
                tv_auddesc.setText("正在放款中，请耐心等待");
                tv_auditing_status.setText("放款中");
                LendRepaymentDetail lendDetail = messageEvent.getLendDetail();
                if (lendDetail != null && lendDetail.getData() != null) {
                    // State -1 hides the apply/auditing block, 1 restarts the wait animation and
                    // polling, and 9 shows failure and closes the waiting fragment's notice
                    // dialog; any other state counts as success.
                    if (lendDetail.getData().getState() == -1) {
                        lineApplyAudting.setVisibility(View.GONE);
                    } else {
                        int state = lendDetail.getData().getState();
                        if (state == 1) {//放款中
                            startWaitAnimation(iv_audstatus);
                            handler.removeCallbacks(statusPoller);
                            handler.post(statusPoller);
                        } else if (state == 9) {//放款失败
                            EventBus.getDefault().post(new MessageEvent("homefragmentwaiting", "dismissnoticedialog"));
                            if (statusAnimation != null) {
                                showFailure(iv_audstatus, lendDetail.getData().getFailDesc(), lendDetail.getData().getAppId());
                            }
                            handler.removeCallbacks(statusPoller);
                        } else {//提现完
                            if (statusAnimation != null) {
                                showSuccess(iv_audstatus, lendDetail.getData().getMoney());
                            }
                            handler.removeCallbacks(statusPoller);
                        }

                    }
                }

            } else if ("show".equals(messageEvent.getMessage())) {//恢复显示
                handler.removeCallbacks(statusPoller);
                handler.post(statusPoller);
            } else if ("hidden".equals(messageEvent.getMessage())) {//切换到其他界面
                handler.removeCallbacks(statusPoller);
            }
        }

    }

    /**
     * Applies a repayment detail. States -1, 0 and 1 change nothing, so polling keeps running. 9
     * shows failure and any other value shows success; both final states close the waiting notice
     * dialog and stop polling. A null detail or null data is ignored.
     */
    public void handleRepaymentDetail(LendRepaymentDetail repaymentDetail) {
        //正在放款中
        if (repaymentDetail != null && repaymentDetail.getData() != null) {
            if (repaymentDetail.getData().getState() == -1) {//不显示页面
            } else {
                int state = repaymentDetail.getData().getState();
                if (state == 1 || state == 0) {//放款中
                } else if (state == 9) {//放款失败
                    EventBus.getDefault().post(new MessageEvent("homefragmentwaiting", "dismissnoticedialog"));
                    if (statusAnimation != null) {
                        showFailure(iv_audstatus, repaymentDetail.getData().getFailDesc(), repaymentDetail.getData().getAppId());
                    }
                    handler.removeCallbacks(statusPoller);
                } else {//提现完
                    EventBus.getDefault().post(new MessageEvent("homefragmentwaiting", "dismissnoticedialog"));
                    if (statusAnimation != null) {
                        showSuccess(iv_audstatus, repaymentDetail.getData().getMoney());
                    }
                    handler.removeCallbacks(statusPoller);
                }

            }
        }
    }


}
