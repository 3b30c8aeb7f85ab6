/*
 * Binds BankSortActivity's bank RecyclerView and routes back-image taps, debounced, to
 * onViewClicked(). unbind() nulls the list field and detaches the listener, and it throws if
 * repeated.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class BankSortActivityViewBinder<T extends BankSortActivity> implements Unbinder {
  protected T target;

  private View viewImgBack;

  public BankSortActivityViewBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mListBank = finder.findRequiredViewAsType(source, R.id.list_bank, "field 'mListBank'", RecyclerView.class);
    // The back image is needed only for its listener, so it is stored here rather than on the
    // activity; its absence from the source still throws.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListBank = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    this.target = null;
  }
}
