/*
 * Form POSTs under repayment/. Every call except queryHistory is keyed by billNo; queryHistory
 * pages by userNo, with pageNo and pageSize sent as Strings. Each Flowable sends its request only
 * when subscribed.
 */
package com.taldatec.loan.api;

import com.taldatec.loan.ui.main.bean.LendRepaymentDetail;
import com.taldatec.loan.ui.repayment.bean.HistoryEntity;
import com.taldatec.loan.ui.repayment.bean.RepaymentDetail;
import com.taldatec.loan.ui.usercenter.bean.BusinessIdentyCheckInfo;
import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Repayment detail, payment status and history requests. Each is a POST to "repayment/<method name>".
 */
public interface RepaymentApiService {
    /**
     * queryDetail and queryNewDetail send the same billNo but parse into different beans,
     * RepaymentDetail and LendRepaymentDetail.
     */
    @FormUrlEncoded
    @POST("repayment/queryDetail")
    Flowable<RepaymentDetail> queryDetail(@Field("billNo") String billNo);

    @FormUrlEncoded
    @POST("repayment/queryNewDetail")
    Flowable<LendRepaymentDetail> queryNewDetail(@Field("billNo") String billNo);

    /**
     * refreshStatus and refreshProlongStatus send the same billNo and tradeNo pair and parse into
     * the same bean. Only the path tells the server which status to refresh.
     */
    @FormUrlEncoded
    @POST("repayment/refreshStatus")
    Flowable<BusinessIdentyCheckInfo> refreshStatus(@Field("billNo") String billNo, @Field("tradeNo") String tradeNo);

    @FormUrlEncoded
    @POST("repayment/refreshProlongStatus")
    Flowable<BusinessIdentyCheckInfo> refreshProlongStatus(@Field("billNo") String billNo, @Field("tradeNo") String tradeNo);

    @FormUrlEncoded
    @POST("repayment/queryHistory")
    Flowable<HistoryEntity> queryHistory(@Field("userNo") String userNo, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);
}
