/*
 * Home screen fragment that stacks five child state panels in one container and shows exactly one
 * of them, chosen from login, verification and loan order state, while it restyles the header
 * above them (quota text, background, text shadows, banner and web page visibility). Becoming
 * visible, resuming or a pull to refresh starts presenter loads, and the public update and notify
 * methods are the entry points for the loaded data. updateAuthInfo must run before
 * updateRepaymentState, which reads the authInfo and currentAuthData it stores. Child panels are
 * driven by EventBus MessageEvents addressed by a type string, and onNext handles events typed
 * "homenewfragment".
 */
package com.taldatec.loan.ui.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.main.bean.LendRepaymentDetail;
import com.taldatec.loan.ui.main.bean.LoanRecord;
import com.taldatec.loan.ui.main.fragment.home.HomeBannerFragment;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentAuditing;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentPaying;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentUnlogin;
import com.taldatec.loan.ui.main.fragment.home.HomeLoanFragment;
import com.taldatec.loan.ui.main.presenter.HomeNewPresenter;
import com.taldatec.loan.ui.main.utils.ViewSizeUtil;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.main.widget.ScrollCheckCallback;
import com.taldatec.loan.ui.repayment.fragment.RepaymentNewFragment;
import com.taldatec.loan.ui.usercenter.activity.MoreInformationActivity;
import com.taldatec.loan.ui.usercenter.activity.WorkInformationActivity;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.bean.UnReadNoticeNewCount;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.DeviceUtils;
import com.taldatec.loan.utils.TimeUtil;
import com.taldatec.loan.widget.CustomFramLayout;
import com.taldatec.loan.widget.statusbarcompat.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeNewFragment extends BaseFragment<HomeNewPresenter> {
    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.material_style_ptr_frame)
    CustomFramLayout mPtrFrameLayout;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.rel_ziliao)
    RelativeLayout rel_ziliao;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.line_ziliao)
    LinearLayout line_ziliao;

    @BindView(R.id.rel_authsuccess)
    RelativeLayout rel_authsuccess;

    @BindView(R.id.line_level)
    LinearLayout line_level;

    @BindView(R.id.iv_authsuccess)
    ImageView iv_authsuccess;
    @BindView(R.id.line_authsuccess)
    LinearLayout line_authsuccess;
    @BindView(R.id.iv_ld)
    ImageView ivLd;
    @BindView(R.id.line_leida)
    LinearLayout lineLeida;
    @BindView(R.id.frame_banner)
    FrameLayout frame_banner;
    @BindView(R.id.line_anims)
    LinearLayout line_anims;
    @BindView(R.id.tv_verify_edu)
    TextView tv_verify_edu;
    @BindView(R.id.tv_versuccess_edu)
    TextView tv_versuccess_edu;
    @BindView(R.id.iv_hasalipay)
    ImageView iv_hasalipay;
    @BindView(R.id.relmn)
    RelativeLayout relmn;
    @BindView(R.id.tv_kjed)
    TextView tv_kjed;
    @BindView(R.id.tv_loan_times)
    TextView tv_loan_times;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv_tixian)
    ImageView iv_tixian;

    @BindView(R.id.line_top)
    LinearLayout lineTop;
    /**
     * Payment type forwarded to the loan panel, "0" or "1" as set by sendLoanEvent; onPause and
     * onHiddenChanged send it again so the panel can remove its callbacks.
     */
    String payType = "0";
    /**
     * Only updated when the payment type is not "0", so it keeps an earlier id when a later order
     * has type "0".
     */
    String payTypeId = "";
    @BindView(R.id.layout_containerhome)
    FrameLayout layout_containerhome;

    private HomeFragmentUnlogin unloginFragment;
    private HomeFragmentAuditing auditingFragment;
    private HomeLoanFragment loanFragment;
    private HomeFragmentPaying payingFragment;
    private RepaymentNewFragment repaymentFragment;
    private UserAuthInfo authInfo;
    private FragmentManager fragmentManager;
    private boolean isFirstLoad = true;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void netError() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homenew;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView() {
        // Registration lets onNext receive events; it is undone in onDestroyView.
        EventBus.getDefault().register(this);
        lineTop.setBackgroundResource(R.drawable.home_item_bg_shapenew);
        //下拉刷新
        mPtrFrameLayout.setHandler(new ScrollCheckCallback() {
            @Override
            public void onRefreshBegin(CustomFramLayout frame) {
                 // Refresh does nothing while hidden; an empty token means no session, so the
                 // unlogin panel is shown instead of loading.
                 if(!isHidden()){
                    if (!TextUtils.isEmpty(AndroidUtil.getToken())) {
                        mPresenter.loadUserAuthInfo(AndroidUtil.getCustomerId());
                    } else {
                        showFragment(2);
                    }
                }
            }
        });

        //添加首页各状态的fragment
        fragmentManager = getFragmentManager();
        // Looking up by tag reuses the panels the FragmentManager restored after recreation,
        // instead of adding a second set on top of them.
        auditingFragment = (HomeFragmentAuditing) fragmentManager.findFragmentByTag("home_auditing");
        repaymentFragment = (RepaymentNewFragment) fragmentManager.findFragmentByTag("home_repayment");
        unloginFragment = (HomeFragmentUnlogin) fragmentManager.findFragmentByTag("home_unlogin");
        loanFragment = (HomeLoanFragment) fragmentManager.findFragmentByTag("home_loan");
        payingFragment = (HomeFragmentPaying) fragmentManager.findFragmentByTag("home_paying");
        // All five are added in one transaction, so they are either all restored or none are.
        if (auditingFragment == null) {
            auditingFragment = new HomeFragmentAuditing();
            repaymentFragment = new RepaymentNewFragment();
            unloginFragment = new HomeFragmentUnlogin();
            loanFragment = new HomeLoanFragment();
            payingFragment = new HomeFragmentPaying();
            // The order of the adds does not matter for switching; only fragmentList order defines
            // the indexes, and the unlogin panel is the one visible at first.
            fragmentManager.beginTransaction().add(R.id.layout_containerhome, auditingFragment, "home_auditing")
                    .add(R.id.layout_containerhome, repaymentFragment, "home_repayment")
                    .add(R.id.layout_containerhome, loanFragment, "home_loan")
                    .add(R.id.layout_containerhome, payingFragment, "home_paying")
                    .add(R.id.layout_containerhome, unloginFragment, "home_unlogin")
                    .hide(auditingFragment)
                    .hide(repaymentFragment)
                    .hide(loanFragment)
                    .hide(payingFragment)
                    .show(unloginFragment).commit();
        }
        // Cleared so a repeated initView on the same instance does not append a second copy; with
        // ten entries, showFragment(2) would show index 2 and then hide index 7, the same panel,
        // leaving nothing visible.
        fragmentList.clear();
        fragmentList.add(auditingFragment);
        fragmentList.add(repaymentFragment);
        fragmentList.add(unloginFragment);
        fragmentList.add(loanFragment);
        fragmentList.add(payingFragment);
        // The banner lives in frame_banner, which the states below show and hide.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_banner, new HomeBannerFragment()).commit();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Same loads as a visible onHiddenChanged: unread count, the loan record for
        // "taldatec_vip_pay", then auth info, whose result decides the panel.
        if(!isHidden()){
            if (!TextUtils.isEmpty(AndroidUtil.getToken())) {
                mPresenter.loadUnreadNoticeCount(AndroidUtil.getToken());
                mPresenter.loadLoanRecord("taldatec_vip_pay");
                mPresenter.loadUserAuthInfo(AndroidUtil.getCustomerId());
            } else {
                showFragment(2);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells the loan panel to remove its callbacks, passing the current payType and payTypeId,
        // and pauses the notice panel.
        MessageEvent msg_pay=new MessageEvent("homeloanfragment","removeCallback",payType);
        EventBus.getDefault().post(new MessageEvent("homexbnoticefragment","pause"));
        msg_pay.setStr_extra2(payTypeId);
        EventBus.getDefault().post(msg_pay);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hide and show inside a fragment transaction do not call onResume or onPause, so this
        // repeats their work for tab switches.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Restores this screen's status bar colour each time it becomes visible.
            StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_252222), false);
            if (!TextUtils.isEmpty(AndroidUtil.getToken())) {
                mPresenter.loadLoanRecord("taldatec_vip_pay");
                mPresenter.loadUnreadNoticeCount(AndroidUtil.getToken());
                mPresenter.loadUserAuthInfo(AndroidUtil.getCustomerId());
            } else {
                showFragment(2);
            }
        } else {
             // Same two events as onPause, posted in the opposite order.
             MessageEvent msg_pay=new MessageEvent("homeloanfragment","removeCallback",payType);
             msg_pay.setStr_extra2(payTypeId);
            EventBus.getDefault().post(msg_pay);
            EventBus.getDefault().post(new MessageEvent("homexbnoticefragment","pause"));

        }
    }

    public void notifyLoanRecord(LoanRecord record) {
        // A null record or null data is dropped, so the notice panel keeps what it showed.
        if (record != null && record.getData() != null) {
            EventBus.getDefault().post(new MessageEvent("homexbnoticefragment", "refresh", record));
        }
    }

    public void notifyUnreadCount(UnReadNoticeNewCount unReadNoticeNewCount) {
        // Forwards the unread count to the notice panel only when both the bean and its data are
        // non-null.
        if (unReadNoticeNewCount != null && unReadNoticeNewCount.getData() != null) {
            EventBus.getDefault().post(new MessageEvent("homenoticefragment", "refresh", unReadNoticeNewCount));
        }
    }

    @OnClick({R.id.rel_ziliao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_ziliao:
                // Needs authInfo with data from updateAuthInfo. Work information comes first and
                // is told whether the other information is done; the more-information screen opens
                // only once work information is done; with both done the click does nothing.
                if (authInfo.getData().getIsWorkInfo() == 0) {
                    //单位信息
                    Intent intent = new Intent(getContext(), WorkInformationActivity.class);
                    intent.putExtra("isFromHome", true);
                    intent.putExtra("isMoreCompleted", authInfo.getData().getIsOther() == 1 ? true : false);
                    startActivity(intent);
                } else if (authInfo.getData().getIsOther() == 0) {
                    //更多信息
                    startActivity(MoreInformationActivity.class);
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Index of the first unfinished step: 0 identity, 1 personal info, 2 materials. With all three
     * done no branch assigns it, so it keeps its last value, 0 at first.
     */
    private int authStep;
    UserAuthInfo.DataBean currentAuthData;
    /**
     * Set by the "hasedu" event; updateRepaymentState shows its authMoney as the borrowable quota
     * and skips the text while it is null.
     */
    UserAuthInfo eduAuthInfo;
    public void updateAuthInfo(UserAuthInfo authInfo) {
        // Stored before the null check, so a null result replaces earlier auth info, which onClick
        // and updateRepaymentState later read.
        this.authInfo = authInfo;
        if (this.authInfo == null || this.authInfo.getData() == null) {
            return;
        }
        currentAuthData = authInfo.getData();
        int isIdentityAuth = currentAuthData.getIsIdentityAuth();//第一步是否认证
        int isPersonalInfo = currentAuthData.getIsPersonalInfo();
        int isUpMaterial = currentAuthData.getIsUpMaterial();
        if (isIdentityAuth == 0) {
            authStep = 0;
        } else if (isPersonalInfo == 0) {
            //个人信息
            authStep = 1;
        } else if (isUpMaterial == 0) {
            authStep = 2;
        }

        // The stored "invalid" flag makes the dialog appear once per invalid period: the first
        // invalid result shows it and sets true, later invalid results skip it, and a valid result
        // sets false so the next invalidation shows it again.
        if (currentAuthData.getIsInvalid() == 1) {
            if (!PreferenceHelper.getBoolean(getContext(), "invalid", false)) {
                mPresenter.showDataConfirmDialog(getContext(), authStep);
                PreferenceHelper.putBoolean(getContext(), "invalid", true);
            }
        } else {
            PreferenceHelper.putBoolean(getContext(), "invalid", false);
        }
        // Only with all three steps equal to 1 is the repayment detail loaded; any unfinished step
        // shows the unlogin panel and sends it the auth info.
        if (isIdentityAuth == 1 && isPersonalInfo == 1 && isUpMaterial == 1) {
            //三步认证全部完成
            mPresenter.loadRepaymentDetail(AndroidUtil.getCustomerId());
        } else {
            //认证未全部完成，显示未认证界面
            showFragment(2);
            EventBus.getDefault().post(new MessageEvent("homefragmentunlogin", "auth", authInfo));
        }
    }

    /**
     * Picks the panel from the order: state -1 or authMoney below 200 gives loan (3), states 1 and
     * 9 give auditing (0), state 0 gives loan when fastState is 3 and paying (4) otherwise, and
     * any other state gives repayment (1). Reads authInfo and currentAuthData, so updateAuthInfo
     * must have stored them.
     */
    public void updateRepaymentState(LendRepaymentDetail repaymentDetail) {
        if (repaymentDetail == null || repaymentDetail.getData() == null) {
            return;
        }
        // Both defaults are reset on every call so the withdraw button and background of an
        // earlier state do not carry over.
        iv_tixian.setVisibility(View.GONE);//默认不显示提现按钮
        rel_authsuccess.setBackgroundResource(R.mipmap.top_bk1);//默认使用这个背景
        // No order: loan panel with the borrowable quota; the early return skips the authMoney and
        // state checks.
        if (repaymentDetail.getData().getState() == -1) {//没有借款
            showFragment(3);
            checkMaterial(authInfo);
            sendLoanEvent(repaymentDetail);
            isLendState = true;
            tv_loan_times.setTextColor(getResources().getColor(R.color.white));
            // Shadow radius 6dp and y offset 3dp, converted to pixels for this device; the
            // no-order case uses a different shadow colour from the order states.
            tv_verify_edu.setShadowLayer(DeviceUtils.dip2px(getContext(), 6), 0, DeviceUtils.dip2px(getContext(), 3), Color.parseColor("#80E77900"));
            tv_kjed.setShadowLayer(DeviceUtils.dip2px(getContext(), 6), 0, DeviceUtils.dip2px(getContext(), 3), Color.parseColor("#80E77900"));
            tv1.setShadowLayer(DeviceUtils.dip2px(getContext(), 6), 0, DeviceUtils.dip2px(getContext(), 3), Color.parseColor("#80E77900"));
              rel_authsuccess.setBackgroundResource(R.mipmap.top_bk1);
              tv_kjed.setText("你的可借额度");
            if (eduAuthInfo != null && eduAuthInfo.getData() != null) {
                tv_verify_edu.setText(eduAuthInfo.getData().getAuthMoney() + "");
            }

            // An adopt time of 0 leaves the date line with whatever text it had.
            if (currentAuthData.getAdoptTime() != 0) {
                tv_loan_times.setText("审核通过日期: " + TimeUtil.getNewtimes(currentAuthData.getAdoptTime() + ""));
            }
            return;
        } else {
            tv_verify_edu.setShadowLayer(DeviceUtils.dip2px(getContext(), 6), 0, DeviceUtils.dip2px(getContext(), 3), Color.parseColor("#80BF6603"));
            tv_kjed.setShadowLayer(DeviceUtils.dip2px(getContext(), 6), 0, DeviceUtils.dip2px(getContext(), 3), Color.parseColor("#80BF6603"));
            tv1.setShadowLayer(DeviceUtils.dip2px(getContext(), 6), 0, DeviceUtils.dip2px(getContext(), 3), Color.parseColor("#80BF6603"));

        }
        isLendState = false;
        // Checked before the order state, so authMoney 150 with state 1 still shows the loan
        // panel, not the auditing one.
        if (authInfo.getData().getAuthMoney() < 200) {
            showFragment(3);
            checkMaterial(authInfo);
            sendLoanEvent(repaymentDetail);
            return;
        }
        int state = repaymentDetail.getData().getState();//订单状态
        if (state == 1 || state == 9) {
            //审核中待打款
            tv_loan_times.setTextColor(getResources().getColor(R.color.color_BD750B));
            iv_tixian.setVisibility(View.VISIBLE);
            tv_kjed.setText("你购买的额度");
            tv_verify_edu.setText(repaymentDetail.getData().getMoney());
            rel_authsuccess.setBackgroundResource(R.mipmap.top_bk2);
            // With an empty timestamp the expiry line keeps its previous text.
            if (!TextUtils.isEmpty(repaymentDetail.getData().getPayTimestamp())) {
                tv_loan_times.setText("会员到期日: " + TimeUtil.getNewtimes2(repaymentDetail.getData().getPayTimestamp() + ""));
            }
            showFragment(0);
            showAuthSuccessView();
            // Auditing and paying hide the banner and push the animation row down 98dp; the
            // repayment case shows the banner and resets the margin to 0.
            frame_banner.setVisibility(View.GONE);
            raiseAnimsMargin();
            EventBus.getDefault().post(new MessageEvent("homefragmentauditing", "lend", repaymentDetail));
        } else if (state == 0) {
            // fastState 3 shows the bought quota and expiry, like auditing, but uses the loan
            // panel.
            if (repaymentDetail.getData().getFastState() == 3) {
                iv_tixian.setVisibility(View.VISIBLE);
                tv_kjed.setText("你购买的额度");
                tv_verify_edu.setText(repaymentDetail.getData().getMoney());
                if (!TextUtils.isEmpty(repaymentDetail.getData().getPayTimestamp())) {
                    tv_loan_times.setText("会员到期日: " + TimeUtil.getNewtimes2(repaymentDetail.getData().getPayTimestamp() + ""));
                }
                tv_loan_times.setTextColor(getResources().getColor(R.color.color_BD750B));
                rel_authsuccess.setBackgroundResource(R.mipmap.top_bk2);
                showFragment(3);
                checkMaterial(authInfo);
                sendLoanEvent(repaymentDetail);
                isLendState = true;
            } else {
                rel_authsuccess.setBackgroundResource(R.mipmap.top_bk1);//默认使用这个背景
                tv_kjed.setText("你的可借额度");
                if (eduAuthInfo != null && eduAuthInfo.getData() != null) {
                    tv_verify_edu.setText(eduAuthInfo.getData().getAuthMoney() + "");
                }

                if (currentAuthData.getAdoptTime() != 0) {
                    tv_loan_times.setText("审核通过日期: " + TimeUtil.getNewtimes(currentAuthData.getAdoptTime() + ""));
                }
                frame_banner.setVisibility(View.GONE);
                showFragment(4);
                EventBus.getDefault().post(new MessageEvent("homefragmentpaying", "lend", repaymentDetail));
            }
            showAuthSuccessView();
            raiseAnimsMargin();

        } else {
            resetAnimsMargin();
            showFragment(1);//显示借款信息的页面
            frame_banner.setVisibility(View.VISIBLE);
            if (state == 3 || state == 6) {
            } else if (state == 4) {
            } else if (state == 7) {
            } else if (state == 8) {
            } else if (state == 5) {
            } else if (state == 2) {
                if (!TextUtils.isEmpty(repaymentDetail.getData().getOverDays()) && Integer.parseInt(repaymentDetail.getData().getOverDays()) > 0) {
                }
            }
            //倒计时，催款信息
            EventBus.getDefault().post(new MessageEvent("homefragmentcountdown", "remind", repaymentDetail));
        }
    }

    /**
     * Shows the header with the level row and hides the credit-success image and row that
     * showCreditSuccess reveals.
     */
    public void showAuthSuccessView() {
        rel_authsuccess.setVisibility(View.VISIBLE);
        line_level.setVisibility(View.VISIBLE);
        iv_authsuccess.setVisibility(View.GONE);
        line_authsuccess.setVisibility(View.GONE);
    }
    /**
     * Puts the header back to its no-order look when the order could not be read.
     */
    public void resetLoanState() {
        iv_tixian.setVisibility(View.GONE);
        rel_authsuccess.setBackgroundResource(R.mipmap.top_bk1);
        tv_kjed.setText("你的可借额度");
    }

    public void sendLoanEvent(LendRepaymentDetail repaymentDetail){
        // A payType of "0" keeps payType "0"; any other non-null value becomes "1" and copies the
        // id; a null payType or null data leaves both fields as they were. The event is posted in
        // every case.
        if(repaymentDetail.getData()!=null&&repaymentDetail.getData().getPayType()!=null){
            if(TextUtils.equals(repaymentDetail.getData().getPayType(),"0")){
                payType="0";
            }else{
                payType="1";
                try {
                    payTypeId = repaymentDetail.getData().getPayTypeId();
                }catch (Exception e){

                }
            }
        }

        EventBus.getDefault().post(new MessageEvent("homeloanfragment","loan",payType,payTypeId, authInfo, repaymentDetail));
    }

    /**
     * Shows the loan panel and rechecks the quota for a zero-quota banner.
     */
    public void clickLoanNow() {
        showFragment(3);
        checkMaterial(authInfo);
        LendRepaymentDetail repaymentDetail=new LendRepaymentDetail();

    }

    /**
     * Needs userAuthInfo with data. The materials box width is the screen width minus 64dp and the
     * height is a fifth of it: at 1080px and density 3, 1080 - 192 = 888, and 888 * 116 / 580 =
     * 177 after integer division.
     */
    public void updateBanner(UserAuthInfo userAuthInfo) {
        //1,更新banner
        webview.setVisibility(View.VISIBLE);
        int width = AndroidUtil.getScreenWidth(getActivity()) - DeviceUtils.dip2px(getActivity(), 64);
        int height = width * 116 / 580;
        ViewSizeUtil.resizeView(getContext(), rel_ziliao, width, height + 0);
        // Only an authorised quota below 200 changes content. With the data switch on, the web
        // page loads only when work and other information are both done, otherwise the materials
        // prompt replaces it; with the switch off the page loads at once.
        if (userAuthInfo.getData().getIsAuthMoney() == 1 && userAuthInfo.getData().getAuthMoney() < 200) {
            if (userAuthInfo.getData().getIsDataSwitch() == 1) {
                if (userAuthInfo.getData().getIsWorkInfo() != 0 && userAuthInfo.getData().getIsOther() != 0) {
                    loadH5Page();
                } else {//说明没有完成
                    line_ziliao.setVisibility(View.VISIBLE);
                    webview.setVisibility(View.GONE);
                }
            } else {
                loadH5Page();

            }
        }

    }

    public void loadH5Page() {
        line_ziliao.setVisibility(View.GONE);
        webview.setVisibility(View.VISIBLE);
        String url;
        // The page's type query parameter is 1 when that package is installed and 0 otherwise.
        if (AndroidUtil.isAppInstalled(mView.getContext(), "com.xulu.loanmanager")) {
            //根据是否安装该应用选择type
            url=NetworkModule.webHostUrl + "/FlashLoanH5/html/page/index/index.html?type=1";

        } else {
            url=NetworkModule.webHostUrl + "/FlashLoanH5/html/page/index/index.html?type=0";
        }
        mPresenter.loadWebPage(webview, url);
        // The web page takes the header area, so the header background goes transparent and the
        // banner is hidden.
        lineTop.setBackgroundResource(R.color.transparent);
        frame_banner.setVisibility(View.GONE);
    }

    AnimationDrawable loadingAnim;

    public synchronized void startLeidaAnimation() {
        lineLeida.setVisibility(View.VISIBLE);
        // The cast needs anim_ldloading to be an animation-list drawable, which ImageView turns
        // into an AnimationDrawable.
        ivLd.setImageResource(R.drawable.anim_ldloading);
        loadingAnim = (AnimationDrawable) ivLd.getDrawable();
        if (!loadingAnim.isRunning()) {
            loadingAnim.start();
        }
    }

    public void checkMaterial(UserAuthInfo userAuthInfo) {
        // Materials done, quota authorised and authMoney at or below 0 sends "homeloanedu0" back
        // to this fragment, where onNext passes the info to updateBanner.
        if (userAuthInfo.getData().getIsUpMaterial() == 1) {//已完成资料
            if (userAuthInfo.getData().getIsAuthMoney() == 1 && userAuthInfo.getData().getAuthMoney() <= 0) {
                EventBus.getDefault().post(new MessageEvent("homenewfragment", "homeloanedu0", userAuthInfo));
            }
        }
    }


    /**
     * Shows index i and hides every other panel; an i outside 0 to 4 hides all five.
     * commitAllowingStateLoss lets this run after the state has been saved, where commit would
     * throw IllegalStateException.
     */
    private void showFragment(int i) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int index = 0; index < fragmentList.size(); index++) {
            if (i == index) {
                transaction.show(fragmentList.get(i));
            } else {
                transaction.hide(fragmentList.get(index));
            }
        }
        transaction.commitAllowingStateLoss();
        boolean isHidden = fragmentList.get(0).isHidden();
        System.out.println(isHidden);
    }

    /**
     * Index order used by showFragment: 0 auditing, 1 repayment, 2 unlogin, 3 loan, 4 paying.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public void hideAds() {

    }


    public void raiseAnimsMargin() {
        // The cast needs line_anims to sit in a RelativeLayout; 98dp moves it below the header
        // shown in auditing and paying states.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) line_anims.getLayoutParams();
        lp.topMargin = DeviceUtils.dip2px(getContext(), 98);
        line_anims.setLayoutParams(lp);

    }

    public void resetAnimsMargin() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) line_anims.getLayoutParams();
        lp.topMargin = DeviceUtils.dip2px(getContext(), 0);
        line_anims.setLayoutParams(lp);
    }

    /**
     * Set true for no order and for state 0 with fastState 3, false for other orders.
     */
    boolean isLendState = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNext(MessageEvent event) {
        if ("homenewfragment".equals(event.getType())) {
            if ("lend".equals(event.getMessage())) {
                mPresenter.loadRepaymentDetail(AndroidUtil.getCustomerId());
            } else if ("lendss".equals(event.getMessage())) {

            } else if ("edu0".equals(event.getMessage())) {
                lineTop.setBackgroundResource(R.color.transparent);

                frame_banner.setVisibility(View.GONE);
            } else if ("hidebanner".equals(event.getMessage())) {
                frame_banner.setVisibility(View.GONE);
            } else if ("showbanner".equals(event.getMessage())) {
                frame_banner.setVisibility(View.VISIBLE);
            } else if ("homeloanedu0".equals(event.getMessage())) {
                updateBanner(event.getUserAuthInfo());
            } else if ("hideads".equals(event.getMessage())) {
                hideAds();
            } else if ("verifysuccess".equals(event.getMessage())) {
                frame_banner.setVisibility(View.VISIBLE);
                //授信成功
                showCreditSuccess(event.getUserAuthInfo());

            } else if ("hasedu".equals(event.getMessage())) {
                raiseAnimsMargin();
                frame_banner.setVisibility(View.VISIBLE);
                line_ziliao.setVisibility(View.GONE);
                webview.setVisibility(View.VISIBLE);
                // Stored for updateRepaymentState's quota text; the header is shown only while the
                // stored "loadani" value is 0.
                eduAuthInfo = event.getUserAuthInfo();//如果有额度就显示首页显示
                line_level.setVisibility(View.VISIBLE);
                iv_authsuccess.setVisibility(View.GONE);
                line_authsuccess.setVisibility(View.GONE);
                if (PreferenceHelper.getInt(getActivity(), "loadani", 0) == 0) {
                    rel_authsuccess.setVisibility(View.VISIBLE);
                }
            } else if ("hasalipay".equals(event.getMessage())) {
                iv_hasalipay.setVisibility(View.VISIBLE);
                mPresenter.resizeBanner(iv_hasalipay, line_anims);
            } else if ("noalipay".equals(event.getMessage())) {
                iv_hasalipay.setVisibility(View.GONE);
                rel_authsuccess.setVisibility(View.GONE);
                hideAds();
            } else if ("repaysuccess".equals(event.getMessage())) {
                // INVISIBLE keeps the header's space for the slide animation, and reloading auth
                // info runs the panel choice again from updateAuthInfo.
                rel_authsuccess.setVisibility(View.INVISIBLE);
                hideAds();
                mPresenter.animateSlideDownAndReveal(rel_authsuccess, line_anims);
                mPresenter.loadUserAuthInfo(AndroidUtil.getCustomerId());

            } else if ("push".equals(event.getMessage())) {
            }

        }
    }

    public void showCreditSuccess(final UserAuthInfo authInfo) {
        // The level row is hidden first because the animation sequence receives it as its last
        // view; both texts show authMoney.
        line_level.setVisibility(View.GONE);
        tv_verify_edu.setText("" + authInfo.getData().getAuthMoney());
        mPresenter.animateSlideInSequence(rel_authsuccess, line_anims, iv_authsuccess, line_authsuccess, line_level);
        tv_versuccess_edu.setText("获得" + authInfo.getData().getAuthMoney() + "元借款额度");

    }

}
