/*
 * Queries bind information for one id from UserApiService on an activity-hosted screen, passing
 * the activity to RxUtil's scheduler helper; Dagger sets apiService after construction.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.BindInfoEntity;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class BindInfoModel extends BaseModel {

  @Inject UserApiService apiService;
  private final RxAppCompatActivity activity;

  @Inject
  public BindInfoModel(RxAppCompatActivity activity) {
    this.activity = activity;
  }

  public void fetchBindInfo(String outserId, CommonSubscriber<BindInfoEntity> subscriber) {
    // outserId is forwarded unchecked, and the result or error reaches the caller only through the
    // subscriber.
    apiService.queryBindInfo(outserId)
      .compose(RxUtil.rxSchedulerHelper(activity))
      .subscribe(subscriber);
  }
}
