package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.CheckPhoneInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Asks whether a phone number is registered, for CheckLoginActivity. apiService is set by members
 * injection, so it is null inside the constructor.
 */
public class CheckLoginModel extends BaseModel {
    @Inject
    UserApiService apiService;
    private final RxAppCompatActivity activity;

    @Inject
    public CheckLoginModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * flag is passed through unchanged.
     */
    public void checkPhone(String phone, int flag, CommonSubscriber<CheckPhoneInfo> subscriber) {
        apiService.checkPhone(phone, flag)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
