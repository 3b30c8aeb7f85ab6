package com.taldatec.loan.api;

import com.taldatec.loan.ui.usercenter.bean.BqsOperatorBean;
import com.taldatec.loan.ui.usercenter.bean.BqsRequestBean;
import com.taldatec.loan.ui.usercenter.bean.PhoneOperator;
import com.taldatec.loan.ui.usercenter.bean.PhoneOperatorBean;
import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The phone operator crawler: login, SMS and captcha steps sent as JSON. Each is a POST to "juxinli/<method name>".
 */
public interface JuxinliApiService {
    @POST("juxinli/phoneOperator")
    Flowable<PhoneOperator> phoneOperator(@Body PhoneOperatorBean bean);

    @POST("juxinli/bqsPhoneOperator")
    Flowable<BqsOperatorBean> bqsPhoneOperator(@Body BqsRequestBean bean);
}
