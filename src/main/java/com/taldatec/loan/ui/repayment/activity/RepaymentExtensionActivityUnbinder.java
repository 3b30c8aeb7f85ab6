/*
 * Wires RepaymentExtensionActivity to its layout: the constructor looks up each view by id, stores
 * it in the activity's fields and attaches debounced click handlers to four of them, and unbind
 * reverses all of this. The constructor runs once after the layout exists, and unbind may run only
 * once after it.
 */
package com.taldatec.loan.ui.repayment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

/**
 * Binds the extension screen's views; back, confirm, the fee notice and the tip icon take clicks.
 */
public class RepaymentExtensionActivityUnbinder<T extends RepaymentExtensionActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks bindings already released.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listeners attached here.
   */
  private View backView;
  private View extensionView;
  private View introduceView;
  private View tipsView;

  public RepaymentExtensionActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and handler for that error.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    // castView checks that the found view is an ImageView before it goes into mBack, and fails
    // with a descriptive error otherwise.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap calls
    // onClick once; the handler takes no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Views with no handler are looked up and type-checked in one call.
    target.mExtensionLayout = finder.findRequiredViewAsType(source, R.id.layout_extension, "field 'mExtensionLayout'", LinearLayout.class);
    target.mTextOverdue = finder.findRequiredViewAsType(source, R.id.text_overdue, "field 'mTextOverdue'", TextView.class);
    target.mPayLayout = finder.findRequiredViewAsType(source, R.id.layout_pay, "field 'mPayLayout'", LinearLayout.class);
    target.mTvExtensionDay = finder.findRequiredViewAsType(source, R.id.text_extension_day, "field 'mTvExtensionDay'", TextView.class);
    target.mTvExtensionMonth = finder.findRequiredViewAsType(source, R.id.text_extension_month, "field 'mTvExtensionMonth'", TextView.class);
    target.mTvPayDay = finder.findRequiredViewAsType(source, R.id.text_pay_day, "field 'mTvPayDay'", TextView.class);
    target.mTvPayMonth = finder.findRequiredViewAsType(source, R.id.text_pay_month, "field 'mTvPayMonth'", TextView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTextPayMoney = finder.findRequiredViewAsType(source, R.id.text_pay_money, "field 'mTextPayMoney'", TextView.class);
    target.mTextTitlePay = finder.findRequiredViewAsType(source, R.id.text_title_pay, "field 'mTextTitlePay'", TextView.class);
    // The fee notice text doubles as a button that goes to onNoticeIconClick.
    view = finder.findRequiredView(source, R.id.text_introduce, "field 'mTextIntroduce' and method 'onNoticeIconClick'");
    target.mTextIntroduce = finder.castView(view, R.id.text_introduce, "field 'mTextIntroduce'", TextView.class);
    introduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoticeIconClick();
      }
    });
    target.mTvExtensionTip = finder.findRequiredViewAsType(source, R.id.tv_extension_tip, "field 'mTvExtensionTip'", TextView.class);
    target.mTvCycleDay = finder.findRequiredViewAsType(source, R.id.text_cycle, "field 'mTvCycleDay'", TextView.class);
    target.mTvExtensionMoney = finder.findRequiredViewAsType(source, R.id.text_extension_money, "field 'mTvExtensionMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.image_extension_tips, "field 'mImageTips' and method 'onImageExtensionTips'");
    target.mImageTips = finder.castView(view, R.id.image_extension_tips, "field 'mImageTips'", ImageView.class);
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageExtensionTips();
      }
    });
    target.mTvExtensionPrice = finder.findRequiredViewAsType(source, R.id.tv_extension_price, "field 'mTvExtensionPrice'", TextView.class);
    // Same find, cast, store and listen steps as the back button, routed to onExtensionClick.
    view = finder.findRequiredView(source, R.id.tv_extension, "field 'mTvExtension' and method 'onExtensionClick'");
    target.mTvExtension = finder.castView(view, R.id.tv_extension, "field 'mTvExtension'", TextView.class);
    extensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtensionClick();
      }
    });
    target.ll_layout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to the layout's views.
    target.mBack = null;
    target.mExtensionLayout = null;
    target.mTextOverdue = null;
    target.mPayLayout = null;
    target.mTvExtensionDay = null;
    target.mTvExtensionMonth = null;
    target.mTvPayDay = null;
    target.mTvPayMonth = null;
    target.mTvTitle = null;
    target.mTextPayMoney = null;
    target.mTextTitlePay = null;
    target.mTextIntroduce = null;
    target.mTvExtensionTip = null;
    target.mTvCycleDay = null;
    target.mTvExtensionMoney = null;
    target.mImageTips = null;
    target.mTvExtensionPrice = null;
    target.mTvExtension = null;
    target.ll_layout = null;

    // Listeners are removed before the view references are dropped, since afterwards these views
    // can no longer be reached from here.
    backView.setOnClickListener(null);
    backView = null;
    extensionView.setOnClickListener(null);
    extensionView = null;
    introduceView.setOnClickListener(null);
    introduceView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;

    // Cleared last; this is what the check above reads on a later call.
    this.target = null;
  }
}
