/*
 * Shows a list of banks fetched through the presenter and hands the tapped bank back to the screen
 * that opened this one. initView sets the loading layout to status 4. It also wires a reload
 * listener that repeats that status and the request, builds the list, and then asks the presenter
 * for banks. Results arrive through showBanks and failures through netError. A row tap puts the
 * bank's name and id into the launching intent and finishes with result code 222222, so the caller
 * must match that code rather than RESULT_OK.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.callback.OnBankSelectListener;
import com.taldatec.loan.ui.usercenter.adapter.SelectBankAdapter;
import com.taldatec.loan.ui.usercenter.bean.BankBean;
import com.taldatec.loan.ui.usercenter.presenter.SelectBankPresenter;
import com.taldatec.loan.widget.loading.LoadingLayout;

import java.util.List;

public class SelectBankActivity extends BaseActivity<SelectBankPresenter> {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_loading)
    LoadingLayout mLoadingLayout;

    /**
     * Created in setupRecyclerView, which initView runs before the first bank request is issued.
     */
    private SelectBankAdapter adapter;

    @Override
    public void netError() {
        mLoadingLayout.setStatus(3);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_bind_select_bank;
    }


    @Override
    protected void initView() {
        mLoadingLayout.setStatus(4);
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mLoadingLayout.setStatus(4);
                // Puts the loading layout back to status 4 before repeating the same request that
                // initView makes.
                mPresenter.getBankList();
            }
        });
        setupRecyclerView();
        mPresenter.getBankList();
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectBankAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(new OnBankSelectListener() {
            @Override
            public void itemClick(String s, String s1) {
                // Reuses the intent that started this screen as the result data, so any extras the
                // caller passed come back alongside bankName and bankId.
                Intent i = getIntent();
                i.putExtra("bankName", s);
                i.putExtra("bankId", s1);
                setResult(222222, i);
                finish();
            }
        });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Status 0 replaces the loading view before the adapter receives the banks; the code is passed
     * to the adapter unchanged.
     */
    public void showBanks(List<BankBean> banks, int code) {
        mLoadingLayout.setStatus(0);
        adapter.setBanks(banks, code);
    }

}
