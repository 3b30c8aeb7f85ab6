/*
 * Fills nine view fields of the countdown fragment, including a custom ArcView, from the given
 * source and nulls them again on unbind. Only field references change and no listeners are
 * attached, so unbinding needs no per-view cleanup beyond the nulling.
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.ui.main.widget.ArcView;

public class HomeFragmentCountdownBinder<T extends HomeFragmentCountdown> implements Unbinder {
  protected T target;

  public HomeFragmentCountdownBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.viewgroupYuqi = finder.findRequiredViewAsType(source, R.id.viewgroup_yuqi, "field 'viewgroupYuqi'", LinearLayout.class);
    target.tvYuqiDays = finder.findRequiredViewAsType(source, R.id.tv_yuqi_days, "field 'tvYuqiDays'", TextView.class);
    target.viewgroupHuankuan = finder.findRequiredViewAsType(source, R.id.viewgroup_huankuan, "field 'viewgroupHuankuan'", RelativeLayout.class);
    target.tvHuankuanDays = finder.findRequiredViewAsType(source, R.id.tv_huankuan_days, "field 'tvHuankuanDays'", TextView.class);
    // The lookup casts to the project's ArcView, so the layout must declare that class or a
    // subclass at this id.
    target.arcview = finder.findRequiredViewAsType(source, R.id.arcview, "field 'arcview'", ArcView.class);
    target.tvHuankuanMoneys = finder.findRequiredViewAsType(source, R.id.tv_huankuan_moneys, "field 'tvHuankuanMoneys'", TextView.class);
    target.tv_ljhk = finder.findRequiredViewAsType(source, R.id.tv_ljhk, "field 'tv_ljhk'", TextView.class);
    target.relApply2 = finder.findRequiredViewAsType(source, R.id.rel_apply2, "field 'relApply2'", RelativeLayout.class);
    target.lineCountdown = finder.findRequiredViewAsType(source, R.id.line_countdown, "field 'lineCountdown'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewgroupYuqi = null;
    target.tvYuqiDays = null;
    target.viewgroupHuankuan = null;
    target.tvHuankuanDays = null;
    target.arcview = null;
    target.tvHuankuanMoneys = null;
    target.tv_ljhk = null;
    target.relApply2 = null;
    target.lineCountdown = null;

    // Dropping the fragment reference last lets the binder itself release the fragment too.
    this.target = null;
  }
}
