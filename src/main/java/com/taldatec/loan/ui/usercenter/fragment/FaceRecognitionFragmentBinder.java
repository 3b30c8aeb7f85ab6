/*
 * Binds a FaceRecognitionFragment's picture ImageView and begin Button into its fields, and routes
 * debounced clicks on the button to onViewClicked. unbind clears both fields and the listener,
 * then nulls target, so it can run only once.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class FaceRecognitionFragmentBinder<T extends FaceRecognitionFragment> implements Unbinder {
  protected T target;

  private View beginView;

  public FaceRecognitionFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mImgPicture = finder.findRequiredViewAsType(source, R.id.img_picture, "field 'mImgPicture'", ImageView.class);
    View view;
    // The begin button is both a field and a click source, so a single lookup feeds both castView
    // and the listener.
    view = finder.findRequiredView(source, R.id.btn_begin, "field 'mBtnBegin' and method 'onViewClicked'");
    target.mBtnBegin = finder.castView(view, R.id.btn_begin, "field 'mBtnBegin'", Button.class);
    beginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgPicture = null;
    target.mBtnBegin = null;

    beginView.setOnClickListener(null);
    beginView = null;

    this.target = null;
  }
}
