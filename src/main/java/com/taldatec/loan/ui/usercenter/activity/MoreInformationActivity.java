/*
 * Collects WeChat, QQ and email on a social info screen, prefilled through the presenter when the
 * launching intent carries "update" under the key "MoreInformationActivity". Three text watchers
 * keep one flag per field, and the save button is enabled only while all three fields hold text.
 * Saving reads the three fields, passes them to the presenter and logs an analytics event;
 * showInformation and showMessageAndExit receive the results.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.ui.usercenter.presenter.UserCenterInfoPresenter;
import com.taldatec.loan.ui.usercenter.bean.MoreInformationEntity;
import com.taldatec.loan.utils.AndroidUtil;

public class MoreInformationActivity extends BaseActivity<UserCenterInfoPresenter> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edit_wechat_account)
    EditText mEditWechatAccount;
    @BindView(R.id.edit_qq_account)
    EditText mEditQqAccount;
    @BindView(R.id.edit_email)
    EditText mEditEmail;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    /**
     * Each flag mirrors whether its field is non-empty; updateSaveButton reads all three.
     */
    private boolean hasEmail;
    private boolean hasQq;
    private boolean hasWechat;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_infomation;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("社交信息");
        // Stays disabled until all three fields have text or loaded data enables it.
        setSaveButtonEnabled(false);
        if ("update".equals(getIntent().getStringExtra("MoreInformationActivity"))) {
            showLoadingDialog();
            mPresenter.loadMoreInformation();
        }
        // These filters are set after the load request is sent; setFilters replaces any filters
        // the layout put on the fields, leaving only the emoji filter.
        setEmojiFilters();
        addTextWatchers();
    }

    private void setEmojiFilters() {
        mEditWechatAccount.setFilters(new InputFilter[]{AndroidUtil.getEmojiFilter()});
        mEditQqAccount.setFilters(new InputFilter[]{AndroidUtil.getEmojiFilter()});
        mEditEmail.setFilters(new InputFilter[]{AndroidUtil.getEmojiFilter()});
    }


    private void addTextWatchers() {

        mEditEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces count as content because isEmpty does not trim, so a single space sets
                // hasEmail.
                hasEmail = !TextUtils.isEmpty(s);
                updateSaveButton();
            }
        });

        mEditQqAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                hasQq = !TextUtils.isEmpty(s);
                updateSaveButton();
            }
        });

        mEditWechatAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                hasWechat = !TextUtils.isEmpty(s);
                updateSaveButton();
            }
        });
    }


    @Override
    public void netError() {

    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        // finish only marks the screen to close, so the event below is still logged.
        finish();
        UmengUtils.event(this, UmengEnum.wode_ziliao_tie_gengduo_fanhui);
    }

    @OnClick(R.id.btn_save)
    public void onMBtnSaveClicked() {
            String email = mEditEmail.getText().toString();
            String qq = mEditQqAccount.getText().toString();
            String wechat = mEditWechatAccount.getText().toString();
            showLoadingDialog();
            // The first argument is always empty; email, QQ and WeChat follow untrimmed.
            mPresenter.saveMoreInformation("", email, qq, wechat);
        UmengUtils.event(this, UmengEnum.wode_ziliao_tie_gengduo_baocun);
    }


    public void showInformation(MoreInformationEntity.DataBean data) {
        // setText fires the watchers, so the three flags and the button state follow the loaded
        // values before the check below runs.
        mEditEmail.setText(data.getEmail());
        mEditQqAccount.setText(data.getQq());
        mEditWechatAccount.setText(data.getWechat());
        moveCursorsToEnd();

        // This check can only enable: with taobao empty it does nothing and leaves whatever state
        // the watchers set.
        if (!TextUtils.isEmpty(data.getTaobao()) && !TextUtils.isEmpty(data.getEmail()) && !TextUtils.isEmpty(data.getQq()) && !TextUtils.isEmpty(data.getWechat())) {
            setSaveButtonEnabled(true); //有值，就让save 按钮可点击，只能改，不能存空
        }
    }

    private void moveCursorsToEnd() {
        // Cursors go to the end of each loaded value so typing continues after it.
        mEditEmail.setSelection(mEditEmail.length());
        mEditQqAccount.setSelection(mEditQqAccount.length());
        mEditWechatAccount.setSelection(mEditWechatAccount.length());
    }

    public void showMessageAndExit(String message) {
        showToast(message);
        finish();
    }

    public void updateSaveButton() {
        // Example: email and QQ filled but WeChat empty keeps the button disabled.
        if (hasEmail && hasQq && hasWechat) {
            setSaveButtonEnabled(true);
        } else {
            setSaveButtonEnabled(false);
        }
    }

    private void setSaveButtonEnabled(boolean enabled) {
        mBtnSave.setEnabled(enabled);
        // The background swaps between two mipmaps together with the enabled flag, so the look
        // matches clickability.
        mBtnSave.setBackgroundResource(enabled ? R.mipmap.button : R.mipmap.button_eisable);
    }
}
