/*
 * Phone-number entry step of login. Typing runs phoneWatcher, which enables next only when
 * phoneNumHelper reports exactly 11 characters. Next shows a loading dialog and asks
 * CheckLoginPresenter to check the number. jumpToNextPage then opens LoginActivity when the number
 * is registered, or SmsActivity when it is not, both under REQUEST_LOGIN, and an OK result from
 * either also closes this screen. initView adds app version, market and screen size to h5Url.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.AppApplication;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.usercenter.presenter.CheckLoginPresenter;
import com.taldatec.loan.ui.usercenter.widget.BankCardTextWatcher;
import com.taldatec.loan.ui.usercenter.widget.FloatOnKeyboardLayout;
import com.taldatec.loan.utils.AndroidUtil;

public class CheckLoginActivity extends BaseActivity<CheckLoginPresenter> {
    @BindView(R.id.phone_num_et)
    EditText mPhoneNumeEt;
    @BindView(R.id.next)
    TextView mNext;

    /**
     * Defaults to "" and is replaced only when the intent carries a non-null "position" extra.
     */
    String position = "";
    @BindView(R.id.root_view)
    FloatOnKeyboardLayout floatOnKeyboardLayout;
    @BindView(R.id.img_bottom)
    ImageView mImgBottom;
    /**
     * getCardNumber on this helper supplies the number used by the length check, the presenter
     * call and the next page's "phone" extra.
     */
    BankCardTextWatcher phoneNumHelper;

    /**
     * One request code serves both the login and SMS screens, so onActivityResult handles either
     * in the same way.
     */
    public static final int REQUEST_LOGIN = 14632;
    /**
     * The query ends open at "appversion=" so initView can append the version followed by the
     * market, screenWidth and screenHeight parameters.
     */
    String h5Url = NetworkModule.baseUrl + "/FlashLoanH5/img/page/other/login_bottom.png?"+"appversion=";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_login_main;
    }

    @Override
    protected void initView() {
       //拼接 appversion=x&market=x&screenWidth=x&screenHeight=x
        h5Url=h5Url+AndroidUtil.getAppVersionName(AppApplication.getInstance())+"&market="+AndroidUtil.getMarketId(AppApplication.getInstance())
                +"&screenWidth="+AndroidUtil.getScreenWidth(this)+"&screenHeight="+AndroidUtil.getScreenHeight(this);
        // Next starts disabled until the watcher sees a full-length number.
        setNextButtonEnabled(false);
        floatOnKeyboardLayout.setView(mNext);
        phoneNumHelper = new BankCardTextWatcher(mPhoneNumeEt);
        mPhoneNumeEt.addTextChangedListener(phoneWatcher);
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getString("position") != null) {
                position = getIntent().getExtras().getString("position");
            }
        }
    }

    @Override
    public void netError() {

    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Exactly 11 characters are needed; 10 or 12 both keep the button disabled.
            if (phoneNumHelper.getCardNumber().length() == 11) {
                setNextButtonEnabled(true);
            } else {
                setNextButtonEnabled(false);
            }
        }
    };

    @OnClick({
            R.id.next,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                showLoadingDialog();
                // The number goes to checkPhone with the fixed argument 4.
                mPresenter.checkPhone(phoneNumHelper.getCardNumber(), 4);
                break;
        }
    }

    public void jumpToNextPage(boolean isRegistered) {
        Bundle bundle = new Bundle();
        // The next screen receives the phone number under the "phone" key.
        bundle.putString("phone", phoneNumHelper.getCardNumber());
        if (isRegistered) {
            startActivityForResult(LoginActivity.class, bundle, REQUEST_LOGIN);
        } else {
            startActivityForResult(SmsActivity.class, bundle, REQUEST_LOGIN);
        }
    }

    public void setNextButtonEnabled(boolean enabled) {
        if (!enabled) {
            // Enabled and disabled states differ by background image as well as by clickability.
            mNext.setBackgroundResource(R.mipmap.button_eisable);
            mNext.setClickable(false);
        } else {
            mNext.setBackgroundResource(R.mipmap.button);
            mNext.setClickable(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_LOGIN closes this screen; cancelling the next screen
        // returns the user here.
        if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
