/*
 * Connects the wallet list layout to a WalletFragment. The list, the pull-to-refresh frame, the
 * loading layout and the text views are stored in fragment fields. The empty-state container gets
 * a debouncing listener that calls emptyClick. unbind nulls those fields, removes that single
 * listener and then refuses any further call.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.loading.LoadingLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class WalletFragmentBinder<T extends WalletFragment> implements Unbinder {
  protected T target;

  /**
   * The only clickable view, remembered here so unbind can remove its listener.
   */
  private View llEmptyView;

  public WalletFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = finder.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.layoutLoading = finder.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", LoadingLayout.class);
    target.mView1 = finder.findRequiredView(source, R.id.view1, "field 'mView1'");
    View view;
    // Tapping the empty-state area calls emptyClick, and because the debouncing listener drops a
    // rapid second tap, one tap triggers it once.
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty' and method 'emptyClick'");
    target.mLlEmpty = finder.castView(view, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    llEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emptyClick();
      }
    });
    target.tv_unuse_wallet = finder.findRequiredViewAsType(source, R.id.tv_unuse_wallet, "field 'tv_unuse_wallet'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.ptrFrame = null;
    target.layoutLoading = null;
    target.mView1 = null;
    target.mLlEmpty = null;
    target.tv_unuse_wallet = null;

    llEmptyView.setOnClickListener(null);
    llEmptyView = null;

    this.target = null;
  }
}
