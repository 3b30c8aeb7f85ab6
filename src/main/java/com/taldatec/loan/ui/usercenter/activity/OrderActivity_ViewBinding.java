/*
 * Butter Knife view binding for OrderActivity. The constructor looks up each required view in
 * source, casts it into the target's fields and routes taps on the back image to onViewClicked.
 * unbind reverses all of this: it nulls the fields, detaches the listener and drops the target. A
 * second unbind therefore throws IllegalStateException.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.magicIndicator.MagicIndicator;

public class OrderActivity_ViewBinding<T extends OrderActivity> implements Unbinder {
  protected T target;

  /**
   * A separate reference is kept so unbind can still remove the click listener after
   * target.mImgBack has been nulled.
   */
  private View viewImgBack;

  public OrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description text names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a burst of taps
    // does not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvService = finder.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
    target.mMagicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; this is the only guard against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTvService = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    this.target = null;
  }
}
