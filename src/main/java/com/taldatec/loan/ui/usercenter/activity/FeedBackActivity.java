/*
 * Collects free-text feedback and submits it. A TextWatcher updates a character count and enables
 * submit only while the trimmed text is not empty. Submitting shows a loading dialog and passes
 * the customer id and the text to the presenter. onSubmitSuccess closes the screen, and showToast
 * dismisses the loading dialog.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.usercenter.presenter.FeedBackPresenter;
import com.taldatec.loan.ui.usercenter.widget.ContainsEmojiEditText;
import com.taldatec.loan.utils.AndroidUtil;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> {
    @BindView(R.id.img_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.submit_tv)
    TextView mSubmitTv;
    @BindView(R.id.feedback_et)
    ContainsEmojiEditText mFeedbackEt;
    @BindView(R.id.tv_num)
    TextView mTvNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        // Starts in the same disabled state the watcher sets for empty text.
        mSubmitTv.setAlpha(0.3f);
        mSubmitTv.setClickable(false);
        mTvTitle.setText("意见反馈");
        mFeedbackEt.addTextChangedListener(textWatcher);
    }

    @Override
    public void netError() {

    }

    @Override
    public void inject(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.img_back, R.id.submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.submit_tv:
                showLoadingDialog();
                // The text is sent untrimmed, even though the button is enabled based on its
                // trimmed length.
                mPresenter.feedBack(AndroidUtil.getCustomerId(), mFeedbackEt.getText().toString());
                break;
            default:
                break;
        }
    }

    public void onSubmitSuccess() {
        finish();
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        cancelLoadingDialog();
    }

    /**
     * Created as a field initializer, so it already exists when initView attaches it.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The count uses the trimmed length, so "  ab " shows 2/160; the 160 is display text
            // and is not enforced here.
            mTvNum.setText(mFeedbackEt.getText().toString().trim().length() + "/160");

            if (mFeedbackEt.getText().toString().trim().length() > 0) {
                mSubmitTv.setAlpha(1f);
                mSubmitTv.setClickable(true);
            }else{
                mSubmitTv.setAlpha(0.3f);
                mSubmitTv.setClickable(false);
            }
        }
    };

}
