/*
 * Binds the thirteen views of a LoanRecordsAdapterV18.ViewHolder row and releases them again. The
 * constructor resolves each id against source through the Finder and assigns the result straight
 * into the holder. unbind reverses every one of those assignments in the same order and then
 * forgets the holder, so it works once and throws on any later call.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class LoanRecordsV18ViewHolderUnbinder<T extends LoanRecordsAdapterV18.ViewHolder> implements Unbinder {
  protected T target;

  public LoanRecordsV18ViewHolderUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each description string, such as field 'mTextLendMoney', only labels the failure raised when
    // the id is absent or the view has another type.
    target.mTextLendMoney = finder.findRequiredViewAsType(source, R.id.text_lend_money, "field 'mTextLendMoney'", TextView.class);
    target.mTextExtensionDisplay = finder.findRequiredViewAsType(source, R.id.text_extension_display, "field 'mTextExtensionDisplay'", TextView.class);
    target.mTextStatus = finder.findRequiredViewAsType(source, R.id.text_status, "field 'mTextStatus'", TextView.class);
    target.mTextView4 = finder.findRequiredViewAsType(source, R.id.textView4, "field 'mTextView4'", TextView.class);
    target.mTextTimeLend = finder.findRequiredViewAsType(source, R.id.text_time_lend, "field 'mTextTimeLend'", TextView.class);
    target.mTextTimePay = finder.findRequiredViewAsType(source, R.id.text_time_pay, "field 'mTextTimePay'", TextView.class);
    target.mLayoutTimePay = finder.findRequiredViewAsType(source, R.id.layout_time_pay, "field 'mLayoutTimePay'", LinearLayout.class);
    target.mTextPayMoney = finder.findRequiredViewAsType(source, R.id.text_pay_money, "field 'mTextPayMoney'", TextView.class);
    // mButtonPayDetail is requested as a TextView while mButtonPay is requested as an ImageView,
    // so the layout element behind each id must be of that class or a subclass for the cast to
    // succeed.
    target.mButtonPayDetail = finder.findRequiredViewAsType(source, R.id.button_pay_detail, "field 'mButtonPayDetail'", TextView.class);
    target.mButtonPay = finder.findRequiredViewAsType(source, R.id.button_pay, "field 'mButtonPay'", ImageView.class);
    target.mLayoutItem = finder.findRequiredViewAsType(source, R.id.layout_item, "field 'mLayoutItem'", LinearLayout.class);
    target.mLayoutBottom = finder.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    // findRequiredView skips the type check, so the divider may be any View.
    target.mViewDivider = finder.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextLendMoney = null;
    target.mTextExtensionDisplay = null;
    target.mTextStatus = null;
    target.mTextView4 = null;
    target.mTextTimeLend = null;
    target.mTextTimePay = null;
    target.mLayoutTimePay = null;
    target.mTextPayMoney = null;
    target.mButtonPayDetail = null;
    target.mButtonPay = null;
    target.mLayoutItem = null;
    target.mLayoutBottom = null;
    target.mViewDivider = null;

    this.target = null;
  }
}
