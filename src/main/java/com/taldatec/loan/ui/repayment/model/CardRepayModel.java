/*
 * Sends the card-repayment requests: starting a card repayment, requesting the SMS code for
 * binding a card, and looking up bank information for a card number. Each method builds a
 * UserApiService call, composes it with RxUtil.rxSchedulerHelper using the activity, and hands the
 * results to the caller's subscriber.
 */
package com.taldatec.loan.ui.repayment.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.BankInfoEntity;
import com.taldatec.loan.ui.usercenter.bean.BusinessIdentyCheckInfo;
import com.taldatec.loan.ui.usercenter.bean.SmsCodeEntity;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * @description: 卡还款相关操作
 */

public class CardRepayModel extends BaseModel {

    /**
     * Set by field injection after the constructor runs, so it is null inside the constructor.
     */
    @Inject
    UserApiService apiService;

    private RxAppCompatActivity activity;

    @Inject
    public CardRepayModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 发起卡还款
     */
    public void repayByCard(String billNo, String name, String cardId, String mobile, String payAmount,
                            String cardNo, String bankName, String smsCode, CommonSubscriber<BusinessIdentyCheckInfo> subscriber) {
        // The service takes smsCode before bankName, the reverse of this method's parameter order,
        // so keep the two aligned when changing either signature.
        apiService.cardRepay(billNo, name, cardId, mobile, payAmount, cardNo, smsCode, bankName)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * 发送绑卡短信验证码
     */
    public void sendBindSmsCode(String name, String cardId, String mobile, CommonSubscriber<SmsCodeEntity> subscriber) {
        // The service receives mobile first, unlike this method's parameter order.
        apiService.getBindSmsCode(mobile, name, cardId)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * 银行卡信息查询
     */
    public void loadBankInfo(String cardNo, String cardId, CommonSubscriber<BankInfoEntity> subscriber) {
        apiService.queryBankInfo(cardNo, cardId)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

}
