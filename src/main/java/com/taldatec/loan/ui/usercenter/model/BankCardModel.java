package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Bank card model built by ProfileModelFactory; userApiService is set by ProfileModelInjector
 * after the constructor returns.
 */
public class BankCardModel extends BaseModel {
    @Inject
    UserApiService userApiService;
    private final RxAppCompatActivity activity;

    @Inject
    public BankCardModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
