/*
 * Binds BindCardActivity's container, loading layout, title and back image, sending debounced
 * back-image taps to onViewClicked(). unbind() clears all four activity fields and the listener,
 * and it throws if the binder was already unbound.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.loading.LoadingLayout;

public class BindCardActivityViewBinder<T extends BindCardActivity> implements Unbinder {
  protected T target;

  private View viewImgBack;

  public BindCardActivityViewBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mLayoutContainer = finder.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", FrameLayout.class);
    target.mLoadingLayout = finder.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLoadingLayout'", LoadingLayout.class);
    // The title is the TextView with id textView in the source; any other view type there makes
    // the cast throw.
    target.mTitle = finder.findRequiredViewAsType(source, R.id.textView, "field 'mTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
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

    target.mLayoutContainer = null;
    target.mLoadingLayout = null;
    target.mTitle = null;
    target.mImgBack = null;

    // The listener is removed through viewImgBack rather than target.mImgBack, because that field
    // was already nulled above.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    this.target = null;
  }
}
