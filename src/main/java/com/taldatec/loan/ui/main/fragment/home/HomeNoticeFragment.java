/*
 * Runs a scrolling list of loan records inside ll_layout through a NoticeScroller. Commands come
 * by EventBus with type "homexbnoticefragment": "refresh" rebuilds the scroller from the new list,
 * and "pause" stops the current one. Registration lasts from initView until onDestroy.
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.main.bean.LoanRecord;
import com.taldatec.loan.ui.main.presenter.HomeNoticePresenter;
import com.taldatec.loan.ui.main.utils.NoticeScroller;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeNoticeFragment extends BaseFragment<HomeNoticePresenter> {
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    /**
     * Current scroller, which is null until the first refresh and replaced on each later one.
     */
    private NoticeScroller noticeScroller;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void initView() {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNext(MessageEvent event) {
        if ("homexbnoticefragment".equals(event.getType())) {
            if ("refresh".equals(event.getMessage())) {
                showRecords(event.getXbRecord());
            } else if ("pause".equals(event.getMessage()) && noticeScroller != null) {
                // A pause before any refresh finds no scroller and is ignored.
                noticeScroller.stop();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Stops the old scroller before building a new one, so two never drive ll_layout at once. A
     * null record or null data is ignored and the current scroller keeps running, and synchronized
     * serializes calls on this fragment.
     */
    synchronized public void showRecords(LoanRecord loanRecord) {
        //停止
        if (loanRecord != null && loanRecord.getData() != null) {
            if (noticeScroller != null) {
                noticeScroller.stop();
            }
            // The record list sits two data levels deep inside the LoanRecord.
            noticeScroller = new NoticeScroller(ll_layout, loanRecord.getData().getData().getRecordList());
            noticeScroller.start(getContext());
        }
    }

}
