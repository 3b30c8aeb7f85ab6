/*
 * Binds a bank card and requests its SMS code for a fragment-hosted screen, passing the fragment
 * to RxUtil's scheduler helper; Dagger sets apiService after construction.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.BindResult;
import com.taldatec.loan.ui.usercenter.bean.SmsCodeEntity;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

public class BindCardFragmentModel extends BaseModel {

  @Inject UserApiService apiService;
  private final RxFragment fragment;

  @Inject
  public BindCardFragmentModel(RxFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * 绑定银行卡，第一个参数固定传空字符串。
   */
  public void bindCard(String entName, String entSubName, String brvSubName, String loginId, String loginType, String smsCode, CommonSubscriber<BindResult> subscriber) {
    // Positions matter here: brvSubName is passed before entSubName, the reverse of this method's
    // parameter order, so the callee's parameter order decides what each value means.
    apiService.bind("",entName,brvSubName,entSubName,loginId,loginType,smsCode)
      .compose(RxUtil.rxSchedulerHelper(fragment))
      .subscribe(subscriber);
  }

  /**
   * 根据 code 和 mobile 获取smsCode。
   */
  public void fetchBindSmsCode(String code, String mobile, String systemFlag, CommonSubscriber<SmsCodeEntity> subscriber) {
    // systemFlag goes first here, ahead of code and mobile.
    apiService.getBindSmsCode( systemFlag, code, mobile)
      .compose(RxUtil.rxSchedulerHelper(fragment))
      .subscribe(subscriber);
  }
}
