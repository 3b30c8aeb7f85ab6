/*
 * Binds a SelectBankActivity's recycler view and loading layout fields, and calls its no-argument
 * onViewClicked() when the back image is clicked. unbind() clears both fields and the listener,
 * and throws if it is called again.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.loading.LoadingLayout;

public class SelectBankBinder<T extends SelectBankActivity> implements Unbinder {
  protected T target;

  /**
   * The back image has no activity field, so this is the only reference unbind can use to remove
   * its listener.
   */
  private View backView;

  public SelectBankBinder(final T target, Finder finder, Object source) {
    this.target = target;

    final View view;
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingLayout = finder.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLoadingLayout'", LoadingLayout.class);
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mLoadingLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
