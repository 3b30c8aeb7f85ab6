/*
 * Looks up a SetBusinessPwdActivity's views by id into its fields and routes clicks on back,
 * verify-limit and next to onClick(View). The forget-password text is bound as a field only, with
 * no click listener, so tapping it does not reach onClick through this binder. All lookups are
 * required and run in the constructor. unbind() undoes them in order: the activity fields, then
 * the three listeners via the views held here, then target, which makes a second unbind() throw.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.ui.usercenter.widget.FloatOnKeyboardLayout;
import com.taldatec.loan.ui.usercenter.widget.VerificationCodeInput;

public class SetBusinessPwdBinder<T extends SetBusinessPwdActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View verifyLimitView;

  private View nextView;

  public SetBusinessPwdBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The back view is found once and used for both the typed field and the listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.setPwdTv = finder.findRequiredViewAsType(source, R.id.set_pwd_tv, "field 'setPwdTv'", TextView.class);
    target.phoneNumTv = finder.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.verify_limit_tv, "field 'verifyLimitTv' and method 'onClick'");
    target.verifyLimitTv = finder.castView(view, R.id.verify_limit_tv, "field 'verifyLimitTv'", TextView.class);
    verifyLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.verifyCodeEt = finder.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", VerificationCodeInput.class);
    // This is a plain field binding with no listener attached, so unbind has nothing to detach for
    // this view.
    target.forgetBusinessPwd = finder.findRequiredViewAsType(source, R.id.forget_business_pwd, "field 'forgetBusinessPwd'", TextView.class);
    target.framelayout = finder.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // root_view is typed as FloatOnKeyboardLayout here, so a different widget class at that id
    // makes the lookup throw.
    target.rootView = finder.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FloatOnKeyboardLayout.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.setPwdTv = null;
    target.phoneNumTv = null;
    target.verifyLimitTv = null;
    target.verifyCodeEt = null;
    target.forgetBusinessPwd = null;
    target.framelayout = null;
    target.next = null;
    target.rootView = null;
    target.mTvTitle = null;

    // Listeners are removed after the fields, while the binder's own view references are still
    // set.
    backView.setOnClickListener(null);
    backView = null;
    verifyLimitView.setOnClickListener(null);
    verifyLimitView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
