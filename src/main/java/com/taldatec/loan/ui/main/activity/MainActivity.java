package com.taldatec.loan.ui.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.main.fragment.ActionFragment;
import com.taldatec.loan.ui.main.fragment.HomeNewFragment;
import com.taldatec.loan.ui.main.fragment.UpQuotaFragment;
import com.taldatec.loan.ui.main.presenter.MainPresenter;
import com.taldatec.loan.ui.main.widget.BottomBar;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.repayment.fragment.RepaymentNewFragment;
import com.taldatec.loan.ui.usercenter.bean.SystemInfo;
import com.taldatec.loan.ui.usercenter.fragment.UserCenterFragment;
import com.taldatec.loan.utils.NumberUtils;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

/**
 * Main screen: a bottom bar switching the loan (home), repayment, activity, user-centre and
 * raise-quota tabs.
 * Other screens pick the tab with the "OpsitionDetails" broadcast ("position") or by starting it
 * with "type" = "jiekuan"; a link from outside picks it by its "index".
 */
public class MainActivity extends BaseActivity<MainPresenter> {

    public static final int TAB_LOAN = 0;
    public static final int TAB_REPAYMENT = 1;
    public static final int TAB_ACTIVITY = 2;
    public static final int TAB_MINE = 3;
    public static final int TAB_QUOTA = 4;
    public static final String ACTION_SWITCH_TAB = "OpsitionDetails";

    @Inject
    NoClearSPHelper spHelper;
    BottomBar mBottomBar;
    private final Fragment[] tabs = new Fragment[5];
    private long lastBackPressed;

    private final BroadcastReceiver tabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mBottomBar.setCurrentItem(intent.getIntExtra("position", TAB_LOAN));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        tabs[TAB_LOAN] = new HomeNewFragment();
        tabs[TAB_REPAYMENT] = new RepaymentNewFragment();
        tabs[TAB_ACTIVITY] = new ActionFragment();
        tabs[TAB_MINE] = new UserCenterFragment();
        tabs[TAB_QUOTA] = new UpQuotaFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A recreated screen (rotation, process restore) keeps the tabs that the manager restored.
        for (int i = 0; i < tabs.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                tabs[i] = restored;
            } else {
                transaction.add(R.id.layout_content, tabs[i], "tab" + i);
            }
            transaction.hide(tabs[i]);
        }
        transaction.show(tabs[TAB_LOAN]).commit();
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                showTab(position);
            }
        });
        registerReceiver(tabReceiver, new IntentFilter(ACTION_SWITCH_TAB));
        handleIntent(getIntent());
        mPresenter.loadSystemInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * A link opened from outside leaves its "index" with the splash: tabs count from 1 there, the
     * splash's default "1" being the loan tab. It is read once.
     */
    private void handleIntent(Intent intent) {
        if ("jiekuan".equals(intent.getStringExtra("type"))) {
            mBottomBar.setCurrentItem(TAB_LOAN);
        }
        String index = PreferenceHelper.getString(this, "index", null);
        if (index != null) {
            PreferenceHelper.putString(this, "index", null);
            mBottomBar.setCurrentItem(NumberUtils.getInteger(index) - 1);
        }
    }

    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == position) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Keeps the audit switch fresh under the same key the splash uses.
     */
    public void onSystemInfo(SystemInfo systemInfo) {
        PreferenceHelper.saveString(this, "yyb", systemInfo.getData().getAuditSwitch());
    }

    /**
     * Back from another tab returns to the loan tab; on the loan tab a second back within 2 s exits.
     */
    @Override
    public void onBackPressed() {
        if (mBottomBar.getCurrentItem() != TAB_LOAN) {
            mBottomBar.setCurrentItem(TAB_LOAN);
        } else if (System.currentTimeMillis() - lastBackPressed < 2000) {
            super.onBackPressed();
        } else {
            lastBackPressed = System.currentTimeMillis();
            showToast("再按一次退出程序");
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(tabReceiver);
        super.onDestroy();
    }
}
