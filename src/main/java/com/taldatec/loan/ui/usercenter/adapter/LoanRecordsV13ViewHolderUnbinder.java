/*
 * Binds seven views from a loan-record item layout to the fields of a
 * LoanRecordsAdapterV13.LoanViewHolder and later clears them. The constructor does every lookup at
 * once against source through the Finder. unbind may follow at most once: it nulls each field it
 * set and then drops target, so a second call throws.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class LoanRecordsV13ViewHolderUnbinder<T extends LoanRecordsAdapterV13.LoanViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled in. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  public LoanRecordsV13ViewHolderUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTvFailState = finder.findRequiredViewAsType(source, R.id.tv_fail_state, "field 'mTvFailState'", TextView.class);
    target.mTextLoanMoney = finder.findRequiredViewAsType(source, R.id.text_loan_money, "field 'mTextLoanMoney'", TextView.class);
    target.mTextXuqi = finder.findRequiredViewAsType(source, R.id.text_xuqi, "field 'mTextXuqi'", TextView.class);
    target.mTextSuccessState = finder.findRequiredViewAsType(source, R.id.text_success_state, "field 'mTextSuccessState'", TextView.class);
    target.mTextLoanDate = finder.findRequiredViewAsType(source, R.id.text_loan_date, "field 'mTextLoanDate'", TextView.class);
    target.mTvRepayDate = finder.findRequiredViewAsType(source, R.id.tv_repay_date, "field 'mTvRepayDate'", TextView.class);
    // A missing id throws and stops the constructor, so fields assigned before it stay set and
    // later ones are left untouched.
    target.mLayoutItemBank = finder.findRequiredViewAsType(source, R.id.layout_item_bank, "field 'mLayoutItemBank'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvFailState = null;
    target.mTextLoanMoney = null;
    target.mTextXuqi = null;
    target.mTextSuccessState = null;
    target.mTextLoanDate = null;
    target.mTvRepayDate = null;
    target.mLayoutItemBank = null;

    this.target = null;
  }
}
