/*
 * Most calls here identify the user by customerId, but getWallet and getLevelData use userNo, and
 * fastUp and fastWaitRewind use appId, so a caller must hold the matching identifier for each.
 * Calls with no @Field, such as getcurrTime, getSlides, getKefu and getProducts, omit
 * @FormUrlEncoded because Retrofit rejects a form-encoded method without fields. Every request is
 * sent only when its Flowable is subscribed.
 */
package com.taldatec.loan.api;

import com.taldatec.loan.ui.main.bean.Level;
import com.taldatec.loan.ui.usercenter.bean.CurrentTimeEntity;
import com.taldatec.loan.ui.usercenter.bean.WalletInfo;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.ui.main.bean.Contract;
import com.taldatec.loan.ui.main.bean.FastUp;
import com.taldatec.loan.ui.main.bean.FastWaitRewind;
import com.taldatec.loan.ui.main.bean.IncreaseQuota;
import com.taldatec.loan.ui.main.bean.LendRepaymentDetail;
import com.taldatec.loan.ui.main.bean.LevelBean;
import com.taldatec.loan.ui.main.bean.LoanRecord;
import com.taldatec.loan.ui.main.bean.Products;
import com.taldatec.loan.ui.main.bean.SignInBean;
import com.taldatec.loan.ui.main.bean.Slide;
import com.taldatec.loan.ui.main.bean.TaskBean;
import com.taldatec.loan.ui.usercenter.bean.UnReadNoticeNewCount;
import com.taldatec.loan.ui.usercenter.bean.UserKefuEntity;
import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Loan-side requests: server time, red packets and member level. Each is a POST to "loan/<method name>".
 */
public interface LoanApiService {
    @POST("loan/getcurrTime")
    Flowable<CurrentTimeEntity> getcurrTime();

    /**
     * Returns the same WalletInfo as the getWallet overloads in UserApiService, but posts to loan/
     * with userNo, loanNo, channel and version instead of customerId-based fields.
     */
    @FormUrlEncoded
    @POST("loan/getWallet")
    Flowable<WalletInfo> getWallet(@Field("userNo") String userNo, @Field("loanNo") String loanNo, @Field("channel") String channel, @Field("version") String version);

    /**
     * Keyed by userNo, whereas UserApiService.getLevelData sends customerId to user/; both parse
     * into Level.
     */
    @FormUrlEncoded
    @POST("loan/getLevelData")
    Flowable<Level> getLevelData(@Field("userNo") String userNo);

    @FormUrlEncoded
    @POST("loan/queryLendDetail")
    Flowable<LendRepaymentDetail> queryLendDetail(@Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("loan/getIncreaseQuota")
    Flowable<IncreaseQuota> getIncreaseQuota(@Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("loan/getXbRecord")
    Flowable<LoanRecord> getXbRecord(@Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("loan/getUnReadNoticeNewCount")
    Flowable<UnReadNoticeNewCount> getUnReadNoticeNewCount(@Field("customerId") String customerId);

    @POST("loan/getSlides")
    Flowable<Slide> getSlides();

    @POST("loan/getKefu")
    Flowable<UserKefuEntity> getKefu();

    @POST("loan/getProducts")
    Flowable<Products> getProducts();

    @FormUrlEncoded
    @POST("loan/fastUp")
    Flowable<FastUp> fastUp(@Field("appId") String appId, @Field("contractId") String contractId);

    /**
     * step is sent as a String, so any step numbering is chosen and formatted by the caller.
     */
    @FormUrlEncoded
    @POST("loan/fastWaitRewind")
    Flowable<FastWaitRewind> fastWaitRewind(@Field("appId") String appId, @Field("step") String step);

    /**
     * Takes the same four fields as applyLoan, so a contract can be fetched with exactly the
     * values that are later submitted as the loan application.
     */
    @FormUrlEncoded
    @POST("loan/getContract")
    Flowable<Contract> getContract(@Field("customerId") String customerId, @Field("money") String money, @Field("cycle") String cycle, @Field("payTypeId") String payTypeId);

    @FormUrlEncoded
    @POST("loan/applyLoan")
    Flowable<BaseEntity> applyLoan(@Field("customerId") String customerId, @Field("money") String money, @Field("cycle") String cycle, @Field("payTypeId") String payTypeId);

    @FormUrlEncoded
    @POST("loan/getLevel")
    Flowable<LevelBean> getLevel(@Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("loan/getTasks")
    Flowable<TaskBean> getTasks(@Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("loan/signIn")
    Flowable<SignInBean> signIn(@Field("customerId") String customerId);
}
