/*
 * Binds views from a ConfirmBusinessPwdActivity layout into the activity's fields and sends clicks
 * on three of them to its onClick(View) method. The constructor uses the Finder to look up each
 * view by id in source, casts it to the field's type and stores it on target. For each clickable
 * view it also keeps the view in a private field so that unbind can detach the listener later.
 * unbind may run only once: it clears every field it set, removes the three listeners and drops
 * target.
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

/**
 * Provide views for {@link ConfirmBusinessPwdActivity}.
 */
public class ConfirmBusinessPwdActivityBinder<T extends ConfirmBusinessPwdActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener installed on this view.
   */
  private View backView;

  private View verifyLimitView;

  private View nextView;

  public ConfirmBusinessPwdActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // If no view with this id exists, findRequiredView throws, and its exception message includes
    // this description string. A layout without the view therefore fails here instead of leaving a
    // null field.
    View backView = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(backView, R.id.back, "field 'back'", ImageView.class);
    this.backView = backView;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears the listener. ButterKnife's debouncing base ignores rapid repeated clicks.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    target.setPwdTv = finder.findRequiredViewAsType(source, R.id.set_pwd_tv, "field 'setPwdTv'", TextView.class);
    target.phoneNumTv = finder.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);

    View verifyLimitView = finder.findRequiredView(source, R.id.verify_limit_tv, "field 'verifyLimitTv' and method 'onClick'");
    target.verifyLimitTv = finder.castView(verifyLimitView, R.id.verify_limit_tv, "field 'verifyLimitTv'", TextView.class);
    this.verifyLimitView = verifyLimitView;
    verifyLimitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    target.verifyCodeEt = finder.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", VerificationCodeInput.class);
    target.forgetBusinessPwd = finder.findRequiredViewAsType(source, R.id.forget_business_pwd, "field 'forgetBusinessPwd'", TextView.class);
    target.framelayout = finder.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);

    View nextView = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(nextView, R.id.next, "field 'next'", TextView.class);
    this.nextView = nextView;
    nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    target.rootView = finder.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FloatOnKeyboardLayout.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This check runs before anything else is touched. Without it, a second call would reach the
    // view fields already set to null and fail with a NullPointerException instead of this
    // message.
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

    // Clearing each listener breaks the chain from view to listener to activity that the
    // constructor created.
    backView.setOnClickListener(null);
    backView = null;
    verifyLimitView.setOnClickListener(null);
    verifyLimitView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
