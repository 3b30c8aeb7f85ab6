/*
 * Saves two urgent contacts for the current customer. The caller supplies name, phone and relation
 * for each contact, and the customer id is added here from preferences.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.taldatec.loan.utils.prefs.PreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Saves the urgent contacts of the logged-in customer. Both fields are set by
 * PreferencesModelInjector after the constructor returns.
 */
public class UserInformationModel extends BaseModel {
    @Inject
    UserApiService userApiService;
    @Inject
    PreferencesHelper preferencesHelper;
    /**
     * Passed to RxUtil.rxSchedulerHelper for the one request this model makes.
     */
    private final RxAppCompatActivity activity;

    @Inject
    public UserInformationModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void saveUrgentLinkman(String name1, String phone1, String relation1, String name2, String phone2, String relation2, CommonSubscriber<BaseEntity> subscriber) {
        // The customer id is not a parameter. It is read from preferencesHelper when the method
        // runs, so the id sent is whatever is saved at that moment.
        userApiService.saveUrgentLinkman(preferencesHelper.getCustomerId(), name1, phone1, relation1, name2, phone2, relation2)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
