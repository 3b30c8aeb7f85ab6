/*
 * Binds BankDetailActivity's bank-card display views and three click targets. Every id is resolved
 * as required, so a layout lacking any of them fails at construction rather than on first use. The
 * cancel-binding and set-default taps both call onViewClicked(View) with the tapped view, so the
 * activity tells these two apart only by the view passed in. The back image instead calls the
 * no-argument onViewClicked(). unbind() nulls the ten view fields and removes the three listeners.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class BankDetailActivityViewBinder<T extends BankDetailActivity> implements Unbinder {
  protected T target;

  private View viewBindCancel;

  private View viewSetDefault;

  /**
   * The back image has no field on the activity; this reference exists only so unbind() can remove
   * its listener.
   */
  private View viewImgBack;

  public BankDetailActivityViewBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mLayoutBank = finder.findRequiredViewAsType(source, R.id.layout_bank, "field 'mLayoutBank'", RelativeLayout.class);
    target.mIconDefault = finder.findRequiredViewAsType(source, R.id.icon_default, "field 'mIconDefault'", ImageView.class);
    target.mIconBank = finder.findRequiredViewAsType(source, R.id.icon_bank, "field 'mIconBank'", ImageView.class);
    target.mTextBankName = finder.findRequiredViewAsType(source, R.id.text_bank_name, "field 'mTextBankName'", TextView.class);
    target.mTextBankType = finder.findRequiredViewAsType(source, R.id.text_bank_type, "field 'mTextBankType'", TextView.class);
    target.mTextBankNum = finder.findRequiredViewAsType(source, R.id.text_bank_num, "field 'mTextBankNum'", TextView.class);
    target.mTextName = finder.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextPhoneNum = finder.findRequiredViewAsType(source, R.id.text_phone_num, "field 'mTextPhoneNum'", TextView.class);
    // Calling findRequiredView and then castView keeps the untyped View for listener registration
    // while the field gets the TextView cast. castView throws if the view is of another type.
    view = finder.findRequiredView(source, R.id.bind_cancel, "field 'mBindCancel' and method 'onViewClicked'");
    target.mBindCancel = finder.castView(view, R.id.bind_cancel, "field 'mBindCancel'", TextView.class);
    viewBindCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v
        );
      }
    });
    view = finder.findRequiredView(source, R.id.set_default, "field 'mSetDefault' and method 'onViewClicked'");
    target.mSetDefault = finder.castView(view, R.id.set_default, "field 'mSetDefault'", TextView.class);
    viewSetDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v
        );
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() lands here because this.target is cleared only as the very last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayoutBank = null;
    target.mIconDefault = null;
    target.mIconBank = null;
    target.mTextBankName = null;
    target.mTextBankType = null;
    target.mTextBankNum = null;
    target.mTextName = null;
    target.mTextPhoneNum = null;
    target.mBindCancel = null;
    target.mSetDefault = null;

    // Removing each listener drops the anonymous class that captures target, so the views stop
    // holding the activity.
    viewBindCancel.setOnClickListener(null);
    viewBindCancel = null;
    viewSetDefault.setOnClickListener(null);
    viewSetDefault = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    this.target = null;
  }
}
