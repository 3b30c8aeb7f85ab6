/*
 * Four form POSTs under bigdata/, each keyed by customerId. The two ID-card calls send the token
 * of one uploaded side, under idFrontToken or idBackToken, and both parse into
 * IdCardRecognitionBean. The other two read back stored user data. Nothing is sent until the
 * returned Flowable is subscribed.
 */
package com.taldatec.loan.api;

import com.taldatec.loan.ui.usercenter.bean.IdCardRecognitionBean;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.bean.UserInformationEntity;
import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Big-data side requests. Each is a POST to "bigdata/<method name>".
 */
public interface BigDataApiService {
    @FormUrlEncoded
    @POST("bigdata/idCardFront")
    Flowable<IdCardRecognitionBean> idCardFront(@Field("customerId") String customerId, @Field("idFrontToken") String idFrontToken);

    @FormUrlEncoded
    @POST("bigdata/idCardBack")
    Flowable<IdCardRecognitionBean> idCardBack(@Field("customerId") String customerId, @Field("idBackToken") String idBackToken);

    @FormUrlEncoded
    @POST("bigdata/getUserAuthInfo")
    Flowable<UserAuthInfo> getUserAuthInfo(@Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("bigdata/getUserInformation")
    Flowable<UserInformationEntity> getUserInformation(@Field("customerId") String customerId);
}
