/*
 * Wires two views of an ActionFragment when constructed and releases them on unbind. The
 * constructor looks up the loading layout and the recycler view by id inside source and stores
 * them on the target. unbind nulls both fields and drops the target, so a second unbind throws.
 */
package com.taldatec.loan.ui.main.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.loading.LoadingLayout;

/**
 * Binds the loading layout and the activity list of ActionFragment.
 */
public class ActionFragmentUnbinder<T extends ActionFragment> implements Unbinder {
  protected T target;

  public ActionFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and its
    // error message names the quoted field.
    target.mLayoutLoading = finder.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", LoadingLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayoutLoading = null;
    target.mRecyclerView = null;

    // Clearing target last is what makes a repeated unbind hit the check above.
    this.target = null;
  }
}
