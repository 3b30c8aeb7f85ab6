/*
 * Binds the same five ids as the loan-use title holder (money, use and end-time texts, lineframe
 * and iv_check), but onto a WalletUseAdapter.TitleViewHolder, and nulls them again in unbind.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class WalletUseTitleViewHolderUnbinder<T extends WalletUseAdapter.TitleViewHolder> implements Unbinder {
  protected T target;

  public WalletUseTitleViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The other wallet holders also bind ids such as tv_wallet_money. Lookups stay within source,
    // so only the row passed in is searched.
    target.tvWalletMoney = finder.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'tvWalletMoney'", TextView.class);
    target.tvWalletUse = finder.findRequiredViewAsType(source, R.id.tv_wallet_use, "field 'tvWalletUse'", TextView.class);
    target.tvWalletEndtime = finder.findRequiredViewAsType(source, R.id.tv_wallet_endtime, "field 'tvWalletEndtime'", TextView.class);
    target.lineframe = finder.findRequiredViewAsType(source, R.id.lineframe, "field 'lineframe'", LinearLayout.class);
    target.iv_check = finder.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWalletMoney = null;
    target.tvWalletUse = null;
    target.tvWalletEndtime = null;
    target.lineframe = null;
    target.iv_check = null;

    // Dropping target last is what lets the null check above reject a repeat call.
    this.target = null;
  }
}
