/*
 * Binds the views of a ResetPwdUpdateActivity to its fields and forwards clicks on back, show/hide
 * and next to its onClick(View). Unlike the other password screens here, no title view is bound,
 * so the activity's layout needs only these six ids. unbind() nulls the six fields, detaches the
 * three listeners through references kept in this binder, then clears target, so it is valid once
 * per binding.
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

public class ResetPwdUpdateBinder<T extends ResetPwdUpdateActivity> implements Unbinder {
  protected T target;

  private View backView;

  /**
   * Held for unbind, because the target field hideshowTv is nulled before the listeners are
   * detached.
   */
  private View hideShowView;

  private View nextView;

  public ResetPwdUpdateBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.floatOnKeyboardLayout = finder.findRequiredViewAsType(source, R.id.root_view, "field 'floatOnKeyboardLayout'", FloatOnKeyboardLayout.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same View reference becomes both the typed hideshowTv field and the listener host, so
    // one lookup serves both.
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here rather than calling setOnClickListener on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.floatOnKeyboardLayout = null;
    target.back = null;
    target.hideshowTv = null;
    target.setPwdEt = null;
    target.framelayout = null;
    target.next = null;

    backView.setOnClickListener(null);
    backView = null;
    hideShowView.setOnClickListener(null);
    hideShowView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    // Clearing target last is what marks the binding as released for the guard above.
    this.target = null;
  }
}
