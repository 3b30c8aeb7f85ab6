/*
 * Drives card binding for an activity-hosted screen with three UserApiService calls: bind, SMS
 * code request and bank info query. Each one passes the activity to RxUtil's scheduler helper and
 * subscribes at once; Dagger sets apiService after the constructor runs.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.BankInfoEntity;
import com.taldatec.loan.ui.usercenter.bean.BindResult;
import com.taldatec.loan.ui.usercenter.bean.SmsCodeEntity;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class BindCardModel extends BaseModel {

  @Inject UserApiService apiService;
  private RxAppCompatActivity activity;

  //构造函数使用了@Inject注解，表明通过Dagger2来初始化这个BindCardModel对象。
  @Inject
  public BindCardModel(RxAppCompatActivity activity) {
    this.activity = activity;
  }

  /**
   * 绑定银行卡。
   */
  public void bindCard(String entName, String entSubName, String brvSubName, String loginId, String loginType, String smsCode, String token, CommonSubscriber<BindResult> subscriber) {
    // Arguments go by position as entName, entSubName, loginId, brvSubName, loginType, smsCode,
    // token. Here token is last, while the fragment model sends an empty first value instead.
    apiService.bind(entName,entSubName,loginId,brvSubName,loginType,smsCode,token)
        .compose(RxUtil.rxSchedulerHelper(activity))
        .subscribe(subscriber);
  }

  /**
   * 根据 code 和 mobile 获取smsCode。
   */
  public void fetchBindSmsCode(String code, String mobile, String username, CommonSubscriber<SmsCodeEntity> subscriber) {
    // username takes the first position, ahead of code and mobile.
    apiService.getBindSmsCode( username, code, mobile)
        .compose(RxUtil.rxSchedulerHelper(activity))
        .subscribe(subscriber);
  }

  /**
   * 查询银行卡信息。
   */
  public void fetchBankInfo(String code, String cardId, CommonSubscriber<BankInfoEntity> subscriber) {
    apiService.queryBankInfo(code, cardId)
            .compose(RxUtil.rxSchedulerHelper(activity))
            .subscribe(subscriber);
  }
}
