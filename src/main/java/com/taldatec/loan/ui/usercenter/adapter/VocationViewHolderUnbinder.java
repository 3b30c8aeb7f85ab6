/*
 * Binds a vocation label, a nested RecyclerView and three further views to a
 * VocationAdapter.ViewHolder and releases them in unbind. Construction resolves every id at once.
 * unbind nulls the same five fields and clears target, after which a further unbind throws.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class VocationViewHolderUnbinder<T extends VocationAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public VocationViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvVocation = finder.findRequiredViewAsType(source, R.id.tv_vocation, "field 'mTvVocation'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // mLineView and mBgView come from findRequiredView without a cast, so their layout elements
    // can be any View type.
    target.mLineView = finder.findRequiredView(source, R.id.line_view, "field 'mLineView'");
    target.mLayoutItem = finder.findRequiredViewAsType(source, R.id.layout_item, "field 'mLayoutItem'", LinearLayout.class);
    target.mBgView = finder.findRequiredView(source, R.id.bg_view, "field 'mBgView'");
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvVocation = null;
    // Only the holder's reference to the nested list is cleared; nothing else on that RecyclerView
    // is changed here.
    target.mRecyclerView = null;
    target.mLineView = null;
    target.mLayoutItem = null;
    target.mBgView = null;

    this.target = null;
  }
}
