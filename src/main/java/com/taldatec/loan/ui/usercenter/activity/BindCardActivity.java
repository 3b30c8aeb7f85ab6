/*
 * Hosts the bank-card binding screen and switches between the bind form, the completed-card view
 * and the separate step-one screen. The "bindInfo" extra supplies the user name and, when its list
 * is not empty, the first card, which decides the opening view. showStep either swaps a fragment
 * into layout_container or starts BindCardStep1Activity. Strings posted on EventBus drive the
 * changes: "complete" opens step one and "close_bind_step" closes this screen. bindComplete
 * records that step one was opened, so the back icon then returns to the completed view instead of
 * closing.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.base.SimpleActivity;
import com.taldatec.loan.ui.usercenter.bean.BindInfoEntity;
import com.taldatec.loan.ui.usercenter.fragment.BindCardCompleteFragment;
import com.taldatec.loan.ui.usercenter.fragment.BindCardFragment;
import com.taldatec.loan.widget.loading.LoadingLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * 绑卡Activity
 */

public class BindCardActivity extends SimpleActivity {

    @BindView(R.id.layout_container)
    FrameLayout mLayoutContainer;
    @BindView(R.id.layout_loading)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.textView)
    TextView mTitle;
    @BindView(R.id.img_back)
    ImageView mImgBack;

    private BindCardFragment bindCardFragment;
    private BindCardCompleteFragment completeFragment;
    private FragmentManager fragmentManager;
    private BindInfoEntity bindInfo;
    private BindInfoEntity.DataBeanX.DataBean cardBindInfo;
    /**
     * Set when the "complete" event opens step one; the back icon checks it to choose between
     * returning to step 2 and finishing.
     */
    private boolean bindComplete = false;
    private String userName = "";
    private boolean isHome = false;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_bind_card;
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            bindInfo = (BindInfoEntity) extras.getSerializable("bindInfo");
            isHome = extras.getBoolean("isHome", false);
            // Only the first card in the list is used; the outer user name is copied onto it so
            // the completed view has the name too.
            List<BindInfoEntity.DataBeanX.DataBean> cardBindInfos = bindInfo.getData().getData();
            userName = bindInfo.getData().getUserName();
            if (cardBindInfos != null && cardBindInfos.size() > 0) {
                cardBindInfo = cardBindInfos.get(0);
                cardBindInfo.setUserName(userName);
            }
        }
        fragmentManager = getSupportFragmentManager();
        // The screen opens on the completed-card view (step 2), or on the bind form without a card.
        showStep(cardBindInfo == null ? 0 : 2);
        // Registered after the first view is shown; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        if (bindComplete) {
            bindComplete = false;
            showStep(2);
        } else {
            finish();
        }
    }

    /**
     * Step 0 places the bind form and step 2 the completed-card view, while step 1 launches
     * BindCardStep1Activity with the user name and isHome; any other value does nothing.
     */
    private void showStep(int step) {
        if (step == 1) {
            mTitle.setText("绑定银行卡");
            Bundle bundle = new Bundle();
            bundle.putSerializable("username", userName);
            bundle.putBoolean("isHome", isHome);
            startActivity(BindCardStep1Activity.class, bundle);
        } else if (step == 2) {
            mTitle.setText("重新绑卡");
            completeFragment = new BindCardCompleteFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("CardBindInfo", cardBindInfo);
            completeFragment.setArguments(bundle);
            // commitAllowingStateLoss lets the swap go through even after the activity state was
            // saved, for example when an event arrives while the screen is in the background.
            fragmentManager.beginTransaction().replace(R.id.layout_container, completeFragment).commitAllowingStateLoss();
        } else if (step == 0) {
            mTitle.setText("绑定银行卡");
            bindCardFragment = new BindCardFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("username", userName);
            bindCardFragment.setArguments(bundle);
            fragmentManager.beginTransaction().replace(R.id.layout_container, bindCardFragment).commitAllowingStateLoss();
        }
    }

    @Subscribe
    public void changeFragment(String from) {
        if ("complete".equals(from)) {
            showStep(1);
            bindComplete = true;
        } else if ("close_bind_step".equals(from)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 更新数据
     */
    public void updateBindData(BindInfoEntity.DataBeanX.DataBean bindStep) {
        // Sets the loading layout's status to 0, then replaces the shown card with bindStep and
        // takes the user name from it.
        mLoadingLayout.setStatus(0);
        this.cardBindInfo = bindStep;
        this.userName = cardBindInfo.getUserName();
        showStep(2);
    }
}
