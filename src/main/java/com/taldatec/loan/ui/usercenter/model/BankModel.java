/*
 * Fetches the bank list, with no arguments, from UserApiService for an activity-hosted screen,
 * passing the activity to RxUtil's scheduler helper; Dagger sets apiService after construction.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.BankEntity;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class BankModel extends BaseModel {

  @Inject
  UserApiService apiService;
  private final RxAppCompatActivity activity;

  @Inject
  public BankModel(RxAppCompatActivity activity) {
    this.activity = activity;
  }

  public void fetchBank(CommonSubscriber<BankEntity> subscriber) {
    // Results and errors arrive only through the subscriber, since the method returns nothing.
    apiService.getBankList()
      .compose(RxUtil.rxSchedulerHelper(activity))
      .subscribe(subscriber);
  }
}
