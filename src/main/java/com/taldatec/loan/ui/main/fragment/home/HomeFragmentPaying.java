/*
 * Renders the paying state from order details that arrive as "homefragmentpaying"/"lend" events.
 * Each event shows the status, forwards the same detail to the waiting child and re-arms one poll
 * that asks the presenter for the order every 3 s. The poll stops when the fragment pauses, is
 * hidden or loses its view, or when a detail falls outside the paying state; that last case also
 * hands routing back to the home tab. EventBus registration runs from initView to onDestroyView,
 * so events only reach the fragment while its view exists.
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.main.bean.LendRepaymentDetail;
import com.taldatec.loan.ui.main.presenter.HomePayingPresenter;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Home state while an approved loan is being paid out. It shows the running status above the
 * waiting part (queue and fast audit) and re-reads the order every 3 s while visible; once the
 * order leaves this state the home tab reloads.
 */
public class HomeFragmentPaying extends BaseFragment<HomePayingPresenter> {

    @Inject
    NoClearSPHelper spHelper;
    @BindView(R.id.line_apply_audting)
    LinearLayout lineApplyAudting;
    @BindView(R.id.iv_audstatus)
    ImageView iv_audstatus;
    @BindView(R.id.line_audtings)
    LinearLayout lineAudtings;
    @BindView(R.id.tv_auditing_status)
    TextView tv_auditing_status;

    /**
     * Handler on the looper of the thread that creates the fragment; it carries the poll, and
     * removing pollRunnable from it is how each exit path stops polling.
     */
    private final Handler handler = new Handler();
    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposting right after the request gives a 3000 ms cadence that does not wait for the
            // previous request to answer.
            mPresenter.loadRepaymentDetail(AndroidUtil.getCustomerId());
            handler.postDelayed(this, 3000);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_paying;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        getChildFragmentManager().beginTransaction().replace(R.id.frame_waiting, new HomeFragmentWaiting()).commit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Hiding only stops the poll; showing again does not restart it, so polling resumes
            // with the next lend event.
            handler.removeCallbacks(pollRunnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(pollRunnable);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(pollRunnable);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNext(MessageEvent event) {
        if ("homefragmentpaying".equals(event.getType()) && "lend".equals(event.getMessage())) {
            showLendDetail(event.getLendDetail());
            // The waiting part below shows the queue and the fast audit of the same order.
            EventBus.getDefault().post(new MessageEvent("homefragmentwaiting", "lend", event.getLendDetail()));
            // Removing first keeps a single poll chain; without it each event would add another
            // runnable and the requests would multiply.
            handler.removeCallbacks(pollRunnable);
            handler.postDelayed(pollRunnable, 3000);
        }
    }

    /**
     * State 0 with a fast state other than 3 is the paying state; any other order makes the home
     * tab route again.
     */
    public void showLendDetail(LendRepaymentDetail detail) {
        if (detail == null || detail.getData() == null) {
            return;
        }
        // Example: state 0 with fast state 1 stays here; state 2, or state 0 with fast state 3,
        // stops the poll and posts the routing event.
        if (detail.getData().getState() != 0 || detail.getData().getFastState() == 3) {
            handler.removeCallbacks(pollRunnable);
            EventBus.getDefault().post(new MessageEvent("homenewfragment", "lend"));
            return;
        }
        lineApplyAudting.setVisibility(View.VISIBLE);
        lineAudtings.setVisibility(View.VISIBLE);
        String money = detail.getData().getMoney();
        // With money "1000" the text starts with the amount; an empty or null money leaves the
        // amount out.
        tv_auditing_status.setText(TextUtils.isEmpty(money) ? "放款中，请耐心等待" : money + "元放款中，请耐心等待");
        iv_audstatus.setImageResource(R.drawable.status_wait);
        // The animation starts only when the status drawable is an AnimationDrawable; a static
        // drawable is just shown.
        if (iv_audstatus.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) iv_audstatus.getDrawable()).start();
        }
    }

    @Override
    public void netError() {
    }
}
