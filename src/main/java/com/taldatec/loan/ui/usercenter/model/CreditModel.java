/*
 * Wraps three AuthenticationApiService calls, each of which answers with a BaseEntity. Each method
 * builds its request, composes it with RxUtil.rxSchedulerHelper bound to the held activity, and
 * subscribes the caller's CommonSubscriber, which receives the response or the error. The service
 * field is set by member injection only after the constructor has run, so none of these methods
 * may be called on an instance that has not been injected yet.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class CreditModel extends BaseModel {

    @Inject
    AuthenticationApiService authenticationApiService;
    /**
     * Activity passed to RxUtil.rxSchedulerHelper on every request; it is set once in the
     * constructor and never replaced.
     */
    private final RxAppCompatActivity rxActivity;

    @Inject
    public CreditModel(RxAppCompatActivity rxActivity) {
        this.rxActivity = rxActivity;
    }

    public void loadZhiMaCredit(CommonSubscriber<BaseEntity> commonSubscriber) {
        authenticationApiService.zhiMaCredit()
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(commonSubscriber);
    }

    public void updateRewards(String apiResult, String content, CommonSubscriber<BaseEntity> commonSubscriber) {
        String phone = AndroidUtil.getPhoneNum();
        // The phone number is read from AndroidUtil at call time, and the fixed values "4" and "1"
        // are sent with it. The service takes content before apiResult, the reverse of this
        // method's parameter order.
        authenticationApiService.updateRewards(phone, content, apiResult, "4", "1")
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(commonSubscriber);
    }

    public void saveTaskId(String apiResult, String content, CommonSubscriber<BaseEntity> commonSubscriber) {
        // The customer id is read from AndroidUtil at call time rather than passed in by the
        // caller.
        String customerId = AndroidUtil.getCustomerId();
        authenticationApiService.saveTaskId(customerId, apiResult, content)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(commonSubscriber);
    }
}
