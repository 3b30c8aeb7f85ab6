/*
 * Talks to two services for the phone operator flow. JuxinliApiService handles the operator
 * request, which reports through a Common2Subscriber rather than a CommonSubscriber;
 * AuthenticationApiService fetches the JingDong auth info and saves a task id. Each call is
 * composed with RxUtil.rxSchedulerHelper for the held activity before it is subscribed. Both
 * service fields are set by member injection after the constructor, and each method needs its own
 * service injected.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.api.JuxinliApiService;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.OperatorTokenBean;
import com.taldatec.loan.ui.usercenter.bean.PhoneOperator;
import com.taldatec.loan.ui.usercenter.bean.PhoneOperatorBean;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.net.Common2Subscriber;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class PhoneOperatorModel extends BaseModel {

    @Inject
    JuxinliApiService juxinliApiService;
    @Inject
    AuthenticationApiService authenticationApiService;

    private final RxAppCompatActivity rxActivity;

    @Inject
    public PhoneOperatorModel(RxAppCompatActivity context) {
        this.rxActivity = context;
    }

    /**
     * The only method here that uses juxinliApiService, and the only one taking a
     * Common2Subscriber.
     */
    public void loadPhoneOperator(PhoneOperatorBean phoneOperatorBean, Common2Subscriber<PhoneOperator> common2Subscriber) {
        juxinliApiService.phoneOperator(phoneOperatorBean)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(common2Subscriber);
    }

    public void loadJingDongAuthInfo(String orderId, CommonSubscriber<OperatorTokenBean> commonSubscriber) {
        authenticationApiService.getJingDongAuthInfo(orderId)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(commonSubscriber);
    }

    public void saveTaskId(String taskId, String taskInfo, CommonSubscriber<BaseEntity> commonSubscriber) {
        // The customer id is read from AndroidUtil at call time. It is sent with taskId and
        // taskInfo in that order, the same three fields that CreditModel.saveTaskId sends.
        String customerId = AndroidUtil.getCustomerId();
        authenticationApiService.saveTaskId(customerId, taskId, taskInfo)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(commonSubscriber);
    }
}
