/*
 * Fetches wallet information for a login id, card id and entName from UserApiService on a
 * fragment-hosted screen, passing the fragment to RxUtil's scheduler helper; Dagger sets
 * apiService after construction.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.WalletInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

public class WalletModel extends BaseModel {

  @Inject UserApiService apiService;
  private RxFragment fragment;

  @Inject
  public WalletModel(RxFragment fragment) {
    this.fragment = fragment;
  }

  public void fetchWallet(String loginId, String cardId, String entName, CommonSubscriber<WalletInfo> subscriber) {
    // The three values are forwarded unchecked, in the same order.
    apiService.getWallet(loginId, cardId, entName)
        .compose(RxUtil.rxSchedulerHelper(fragment))
        .subscribe(subscriber);
  }
}
