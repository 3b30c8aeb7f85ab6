/*
 * Looks up six views in the given source, stores them in the banner fragment's fields, and nulls
 * those fields on unbind so the fragment keeps no views after teardown.
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.banner.Banner;

public class HomeBannerFragmentBinder<T extends HomeBannerFragment> implements Unbinder {
  protected T target;

  public HomeBannerFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view is not of the
    // requested class; the quoted string names the field in that error.
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivInvite = finder.findRequiredViewAsType(source, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
    target.ivNewtask = finder.findRequiredViewAsType(source, R.id.iv_newtask, "field 'ivNewtask'", ImageView.class);
    target.viewbanner = finder.findRequiredView(source, R.id.viewbanner, "field 'viewbanner'");
    target.iv_banner = finder.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.line_icon = finder.findRequiredViewAsType(source, R.id.line_icon, "field 'line_icon'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.ivInvite = null;
    target.ivNewtask = null;
    target.viewbanner = null;
    target.iv_banner = null;
    target.line_icon = null;

    this.target = null;
  }
}
