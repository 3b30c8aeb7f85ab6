/*
 * Attaches a title text, a bank row layout and a bank icon from an item layout to a
 * SelectBankAdapter.ItemViewHolder, and detaches them in unbind.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class SelectBankItemViewHolderUnbinder<T extends SelectBankAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  public SelectBankItemViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mTextItemTitle = finder.findRequiredViewAsType(source, R.id.text_item_title, "field 'mTextItemTitle'", TextView.class);
    target.mLayoutItemBank = finder.findRequiredViewAsType(source, R.id.layout_item_bank, "field 'mLayoutItemBank'", LinearLayout.class);
    target.mIconBank = finder.findRequiredViewAsType(source, R.id.icon_bank, "field 'mIconBank'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Reading target into a local and checking it first makes a second unbind fail fast with
    // IllegalStateException instead of touching a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextItemTitle = null;
    target.mLayoutItemBank = null;
    target.mIconBank = null;

    this.target = null;
  }
}
