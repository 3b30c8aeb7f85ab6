/*
 * Loads and saves a customer's work and extra contact details through UserApiService, and uploads
 * files through the same service. Each method builds its request, composes it with
 * RxUtil.rxSchedulerHelper for the held activity, and subscribes the caller's CommonSubscriber,
 * which receives the BaseEntity result. saveWorkInformation pulls its location fields out of a
 * MapEntity, and uploadFile wraps a File in a multipart form body. userApiService is set by member
 * injection after the constructor.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.MapEntity;
import com.taldatec.loan.ui.usercenter.bean.MoreInformationEntity;
import com.taldatec.loan.ui.usercenter.bean.UploadEntity;
import com.taldatec.loan.ui.usercenter.bean.WorkInformation;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WorkInformationModel extends BaseModel {

    @Inject
    UserApiService userApiService;

    private final RxAppCompatActivity rxActivity;

    @Inject
    public WorkInformationModel(RxAppCompatActivity context) {
        this.rxActivity = context;
    }

    public void loadWorkInformation(String customerId, CommonSubscriber<BaseEntity> commonSubscriber) {
        userApiService.getWorkInformation(customerId)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(commonSubscriber);
    }

    public void saveWorkInformation(String customerId, String companyName, String companyPhone,
                                    String address, String userPosition,
                                    String userMonthlyIncome, MapEntity mapEntity,
                                    CommonSubscriber<BaseEntity> commonSubscriber) {
        // The province, city, area, detail address and coordinates all come from mapEntity; a null
        // mapEntity throws a NullPointerException here, before any request is built.
        String provinceName = mapEntity.getPname();
        String cityName = mapEntity.getCityname();
        String area = mapEntity.getAdname();
        String addressDetails = mapEntity.getAddress();
        String longitude = mapEntity.getLng();
        String latitude = mapEntity.getLat();

        // The argument order differs from this method's: the typed address goes after area and
        // before the map address, and userMonthlyIncome goes before userPosition.
        userApiService.saveWorkInformation(customerId, companyName, companyPhone
                , provinceName, cityName, area, address, addressDetails, longitude, latitude, userMonthlyIncome, userPosition)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(commonSubscriber);
    }

    public void loadMoreInformation(String customerId, CommonSubscriber<BaseEntity> commonSubscriber) {
        userApiService.getMoreInformation(customerId)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(commonSubscriber);
    }

    /**
     * The two contacts are sent as name and phone pairs, in the order fname1, fphone1, fname2,
     * fphone2.
     */
    public void saveMoreInformation(String customerId, String fname1, String fphone1, String fname2, String fphone2, CommonSubscriber<BaseEntity> commonSubscriber) {
        userApiService.saveMoreInformation(customerId, fname1, fphone1, fname2, fphone2)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(commonSubscriber);
    }

    public void uploadFile(File file, CommonSubscriber<BaseEntity> commonSubscriber) {
        // Wraps the file in a one-part form body under the field name "file", keeping the file's
        // own name, with the part's media type parsed from "multipart/form-data". OkHttp reads the
        // file contents when the body is written, not at this point, so a missing file fails
        // later, during the request.
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();

        userApiService.uploadFile(multipartBody)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(commonSubscriber);
    }
}
