/*
 * Binds the two image buttons of a FirstLoanActivity layout to the activity's fields and sends
 * both clicks to the same onClick(View). The activity has to tell the buttons apart by the view
 * passed in. unbind reverses the binding once.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

/**
 * Provide views for {@link FirstLoanActivity}.
 */
public class FirstLoanActivityBinder<T extends FirstLoanActivity> implements Unbinder {
  protected T target;

  private View mslqView;

  private View tiaoguoView;

  public FirstLoanActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each click handler receives the clicked view, and that view is the only thing that
    // distinguishes the two images inside onClick.
    View mslqView = finder.findRequiredView(source, R.id.iv_mslq, "field 'iv_mslq' and method 'onClick'");
    target.iv_mslq = finder.castView(mslqView, R.id.iv_mslq, "field 'iv_mslq'", ImageView.class);
    this.mslqView = mslqView;
    mslqView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    View tiaoguoView = finder.findRequiredView(source, R.id.iv_tiaoguo, "field 'iv_tiaoguo' and method 'onClick'");
    target.iv_tiaoguo = finder.castView(tiaoguoView, R.id.iv_tiaoguo, "field 'iv_tiaoguo'", ImageView.class);
    this.tiaoguoView = tiaoguoView;
    tiaoguoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_mslq = null;
    target.iv_tiaoguo = null;

    mslqView.setOnClickListener(null);
    mslqView = null;
    tiaoguoView.setOnClickListener(null);
    tiaoguoView = null;

    this.target = null;
  }
}
