/*
 * Bank card screen with two tabs. Selecting a tab swaps the matching fragment into the container
 * and shows the sort button only on the first tab. That button opens BankSortActivity.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.taldatec.loan.R;
import com.taldatec.loan.base.SimpleActivity;
import com.taldatec.loan.ui.usercenter.fragment.BankRepaymentFragment;
import com.taldatec.loan.ui.usercenter.fragment.BankWithdrawFragment;

import butterknife.BindView;

/**
 * 银行卡管理：two tabs, repayment cards and withdrawal cards; the more button sorts the repayment
 * cards.
 */
public class BankManagerActivity extends SimpleActivity {

    @BindView(R.id.tab_title)
    TabLayout mTabLayout;
    @BindView(R.id.layout_container)
    FrameLayout mLayoutContainer;
    @BindView(R.id.img_more)
    ImageView mImageMore;

    /**
     * Created once per activity and reused on every tab switch. The index matches the tab
     * position.
     */
    private final Fragment[] fragments = {new BankRepaymentFragment(), new BankWithdrawFragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_manager;
    }

    @Override
    protected void initView() {
        mTabLayout.addTab(mTabLayout.newTab().setText("还款卡"));
        mTabLayout.addTab(mTabLayout.newTab().setText("提现卡"));
        // Reselecting a tab does nothing, so the current fragment is not reloaded.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is added after the tabs, so the initial selection never reaches it, and tab
        // 0 is shown directly.
        showTab(0);
    }

    private void showTab(int position) {
        // Sorting applies only to repayment cards, so the button is hidden on the withdrawal tab.
        mImageMore.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Replace swaps out whichever fragment is showing. Allowing state loss avoids a crash if
        // this runs after the state is saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, fragments[position])
                .commitAllowingStateLoss();
    }

    public void onViewMoreClicked() {
        startActivity(BankSortActivity.class, null);
    }

    public void onViewClicked() {
        finish();
    }
}
