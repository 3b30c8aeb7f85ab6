/*
 * Binds the money, use and end-time texts, a LinearLayout and a check image of a
 * WalletLoanUseAdapter.TitleViewHolder, then releases them on unbind. Each lookup goes through the
 * Finder against source and fails with its field label if the id is absent.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class WalletLoanUseTitleViewHolderUnbinder<T extends WalletLoanUseAdapter.TitleViewHolder> implements Unbinder {
  protected T target;

  public WalletLoanUseTitleViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvWalletMoney = finder.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'tvWalletMoney'", TextView.class);
    target.tvWalletUse = finder.findRequiredViewAsType(source, R.id.tv_wallet_use, "field 'tvWalletUse'", TextView.class);
    target.tvWalletEndtime = finder.findRequiredViewAsType(source, R.id.tv_wallet_endtime, "field 'tvWalletEndtime'", TextView.class);
    target.lineframe = finder.findRequiredViewAsType(source, R.id.lineframe, "field 'lineframe'", LinearLayout.class);
    target.iv_check = finder.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Throws on a second call because target is set to null only after all five fields are
    // cleared. A holder passed to a new binder would simply have its fields assigned again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWalletMoney = null;
    target.tvWalletUse = null;
    target.tvWalletEndtime = null;
    target.lineframe = null;
    target.iv_check = null;

    this.target = null;
  }
}
