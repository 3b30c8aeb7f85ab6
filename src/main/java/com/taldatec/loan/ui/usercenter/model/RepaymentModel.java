/*
 * Sends repayment requests through UserApiService: one-key repayment, a third-party payment
 * redirect address, third-party repayment, and renewal. Each method composes its request with
 * RxUtil.rxSchedulerHelper for the stored activity and subscribes the caller's subscriber, which
 * receives a BaseEntity. RepaymentModelMembersInjector sets apiService after construction.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.repayment.bean.PayEntity;
import com.taldatec.loan.ui.repayment.bean.RewindEntity;
import com.taldatec.loan.ui.usercenter.bean.BusinessIdentyCheckInfo;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class RepaymentModel extends BaseModel {
    @Inject
    UserApiService apiService;
    RxAppCompatActivity activity;

    @Inject
    public RepaymentModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void repayOneKey(String token, String customerId, String tid, CommonSubscriber<BaseEntity> subscriber) {
        // The API takes tid before customerId, the reverse of this method's parameter order.
        apiService.onekeyRepay(token, tid, customerId)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    //第三方支付生成重定向地址
    public void fetchAlipayUrl(String token, String tid, CommonSubscriber<BaseEntity> subscriber) {
        apiService.getAlipayUrl(tid, token)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    //进行第三方还款
    public void payByThirdParty(String token, String customerId, String payType, String version, String orderNumber, CommonSubscriber<BaseEntity> repaySubscriber) {
        // Besides the caller's arguments, the request carries AndroidUtil.getCustomerId() first,
        // the literal "android", and the device network IP and phone number from AndroidUtil,
        // placed as the thirdPay signature orders them.
        apiService.thirdPay(AndroidUtil.getCustomerId(), token, customerId, payType, "android", AndroidUtil.getNetIp(), version, AndroidUtil.getPhoneNum(), orderNumber)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(repaySubscriber);
    }

    //续期
    public void rewind(String token, String borrowerId, CommonSubscriber<BaseEntity> subscriber) {
        apiService.rewind(token, borrowerId)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
