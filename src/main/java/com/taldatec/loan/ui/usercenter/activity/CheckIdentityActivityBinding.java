/*
 * Binds the identity-check screen to a CheckIdentityActivity. It looks up name and ID inputs, a
 * frame layout, the FloatOnKeyboardLayout root, the title, and the back and next views. Back and
 * next both send taps to the same onClick(View) handler, which receives the tapped view and so has
 * to tell the two apart itself. unbind reverses this once, nulling the seven fields and detaching
 * both listeners.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.ui.usercenter.widget.FloatOnKeyboardLayout;

public class CheckIdentityActivityBinding<T extends CheckIdentityActivity> implements Unbinder {
    protected T target;

    private View backView;

    private View nextView;

    /**
     * If a required view is missing, the finder throws, and fields bound before it stay set on the
     * target.
     */
    public CheckIdentityActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // For this listener the clicked view is the back view, the same object stored in
                // mBack.
                target.onClick(clicked);
            }
        });
        target.mEtName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtIdentity = finder.findRequiredViewAsType(source, R.id.et_identity, "field 'mEtIdentity'", EditText.class);
        target.mFramelayout = finder.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
        // next shares the onClick(View) handler with back; here the clicked view is the one stored
        // in mNext.
        view = finder.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
        target.mNext = finder.castView(view, R.id.next, "field 'mNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // root_view is cast to FloatOnKeyboardLayout, so the layout must use that widget at this
        // ID or the lookup throws.
        target.mRootView = finder.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", FloatOnKeyboardLayout.class);
        target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since the target is nulled only at the end of a
        // completed one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.mEtName = null;
        target.mEtIdentity = null;
        target.mFramelayout = null;
        target.mNext = null;
        target.mRootView = null;
        target.mTvTitle = null;

        // Only back and next received listeners, so only they need detaching before their
        // references are dropped.
        backView.setOnClickListener(null);
        backView = null;
        nextView.setOnClickListener(null);
        nextView = null;

        this.target = null;
    }
}
