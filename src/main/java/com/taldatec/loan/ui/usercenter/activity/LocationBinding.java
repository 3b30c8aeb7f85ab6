/*
 * Puts the location screen's WebView into the activity's mWebView field on construction and nulls
 * it on unbind. A second unbind throws because the target reference is cleared at the end.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class LocationBinding<T extends LocationActivity> implements Unbinder {
  protected T target;

  public LocationBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mWebView = finder.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;

    this.target = null;
  }
}
