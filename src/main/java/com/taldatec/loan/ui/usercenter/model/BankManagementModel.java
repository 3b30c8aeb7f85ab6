/*
 * Backs the bank-management screen with two UserApiService calls. One fetches the bank list for an
 * id and passes the activity to RxUtil's helper; the other sends a sort request through the
 * helper's no-argument form. Dagger sets apiService after the constructor stores the activity.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.BankListEntity;
import com.taldatec.loan.ui.usercenter.bean.SortBankSuccessBean;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class BankManagementModel extends BaseModel {

  @Inject UserApiService apiService;
  private final RxAppCompatActivity activity;

  @Inject
  public BankManagementModel(RxAppCompatActivity activity) {
    this.activity = activity;
  }

  /**
   * caedId is passed through unchanged as the query key, and an empty or null value is not checked
   * here.
   */
  public void fetchBankList(String caedId, CommonSubscriber<BankListEntity> subscriber) {
    apiService.queryBankList(caedId)
        .compose(RxUtil.rxSchedulerHelper(activity))
        .subscribe(subscriber);
  }

  public void sortBankList(String outerId, CommonSubscriber<SortBankSuccessBean> subscriber) {
    // Sent as the sort screen closes: not bound to it, or its destruction drops the request.
    apiService.sortBindList(outerId)
        .compose(RxUtil.<SortBankSuccessBean>rxSchedulerHelper())
        .subscribe(subscriber);
  }
}
