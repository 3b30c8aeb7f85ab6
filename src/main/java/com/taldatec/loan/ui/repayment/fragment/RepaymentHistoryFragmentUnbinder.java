/*
 * Puts the history list and empty notice into RepaymentHistoryFragment's fields in the constructor
 * and clears them in unbind; no listeners are involved.
 */
package com.taldatec.loan.ui.repayment.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

/**
 * Binds the history list and its empty notice.
 */
public class RepaymentHistoryFragmentUnbinder<T extends RepaymentHistoryFragment> implements Unbinder {
  protected T target;

  public RepaymentHistoryFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws if either id is missing from source or its view has another type.
    target.mListHistory = finder.findRequiredViewAsType(source, R.id.list_history, "field 'mListHistory'", RecyclerView.class);
    target.mTextEmpty = finder.findRequiredViewAsType(source, R.id.text_empty, "field 'mTextEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListHistory = null;
    target.mTextEmpty = null;
    // Cleared so a later unbind hits the check above.
    this.target = null;
  }
}
