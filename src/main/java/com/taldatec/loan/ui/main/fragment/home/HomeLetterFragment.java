/*
 * Shows the unread-message badge and opens the message list when its entry is tapped. Counts
 * arrive as EventBus events with type "homenoticefragment" and message "refresh". The fragment
 * registers in initView and unregisters in onDestroy, and the hide, pause and resume overrides add
 * no behaviour beyond the superclass.
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.ui.main.activity.MessageListActivity;
import com.taldatec.loan.ui.main.presenter.HomeLetterPresenter;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.bean.UnReadNoticeNewCount;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeLetterFragment extends BaseFragment<HomeLetterPresenter> {
    @BindView(R.id.relnum_auditing)
    RelativeLayout relnumAuditing;
    @BindView(R.id.tv_unread_count_audit)
    TextView tvUnreadCountAudit;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_letter;
    }

    @Override
    protected void initView() {
        // The check skips a second registration, which EventBus rejects, if initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void netError() {

    }

    /**
     * A null count or null data leaves the badge as it was.
     */
    public void showUnreadCount(UnReadNoticeNewCount unreadCount) {
        if (unreadCount != null && unreadCount.getData() != null) {
            int totalCount = unreadCount.getData().getRemark();
            // The badge shows only for positive totals: a remark of 5 shows "5", while 0 or a
            // negative value hides it.
            if (totalCount > 0) {
                relnumAuditing.setVisibility(View.VISIBLE);
                tvUnreadCountAudit.setText(totalCount + "");
            } else {
                relnumAuditing.setVisibility(View.GONE);
            }
        }

    }

    @OnClick({R.id.relpac_auditing})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relpac_auditing:
                // Sends the jiekuan_xiaoxi event before opening MessageListActivity.
                UmengUtils.event(getContext(), UmengEnum.jiekuan_xiaoxi);
                startActivity(MessageListActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNext(MessageEvent event) {
        if ("homenoticefragment".equals(event.getType())) {
            if ("refresh".equals(event.getMessage())) {
                showUnreadCount(event.getUnReadNoticeNewCount());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so an instance that never registered does not call unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
