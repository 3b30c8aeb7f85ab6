/*
 * Shows one customer's red packet list for a single walletType and reloads it at start, from the
 * loading layout's reload action and on pull-to-refresh, each time with the same presenter call.
 * The presenter answers through showWalletInfo or netError; both end any running refresh before
 * updating the loading layout. The type has to be set before initView, because the adapter, the
 * first request and the empty text all use the value current at that moment. Tapping the empty
 * view brings MainActivity to the front, broadcasts a tab position and closes the host activity.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.repayment.widget.header.AnimationHeaderView;
import com.taldatec.loan.ui.usercenter.adapter.WalletAdapter;
import com.taldatec.loan.ui.usercenter.bean.WalletInfo;
import com.taldatec.loan.ui.usercenter.presenter.WalletPresenter;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.DeviceUtils;
import com.taldatec.loan.widget.loading.LoadingLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class WalletFragment extends BaseFragment<WalletPresenter> {
    @BindView(R.id.recyclerView)RecyclerView recyclerView;
    @BindView(R.id.layout_loading)LoadingLayout layoutLoading;
    WalletAdapter adapter;
    @BindView(R.id.ptr_frame)PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.ll_empty)LinearLayout mLlEmpty;
    @BindView(R.id.view1)View mView1;
    @BindView(R.id.tv_unuse_wallet)TextView tv_unuse_wallet;
    /**
     * Defaults to 1 and is sent to the presenter as a string; setting it after initView changes
     * later requests but not the adapter or the empty text.
     */
    int walletType = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet;
    }

    public void setWalletType(int type) {
        walletType = type;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        layoutLoading.setStatus(4);
        layoutLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.loadWalletInfo(AndroidUtil.getCustomerId(), walletType + "", "0");
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the type and this fragment at construction and keeps them; packets
        // arrive later through setPackets.
        adapter = new WalletAdapter(walletType, this);
        recyclerView.setAdapter(adapter);
        mPresenter.loadWalletInfo(AndroidUtil.getCustomerId(), walletType + "", "0");

        AnimationHeaderView header = new AnimationHeaderView(getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header is full width and as tall as
        // its content.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        // The top padding equals the status bar height and the bottom padding is 10dp.
        header.setPadding(0, DeviceUtils.getStatusBarHeight(getContext()), 0, DeviceUtils.dip2px(getContext(), 10));
        header.setUp(ptrFrame);

        // Type 1 and any other value keep the layout's default empty text; only 2 and 3 replace
        // it.
        if (walletType == 2) {
            tv_unuse_wallet.setText("暂无已使用红包");
        } else if (walletType == 3) {
            tv_unuse_wallet.setText("暂无已过期红包");
        }

        // The refresh indicator stays for at least 1000 ms even on fast answers, and the header
        // takes 1500 ms to close.
        ptrFrame.setLoadingMinTime(1000);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setHeaderView(header);
        // Adding the header as a UI handler lets it follow the pull and refresh states, not just
        // sit in place.
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.loadWalletInfo(AndroidUtil.getCustomerId(), walletType + "", "0");
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when recyclerView cannot scroll up any further, so
                // pulling down in the middle of the list just scrolls it.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }
        });
    }

    @Override
    public void netError() {
        // Ends the pull-refresh state first so the header does not stay open behind the error
        // status.
        ptrFrame.refreshComplete();
        layoutLoading.setStatus(3);
    }

    public void showWalletInfo(WalletInfo info) {
        ptrFrame.refreshComplete();
        // A null entity, null data, a null list or an empty list all lead to the empty view. In
        // that case the adapter gets a new empty list so stale packets from an earlier load are
        // cleared.
        if (info != null && info.getData() != null && info.getData().getCustomerRps() != null && info.getData().getCustomerRps().size() != 0) {
            mLlEmpty.setVisibility(View.GONE);
            adapter.setPackets(info.getData().getCustomerRps());
            layoutLoading.setStatus(0);
        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
            adapter.setPackets(new ArrayList<WalletInfo.DataBean.CustomerRpsBean>());
            layoutLoading.setStatus(0);
        }
    }
    @OnClick(R.id.ll_empty)
    public void emptyClick() {
        UmengUtils.event(getContext(), UmengEnum.wode_hongbao_huodong);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity instead of stacking a
        // new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        getActivity().startActivity(intent);
        // The "OpsitionDetails" broadcast carries TAB_ACTIVITY as "position" and is sent after the
        // start call, before the host activity finishes.
        Intent intentPj = new Intent("OpsitionDetails");
        intentPj.putExtra("position", MainActivity.TAB_ACTIVITY);
        getActivity().sendBroadcast(intentPj);
        getActivity().finish();
    }
}
