/*
 * Sends the personal information form to the server through authenticationApi, either as a first
 * save or as an update. Both methods take the same thirteen String fields in the same order and
 * hand them on unchanged. Requests are composed with RxUtil.rxSchedulerHelper(fragment), so this
 * model is tied to a fragment rather than an activity.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.api.BigDataApiService;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * Saves the personal information of CompleteInfoFragment. bigDataApi is set by the injector the
 * fragment component names.
 */
public class UserInfoModel extends BaseModel {
    /**
     * Package-private so UserInfoModel_MembersInjector can assign it. It is null until that
     * injector has run.
     */
    @Inject
    AuthenticationApiService authenticationApi;
    @Inject
    BigDataApiService bigDataApi;
    /**
     * The only argument of the constructor. Both methods pass it to RxUtil.rxSchedulerHelper.
     */
    private final RxFragment fragment;

    /**
     * Stores the fragment only. The API fields are filled afterwards by the factory's members
     * injector.
     */
    @Inject
    public UserInfoModel(RxFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Handles the first save of the form. Every argument is a String passed by position, so
     * swapping two of them, such as cityName and cityAreaName, still compiles and silently sends
     * wrong data.
     */
    public void savePersonalInfo(String customerId, String education, String maritalStatus, String resideDuration, String liveAddress, String address, String mapCoordinate, String provinceName, String cityName, String cityAreaName, String vocationId, String vocationName, String companyName, CommonSubscriber<BaseEntity> subscriber) {
        authenticationApi.savePersonalInfo(customerId, education, maritalStatus, resideDuration, liveAddress, address, mapCoordinate, provinceName, cityName, cityAreaName, vocationId, vocationName, companyName)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * Same fields and order as savePersonalInfo, but sent to updatePersonalInfo. The caller
     * decides which of the two applies.
     */
    public void updatePersonalInfo(String customerId, String education, String maritalStatus, String resideDuration, String liveAddress, String address, String mapCoordinate, String provinceName, String cityName, String cityAreaName, String vocationId, String vocationName, String companyName, CommonSubscriber<BaseEntity> subscriber) {
        authenticationApi.updatePersonalInfo(customerId, education, maritalStatus, resideDuration, liveAddress, address, mapCoordinate, provinceName, cityName, cityAreaName, vocationId, vocationName, companyName)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }
}
