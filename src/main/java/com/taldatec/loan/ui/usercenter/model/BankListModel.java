/*
 * Requests the bank list for a card id through UserApiService, passing the hosting fragment to
 * RxUtil's scheduler helper; Dagger sets apiService after construction.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.BankListEntity;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

public class BankListModel extends BaseModel {

  @Inject UserApiService apiService;
  private RxFragment fragment;

  @Inject
  public BankListModel(RxFragment fragment) {
    this.fragment = fragment;
  }

  public void fetchBankList(String cardId, CommonSubscriber<BankListEntity> subscriber) {
    // The method returns nothing, so results and errors reach the caller only through the
    // subscriber.
    apiService.queryBankList(cardId)
        .compose(RxUtil.rxSchedulerHelper(fragment))
        .subscribe(subscriber);
  }
}
