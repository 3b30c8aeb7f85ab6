/*
 * Limit-raising screen. initView sets the title, collapses the extra items and places
 * UpQuotaLimitFragment. Most rows open a web page through openPage, while the JD and work rows
 * start native activities. The work row's state comes from updateAuthInfo.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.AppConstants;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.SimpleActivity;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.fragment.UpQuotaLimitFragment;
import com.taldatec.loan.utils.AndroidUtil;

import butterknife.BindView;

/**
 * 提升额度：the optional materials that raise the limit; social insurance and housing fund first,
 * the others behind "more".
 */
public class UpQuotaActivity extends SimpleActivity {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.text_shebao)
    TextView mTextShebao;
    @BindView(R.id.tv_shebao)
    TextView mTvShebao;
    @BindView(R.id.img_shebao_ok)
    ImageView mImgShebaoOk;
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
    @BindView(R.id.img_more)
    ImageView mImgMore;
    @BindView(R.id.layout_more)
    LinearLayout mLayoutMore;
    @BindView(R.id.text_credit)
    TextView mTextCredit;
    @BindView(R.id.tv_credit)
    TextView mTvCredit;
    @BindView(R.id.img_credit_ok)
    ImageView mImgCreditOk;
    @BindView(R.id.layout_credit)
    RelativeLayout mLayoutCredit;
    @BindView(R.id.text_chsi)
    TextView mTextChsi;
    @BindView(R.id.tv_chsi)
    TextView mTvChsi;
    @BindView(R.id.img_chsi_ok)
    ImageView mImgChsiOk;
    @BindView(R.id.layout_chsi)
    RelativeLayout mLayoutChsi;
    @BindView(R.id.text_jd)
    TextView mTextJd;
    @BindView(R.id.tv_jd)
    TextView mTvJd;
    @BindView(R.id.img_jd_ok)
    ImageView mImgJdOk;
    @BindView(R.id.layout_jd)
    RelativeLayout mLayoutJd;
    @BindView(R.id.text_work)
    TextView mTextWork;
    @BindView(R.id.tv_work)
    TextView mTvWork;
    @BindView(R.id.img_work_ok)
    ImageView mImgWorkOk;
    @BindView(R.id.layout_work)
    RelativeLayout mLayoutWork;
    @BindView(R.id.text_sns)
    TextView mTextSns;
    @BindView(R.id.tv_sns)
    TextView mTvSns;
    @BindView(R.id.img_sns_ok)
    ImageView mImgSnsOk;
    @BindView(R.id.layout_sns)
    RelativeLayout mLayoutSns;
    @BindView(R.id.layout_more_content)
    LinearLayout mLayoutMoreContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_quota;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("提升额度");
        // Starts collapsed, which the toggle below relies on to open on the first tap.
        mLayoutMoreContent.setVisibility(View.GONE);
        // Uses a plain commit, which is fine here because initView runs while the activity is
        // being set up.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_limit, new UpQuotaLimitFragment()).commit();
    }

    /**
     * The work row follows the auth info that the limit fragment loads.
     */
    public void updateAuthInfo(UserAuthInfo authInfo) {
        // isWorkInfo equal to 1 shows the done label and tick. Any other value shows the
        // call-to-action label and hides the tick.
        boolean work = authInfo.getData().getIsWorkInfo() == 1;
        mTvWork.setText(work ? "已认证" : "去认证");
        mImgWorkOk.setVisibility(work ? View.VISIBLE : View.GONE);
    }

    private void openPage(TextView title, String page) {
        Bundle bundle = new Bundle();
        // With page "shebao", the URL becomes webHostUrl plus
        // "/FlashLoanH5/html/page/quickcash/shebao.html?customerId=" plus the id. The customer id
        // is read at click time.
        bundle.putString(AppConstants.WEBVIEW_URL_KEY, NetworkModule.webHostUrl
                + "/FlashLoanH5/html/page/quickcash/" + page + ".html?customerId=" + AndroidUtil.getCustomerId());
        // The page title is the row's own label, so it always matches what the user tapped.
        bundle.putString(AppConstants.ACTIVITY_TITLE_KEY, title.getText().toString());
        startActivity(UserLoadH5Activity.class, bundle);
    }

    public void onMImgBackClicked() {
        finish();
    }

    public void onMLayoutShebaoClicked() {
        openPage(mTextShebao, "shebao");
    }

    public void onMLayoutGongjijinClicked() {
        openPage(mTextGongjijin, "gongjijin");
    }

    public void onMLayoutMoreClicked() {
        // Any state other than VISIBLE, including the initial GONE, counts as closed. The arrow
        // turns 180° while the extra items are open.
        boolean open = mLayoutMoreContent.getVisibility() != View.VISIBLE;
        mLayoutMoreContent.setVisibility(open ? View.VISIBLE : View.GONE);
        mImgMore.setRotation(open ? 180 : 0);
    }

    public void onMLayoutCreditClicked() {
        openPage(mTextCredit, "credit");
    }

    public void onMLayoutChsiClicked() {
        openPage(mTextChsi, "chsi");
    }

    /**
     * JD and work information open native screens, not web pages.
     */
    public void onMLayoutJdClicked() {
        startActivity(JDAuthenActivity.class, null);
    }

    public void onMLayoutWorkClicked() {
        startActivity(WorkInformationActivity.class, null);
    }

    public void onMLayoutSnsClicked() {
        openPage(mTextSns, "sns");
    }
}
