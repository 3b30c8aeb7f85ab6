/*
 * Each method declares one Retrofit POST whose path is resolved against the base URL of the
 * Retrofit instance that creates this interface. Calling a method only builds a cold Flowable: the
 * request goes out when something subscribes, and again for each further subscriber. Methods
 * marked @FormUrlEncoded send their @Field keys exactly as written. A Java parameter can therefore
 * be renamed freely, but editing an annotation string changes the body the server receives. Each
 * response is parsed into the Flowable's declared type, either BaseEntity or a dedicated bean.
 */
package com.taldatec.loan.api;

import com.taldatec.loan.ui.usercenter.bean.FaceAuthenticationBean;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.ui.usercenter.bean.OperatorTokenBean;
import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Authentication steps: operator and JD tokens, task ids, credit and rewards. Each is a POST to "authentication/<method name>".
 */
public interface AuthenticationApiService {
    /**
     * Parsed into OperatorTokenBean, the same type getOperatorToken returns, so a change to that
     * bean affects both the order-keyed and the customer-keyed token lookups.
     */
    @FormUrlEncoded
    @POST("authentication/getJingDongAuthInfo")
    Flowable<OperatorTokenBean> getJingDongAuthInfo(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("authentication/saveTaskId")
    Flowable<BaseEntity> saveTaskId(@Field("customerId") String customerId, @Field("taskId") String taskId, @Field("taskInfo") String taskInfo);

    @FormUrlEncoded
    @POST("authentication/getOperatorToken")
    Flowable<OperatorTokenBean> getOperatorToken(@Field("customerId") String customerId);

    /**
     * Keyed by token rather than customerId. Every field is a plain String, so startTime is sent
     * exactly as the caller formatted it.
     */
    @FormUrlEncoded
    @POST("authentication/submitServer")
    Flowable<BaseEntity> submitServer(@Field("token") String token, @Field("orderNumber") String orderNumber, @Field("web_type") String web_type, @Field("startTime") String startTime);

    /**
     * Uses the same web_type and startTime keys as submitServer, so a failure report and the
     * matching submission carry those two values under identical names.
     */
    @FormUrlEncoded
    @POST("authentication/submitOperatorFail")
    Flowable<BaseEntity> submitOperatorFail(@Field("customerId") String customerId, @Field("web_type") String web_type, @Field("ac_result") String ac_result, @Field("fail_desc") String fail_desc, @Field("startTime") String startTime, @Field("phoneCode") String phoneCode);

    @FormUrlEncoded
    @POST("authentication/updateRewards")
    Flowable<BaseEntity> updateRewards(@Field("phone") String phone, @Field("content") String content, @Field("apiResult") String apiResult, @Field("rewardType") String rewardType, @Field("state") String state);

    @POST("authentication/zhiMaCredit")
    Flowable<BaseEntity> zhiMaCredit();

    @FormUrlEncoded
    @POST("authentication/submitOperatorCode")
    Flowable<BaseEntity> submitOperatorCode(@Field("customerId") String customerId, @Field("token") String token, @Field("website") String website, @Field("verificationCode") String verificationCode);

    @FormUrlEncoded
    @POST("authentication/uploadOperatorLog")
    Flowable<BaseEntity> uploadOperatorLog(@Field("customerId") String customerId, @Field("mobile") String mobile, @Field("smsCode") String smsCode, @Field("phoneNum") String phoneNum, @Field("resultCode") String resultCode, @Field("resultDesc") String resultDesc);

    /**
     * The same method name also exists under the bigdata/ and user/ paths, and all three parse
     * into UserAuthInfo, so a change to that bean touches every one of them.
     */
    @FormUrlEncoded
    @POST("authentication/getUserAuthInfo")
    Flowable<UserAuthInfo> getUserAuthInfo(@Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("authentication/submitUpQuota")
    Flowable<BaseEntity> submitUpQuota(@Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("authentication/submitCreditAuth")
    Flowable<BaseEntity> submitCreditAuth(@Field("customerId") String customerId);

    /**
     * Unlike the other submit-style calls, this one returns FaceAuthenticationBean instead of
     * BaseEntity. verifyFace below takes face and ID-card tokens instead of a faceId.
     */
    @FormUrlEncoded
    @POST("authentication/faceAuthentication")
    Flowable<FaceAuthenticationBean> faceAuthentication(@Field("customerId") String customerId, @Field("faceId") String faceId);

    @FormUrlEncoded
    @POST("authentication/submitIdentity")
    Flowable<BaseEntity> submitIdentity(@Field("customerId") String customerId, @Field("name") String name, @Field("idNumber") String idNumber);

    @FormUrlEncoded
    @POST("authentication/verifyFace")
    Flowable<BaseEntity> verifyFace(@Field("customerId") String customerId, @Field("faceToken") String faceToken, @Field("idCardToken") String idCardToken);

    /**
     * savePersonalInfo and updatePersonalInfo send the same thirteen keys in the same order and
     * differ only in path. Keep the two signatures in step when a field is added or renamed.
     */
    @FormUrlEncoded
    @POST("authentication/savePersonalInfo")
    Flowable<BaseEntity> savePersonalInfo(@Field("customerId") String customerId, @Field("education") String education, @Field("maritalStatus") String maritalStatus, @Field("resideDuration") String resideDuration, @Field("liveAddress") String liveAddress, @Field("address") String address, @Field("mapCoordinate") String mapCoordinate, @Field("provinceName") String provinceName, @Field("cityName") String cityName, @Field("cityAreaName") String cityAreaName, @Field("vocationId") String vocationId, @Field("vocationName") String vocationName, @Field("companyName") String companyName);

    @FormUrlEncoded
    @POST("authentication/updatePersonalInfo")
    Flowable<BaseEntity> updatePersonalInfo(@Field("customerId") String customerId, @Field("education") String education, @Field("maritalStatus") String maritalStatus, @Field("resideDuration") String resideDuration, @Field("liveAddress") String liveAddress, @Field("address") String address, @Field("mapCoordinate") String mapCoordinate, @Field("provinceName") String provinceName, @Field("cityName") String cityName, @Field("cityAreaName") String cityAreaName, @Field("vocationId") String vocationId, @Field("vocationName") String vocationName, @Field("companyName") String companyName);
}
