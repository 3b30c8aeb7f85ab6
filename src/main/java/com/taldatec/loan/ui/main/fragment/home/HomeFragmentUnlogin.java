/*
 * Runs the home loan form: an amount box tied to a seek bar, a row of loan-duration buttons built
 * from product data, auth step indicators and an apply button. The amount flows both ways: seek
 * bar progress plus minQuota becomes the typed hundreds, and typed hundreds times 100, minus
 * minQuota, plus remainderCents becomes progress again. A global layout listener raises a
 * too-small entry to minQuota when the keyboard closes. bindProducts sets the amount range and
 * builds the day buttons, and EventBus messages trigger product loading and the auth step display.
 * initView registers the listeners and the subscription, and onDestroyView removes them.
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.AppApplication;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.ui.main.presenter.UnloginPresenter;
import com.taldatec.loan.ui.main.bean.Products;
import com.taldatec.loan.ui.main.utils.ViewSizeUtil;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.usercenter.activity.AuthenticationActivity;
import com.taldatec.loan.ui.usercenter.activity.CheckLoginActivity;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.bean.UserInformationEntity;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.DeviceUtils;
import com.taldatec.loan.widget.VibrateSeekBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragmentUnlogin extends BaseFragment<UnloginPresenter> {

    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.ll_layout)
    LinearLayout mLlLayout;
    @BindView(R.id.line_products)
    LinearLayout line_products;
    @BindView(R.id.tv_productMoney)
    TextView tv_productMoney;
    @BindView(R.id.tv_totalMoneys)
    TextView tv_totalMoneys;
    @BindView(R.id.rel_apply)
    RelativeLayout relApply;
    @BindView(R.id.tv_auths)
    TextView tvAuths;
    @BindView(R.id.rel_step_lefth)
    RelativeLayout relStepLefth;
    @BindView(R.id.rel_step_centerh)
    RelativeLayout relStepCenterh;
    @BindView(R.id.view_auth1)
    View viewAuth1;
    @BindView(R.id.view_auth2)
    View viewAuth2;
    @BindView(R.id.rel_login_auth)
    RelativeLayout relLoginAuth;
    @BindView(R.id.rel_login_auth2)
    LinearLayout relLoginAuth2;
    @BindView(R.id.rel_unlogin_auth)
    LinearLayout rel_unlogin_auth;

    @BindView(R.id.seeBar)
    VibrateSeekBar seeBar;
    @BindView(R.id.tv_maxed)
    TextView tv_maxed;
    @BindView(R.id.tv_mined)
    TextView tv_mined;


    /**
     * Lower bound of the amount, in the same units as the seek bar: progress 0 means minQuota.
     * Stays 200 until bindProducts replaces it, and the box shows it divided by 100, so 200 shows
     * "2".
     */
    private int minQuota = 200;
    /**
     * Part of the last seek bar amount below a whole hundred, added back when typed hundreds are
     * turned into progress. For example, amount 1250 shows "12" and leaves 50, so the write-back
     * sets progress 1200 - 200 + 50 = 1050, which is 1250 again.
     */
    private int remainderCents =0;

    private boolean keyboardShown = false;
    private boolean keyboardShownBefore = false;
    private boolean firstLayout = true;

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Current keyboard state, measured on the outer container each time layout changes.
            keyboardShown = AndroidUtil.isKeyboardShown(mLlLayout);
            // After this line the field briefly means "state changed since the last callback",
            // because it is the previous state XOR the current one.
            keyboardShownBefore = keyboardShownBefore != keyboardShown;
            // Acts only on the layout pass where the keyboard has just closed.
            if (!keyboardShown && keyboardShownBefore) {//键盘隐藏
                //判断值是否在指定范围内
                if (TextUtils.isEmpty(editMoney.getText())) {//如果为空的时候
                    // When the keyboard closes, an empty or too small entry is raised to minQuota.
                    // setText also moves the seek bar through afterTextChanged.
                    editMoney.setText(minQuota / 100 + "");
                } else {//不为空的时候
                    // Compares whole hundreds with minQuota. With minQuota 500, an entry of "3"
                    // gives 300 < 500 and is replaced by "5".
                    int hundreds = Integer.parseInt(editMoney.getText().toString());
                    if (hundreds * 100 < minQuota) {
                        editMoney.setText(minQuota / 100 + "");
                    }
                }


            } else if (keyboardShown && keyboardShownBefore) {//键盘显示


            }
            // Stores the real current state so the next callback can detect a change.
            keyboardShownBefore = keyboardShown;
        }
    };
    /**
     * First unfinished auth step (1 to 3), set on apply. If all steps are done, it keeps its
     * previous value.
     */
    private int personalProgress;
    /**
     * Full amount from the last seek bar callback, remainder included. Sent as "money" on apply
     * and used for the first product summary.
     */
    int currentAmount = 200;//如果seekbar没有触发改变事件，那么取默认最小值

    List<Products.DataBean.ProductsBean> productList;
    /**
     * Kept index-aligned with line_products' children and productList, so a position selects the
     * same product in all three.
     */
    List<TextView> dayViews = new ArrayList<>();
    /**
     * Filled through setUserInfo and passed on as the "userData" extra.
     */
    private UserInformationEntity.DataBean userInfo;
    Products products;
    Products.DataBean.ProductsBean selectedProduct;
    /**
     * Set by the "auth" event and read on apply; while it is null, apply shows the service error
     * toast.
     */
    UserAuthInfo userAuthInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.home_state_unapply;
    }


    @Override
    public void onResume() {
        // The load and refresh run only while the fragment is visible, because a hidden fragment
        // still receives onResume.
        super.onResume();
        //恢复显示，直接做了判断的，初始化页面数据
        if (!isHidden()) {
            mPresenter.loadUserInfo(AndroidUtil.getCustomerId());
            refreshAuthViews();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Show/hide does not call onResume, so the same refresh is repeated here each time the
        // fragment becomes visible.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //显示，每次点击的时候做判断
            if (TextUtils.isEmpty(AndroidUtil.getToken())) {

            }
            mPresenter.loadUserInfo(AndroidUtil.getCustomerId());
            refreshAuthViews();
        }
    }

    /**
     * Puts the bar at its far end, which is amount minQuota + 4800, for example 5000 with the
     * default minQuota of 200.
     */
    public void resetSeekBar() {
        seeBar.setMax(4800);
        seeBar.setProgress(4800);
    }

    @Override
    protected void initView() {
        // Attaches the seek bar listener before any product data can move the bar. The EventBus
        // registration made here is undone in onDestroyView.
        initSeekBarListener();
        EventBus.getDefault().register(this);
        addNoticeFragment();
        addLetterFragment();

        //监听布局变化，键盘收起时校正输入金额
        mLlLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        editMoney.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves touch handling to the EditText itself.
                return false;
            }
        });


        //首页键盘输入，伴随刻度变化
        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //相关联Seekbar的事件
                String amount=s.toString();
                // Only a non-empty entry at or above minQuota moves the bar. A smaller entry is
                // left until the keyboard closes.
                if (!TextUtils.isEmpty(amount) && Integer.parseInt(amount) * 100 >= minQuota) {
                    // Turns hundreds back into progress. With minQuota 200, entry "12" and
                    // remainder 50, progress is 1050.
                    seeBar.setProgress(Integer.parseInt(amount) * 100 - minQuota + remainderCents);
                    //Seekbar已在该值时不回调，输入框在此回写
                    if (!editMoney.getText().toString().equals(currentAmount / 100 + "")) {
                        // This setText re-enters afterTextChanged; the second pass finds matching
                        // text and stops.
                        editMoney.setText(currentAmount / 100 + "");
                        // Keeps the cursor at the end after the rewrite.
                        editMoney.setSelection(editMoney.getText().toString().length());
                    }
                    if (selectedProduct != null) {
                        // Product details are computed from the field's hundreds times 100 (the
                        // amount the Seekbar wrote back), which drops any remainder.
                        ViewSizeUtil.showProductInfo(selectedProduct.getDays(), "" + selectedProduct.getInquiryRate(), "" + selectedProduct.getManagementRate(), ""+ selectedProduct.getLoanAfterRate(), Integer.parseInt(editMoney.getText().toString()) * 100, tv_productMoney, tv_totalMoneys);
                    }
                }
            }
        });
    }


    public void addNoticeFragment() {
        HomeNoticeFragment noticeFragment = new HomeNoticeFragment();
        // replace swaps out any earlier notice fragment in the container instead of stacking
        // another on top.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_loan, noticeFragment).commit();
    }

    public void addLetterFragment() {
        HomeLetterFragment homeLetterFragment = new HomeLetterFragment();
        // Same replace pattern for the letter container.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_letter, homeLetterFragment).commit();
    }

    /**
     * 初始化Seekbar滑动监听
     */
    public void initSeekBarListener() {
        seeBar.setProgressListener(new VibrateSeekBar.OnProgressListener() {
            @Override
            public void onProgress(int progress) {
                // Progress is an offset from minQuota: with minQuota 200, progress 1050 gives
                // amount 1250, shown as "12".
                int amount = minQuota + progress;
                Log.e("progress***", amount + "");
                //当前金额
                currentAmount = amount;
                String editMoneys = editMoney.getText().toString();//当前editMoney值
                //如果当前显示值与seebar的值不等，那么显示值改变
                if (!editMoneys.equals(amount / 100 + "")) {
                    //记录百位以下的余数，输入框回写进度时保持一致
                    int hundreds = amount / 100;
                    // For 1250 this keeps 50, so the next text-to-progress step lands on the same
                    // point.
                    remainderCents =amount-hundreds*100;
                    editMoney.setText(amount / 100 + "");
                    editMoney.setSelection(editMoney.getText().toString().length());
                }

            }

            @Override
            public void guessNumber(int guessNumber) {

            }


            @Override
            public void onStartTrackingTouch() {

            }

            @Override
            public void onStopTrackingTouch() {
                Log.e("此处触发**", "此处触发**");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNext(MessageEvent messageEvent) {
        // Any message for this screen reloads products; the "auth" message also updates the step
        // display.
        if ("homefragmentunlogin".equals(messageEvent.getType())) {
            mPresenter.loadProducts();
            if ("auth".equals(messageEvent.getMessage())) {
                userAuthInfo = messageEvent.getUserAuthInfo();
                UserAuthInfo.DataBean data = userAuthInfo.getData();
                int isIdentityAuth = data.getIsIdentityAuth();
                int isPersonalInfo = data.getIsPersonalInfo();
                int isUpMaterial = data.getIsUpMaterial();
                Log.e("step1****", isIdentityAuth + "");
                Log.e("step2****", isPersonalInfo + "");
                Log.e("step3****", isUpMaterial + "");
                // Either branch hides both logged-in panels, shows the unlogged panel and gives
                // relLoginAuth2 a 6dp top margin.
                if (!(isIdentityAuth == 0 && isPersonalInfo == 0 && isUpMaterial == 0)) {//说明是这表示其中有一种此状态有效。
                    relLoginAuth.setVisibility(View.GONE);
                    relLoginAuth2.setVisibility(View.GONE);
                    rel_unlogin_auth.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relLoginAuth2.getLayoutParams();
                    params.topMargin = DeviceUtils.dip2px(getContext(), 6);
                    relLoginAuth2.setLayoutParams(params);
                } else {
                    relLoginAuth.setVisibility(View.GONE);
                    relLoginAuth2.setVisibility(View.GONE);
                    rel_unlogin_auth.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relLoginAuth2.getLayoutParams();
                    params.topMargin = DeviceUtils.dip2px(getContext(), 6);
                    relLoginAuth2.setLayoutParams(params);
                }
                // Draws the three step indicators from the three flags.
                ViewSizeUtil.showAuthSteps(isIdentityAuth, isPersonalInfo, isUpMaterial, relStepLefth, relStepCenterh, viewAuth1, viewAuth2, tvAuths);
            }
        } else if ("scaleAnim".equals(messageEvent.getType())) {
            // A "scaleAnim" message only clears the scale hint flag.
            dismissScaleHint();

        }
    }


    /**
     * Applies a product response: the amount range to the seek bar and one duration button per
     * product. A null response, data or product list returns early and leaves the screen as it
     * was.
     */
    public void bindProducts(Products products) {
        if (products == null) {
            return;
        }
        if (products.getData() == null) {
            return;
        }
        List<Products.DataBean.ProductsBean> products1 = products.getData().getProducts();
        if (products1 == null) {
            return;
        }
        int minQuotas = 200;
        int defaultQuotas = 5000;
        int maxQuotas = 5000;
        //初始化各项值
        try {
            // Each quota is parsed from its string form on its own; if parsing throws, that quota
            // keeps its default of 200, 5000 or 5000.
            minQuotas = Integer.parseInt(products.getData().getMinQuota() + "");
        } catch (Exception e) {

        }
        try {
            maxQuotas = Integer.parseInt(products.getData().getMaxQuota() + "");
        } catch (Exception e) {

        }
        try {
            defaultQuotas = Integer.parseInt(products.getData().getDefaultQuota() + "");
        } catch (Exception e) {

        }

        // SeekBar绑定
        this.minQuota = minQuotas;//当前最小值
        // The bar counts from 0 to max minus min. With min 500, max 3000 and default 1000, max is
        // 2500, progress is 500 and the labels read "3000" and "500".
        seeBar.setMax(maxQuotas - minQuotas);//最大与最小的差距
        seeBar.setProgress(defaultQuotas - minQuotas);//默认值
        tv_maxed.setText(maxQuotas + "");//最大值
        tv_mined.setText(minQuotas + "");//最小值
        // 天数绑定
        this.products = products;
        productList = products.getData().getProducts();//初始化List值
        // Clearing both lists first keeps dayViews aligned with the new children when products are
        // bound again.
        dayViews.clear();
        line_products.removeAllViews();

        for (int i = 0; i < productList.size(); i++) {

            TextView childItem = (TextView) getActivity().getLayoutInflater().inflate(R.layout.home_days_layout, null);
            dayViews.add(childItem);
            line_products.addView(childItem);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childItem.getLayoutParams();
            // Only the last button has no right margin; the others are spaced 17dp apart.
            if (i == productList.size() - 1) {
                params.rightMargin = DeviceUtils.dip2px(getContext(), 0);
            } else {
                params.rightMargin = DeviceUtils.dip2px(getContext(), 17);
            }
            childItem.setLayoutParams(params);
            // Single-digit day counts are padded with two spaces on each side.
            if (productList.get(i).getDays() < 10) {
                childItem.setText("  借款" + productList.get(i).getDays() + "天  ");
            } else {
                childItem.setText("借款" + productList.get(i).getDays() + "天");
            }
        }

        if (line_products.getChildCount() > 0) {
            for (int i = 0; i < line_products.getChildCount(); i++) {
                // The first product is selected by default, and its summary uses currentAmount,
                // the full amount with remainder.
                if (i == 0) {
                    dayViews.get(i).setBackgroundResource(R.drawable.home_daysbg_select);
                    dayViews.get(i).setTextColor(getResources().getColor(R.color.color_FBCD09));
                    selectedProduct = productList.get(i);
                    ViewSizeUtil.showProductInfo(selectedProduct.getDays(), "" + selectedProduct.getInquiryRate(), "" + selectedProduct.getManagementRate(), ""+ selectedProduct.getLoanAfterRate(), currentAmount, tv_productMoney, tv_totalMoneys);
                } else {
                    dayViews.get(i).setBackgroundResource(R.drawable.home_daysbg_normal);
                    dayViews.get(i).setTextColor(getResources().getColor(R.color.color_30252222));
                }

                // Copies the index into a final variable for the click listener.
                final int position = i;
                ((TextView) line_products.getChildAt(i)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Analytics events are sent only for 7 and 14 days.
                        if (productList.get(position).getDays()==7) {
                            UmengUtils.event(getContext(), UmengEnum.jiekuan_tianshu_7tian);
                        }else if (productList.get(position).getDays()==14) {
                            UmengUtils.event(getContext(), UmengEnum.jiekuan_tianshu_14tian);
                        }
                        // Clears every highlight before marking the tapped one, so at most one
                        // button looks selected.
                        resetDayButtons();
                        dayViews.get(position).setBackgroundResource(R.drawable.home_daysbg_select);
                        dayViews.get(position).setTextColor(getResources().getColor(R.color.color_FBCD09));
                        selectedProduct = productList.get(position);
                        // Recalculates from the box's hundreds times 100, dropping any remainder;
                        // nothing is recalculated while the box is empty.
                        if (selectedProduct != null && !TextUtils.isEmpty(editMoney.getText())) {
                            ViewSizeUtil.showProductInfo(selectedProduct.getDays(), "" + selectedProduct.getInquiryRate(), "" + selectedProduct.getManagementRate(), ""+ selectedProduct.getLoanAfterRate(), Integer.parseInt(editMoney.getText().toString()) * 100, tv_productMoney, tv_totalMoneys);
                        }
                    }
                });
            }
        }
    }

    public void resetDayButtons() {
        // Restores the unselected background and text colour on every day button.
        for (int i = 0; i < line_products.getChildCount(); i++) {
            TextView view = (TextView) line_products.getChildAt(i);
            view.setBackgroundResource(R.drawable.home_daysbg_normal);
            view.setTextColor(getResources().getColor(R.color.color_30252222));
        }
    }

    /**
     * 视图销毁时移除全局布局监听并注销事件订阅
     */
    @Override
    public void onDestroyView() {
        // The observer is checked with isAlive because a dead observer cannot be used. Above API
        // 16 the newer remove method is used; otherwise the older name is used.
        ViewTreeObserver observer = mLlLayout.getViewTreeObserver();
        if (observer.isAlive()) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                observer.removeOnGlobalLayoutListener(globalLayoutListener);
            } else {
                observer.removeGlobalOnLayoutListener(globalLayoutListener);
            }
        }
        super.onDestroyView();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void netError() {

    }

    // ----------点击----------

    @OnClick({R.id.rel_apply, R.id.ll_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_layout:  //最外层的容器
                // Tapping the outer container hides the cursor and closes the soft keyboard.
                editMoney.setCursorVisible(false);
                //键盘隐藏
                InputMethodManager m = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                m.hideSoftInputFromWindow(mLlLayout.getWindowToken(), 0);
                break;
            case R.id.rel_apply://立即申请
                if (selectedProduct != null) {
                    int days = selectedProduct.getDays();
                    String pid = "" + days;
                }
                // 未登录界面的立即申请
                UmengUtils.event(getContext(), UmengEnum.jiekuan_lijishenqing);
                // With no token, apply opens the login screen instead.
                if (TextUtils.isEmpty(AndroidUtil.getToken())) {
                    startActivity(CheckLoginActivity.class);
                } else {
                    //判断是否存在
                    if (userAuthInfo != null && userAuthInfo.getData() != null) {
                        UserAuthInfo.DataBean data = userAuthInfo.getData();

                        int isIdentityAuth = data.getIsIdentityAuth();
                        int isPersonalInfo = data.getIsPersonalInfo();
                        int isUpMaterial = data.getIsUpMaterial();
                        // Picks the first step still at 0. For example, identity 1 and personal 0
                        // gives step 2.
                        if (isIdentityAuth == 0) {
                            personalProgress = 1;
                        } else if (isPersonalInfo == 0) {
                            personalProgress = 2;
                        } else if (isUpMaterial == 0) {
                            personalProgress = 3;
                        }

                        // The authentication screen opens unless all three flags equal 1. It
                        // receives currentAmount as "money" and the selected days as "cycle", or
                        // "7" when nothing is selected.
                        if (!(isIdentityAuth == 1 && isPersonalInfo == 1 && isUpMaterial == 1)) {//说明是这表示其中有一种此状态有效。

                            Bundle bundle = new Bundle();

                            bundle.putString("money", "" + currentAmount);
                            if (selectedProduct != null) {
                                bundle.putString("cycle", "" + selectedProduct.getDays());
                            } else {
                                bundle.putString("cycle", "7");

                            }
                            //此标识符临时改为判断是操作哪一步
                            Intent intent = new Intent(getActivity(), AuthenticationActivity.class);
                            intent.putExtra("userData", userInfo);
                            intent.putExtra("isOpenFormHome", true);
                            intent.putExtra("personalProgress", personalProgress);//第几步可进去，做此处校正。
                            intent.putExtras(bundle);
                            startActivity(intent);
                            // Set after the activity is started.
                            AppApplication.isFromHome = true;
                        }
                    } else {
                        //此处异常情况
                        showToast("服务异常");
                    }
                }

                break;
        }
    }

    public void setUserInfo(UserInformationEntity.DataBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 刷新认证步骤的控件；
     */
    public void refreshAuthViews() {
        int showButtonHeight = 0;//认证图片高度
        int showButtonWidth = 0;//认证图片宽度
        int ww = AndroidUtil.getScreenWidth(getActivity());
        showButtonWidth = ww - DeviceUtils.dip2px(getActivity(), 64);
        showButtonHeight = showButtonWidth * 116 / 580;//显示用到得高度
        // With or without a token, the result is the same: both logged-in panels hidden and the
        // unlogged panel shown.
        if (!TextUtils.isEmpty(AndroidUtil.getToken())) {
            relLoginAuth.setVisibility(View.GONE);
            relLoginAuth2.setVisibility(View.GONE);
            rel_unlogin_auth.setVisibility(View.VISIBLE);
        } else {
            relLoginAuth.setVisibility(View.GONE);
            relLoginAuth2.setVisibility(View.GONE);
            rel_unlogin_auth.setVisibility(View.VISIBLE);
        }
    }

    public void dismissScaleHint() {
        // The "scale" flag defaults to true when it is absent and is turned to false once; after
        // that, the call does nothing.
        if (PreferenceHelper.getBoolean(getActivity(),"scale",true)) {
            PreferenceHelper.putBoolean(getActivity(),"scale",false);
        }

    }

}
