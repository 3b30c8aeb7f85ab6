/*
 * Binds the single title TextView of a SelectBankAdapter.TitleViewHolder and clears it on unbind,
 * which may be called once.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class SelectBankTitleViewHolderUnbinder<T extends SelectBankAdapter.TitleViewHolder> implements Unbinder {
  protected T target;

  public SelectBankTitleViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Searches only this source, so sharing text_item_title with the item holder's layout causes
    // no clash.
    target.mTextItemTitle = finder.findRequiredViewAsType(source, R.id.text_item_title, "field 'mTextItemTitle'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextItemTitle = null;

    this.target = null;
  }
}
