/*
 * Shows whether the urgent contacts, phone operator and Zhima items are done, and opens the screen
 * for each item. onResume asks the presenter for the authentication state, and the presenter
 * answers through updateAuthInfo, which also decides whether submit is allowed. Submitting shows a
 * loading dialog and calls the presenter. On success the fragment posts a MessageEvent to switch
 * to the loan tab and finishes its activity.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.AppConstants;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.usercenter.activity.PhoneOperatorActivity;
import com.taldatec.loan.ui.usercenter.activity.UpQuotaActivity;
import com.taldatec.loan.ui.usercenter.activity.UrgentLinkmanActivity;
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.presenter.CreditPresenter;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * 信用认证 (step 3): urgent contacts, phone operator and, when switched on, Zhima credit; submits
 * the step once the required items are done.
 */
public class CreditFragment extends BaseFragment<CreditPresenter> {

    @BindView(R.id.tv_linkman)
    TextView mTvLinkman;
    @BindView(R.id.layout_linkman)
    RelativeLayout mLayoutLinkman;
    @BindView(R.id.tv_operator)
    TextView mTvOperator;
    @BindView(R.id.layout_operator)
    RelativeLayout mLayoutOperator;
    @BindView(R.id.tv_zhima)
    TextView mTvZhima;
    @BindView(R.id.layout_zhima)
    RelativeLayout mLayoutZhima;
    @BindView(R.id.line_zhima)
    View mLineZhima;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.img_linmam_ok)
    ImageView mImgLinmamOk;
    @BindView(R.id.img_zhima_ok)
    ImageView mImgZhimaOk;
    @BindView(R.id.img_operator_ok)
    ImageView mImgOperatorOk;
    @BindView(R.id.layout_goup_limit)
    RelativeLayout mLayoutGoupLimit;

    /**
     * Injected in inject() through the fragment component.
     */
    @Inject
    NoClearSPHelper spHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_credit;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Submit stays off and the limit entry hidden until the first updateAuthInfo, so nothing
        // can be submitted before the state is known.
        mBtnSubmit.setEnabled(false);
        mLayoutGoupLimit.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The items are done on other screens, so the state is read again on each return.
        mPresenter.loadAuthInfo();
    }

    public void updateAuthInfo(UserAuthInfo authInfo) {
        // Each flag is compared with 1, so any other value counts as not done or switched off.
        UserAuthInfo.DataBean data = authInfo.getData();
        boolean contacts = showItem(data.getIsContacts() == 1, mTvLinkman, mImgLinmamOk);
        boolean operator = showItem(data.getIsOperator() == 1, mTvOperator, mImgOperatorOk);
        boolean zhimaOn = data.getZhimaSwitch() == 1;
        // The Zhima state is filled even when the switch hides the row.
        boolean zhima = showItem(data.getIsZhimacredit() == 1, mTvZhima, mImgZhimaOk);
        mLayoutZhima.setVisibility(zhimaOn ? View.VISIBLE : View.GONE);
        mLineZhima.setVisibility(zhimaOn ? View.VISIBLE : View.GONE);
        // Contacts and operator are always required; Zhima is required only while its switch is
        // on. With contacts 1, operator 1, switch 0 and Zhima 0, submit is enabled; with the
        // switch at 1 it stays disabled until Zhima is 1.
        mBtnSubmit.setEnabled(contacts && operator && (zhima || !zhimaOn));
        // Shown only when both hold: an amount above 0 and an amount flag of 1.
        mLayoutGoupLimit.setVisibility(data.getAuthMoney() > 0 && data.getIsAuthMoney() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the text and check icon for one item and returns done, so updateAuthInfo can combine
     * the results.
     */
    private boolean showItem(boolean done, TextView state, ImageView ok) {
        state.setText(done ? "已完成" : "未完成");
        ok.setVisibility(done ? View.VISIBLE : View.GONE);
        return done;
    }

    public void onMLayoutLinkmanClicked() {
        startActivity(UrgentLinkmanActivity.class, null);
    }

    public void onMLayoutOperatorClicked() {
        startActivity(PhoneOperatorActivity.class, null);
    }

    public void onMLayoutZhimaClicked() {
        Bundle bundle = new Bundle();
        // The page address joins the web host, a fixed path and the customer id as a query
        // parameter, for example host + "/FlashLoanH5/html/page/quickcash/zhima.html?customerId="
        // + id.
        bundle.putString(AppConstants.WEBVIEW_URL_KEY, NetworkModule.webHostUrl
                + "/FlashLoanH5/html/page/quickcash/zhima.html?customerId=" + AndroidUtil.getCustomerId());
        bundle.putString(AppConstants.ACTIVITY_TITLE_KEY, "芝麻信用");
        startActivity(UserLoadH5Activity.class, bundle);
    }

    public void onMBtnSubmitClicked() {
        // The dialog is shown before the request starts, so the user cannot tap again while it
        // runs.
        showLoadingDialog();
        mPresenter.submitCredit();
    }

    public void onGotoLimitClicked() {
        startActivity(UpQuotaActivity.class, null);
    }

    /**
     * The last step is done: the screens of the authentication flow close and the loan tab opens.
     */
    public void onSubmitSuccess() {
        showToast("认证完成");
        // The "borrow_money" value asks the listener for the "AuthenticationCenterActivity" type
        // to show the loan tab.
        EventBus.getDefault().post(new MessageEvent("AuthenticationCenterActivity", "borrow_money"));
        // The fragment may already be detached when the answer arrives, so the activity is checked
        // before finishing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
