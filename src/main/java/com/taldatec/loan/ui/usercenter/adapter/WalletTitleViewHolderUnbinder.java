/*
 * Connects six views of a WalletAdapter.TitleViewHolder, including a StateButton from the app's
 * widget package, to their layout ids and clears them in unbind. The constructor must finish
 * before unbind is used. unbind may run only once, since the cleared target makes any later call
 * throw IllegalStateException.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.StateButton;

public class WalletTitleViewHolderUnbinder<T extends WalletAdapter.TitleViewHolder> implements Unbinder {
  protected T target;

  public WalletTitleViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.ivWallet = finder.findRequiredViewAsType(source, R.id.iv_wallet, "field 'ivWallet'", ImageView.class);
    target.tvWalletMoney = finder.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'tvWalletMoney'", TextView.class);
    target.tvWalletUse = finder.findRequiredViewAsType(source, R.id.tv_wallet_use, "field 'tvWalletUse'", TextView.class);
    target.tvWalletEndtime = finder.findRequiredViewAsType(source, R.id.tv_wallet_endtime, "field 'tvWalletEndtime'", TextView.class);
    // netTryAgin is requested as a StateButton, so the element at net_try_agin must be that class
    // or a subclass, or the Finder's type check fails.
    target.netTryAgin = finder.findRequiredViewAsType(source, R.id.net_try_agin, "field 'netTryAgin'", StateButton.class);
    target.lineframe = finder.findRequiredViewAsType(source, R.id.lineframe, "field 'lineframe'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivWallet = null;
    target.tvWalletMoney = null;
    target.tvWalletUse = null;
    target.tvWalletEndtime = null;
    target.netTryAgin = null;
    target.lineframe = null;

    this.target = null;
  }
}
