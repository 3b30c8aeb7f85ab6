/*
 * Binds MessageListActivity's six views (back icon, empty-message layout, title, list,
 * pull-to-refresh frame and loading layout) into its fields when constructed; unbind nulls the
 * same six fields and the target. No click listeners are attached here, so there are no extra view
 * references to release.
 */
package com.taldatec.loan.ui.main.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.loading.LoadingLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MessageListActivityUnbinder<T extends MessageListActivity> implements Unbinder {
  protected T target;

  public MessageListActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.imgBack = finder.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.line_none_msg = finder.findRequiredViewAsType(source, R.id.line_none_msg, "field 'line_none_msg'", LinearLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field named recyclerView is bound as a ListView, so the layout view with this id must be
    // a ListView or the typed lookup fails.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ListView.class);
    target.ptrFrame = finder.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.layoutLoading = finder.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.line_none_msg = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.ptrFrame = null;
    target.layoutLoading = null;

    this.target = null;
  }
}
