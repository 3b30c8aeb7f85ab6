/*
 * Binds GuideH5Activity's web view from the layout into its mWebView field on construction; unbind
 * clears that field and the held target, so a second unbind finds the target null and throws
 * IllegalStateException.
 */
package com.taldatec.loan.ui.main.activity;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class GuideH5ActivityUnbinder<T extends GuideH5Activity> implements Unbinder {
  protected T target;

  public GuideH5ActivityUnbinder(T target, Finder finder, Object source) {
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
