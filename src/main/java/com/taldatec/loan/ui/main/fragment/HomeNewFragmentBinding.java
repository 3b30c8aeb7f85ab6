/*
 * Connects a HomeNewFragment's fields to the views in its layout through ButterKnife's Finder. The
 * constructor looks up each view by resource id, stores it on the target and attaches one click
 * handler. unbind reverses all of this. The binding keeps the target and the one clicked view so
 * that unbind can release them later. unbind may run only once: a second call finds target null
 * and throws.
 */
package com.taldatec.loan.ui.main.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.CustomFramLayout;

public class HomeNewFragmentBinding<T extends HomeNewFragment> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is what makes a repeated unbind fail.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener, because target.rel_ziliao is nulled
   * before that step runs.
   */
  private View relZiliaoView;

  /**
   * Each findRequiredViewAsType throws if the id is missing from source or the view is not of the
   * given class. The quoted text names the field in that error, so the layout and this list must
   * change together.
   */
  public HomeNewFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.lineTop = finder.findRequiredViewAsType(source, R.id.line_top, "field 'lineTop'", LinearLayout.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mPtrFrameLayout = finder.findRequiredViewAsType(source, R.id.material_style_ptr_frame, "field 'mPtrFrameLayout'", CustomFramLayout.class);
    target.line_ziliao = finder.findRequiredViewAsType(source, R.id.line_ziliao, "field 'line_ziliao'", LinearLayout.class);
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.relmn = finder.findRequiredViewAsType(source, R.id.relmn, "field 'relmn'", RelativeLayout.class);
    target.layout_containerhome = finder.findRequiredViewAsType(source, R.id.layout_containerhome, "field 'layout_containerhome'", FrameLayout.class);
    target.lineLeida = finder.findRequiredViewAsType(source, R.id.line_leida, "field 'lineLeida'", LinearLayout.class);
    target.frame_banner = finder.findRequiredViewAsType(source, R.id.frame_banner, "field 'frame_banner'", FrameLayout.class);
    target.ivLd = finder.findRequiredViewAsType(source, R.id.iv_ld, "field 'ivLd'", ImageView.class);
    // Looked up untyped first, because one view both fills rel_ziliao and receives the click
    // handler. castView then checks that it is a RelativeLayout.
    View view = finder.findRequiredView(source, R.id.rel_ziliao, "field 'rel_ziliao' and method 'onClick'");
    target.rel_ziliao = finder.castView(view, R.id.rel_ziliao, "field 'rel_ziliao'", RelativeLayout.class);
    relZiliaoView = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      // The clicked view is passed through, so onClick on the target can tell its sources apart by
      // the view.
      target.onClick(p0);
      }
    });
    target.line_anims = finder.findRequiredViewAsType(source, R.id.line_anims, "field 'line_anims'", LinearLayout.class);
    target.iv_hasalipay = finder.findRequiredViewAsType(source, R.id.iv_hasalipay, "field 'iv_hasalipay'", ImageView.class);
    target.mFrameLayout = finder.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    target.rel_authsuccess = finder.findRequiredViewAsType(source, R.id.rel_authsuccess, "field 'rel_authsuccess'", RelativeLayout.class);
    target.iv_authsuccess = finder.findRequiredViewAsType(source, R.id.iv_authsuccess, "field 'iv_authsuccess'", ImageView.class);
    target.line_authsuccess = finder.findRequiredViewAsType(source, R.id.line_authsuccess, "field 'line_authsuccess'", LinearLayout.class);
    target.tv_versuccess_edu = finder.findRequiredViewAsType(source, R.id.tv_versuccess_edu, "field 'tv_versuccess_edu'", TextView.class);
    target.line_level = finder.findRequiredViewAsType(source, R.id.line_level, "field 'line_level'", LinearLayout.class);
    target.tv_verify_edu = finder.findRequiredViewAsType(source, R.id.tv_verify_edu, "field 'tv_verify_edu'", TextView.class);
    target.tv_loan_times = finder.findRequiredViewAsType(source, R.id.tv_loan_times, "field 'tv_loan_times'", TextView.class);
    target.tv_kjed = finder.findRequiredViewAsType(source, R.id.tv_kjed, "field 'tv_kjed'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.iv_tixian = finder.findRequiredViewAsType(source, R.id.iv_tixian, "field 'iv_tixian'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy plus the null check make a second unbind throw IllegalStateException instead
    // of passing silently.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references lets the views be collected even if the fragment object outlives
    // its view hierarchy.
    target.lineTop = null;
    target.mScrollView = null;
    target.mPtrFrameLayout = null;
    target.line_ziliao = null;
    target.webview = null;
    target.relmn = null;
    target.layout_containerhome = null;
    target.lineLeida = null;
    target.frame_banner = null;
    target.ivLd = null;
    target.rel_ziliao = null;
    target.line_anims = null;
    target.iv_hasalipay = null;
    target.mFrameLayout = null;
    target.rel_authsuccess = null;
    target.iv_authsuccess = null;
    target.line_authsuccess = null;
    target.tv_versuccess_edu = null;
    target.line_level = null;
    target.tv_verify_edu = null;
    target.tv_loan_times = null;
    target.tv_kjed = null;
    target.tv1 = null;
    target.iv_tixian = null;

    // Removing the listener breaks the view's hold on the anonymous class, which captures target.
    relZiliaoView.setOnClickListener(null);
    relZiliaoView = null;

    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
