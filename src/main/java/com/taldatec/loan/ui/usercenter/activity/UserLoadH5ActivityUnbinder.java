/*
 * Looks up the views of a UserLoadH5Activity screen, namely a WebView, a title bar with back,
 * title and help views, and a network-error layout, and stores them in the activity's fields.
 * Debounced click listeners on img_help and tv_refresh call the activity's handlers. Only these
 * two views are stored here, because unbind needs them to remove the listeners. unbind must be
 * called once, after which the fields are null.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class UserLoadH5ActivityUnbinder<T extends UserLoadH5Activity> implements Unbinder {
  protected T target;

  private View imgHelpView;

  private View tvRefreshView;

  public UserLoadH5ActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These five are display or container views and get no listener here; the back image in
    // particular is only assigned, and the activity would have to attach its own handling.
    target.mWebView = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTitleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.img_help, "field 'mImgHelp' and method 'onImgHelpClicked'");
    target.mImgHelp = finder.castView(view, R.id.img_help, "field 'mImgHelp'", ImageView.class);
    imgHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgHelpClicked();
      }
    });
    target.mLayoutNetError = finder.findRequiredViewAsType(source, R.id.layout_net_error, "field 'mLayoutNetError'", LinearLayout.class);
    // tv_refresh has no activity field; it is only found and given a listener, so a missing id
    // still throws.
    view = finder.findRequiredView(source, R.id.tv_refresh, "method 'onTvRefreshClicked'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvRefreshClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.back = null;
    target.tvTitle = null;
    target.mTitleBar = null;
    target.mImgHelp = null;
    target.mLayoutNetError = null;

    // Listeners are removed because each holds the activity through the captured target parameter.
    imgHelpView.setOnClickListener(null);
    imgHelpView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;

    this.target = null;
  }
}
