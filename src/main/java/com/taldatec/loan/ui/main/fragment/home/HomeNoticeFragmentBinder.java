/*
 * Binds the notice fragment's single ll_layout view through the Finder. unbind clears that field
 * and the target, and throws IllegalStateException if it is called twice.
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class HomeNoticeFragmentBinder<T extends HomeNoticeFragment> implements Unbinder {
  protected T target;

  public HomeNoticeFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.ll_layout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_layout = null;

    this.target = null;
  }
}
