/*
 * Binds BankManagerActivity's tab strip, content container and two image buttons. The more image
 * calls onViewMoreClicked() and the back image calls onViewClicked(), each through a debouncing
 * listener. unbind() nulls the three fields and detaches both listeners, and it throws if called
 * again after target is cleared.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class BankManagerActivityViewBinder<T extends BankManagerActivity> implements Unbinder {
  protected T target;

  private View viewImgMore;

  /**
   * Only a listener is bound to the back image, so the activity gets no field for it and this copy
   * is kept for unbind().
   */
  private View viewImgBack;

  public BankManagerActivityViewBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The tab layout is looked up under the id tab_title; a missing or non-TabLayout view there
    // throws.
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_title, "field 'mTabLayout'", TabLayout.class);
    target.mLayoutContainer = finder.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.img_more, "field 'mImageMore' and method 'onViewMoreClicked'");
    target.mImageMore = finder.castView(view, R.id.img_more, "field 'mImageMore'", ImageView.class);
    viewImgMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewMoreClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mLayoutContainer = null;
    target.mImageMore = null;

    viewImgMore.setOnClickListener(null);
    viewImgMore = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    this.target = null;
  }
}
