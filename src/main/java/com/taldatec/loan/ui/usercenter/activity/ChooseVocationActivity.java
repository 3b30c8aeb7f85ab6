/*
 * Shows a list of industries and returns the one the user picks. The "vocationId" extra preselects
 * an entry in VocationAdapter. The presenter's loadVocations fills the list through
 * showVocationList, and netError closes the loading dialog on failure. A tap in the adapter
 * reaches onVocationChecked, which sends back the id and name with result -1 and closes. The
 * screen also subscribes on EventBus, between initView and onDestroy, to MessageEvents of its own
 * type, which update the held selection without closing.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.callback.OnVocationCheckListener;
import com.taldatec.loan.ui.usercenter.adapter.VocationAdapter;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.bean.VocationBean;
import com.taldatec.loan.ui.usercenter.presenter.ChooseVocationPresenter;
import com.taldatec.loan.ui.usercenter.widget.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseVocationActivity extends BaseActivity<ChooseVocationPresenter> implements OnVocationCheckListener {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private List<VocationBean.DataBean.RemarkBean> remarkList;
    private VocationAdapter vocationAdapter;
    private String vocationId;
    private String vocationName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_vocation;
    }

    @Override
    protected void initView() {
        remarkList = new ArrayList<>();
        // The launching intent must carry extras, because getExtras is read without a null check.
        vocationId = getIntent().getExtras().getString("vocationId");
        mTvTitle.setText("选择从事行业");
        // The loading dialog stays until showVocationList or netError dismisses it.
        showLoadingDialog();
        vocationAdapter = new VocationAdapter(mRecyclerView);
        vocationAdapter.setSelectedCode(vocationId);
        vocationAdapter.setOnVocationCheckListener(this);
        mRecyclerView.setLayoutManager(new CenterLayoutManager(this));
        mRecyclerView.setAdapter(vocationAdapter);
        mPresenter.loadVocations();
        EventBus.getDefault().register(this);
    }

    @Override
    public void netError() {
        cancelLoadingDialog();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    public void showVocationList(List<VocationBean.DataBean.RemarkBean> remarks) {
        cancelLoadingDialog();
        // Clearing first means a repeated load replaces the list rather than appending to it.
        remarkList.clear();
        remarkList.addAll(remarks);
        vocationAdapter.setVocations(remarkList);
    }
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPosition(MessageEvent event) {
        // Only events whose type is "ChooseVocationActivity" are taken; others are ignored.
        if ("ChooseVocationActivity".equals(event.getType())) {
            vocationId = event.getMessage();
            vocationName = event.getStr_extra();
        }
    }

    private void returnSelectedVocation() {
        Intent intent = new Intent();
        intent.putExtra("vocationId", vocationId);
        intent.putExtra("vocationName", vocationName);
        // -1 is Activity.RESULT_OK, so the caller reads vocationId and vocationName from the
        // result intent.
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onVocationChecked(String code, String vocation) {
        // The choice is stored and returned straight away, so one tap ends the screen.
        this.vocationId = code;
        this.vocationName = vocation;
        returnSelectedVocation();
    }
}
