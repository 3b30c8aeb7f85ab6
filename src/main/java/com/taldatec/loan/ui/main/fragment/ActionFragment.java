/*
 * Shows a list of activities in a RecyclerView and opens the chosen one in a web page screen. A
 * load is requested from the presenter on resume while visible and each time the fragment is shown
 * again. Results come back through setActivities, which sets the loading layout status and refills
 * the adapter. The adapter is created in initView, so it must run before setActivities.
 * activityList is shared by the adapter and the click handler.
 */
package com.taldatec.loan.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.callback.OnItemClickListener;
import com.taldatec.loan.ui.main.adapter.ActionListAdapter;
import com.taldatec.loan.ui.main.bean.ActionListBean;
import com.taldatec.loan.ui.main.presenter.ActionListPresenter;
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;
import com.taldatec.loan.ui.usercenter.widget.SpacingItemDecoration;
import com.taldatec.loan.utils.DeviceUtils;
import com.taldatec.loan.widget.loading.LoadingLayout;
import com.taldatec.loan.widget.statusbarcompat.StatusBarCompat;

import java.util.List;

/**
 * 活动页面
 */
public class ActionFragment extends BaseFragment<ActionListPresenter> implements OnItemClickListener {

    @BindView(R.id.layout_loading)
    LoadingLayout mLayoutLoading;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ActionListAdapter adapter;

    private List<ActionListBean.DataBean.ActivitysBean> activityList;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //透明状态栏
        StatusBarCompat.translucentStatusBarForFragment(this, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skips loading while hidden; onHiddenChanged requests the load once the fragment is shown
        // again.
        if (!isHidden()) {
            mPresenter.loadActionList();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reloads on every show, so returning to this tab refreshes the list.
        if (!hidden) {
            mPresenter.loadActionList();
        }
    }

    @Override
    public void netError() {
        mLayoutLoading.setStatus(3);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action;
    }

    @Override
    protected void initView() {
        mLayoutLoading.setStatus(4);
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new ActionListAdapter();
        // Passes the current list, which is null until setActivities has run.
        adapter.setData(activityList);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(DeviceUtils.dip2px(getContext(), 12.0F)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setActivities(List<ActionListBean.DataBean.ActivitysBean> list) {

        // An empty list selects status 1 and a non-empty one status 0; a null list would throw
        // here.
        if (list.size() == 0) {
            mLayoutLoading.setStatus(1);
        } else {
            mLayoutLoading.setStatus(0);
        }

        activityList = list;
        // The adapter gets the same list object that onItemClick indexes, so positions line up.
        adapter.setData(activityList);
        adapter.notifyDataSetChanged();
    }

    public void showLoading() {
        mLayoutLoading.setStatus(2);
    }

    @Override
    public void onItemClick(int position) {

        // State 1 shows a not-started toast and state 3 an ended toast; any other state opens the
        // page.
        if (activityList.get(position).getActivityState() == 1) {
            showToast("活动还没未开始");
        } else if (activityList.get(position).getActivityState() == 3) {
            showToast("活动已结束");
        } else {
            ActionListBean.DataBean.ActivitysBean bean = activityList.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("activity_title", bean.getTitle());

            //判断是否有参数
            String url = bean.getLinkAddress();
            // A link that already has a query string is passed unchanged, without activityId;
            // "/promo" with id 7 becomes "/promo?activityId=7".
            if (url.contains("?")) {
                bundle.putString("webview_url", url);
            } else {
                bundle.putString("webview_url", url + "?activityId=" + bean.getActivityId());
            }

            startActivity(UserLoadH5Activity.class, bundle);
        }

    }
}
