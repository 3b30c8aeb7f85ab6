/*
 * Binds a check image, a name text and a RelativeLayout row to a
 * SlideInLeftAnimatorAdapter.ViewHolder, resolving each id in source through the Finder. unbind
 * sets them back to null and then drops the holder reference.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class SlideInLeftViewHolderUnbinder<T extends SlideInLeftAnimatorAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SlideInLeftViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgCheck = finder.findRequiredViewAsType(source, R.id.img_check, "field 'mImgCheck'", ImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Cast to RelativeLayout here, while another holder binds layout_item as a LinearLayout, so
    // the class must match this holder's own layout.
    target.mLayoutItem = finder.findRequiredViewAsType(source, R.id.layout_item, "field 'mLayoutItem'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgCheck = null;
    target.mTvName = null;
    target.mLayoutItem = null;

    this.target = null;
  }
}
