/*
 * Binds the bank list RecyclerView into the fragment's mListBank field when constructed and sets
 * it back to null on unbind. Unbind works only once: a second call finds target already null and
 * throws IllegalStateException.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class BankRepaymentUnbinder<T extends BankRepaymentFragment> implements Unbinder {
  protected T target;

  public BankRepaymentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mListBank = finder.findRequiredViewAsType(source, R.id.list_bank, "field 'mListBank'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListBank = null;

    this.target = null;
  }
}
