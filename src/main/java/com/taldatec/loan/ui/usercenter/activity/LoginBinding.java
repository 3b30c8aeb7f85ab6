/*
 * Binds the login screen. The constructor finds the keyboard-aware root layout, the password
 * field, the bottom image and four clickable views by id. Every click listener forwards the
 * clicked view to the same target.onClick(View), so the activity tells the back, show/hide,
 * forgot-password and next buttons apart by the view it receives. unbind clears the seven fields
 * and the four listeners and may run only once.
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

public class LoginBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * The four View fields exist only so unbind can remove the listeners after the typed target
   * fields are nulled.
   */
  private View backView;

  private View hideshowView;

  private View forgetView;

  private View nextView;

  /**
   * Fails with the Finder's error, built from the description strings, if any required id is
   * missing or is of the wrong type.
   */
  public LoginBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.floatOnKeyboardLayout = finder.findRequiredViewAsType(source, R.id.root_view, "field 'floatOnKeyboardLayout'", FloatOnKeyboardLayout.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passing clicked instead of calling a separate method for each button is what lets one
        // handler serve all four buttons.
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.hideshow_tv, "field 'hideshowTv' and method 'onClick'");
    target.hideshowTv = finder.castView(view, R.id.hideshow_tv, "field 'hideshowTv'", TextView.class);
    hideshowView = view;
    // Same handler as the back button, so a change to onClick(View) in the activity affects all
    // four buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.pwdEt = finder.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", EditText.class);
    view = finder.findRequiredView(source, R.id.forget_tv, "field 'forgetTv' and method 'onClick'");
    target.forgetTv = finder.castView(view, R.id.forget_tv, "field 'forgetTv'", TextView.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mImgBottom = finder.findRequiredViewAsType(source, R.id.img_bottom, "field 'mImgBottom'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.floatOnKeyboardLayout = null;
    target.back = null;
    target.hideshowTv = null;
    target.pwdEt = null;
    target.forgetTv = null;
    target.next = null;
    target.mImgBottom = null;

    // Each listener captures target, and removing them stops the views from referencing the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    hideshowView.setOnClickListener(null);
    hideshowView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
