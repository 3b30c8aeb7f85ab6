/*
 * Binds AuthenticationActivity's header views and progress widget from a view source. The
 * constructor looks up each required id through the Finder and stores it in the activity's field.
 * It also attaches debouncing click listeners that forward back-image and service-text taps to the
 * activity. unbind() reverses this by nulling the activity's fields and detaching both listeners.
 * It may run only once per binder, since a second call finds target null and throws.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.ui.usercenter.widget.ProgressView;

public class AuthenticationActivityViewBinder<T extends AuthenticationActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind(), so a null value marks a binder that is
   * already unbound.
   */
  protected T target;

  private View viewImgBack;

  private View viewTvService;

  public AuthenticationActivityViewBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string only feeds the exception that is thrown when the id is missing from
    // the source.
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_service, "field 'mTvService' and method 'onTvServiceClicked'");
    target.mTvService = finder.castView(view, R.id.tv_service, "field 'mTvService'", TextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvServiceClicked();
      }
    });
    target.mProgressView = finder.findRequiredViewAsType(source, R.id.progress_view, "field 'mProgressView'", ProgressView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTvService = null;
    target.mProgressView = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;

    this.target = null;
  }
}
