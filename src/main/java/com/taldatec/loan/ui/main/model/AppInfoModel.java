package com.taldatec.loan.ui.main.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.main.bean.MessageList;
import com.taldatec.loan.ui.main.bean.SplashEntity;
import com.taldatec.loan.ui.usercenter.bean.SortBankSuccessBean;
import com.taldatec.loan.ui.usercenter.bean.SystemInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * App-level requests of the main screens: splash ad, system info, first-start state and the
 * message list, bound to the activity given at construction.
 */
public class AppInfoModel extends BaseModel {

    @Inject
    UserApiService userApiService;
    private final RxAppCompatActivity activity;

    @Inject
    public AppInfoModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    private <T extends BaseEntity> void request(Flowable<T> flowable, CommonSubscriber<T> subscriber) {
        flowable.compose(RxUtil.<T>rxSchedulerHelper(activity)).subscribe(subscriber);
    }

    public void getSplash(CommonSubscriber<SplashEntity> subscriber) {
        request(userApiService.getSplash(), subscriber);
    }

    public void getSystemInfo(CommonSubscriber<SystemInfo> subscriber) {
        request(userApiService.getSystemInfo(), subscriber);
    }

    /**
     * Whether the server asks the app to treat this start as a first start (state "1").
     */
    public void getFirstStartState(CommonSubscriber<SortBankSuccessBean> subscriber) {
        request(userApiService.getFirstStartState(), subscriber);
    }

    /**
     * One page of the customer's messages, pages counted from 1.
     */
    public void getMessageList(String customerId, int page, CommonSubscriber<MessageList> subscriber) {
        request(userApiService.getMessageList(customerId, page), subscriber);
    }
}
