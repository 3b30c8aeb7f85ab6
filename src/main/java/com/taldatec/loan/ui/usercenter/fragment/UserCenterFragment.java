/*
 * Drives the user center screen: it shows the masked phone number, the profile completion label,
 * the bank card label and a loan badge, and routes taps to the order, auth, bank card, wallet, web
 * page, customer service, settings and share screens. Data is reloaded through the presenter
 * whenever the fragment is visible, both in onResume while not hidden and in onHiddenChanged when
 * it is shown. The presenter answers through updateAuthInfo, updateBindInfo and updateLoanRecords,
 * which store the entities that onClick reads later. Sharing goes through Umeng's ShareAction; its
 * listener posts result codes to shareHandler, which shows the toasts, and onActivityResult passes
 * results on to UMShareAPI.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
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
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.ui.main.bean.LetterReport;
import com.taldatec.loan.ui.main.bean.Level;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.usercenter.activity.BankManagerActivity;
import com.taldatec.loan.ui.usercenter.activity.BindCardActivity;
import com.taldatec.loan.ui.usercenter.activity.BindCardStep1Activity;
import com.taldatec.loan.ui.usercenter.activity.CheckLoginActivity;
import com.taldatec.loan.ui.usercenter.activity.CompleteAuthActivity;
import com.taldatec.loan.ui.usercenter.activity.FlashSettingsActivity;
import com.taldatec.loan.ui.usercenter.activity.KeFuActivity;
import com.taldatec.loan.ui.usercenter.activity.LoanRecordsActivity;
import com.taldatec.loan.ui.usercenter.activity.OrderActivity;
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;
import com.taldatec.loan.ui.usercenter.activity.WalletActivity;
import com.taldatec.loan.ui.usercenter.bean.BindInfoEntity;
import com.taldatec.loan.ui.usercenter.bean.LoanRecords;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.presenter.UserCenterPresenter;
import com.taldatec.loan.ui.usercenter.widget.WechatDialog;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.NumberUtils;
import com.taldatec.loan.widget.imagview.CircleImageView;
import com.taldatec.loan.widget.statusbarcompat.StatusBarCompat;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UserCenterFragment extends BaseFragment<UserCenterPresenter> {
    /**
     * Latest entity from updateAuthInfo, passed to CompleteAuthActivity; it stays null until the
     * presenter has answered, so an early tap sends null in the bundle.
     */
    private UserAuthInfo userAuthInfo;
    /**
     * Latest entity from updateBindInfo; its state decides what the bank card tap opens, and while
     * it is null that tap does nothing.
     */
    private BindInfoEntity bindInfo;
    private LoanRecords loanRecords;

    @BindView(R.id.card_tv) TextView cardTv;
    @BindView(R.id.wszl_tv) TextView wszlTv;
    @BindView(R.id.jl_tv) TextView jlTv;
    @BindView(R.id.my_redbg) TextView myRedbg;
    @BindView(R.id.my_activitis) TextView myActivitis;
    @BindView(R.id.help_center) TextView helpCenter;
    @BindView(R.id.contact_us) TextView contactUs;
    @BindView(R.id.settings) TextView settings;
    @BindView(R.id.header) CircleImageView header;
    @BindView(R.id.phone) TextView phone;
    @BindView(R.id.enable_limit) TextView enableLimit;
    @BindView(R.id.tv_loan_times)TextView tvLoanTimes;
    @BindView(R.id.scrollview)ScrollView mScrollView;

    @BindView(R.id.layout_loan)LinearLayout mLayoutLoan;
    @BindView(R.id.layout_bottom)LinearLayout mLayoutBottom;
    @BindView(R.id.layout_wechat)RelativeLayout mLayoutWeChat;
    @BindView(R.id.view_wechat)View mViewWeChat;

    int pendingCount, retryCount, tempCounter;
    /**
     * Holds the drawable started by startGlowAnimation so it stays reachable after the call
     * returns.
     */
    AnimationDrawable glowAnimation;
    /**
     * Codes posted to shareHandler; each one maps to exactly one toast in handleMessage.
     */
    public static final int MSG_SHARE_SUCCESS = 0;
    public static final int MSG_SHARE_CANCEL = 1;
    public static final int MSG_NO_WECHAT = 2;
    public static final int MSG_NO_QQ = 3;
    public static final int MSG_NO_WEIBO = 4;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the fragment; the share listener posts codes here instead of showing toasts
     * itself, and unknown codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    Handler shareHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHARE_SUCCESS: {
                    showToast("分享成功");
                }
                break;
                case MSG_SHARE_CANCEL: {
                    showToast("已取消");
                }
                break;
                case MSG_NO_WECHAT: {
                    showToast("没有安装微信，请先安装应用");
                }
                break;
                case MSG_NO_QQ: {
                    showToast("没有安装QQ，请先安装应用");
                }
                break;
                case MSG_NO_WEIBO: {
                    showToast("没有安装新浪微博，请先安装应用");
                }
                break;
            }
        }
    };

    /**
     * Network errors cause no visible change on this screen.
     */
    @Override
    public void netError() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        // When the "yyb" preference is "1" (it defaults to "0" when absent), the loan section and
        // both WeChat views are hidden and the bottom layout gets a different background.
        if (TextUtils.equals(PreferenceHelper.getString(getContext(), "yyb", "0"), "1")) {
            mLayoutLoan.setVisibility(View.GONE);
            mLayoutBottom.setBackgroundResource(R.mipmap.mine_bg1);
            mLayoutWeChat.setVisibility(View.GONE);
            mViewWeChat.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show transactions do not trigger onResume, so becoming visible again is handled
        // here with the same three loads that onResume runs.
        if (!hidden) {
            StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_252222), false);
            mPresenter.loadUserAuthInfo(AndroidUtil.getCustomerId());
            mPresenter.loadBindInfo();
            mPresenter.loadLoanRecords();
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 10 dip at density 2.75
     * gives 27.5 + 0.5 = 28.
     */
    public static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }



    @Override
    public void onResume() {
        super.onResume();
        String phone = AndroidUtil.getPhoneNum();
        // Numbers longer than 8 characters keep the first three and everything from index 7 on,
        // e.g. "13812345678" becomes "138****5678"; empty or shorter values are shown unmasked.
        if (!TextUtils.isEmpty(phone) && phone.length() > 8) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        }
        this.phone.setText(phone);
        // 当前页面正在显示，则刷一次这两个数据
        if (!this.isHidden()) {
            mPresenter.loadBindInfo();
            mPresenter.loadUserAuthInfo(AndroidUtil.getCustomerId());
            mPresenter.loadLoanRecords();
        }
    }

    /**
     * The cast assumes anim_glow inflates to an AnimationDrawable. The animation is started only
     * if it is not already running, and is then set to loop.
     */
    public void startGlowAnimation(ImageView imageView) {
        imageView.setImageResource(R.drawable.anim_glow);
        glowAnimation = (AnimationDrawable) imageView.getDrawable();
        if (!glowAnimation.isRunning()) {
            glowAnimation.start();
        }
        glowAnimation.setOneShot(false);
    }

    /**
     * 点击事件
     */
    @OnClick({2131755689, 2131755696, 2131755697, 2131755698, 2131755704, 2131755703, 2131755702, 2131755705,
            2131755706, 2131755707, 2131755691, 2131755690, 2131755693, 2131755692, 2131755694, 2131755700})
    public void onClick(View v) {
        // One bundle serves every case; each branch adds only its own keys before starting its
        // activity.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // The five order entries differ only in the order_index passed to OrderActivity: 1, 2,
            // 3 and 4 for these four views and 0 for tv_qbdd.
            case R.id.tv_dfk:
                bundle.putInt("order_index", 1);
                startActivity(OrderActivity.class, bundle);
                break;
            case R.id.tv_dfh:
                bundle.putInt("order_index", 2);
                startActivity(OrderActivity.class, bundle);
                break;
            case R.id.tv_dsh:
                bundle.putInt("order_index", 3);
                startActivity(OrderActivity.class, bundle);
                break;
            case R.id.tv_dpj:
                bundle.putInt("order_index", 4);
                startActivity(OrderActivity.class, bundle);
                break;
            case R.id.tv_qbdd:
                bundle.putInt("order_index", 0);
                startActivity(OrderActivity.class, bundle);
                break;
            case R.id.wszl_tv:
                UmengUtils.event(getContext(), UmengEnum.wode_ziliao);
                // A non-empty token counts as logged in; otherwise the login screen opens instead
                // of the auth screen.
                if (!TextUtils.isEmpty(AndroidUtil.getToken())) {
                    bundle.putSerializable("userAuthInfo", userAuthInfo);
                    startActivity(CompleteAuthActivity.class, bundle);
                } else {
                    startActivity(CheckLoginActivity.class);
                }
                break;
            case R.id.card_tv:
                UmengUtils.event(getContext(), UmengEnum.wode_yinhangka);
                // State "2" toasts the remark, "1" opens bank management, "3" opens it with
                // isUnbind true, and "0" starts card binding; any other state, a null entity or
                // null data leaves the tap without effect.
                if (bindInfo != null && bindInfo.getData() != null) {
                    String state = bindInfo.getData().getState();
                    if ("2".equals(state)) {
                        showToastIfNotNull(bindInfo.getData().getRemark());
                    } else if ("1".equals(state)) {
                        bundle.putSerializable("username", bindInfo.getData().getUserName());
                        startActivity(BankManagerActivity.class, bundle);
                    } else if ("3".equals(state)) {
                        bundle.putSerializable("username", bindInfo.getData().getUserName());
                        bundle.putBoolean("isUnbind", true);
                        startActivity(BankManagerActivity.class, bundle);
                    } else if ("0".equals(state)) {
                        openBindCardStep1(bindInfo.getData().getUserName());
                    }
                }
                break;
            case R.id.jl_tv:
                UmengUtils.event(getContext(), UmengEnum.wode_jiekuanjilu);
                startActivity(LoanRecordsActivity.class);
                break;
            case R.id.layout_wechat:
                new WechatDialog.WechatDialogBuilder(getContext()).create().show2();
                break;
            case R.id.my_redbg:
                startActivity(WalletActivity.class);
                UmengUtils.event(getContext(), UmengEnum.wode_hongbao);
                break;
            case R.id.my_activitis:
                UmengUtils.event(getContext(), UmengEnum.wode_wodehuodong);
                // The page URL carries the current customerId as a query parameter so the page can
                // show that customer's activities.
                bundle.putString("webview_url", NetworkModule.webHostUrl + "/FlashLoanH5/html/page/my/huodong.html?customerId=" + AndroidUtil.getCustomerId());
                bundle.putString("activity_title", "我参与的活动");
                startActivity(UserLoadH5Activity.class, bundle);
                break;
            case R.id.help_center:
                UmengUtils.event(getContext(), UmengEnum.wode_bangzhuzhongxin);
                bundle.putString("webview_url", NetworkModule.webHostUrl + "/FlashLoanH5/html/page/my/help/index.html");
                bundle.putString("activity_title", "帮助中心");
                startActivity(UserLoadH5Activity.class, bundle);
                break;
            case R.id.contact_us:
                UmengUtils.event(getContext(), UmengEnum.wode_kefu);
                startActivity(KeFuActivity.class);
                break;
            case R.id.settings:
                UmengUtils.event(getContext(), UmengEnum.wode_shezhi);
                startActivity(FlashSettingsActivity.class);
                break;
            case R.id.tv_share:
                // Shares the web host URL with a fixed title and an empty description; no image
                // source is passed.
                shareWebPage(null, NetworkModule.webHostUrl, "分享给好友", "");
                break;
            default:
                break;
        }
    }

    private void openBindCardStep1(String username) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("username", username);
        startActivity(BindCardStep1Activity.class, bundle);
    }

    /**
     * Passes the whole entity under the "bindInfo" key, unlike the card tap, which passes only the
     * user name.
     */
    public void openBindCardActivity(BindInfoEntity bindInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bindInfo", bindInfo);
        startActivity(BindCardActivity.class, bundle);
    }

    /**
     * Only null is filtered; an empty string still produces an empty toast.
     */
    public void showToastIfNotNull(String msg) {
        if (msg != null) showToast(msg);
    }

    public void updateAuthInfo(UserAuthInfo userAuthInfo) {
        this.userAuthInfo = userAuthInfo;
        // Requires a non-null entity with non-null data; isUpMaterial 1 shows the completed label
        // and any other value shows the not completed one.
        wszlTv.setText(this.userAuthInfo.getData().getIsUpMaterial() == 1 ? "已完善资料" : "未完善资料");
    }

    public void updateBindInfo(BindInfoEntity bindInfo) {
        this.bindInfo = bindInfo;
        if (this.bindInfo != null && this.bindInfo.getData() != null) {
            // Only states "1" and "0" change the label; other states keep whatever text the view
            // already had.
            if ("1".equals(this.bindInfo.getData().getState())) {
                cardTv.setText("我的银行卡");
            } else if ("0".equals(this.bindInfo.getData().getState())) {
                cardTv.setText("绑定银行卡");
            }
        }
    }

    /**
     * 检测等级
     */
    public void checkLevel(Level level) {
        if (NumberUtils.getInteger(level.getData().getLev() + "") == 0) {

        }
    }

    public void openCreditReport(LetterReport bean) {
        Bundle bundle = new Bundle();
        // The URL is built only from the current customerId; nothing in the bean is read.
        bundle.putString("webview_url", NetworkModule.webHostUrl + "/FlashLoanH5/html/page/my/xy_share.html?customerId=" + AndroidUtil.getCustomerId());
        bundle.putString("activity_title", "信审报告");
        startActivity(UserLoadH5Activity.class, bundle);
    }

    public void updateLoanRecords(LoanRecords loanRecords) {
        this.loanRecords = loanRecords;
        // A null entity or an empty app list hides the badge and stops here; the data object
        // itself must not be null.
        if (loanRecords == null || loanRecords.data.apps.size() == 0) {
            tvLoanTimes.setVisibility(View.GONE);
            return;
        }
        boolean b = false;
        // The loop runs through the whole list, and one state-2 entry is enough; the badge text is
        // always "1", e.g. states [1, 2, 2] show "1" and [1, 3] hide it.
        for (int i = 0; i < loanRecords.data.apps.size(); i++) {
            if (loanRecords.data.apps.get(i).state == 2) {
                b = true;
            }
        }
        if (b) {
            tvLoanTimes.setText("1");
            tvLoanTimes.setVisibility(View.VISIBLE);
        } else {
            tvLoanTimes.setVisibility(View.GONE);
        }
    }

    public void hideLoanTimes() {
        tvLoanTimes.setVisibility(View.GONE);
    }

    /**
     * 分享
     */
    public void shareWebPage(String imageSrc, String url, String title, String content) {
        // The thumbnail is always the app logo resource; the imageSrc argument does not affect the
        // shared page.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(getActivity(), R.mipmap.applogo));
        web.setDescription(content);

        // The share panel lists WeChat, WeChat Moments, QQ, QZone and Sina Weibo; open() shows it,
        // and the listener below receives the outcome.
        new ShareAction(getActivity()).withMedia(web)
                .setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.SINA)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        // Every share start asks the presenter for a level check, whichever
                        // platform was chosen.
                        mPresenter.loadLevelCheck();

                        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        } else if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                        } else if (share_media == SHARE_MEDIA.SINA) {
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        shareHandler.sendEmptyMessage(MSG_SHARE_SUCCESS);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Any error is reported as the chosen platform's app not being installed,
                        // whatever the throwable says; errors from platforms outside these
                        // branches show no toast.
                        if (share_media == SHARE_MEDIA.WEIXIN
                                || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                            shareHandler.sendEmptyMessage(MSG_NO_WECHAT);
                        } else if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                            shareHandler.sendEmptyMessage(MSG_NO_QQ);
                        } else if (share_media == SHARE_MEDIA.SINA) {
                            shareHandler.sendEmptyMessage(MSG_NO_WEIBO);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        shareHandler.sendEmptyMessage(MSG_SHARE_CANCEL);
                    }
                })
                .open();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to UMShareAPI, which Umeng's share flow uses to deliver
        // its listener callbacks.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}
