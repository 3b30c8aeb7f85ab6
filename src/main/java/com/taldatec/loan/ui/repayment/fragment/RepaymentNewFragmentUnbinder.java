/*
 * Puts six FrameLayout containers from the layout into RepaymentNewFragment's fields in the
 * constructor and clears them in unbind; the type bound lets it serve subclasses of that fragment
 * too.
 */
package com.taldatec.loan.ui.repayment.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

/**
 * Binds the six panel containers of the repayment tab.
 */
public class RepaymentNewFragmentUnbinder<T extends RepaymentNewFragment> implements Unbinder {
  protected T target;

  public RepaymentNewFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a FrameLayout, so the layout must
    // contain all six.
    target.mLayoutFirst = finder.findRequiredViewAsType(source, R.id.layout_first, "field 'mLayoutFirst'", FrameLayout.class);
    target.mLayoutSecond = finder.findRequiredViewAsType(source, R.id.layout_second, "field 'mLayoutSecond'", FrameLayout.class);
    target.mLayoutThird = finder.findRequiredViewAsType(source, R.id.layout_third, "field 'mLayoutThird'", FrameLayout.class);
    target.mLayoutForth = finder.findRequiredViewAsType(source, R.id.layout_forth, "field 'mLayoutForth'", FrameLayout.class);
    target.mLayoutFifth = finder.findRequiredViewAsType(source, R.id.layout_fifth, "field 'mLayoutFifth'", FrameLayout.class);
    target.mLayoutBottom = finder.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayoutFirst = null;
    target.mLayoutSecond = null;
    target.mLayoutThird = null;
    target.mLayoutForth = null;
    target.mLayoutFifth = null;
    target.mLayoutBottom = null;
    // Cleared last so the check above catches a second call.
    this.target = null;
  }
}
