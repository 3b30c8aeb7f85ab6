/*
 * Drives the screen for raising the credit limit. Each resume reloads the authentication info
 * through the presenter, and updateAuthInfo passes the result to the hosting UpQuotaActivity. The
 * social insurance and housing fund rows open a web page chosen by page name and customer id,
 * titled with the row's label. Submitting shows the loading dialog and asks the presenter to
 * request the increase. On success the fragment posts an EventBus message and closes the host
 * activity.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.AppConstants;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.usercenter.activity.UpQuotaActivity;
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.presenter.UpQuotaLimitPresenter;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * 提升额度：social insurance and housing fund authorisation, then a request for a higher limit.
 */
public class UpQuotaLimitFragment extends BaseFragment<UpQuotaLimitPresenter> {

    @BindView(R.id.text_shebao)
    TextView mTextShebao;
    @BindView(R.id.tv_shebao)
    TextView mTvShebao;
    @BindView(R.id.img_social_ok)
    ImageView mImgSocialOk;
    @BindView(R.id.layout_shebao)
    RelativeLayout mLayoutShebao;
    @BindView(R.id.text_gongjijin)
    TextView mTextGongjijin;
    @BindView(R.id.tv_gongjijin)
    TextView mTvGongjijin;
    @BindView(R.id.img_gongjijin_ok)
    ImageView mImgGongjijinOk;
    @BindView(R.id.layout_gongjijin)
    RelativeLayout mLayoutGongjijin;
    @BindView(R.id.img_hint)
    ImageView mImgHint;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @Inject
    NoClearSPHelper spHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_up_quota_limit;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The info is reloaded on every resume, so returning from a web page opened by this screen
        // brings in any authorisation finished there.
        mPresenter.loadAuthInfo();
    }

    /**
     * The screen's own rows (work information) follow the auth info.
     */
    public void updateAuthInfo(UserAuthInfo authInfo) {
        ((UpQuotaActivity) getActivity()).updateAuthInfo(authInfo);
    }

    public void onMLayoutShebaoClicked() {
        openPage(mTextShebao.getText().toString(), "shebao");
    }

    public void onMLayoutGongjijinClicked() {
        openPage(mTextGongjijin.getText().toString(), "gongjijin");
    }

    /**
     * Builds the URL from the web host, a fixed path and the page name. For example, page "shebao"
     * and customer 42 give webHostUrl +
     * "/FlashLoanH5/html/page/quickcash/shebao.html?customerId=42". The title is the row's label
     * text.
     */
    private void openPage(String title, String page) {
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.WEBVIEW_URL_KEY, NetworkModule.webHostUrl
                + "/FlashLoanH5/html/page/quickcash/" + page + ".html?customerId=" + AndroidUtil.getCustomerId());
        bundle.putString(AppConstants.ACTIVITY_TITLE_KEY, title);
        startActivity(UserLoadH5Activity.class, bundle);
    }

    public void onMImgHintClicked() {
        // The dialog only informs: its button has no listener and just dismisses it.
        new AlertDialog.Builder(getActivity())
                .setMessage("完成社保或公积金认证，可申请提升借款额度")
                .setPositiveButton("知道了", null)
                .show();
    }

    public void onMBtnSubmitClicked() {
        showLoadingDialog();
        mPresenter.submitUpQuota();
    }

    public void onSubmitSuccess() {
        showToast("提交成功");
        // The event is posted before the host finishes, so its subscribers hear of the limit
        // change in the same step as the success toast.
        EventBus.getDefault().post(new MessageEvent("AuthenticationCenterActivity", "update_limit"));
        // When the fragment is already detached, the toast and event still happen but no activity
        // is finished.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
