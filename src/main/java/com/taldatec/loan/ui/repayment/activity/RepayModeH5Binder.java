/*
 * Binds the H5 repayment screen's web view, back icon, title text, title bar and shadow view into
 * the activity's fields, failing at construction if any id is missing; unbind nulls them once and
 * throws if called again. No click listeners are set here.
 */
package com.taldatec.loan.ui.repayment.activity;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class RepayModeH5Binder<T extends RepayModeH5Activity> implements Unbinder {
  protected T target;

  public RepayModeH5Binder(T target, Finder finder, Object source) {
    this.target = target;

    target.mWebView = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTitleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", RelativeLayout.class);
    // The shadow is fetched as a plain View, so any view type with that id satisfies the binding.
    target.view_shadow = finder.findRequiredView(source, R.id.view_shadow, "field 'view_shadow'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.back = null;
    target.tvTitle = null;
    target.mTitleBar = null;
    target.view_shadow = null;

    this.target = null;
  }
}
