/*
 * Binds the loan records list screen. The constructor finds the back arrow, the list, the
 * pull-to-refresh frame, the title and the empty-state layout by id through the Finder, and routes
 * debounced back taps to the activity's onClick. unbind nulls those fields and detaches the
 * listener, and it throws if called twice.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class LoanRecordsBinding<T extends LoanRecordsActivity> implements Unbinder {
  protected T target;

  /**
   * Own reference to the back view, so its listener can be removed after target.back is nulled.
   */
  private View backView;

  public LoanRecordsBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrameLayout = finder.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.recyclerView = null;
    target.ptrFrameLayout = null;
    target.mTvTitle = null;
    target.llEmpty = null;

    // Removing the listener releases the activity that the anonymous class captured.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
