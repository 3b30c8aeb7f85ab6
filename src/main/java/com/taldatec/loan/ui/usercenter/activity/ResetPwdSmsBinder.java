/*
 * Wires a ResetPwdSmsActivity's views into its fields by id and sends clicks on the back image,
 * the verify-limit text and the next button to the activity's onClick(View). The verification code
 * input, phone number text and title are bound as fields only, without listeners. All of this
 * happens in the constructor, which throws if a required view is missing. unbind() reverses it by
 * nulling the fields, detaching the three listeners through the views held here, and clearing
 * target so that any later unbind() call throws.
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

public class ResetPwdSmsBinder<T extends ResetPwdSmsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so the click listener can be removed in unbind, after target.back has already been set to
   * null.
   */
  private View backView;

  private View verifyLimitView;

  private View nextView;

  public ResetPwdSmsBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.floatOnKeyboardLayout = finder.findRequiredViewAsType(source, R.id.root_view, "field 'floatOnKeyboardLayout'", FloatOnKeyboardLayout.class);
    view = finder.findRequiredView(source, R.id.img_back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.img_back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView = finder.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.phoneNumTv = finder.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.verify_limit_tv, "field 'verifyLimitTv' and method 'onClick'");
    target.verifyLimitTv = finder.castView(view, R.id.verify_limit_tv, "field 'verifyLimitTv'", TextView.class);
    verifyLimitView = view;
    // The listener calls target.onClick with the clicked view, which is the same entry point the
    // back and next views use.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.verifyCodeEt = finder.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", VerificationCodeInput.class);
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
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were cleared earlier, and failing here avoids a
    // NullPointerException on the listener references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.floatOnKeyboardLayout = null;
    target.back = null;
    target.textView = null;
    target.phoneNumTv = null;
    target.verifyLimitTv = null;
    target.verifyCodeEt = null;
    target.framelayout = null;
    target.next = null;
    target.mTvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
    verifyLimitView.setOnClickListener(null);
    verifyLimitView = null;
    // This is the last listener removed, so none of the listeners set by the constructor remain on
    // their views.
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
