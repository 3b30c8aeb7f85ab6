/*
 * Binds a ResetPwdActivity's layout views to its fields by resource id and forwards clicks on the
 * back image, forget text, show/hide toggle and next button to one onClick(View), which receives
 * the clicked view. The layout has to contain all ten ids with matching widget types, since each
 * lookup is required and throws on failure. Copies of the four clickable views held in the binder
 * let unbind() detach their listeners after it has nulled the activity fields. unbind() clears
 * this.target last, so it may run only once.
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

public class ResetPwdBinder<T extends ResetPwdActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View forgetView;

  private View hideShowView;

  private View nextView;

  public ResetPwdBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The root_view id is bound here to floatOnKeyboardLayout, while other screens bind the same
    // id to a field named rootView.
    target.floatOnKeyboardLayout = finder.findRequiredViewAsType(source, R.id.root_view, "field 'floatOnKeyboardLayout'", FloatOnKeyboardLayout.class);
    // The field and the listener share one lookup: the view is found once, cast to ImageView for
    // the field, and kept untyped for unbind.
    view = finder.findRequiredView(source, R.id.img_back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.img_back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive before the re-enable posted after the
    // previous click, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneTv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.forget_tv, "field 'forgetTv' and method 'onClick'");
    target.forgetTv = finder.castView(view, R.id.forget_tv, "field 'forgetTv'", TextView.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oldPwdTt = finder.findRequiredViewAsType(source, R.id.old_pwd_et, "field 'oldPwdTt'", EditText.class);
    view = finder.findRequiredView(source, R.id.hideshow_tv, "field 'hideshowTv' and method 'onClick'");
    target.hideshowTv = finder.castView(view, R.id.hideshow_tv, "field 'hideshowTv'", TextView.class);
    hideShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.setPwdEt = finder.findRequiredViewAsType(source, R.id.set_pwd_et, "field 'setPwdEt'", EditText.class);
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
    // Guards against a second unbind, since the fields and listener references below would already
    // be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.floatOnKeyboardLayout = null;
    target.back = null;
    target.phoneTv = null;
    target.forgetTv = null;
    target.oldPwdTt = null;
    target.hideshowTv = null;
    target.setPwdEt = null;
    target.framelayout = null;
    target.next = null;
    target.mTvTitle = null;

    // Listeners are removed after the fields are nulled, through the binder's own references,
    // which releases the captured target from each view.
    backView.setOnClickListener(null);
    backView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    hideShowView.setOnClickListener(null);
    hideShowView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
