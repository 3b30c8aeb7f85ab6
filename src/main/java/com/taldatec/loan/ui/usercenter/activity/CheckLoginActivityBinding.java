/*
 * Binds the login-check screen to a CheckLoginActivity. It looks up a clickable next view that
 * calls onClick(View), a phone-number input, a bottom image and the FloatOnKeyboardLayout root.
 * unbind clears those four fields, detaches the one listener and nulls the target, after which any
 * further unbind throws.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.ui.usercenter.widget.FloatOnKeyboardLayout;

public class CheckLoginActivityBinding<T extends CheckLoginActivity> implements Unbinder {
    protected T target;

    private View nextView;

    public CheckLoginActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // next is looked up once and then used both as the mNext field and as the click source.
        View view = finder.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
        target.mNext = finder.castView(view, R.id.next, "field 'mNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mPhoneNumeEt = finder.findRequiredViewAsType(source, R.id.phone_num_et, "field 'mPhoneNumeEt'", EditText.class);
        target.mImgBottom = finder.findRequiredViewAsType(source, R.id.img_bottom, "field 'mImgBottom'", ImageView.class);
        // The root_view ID feeds floatOnKeyboardLayout, and the finder throws if the view there is
        // not that type.
        target.floatOnKeyboardLayout = finder.findRequiredViewAsType(source, R.id.root_view, "field 'floatOnKeyboardLayout'", FloatOnKeyboardLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mNext = null;
        target.mPhoneNumeEt = null;
        target.mImgBottom = null;
        target.floatOnKeyboardLayout = null;

        // next is the only view given a listener, so it is the only one this binding must detach.
        nextView.setOnClickListener(null);
        nextView = null;

        this.target = null;
    }
}
