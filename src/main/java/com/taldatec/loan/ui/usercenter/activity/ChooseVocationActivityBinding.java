/*
 * Binds a ChooseVocationActivity's back image, title text and RecyclerView from its layout. The
 * back image is wired to onViewClicked through a debouncing listener. unbind nulls the three
 * fields, removes that listener, and throws if it is called again after clearing.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class ChooseVocationActivityBinding<T extends ChooseVocationActivity> implements Unbinder {
  protected T target;

  private View imgBackView;

  public ChooseVocationActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The RecyclerView type comes from the v7 support library, so the layout must use that class
    // at R.id.recyclerView.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so reaching this with null means the bindings
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;

    // The back image is held twice, as mImgBack and imgBackView. Nulling the field alone would
    // leave attached the listener that captures the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    this.target = null;
  }
}
