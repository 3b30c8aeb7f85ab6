package com.taldatec.loan.ui.usercenter.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Row of boxes for the SMS code of the sign-up, four by default (android:maxLength sets another
 * count). The callback hears the content after every change.
 */
public class PasswordInputBox extends VerificationCodeInput {

    public PasswordInputBox(Context context, AttributeSet attrs) {
        super(context, attrs, 4);
    }

    public void setInputCallBack(final InputCallback callback) {
        setOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(String content) {
                callback.onTextChanged(content);
            }
        });
    }

    public interface InputCallback {
        void onTextChanged(String mInputStr);
    }
}
