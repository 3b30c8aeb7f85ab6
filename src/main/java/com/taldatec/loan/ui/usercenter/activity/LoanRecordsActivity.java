/*
 * Lists the customer's withdrawal records with pull-to-refresh. initView registers on the default
 * EventBus, sets up the list and refresh header, shows the loading dialog and requests the
 * records, and a pull repeats the same request. showRecords fills the adapter and showEmpty shows
 * the empty view. Both of them, like showToast, close the dialog and end the refresh. A
 * "closeRecord" message posted by the record detail screen finishes this screen, and onDestroy
 * unregisters from the bus.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.repayment.widget.header.AnimationHeaderView;
import com.taldatec.loan.ui.usercenter.adapter.LoanRecordsAdapterV18;
import com.taldatec.loan.ui.usercenter.presenter.LoanRecordsPresenter;
import com.taldatec.loan.ui.usercenter.bean.LoanRecords;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.DeviceUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoanRecordsActivity extends BaseActivity<LoanRecordsPresenter> {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ptrFrameLayout)
    PtrFrameLayout ptrFrameLayout;
    /**
     * Created in setupRecyclerView, which initView calls before the first request.
     */
    LoanRecordsAdapterV18 adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_records;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so the subscription lasts as long as the
        // activity.
        EventBus.getDefault().register(this);
        mTvTitle.setText("提现记录");
        setupRecyclerView();
        showLoadingDialog();
        // A pull uses the same "0" and "100" arguments, so a refresh repeats exactly this request.
        mPresenter.loadLoanRecords(AndroidUtil.getCustomerId(), "0", "100");
    }

    @Override
    public void netError() {
        showToast("网络连接错误");
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private void setupRecyclerView() {
        adapter = new LoanRecordsAdapterV18(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        AnimationHeaderView header = new AnimationHeaderView(this);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, 300));
        header.setPadding(0, DeviceUtils.getStatusBarHeight(this) + 10, 0, 0);
        header.setUp(ptrFrameLayout);
        ptrFrameLayout.setLoadingMinTime(1000);
        ptrFrameLayout.setDurationToCloseHeader(1500);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout popPathFrame, View content, View header) {
                // A pull only starts when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(popPathFrame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout popPathFrame) {
                showLoadingDialog();
                mPresenter.loadLoanRecords(AndroidUtil.getCustomerId(), "0", "100");
            }
        });
    }

    /**
     * Multiplies dp by the screen density and rounds. For example, 10 dp at density 2.75 gives
     * 27.5, which rounds to 28 px.
     */
    public int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    public void showRecords(LoanRecords records) {
        cancelLoadingDialog();
        // Hides the empty view in case an earlier load left it showing.
        llEmpty.setVisibility(View.GONE);
        adapter.setRecords(records);
        ptrFrameLayout.refreshComplete();
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        cancelLoadingDialog();
        ptrFrameLayout.refreshComplete();
    }

    public void showEmpty() {
        // Leaves the adapter contents as they are; only the empty view becomes visible.
        ptrFrameLayout.refreshComplete();
        cancelLoadingDialog();
        llEmpty.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    /**
     * Receives every String posted on the default bus, but only "closeRecord" has an effect.
     */
    @Subscribe
    public void getMessage(String message) {
        if ("closeRecord".equals(message)) {
          finish();
        }
    }
    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no message arrives while the activity is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
