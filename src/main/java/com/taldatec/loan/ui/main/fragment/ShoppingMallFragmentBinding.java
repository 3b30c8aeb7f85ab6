/*
 * Binds a ShoppingMallFragment's web view, network-error layout and refresh text to its fields,
 * and sends debounced clicks on the refresh text to onTvRefreshClicked. unbind clears the fields
 * and the listener, and it may run only once.
 */
package com.taldatec.loan.ui.main.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class ShoppingMallFragmentBinding<T extends ShoppingMallFragment> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the click listener after mTvRefresh is nulled.
   */
  private View tvRefreshView;

  public ShoppingMallFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mWebView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mLayoutNetError = finder.findRequiredViewAsType(source, R.id.layout_net_error, "field 'mLayoutNetError'", LinearLayout.class);
    View view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onTvRefreshClicked'");
    target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      // The handler takes no arguments, so the clicked view is not passed on.
      target.onTvRefreshClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.mLayoutNetError = null;
    target.mTvRefresh = null;

    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;

    this.target = null;
  }
}
