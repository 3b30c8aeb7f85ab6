/*
 * Binds the RecyclerView with id list_bank into the fragment's mListBank field when the binder is
 * constructed, and clears that field again on unbind, so the fragment must not read mListBank
 * after unbind.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class BankWithdrawFragmentBinder<T extends BankWithdrawFragment> implements Unbinder {
  protected T target;

  public BankWithdrawFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mListBank = finder.findRequiredViewAsType(source, R.id.list_bank, "field 'mListBank'", RecyclerView.class);
  }

  /**
   * Calling unbind a second time throws, because target is nulled at the end of the first call.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListBank = null;

    this.target = null;
  }
}
