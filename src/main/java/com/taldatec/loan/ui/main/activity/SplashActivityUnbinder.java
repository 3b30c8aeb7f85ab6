/*
 * Binds SplashActivity's ad image and countdown label, and sends debounced clicks on the label to
 * the activity's onClick. unbind nulls both fields, detaches the label's listener and drops the
 * target; a second unbind throws.
 */
package com.taldatec.loan.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class SplashActivityUnbinder<T extends SplashActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately so unbind can still remove the click listener after target.countTv has been
   * nulled.
   */
  private View countView;

  public SplashActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivSplash = finder.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
    // Found once as a plain View so the same instance serves both the field cast and the listener.
    view = finder.findRequiredView(source, R.id.count_tv, "field 'countTv' and method 'onClick'");
    target.countTv = finder.castView(view, R.id.count_tv, "field 'countTv'", TextView.class);
    countView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSplash = null;
    target.countTv = null;

    countView.setOnClickListener(null);
    countView = null;

    this.target = null;
  }
}
