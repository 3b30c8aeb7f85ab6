/*
 * Binds an SmsActivity's views to its fields by id and sends clicks on back, verify-limit, next
 * and the contact-service text to the activity's onClick(View), which receives the clicked view.
 * Here the code entry field is a PasswordInputBox, and the contact-service text gets a listener
 * but no field. The constructor throws if any required id is missing. unbind() nulls seven fields,
 * removes the four listeners via references held here, and clears target so a repeat call throws.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.ui.usercenter.widget.FloatOnKeyboardLayout;
import com.taldatec.loan.ui.usercenter.widget.PasswordInputBox;

public class SmsBinder<T extends SmsActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View verifyLimitView;

  private View nextView;

  /**
   * This is the only reference to the contact-service view, and without it unbind could not remove
   * that listener.
   */
  private View contactServiceView;

  public SmsBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mImgBottom = finder.findRequiredViewAsType(source, R.id.img_bottom, "field 'mImgBottom'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The cast type is PasswordInputBox, so the layout must place that widget at verify_code_et.
    target.verifyCodeEt = finder.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", PasswordInputBox.class);
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.floatOnKeyboardLayout = finder.findRequiredViewAsType(source, R.id.root_view, "field 'floatOnKeyboardLayout'", FloatOnKeyboardLayout.class);
    // This is a method-only binding: the description names no field and the target gets no
    // assignment.
    view = finder.findRequiredView(source, R.id.text_contact_service, "method 'onClick'");
    contactServiceView = view;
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
    // The guard fires when the bindings were already cleared, and it is checked before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgBottom = null;
    target.back = null;
    target.phoneNumTv = null;
    target.verifyLimitTv = null;
    target.verifyCodeEt = null;
    target.next = null;
    target.floatOnKeyboardLayout = null;

    backView.setOnClickListener(null);
    backView = null;
    verifyLimitView.setOnClickListener(null);
    verifyLimitView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    // Detached like the others, even though the activity never held this view.
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;

    this.target = null;
  }
}
