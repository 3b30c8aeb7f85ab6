/*
 * Looks up the views of a ResetOldBusinessPwdActivity layout by resource id, stores them in the
 * activity's fields, and routes clicks on the back, verify-limit, forget-password and next views
 * to the activity's single onClick(View). The constructor does every lookup at once, and any
 * required id that is missing or has the wrong widget type makes the library call throw before the
 * binder is usable. The four clickable views are also kept in this binder, so unbind() can detach
 * their listeners after it has cleared the activity fields. Call unbind() once, when the views are
 * torn down, because a second call throws.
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

public class ResetOldBusinessPwdBinder<T extends ResetOldBusinessPwdActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately from target.back because unbind nulls the activity field before detaching
   * listeners, so this reference is the one it uses.
   */
  private View backView;

  private View verifyLimitView;

  private View forgetBusinessPwdView;

  private View nextView;

  /**
   * The listeners capture the final target parameter, not this.target, so they keep the activity
   * reachable until unbind removes them from the views.
   */
  public ResetOldBusinessPwdBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source, and the description string
    // labels the binding in that error.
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
    view = finder.findRequiredView(source, R.id.forget_business_pwd, "field 'forgetBusinessPwd' and method 'onClick'");
    target.forgetBusinessPwd = finder.castView(view, R.id.forget_business_pwd, "field 'forgetBusinessPwd'", TextView.class);
    forgetBusinessPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.rootView = finder.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FloatOnKeyboardLayout.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is null only after an earlier unbind, so a repeat call fails here instead of
    // calling setOnClickListener on the already-nulled view references below.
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

    // Removing the listener releases the anonymous class, and the activity it captured, from the
    // view.
    backView.setOnClickListener(null);
    backView = null;
    verifyLimitView.setOnClickListener(null);
    verifyLimitView = null;
    forgetBusinessPwdView.setOnClickListener(null);
    forgetBusinessPwdView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
