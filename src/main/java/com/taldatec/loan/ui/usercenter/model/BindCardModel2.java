/*
 * Wraps three UserApiService calls for card repayment. Each call is composed with
 * RxUtil.rxSchedulerHelper bound to the owning activity and reports through the CommonSubscriber
 * the caller supplies. None returns a value, so callers receive results through that subscriber.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.BindInfoEntity;
import com.taldatec.loan.ui.usercenter.bean.BusinessIdentyCheckInfo;
import com.taldatec.loan.ui.usercenter.bean.SmsCodeEntity;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Card repayment requests for CardRepayActivity: the bound card, an SMS code for the card and the
 * repayment itself.
 */
public class BindCardModel2 extends BaseModel {
    @Inject
    UserApiService apiService;
    /**
     * The lifecycle owner handed to the scheduler helper by all three requests.
     */
    private final RxAppCompatActivity activity;

    @Inject
    public BindCardModel2(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads the card bound to the customer; this is the same queryBindInfo call that
     * AccountInfoModel.loadBindInfo sends.
     */
    public void queryBindCardInfo(String customerId, CommonSubscriber<BindInfoEntity> subscriber) {
        apiService.queryBindInfo(customerId)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * The service takes the phone number first, as the other card SMS requests do.
     */
    public void requestBindSmsCode(String customerId, String phone, String cardNum, CommonSubscriber<SmsCodeEntity> subscriber) {
        apiService.getBindSmsCode(phone, customerId, cardNum)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * All six strings go to the service in the order received, with the customer id first and
     * verCode last.
     */
    public void repayByCard(String customerId, String loanNo, String cardNum, String mobile, String idCard, String verCode, CommonSubscriber<BusinessIdentyCheckInfo> subscriber) {
        apiService.repayByCard(customerId, loanNo, cardNum, mobile, idCard, verCode)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
