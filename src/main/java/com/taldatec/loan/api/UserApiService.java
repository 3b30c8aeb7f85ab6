package com.taldatec.loan.api;

import com.taldatec.loan.ui.main.bean.Level;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.bean.UserInformationEntity;
import com.taldatec.loan.ui.usercenter.bean.BusinessCheckInfo;
import com.taldatec.loan.ui.usercenter.bean.VocationBean;
import com.taldatec.loan.ui.usercenter.bean.CheckPhoneInfo;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.ui.repayment.bean.PayEntity;
import com.taldatec.loan.ui.repayment.bean.RewindEntity;
import com.taldatec.loan.ui.usercenter.bean.BankEntity;
import com.taldatec.loan.ui.usercenter.bean.BankInfoEntity;
import com.taldatec.loan.ui.usercenter.bean.BankListEntity;
import com.taldatec.loan.ui.usercenter.bean.BindInfoEntity;
import com.taldatec.loan.ui.usercenter.bean.BindResult;
import com.taldatec.loan.ui.usercenter.bean.BusinessIdentyCheckInfo;
import com.taldatec.loan.ui.usercenter.bean.GetSmsInfo;
import com.taldatec.loan.ui.usercenter.bean.LoanRecordExtensionInfo;
import com.taldatec.loan.ui.usercenter.bean.LoanRecordInfo;
import com.taldatec.loan.ui.usercenter.bean.LoanRecords;
import com.taldatec.loan.ui.usercenter.bean.LoginInfo;
import com.taldatec.loan.ui.usercenter.bean.MoreInformationEntity;
import com.taldatec.loan.ui.usercenter.bean.ReSetBusiPwdInfo;
import com.taldatec.loan.ui.usercenter.bean.SetBusiPwdInfo;
import com.taldatec.loan.ui.usercenter.bean.SmsCodeEntity;
import com.taldatec.loan.ui.usercenter.bean.SortBankSuccessBean;
import com.taldatec.loan.ui.usercenter.bean.SystemInfo;
import com.taldatec.loan.ui.usercenter.bean.UploadEntity;
import com.taldatec.loan.ui.usercenter.bean.WalletInfo;
import com.taldatec.loan.ui.usercenter.bean.WorkInformation;
import com.taldatec.loan.ui.main.bean.ActionListBean;
import com.taldatec.loan.ui.main.bean.MessageList;
import com.taldatec.loan.ui.main.bean.SplashEntity;
import io.reactivex.Flowable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Account, password, bank card, loan record, wallet, repayment and information requests. Each is a POST to "user/<method name>".
 */
public interface UserApiService {
    @FormUrlEncoded
    @POST("user/login")
    Flowable<LoginInfo> login(@Field("mobilephone") String mobilephone, @Field("password") String password, @Field("tdId") String tdId, @Field("ip") String ip, @Field("upVersion") int upVersion);

    @FormUrlEncoded
    @POST("user/queryBindInfo")
    Flowable<BindInfoEntity> queryBindInfo(@Field("customerId") String customerId);

    @POST("user/getSystemInfo")
    Flowable<SystemInfo> getSystemInfo();

    @FormUrlEncoded
    @POST("user/findPwd")
    Flowable<GetSmsInfo> findPwd(@Field("mobilephone") String mobilephone, @Field("password") String password, @Field("validateCode") String validateCode, @Field("upVersion") int upVersion);

    @FormUrlEncoded
    @POST("user/regist")
    Flowable<GetSmsInfo> regist(@Field("mobilephone") String mobilephone, @Field("password") String password, @Field("validateCode") String validateCode, @Field("tdId") String tdId, @Field("ip") String ip, @Field("upVersion") int upVersion);

    @FormUrlEncoded
    @POST("user/getSmsCode")
    Flowable<GetSmsInfo> getSmsCode(@Field("mobilephone") String mobilephone, @Field("sendType") String sendType, @Field("tdId") String tdId, @Field("ip") String ip, @Field("upVersion") int upVersion);

    @FormUrlEncoded
    @POST("user/checkSms")
    Flowable<GetSmsInfo> checkSms(@Field("mobilePhone") String mobilePhone, @Field("validateCode") String validateCode);

    @FormUrlEncoded
    @POST("user/reSetPwd")
    Flowable<GetSmsInfo> reSetPwd(@Field("token") String token, @Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd, @Field("confirmPwd") String confirmPwd, @Field("upVersion") int upVersion);

    @FormUrlEncoded
    @POST("user/setBusinessPwd")
    Flowable<SetBusiPwdInfo> setBusinessPwd(@Field("customerId") String customerId, @Field("nPwd") String nPwd, @Field("confirmPwd") String confirmPwd);

    @FormUrlEncoded
    @POST("user/resetBusinessPwd")
    Flowable<ReSetBusiPwdInfo> resetBusinessPwd(@Field("customerId") String customerId, @Field("oPwd") String oPwd, @Field("nPwd") String nPwd, @Field("confirmPwd") String confirmPwd);

    @FormUrlEncoded
    @POST("user/checkIdentity")
    Flowable<BusinessIdentyCheckInfo> checkIdentity(@Field("customerId") String customerId, @Field("userName") String userName, @Field("certId") String certId, @Field("mobilePhone") String mobilePhone, @Field("validateCode") String validateCode, @Field("nPwd") String nPwd, @Field("confirmPwd") String confirmPwd);

    @FormUrlEncoded
    @POST("user/getLoanRecords")
    Flowable<LoanRecords> getLoanRecords(@Field("customerId") String customerId, @Field("pageNum") String pageNum, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("user/getLoanRecordInfo")
    Flowable<LoanRecordInfo> getLoanRecordInfo(@Field("customerId") String customerId, @Field("loanId") String loanId);

    @FormUrlEncoded
    @POST("user/loanExtensionInfo")
    Flowable<LoanRecordExtensionInfo> loanExtensionInfo(@Field("customerId") String customerId, @Field("loanId") String loanId);

    @FormUrlEncoded
    @POST("user/loanExtension")
    Flowable<BusinessIdentyCheckInfo> loanExtension(@Field("customerId") String customerId, @Field("loanId") String loanId);

    @FormUrlEncoded
    @POST("user/loanExtension")
    Flowable<BusinessIdentyCheckInfo> loanExtension(@Field("customerId") String customerId, @Field("loanId") String loanId, @Field("frontLoanId") String frontLoanId);

    @FormUrlEncoded
    @POST("user/getWallet")
    Flowable<WalletInfo> getWallet(@Field("customerId") String customerId, @Field("loanId") String loanId);

    @FormUrlEncoded
    @POST("user/getWallet")
    Flowable<WalletInfo> getWallet(@Field("customerId") String customerId, @Field("loanId") String loanId, @Field("frontLoanId") String frontLoanId, @Field("extensionTimes") String extensionTimes);

    @FormUrlEncoded
    @POST("user/getWallet")
    Flowable<WalletInfo> getWallet(@Field("customerId") String customerId, @Field("walletType") String walletType, @Field("status") String status);

    @FormUrlEncoded
    @POST("user/getWorkInformation")
    Flowable<WorkInformation> getWorkInformation(@Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("user/saveWorkInformation")
    Flowable<BaseEntity> saveWorkInformation(@Field("customerId") String customerId, @Field("companyName") String companyName, @Field("companyPhone") String companyPhone, @Field("provinceName") String provinceName, @Field("cityName") String cityName, @Field("area") String area, @Field("address") String address, @Field("addressDetails") String addressDetails, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("userMonthlyIncome") String userMonthlyIncome, @Field("userPosition") String userPosition);

    @FormUrlEncoded
    @POST("user/getMoreInformation")
    Flowable<MoreInformationEntity> getMoreInformation(@Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("user/saveMoreInformation")
    Flowable<BaseEntity> saveMoreInformation(@Field("customerId") String customerId, @Field("fname1") String fname1, @Field("fphone1") String fphone1, @Field("fname2") String fname2, @Field("fphone2") String fphone2);

    @POST("user/uploadFile")
    Flowable<UploadEntity> uploadFile(@Body MultipartBody multipartBody);

    @POST("user/getBankList")
    Flowable<BankEntity> getBankList();

    @FormUrlEncoded
    @POST("user/queryBankList")
    Flowable<BankListEntity> queryBankList(@Field("type") String type);

    @FormUrlEncoded
    @POST("user/sortBindList")
    Flowable<SortBankSuccessBean> sortBindList(@Field("cardNums") String cardNums);

    @FormUrlEncoded
    @POST("user/queryBankInfo")
    Flowable<BankInfoEntity> queryBankInfo(@Field("cardNo") String cardNo, @Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("user/getBindSmsCode")
    Flowable<SmsCodeEntity> getBindSmsCode(@Field("mobile") String mobile, @Field("customerId") String customerId, @Field("cardNo") String cardNo);

    @FormUrlEncoded
    @POST("user/bind")
    Flowable<BindResult> bind(@Field("entName") String entName, @Field("customerId") String customerId, @Field("cardNo") String cardNo, @Field("bankId") String bankId, @Field("transNo") String transNo, @Field("mobile") String mobile, @Field("smsCode") String smsCode);

    @FormUrlEncoded
    @POST("user/cardRepay")
    Flowable<BusinessIdentyCheckInfo> cardRepay(@Field("billNo") String billNo, @Field("name") String name, @Field("cardId") String cardId, @Field("mobile") String mobile, @Field("payAmount") String payAmount, @Field("cardNo") String cardNo, @Field("smsCode") String smsCode, @Field("bankName") String bankName);

    @FormUrlEncoded
    @POST("user/onekeyRepay")
    Flowable<BusinessIdentyCheckInfo> onekeyRepay(@Field("token") String token, @Field("tid") String tid, @Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("user/getAlipayUrl")
    Flowable<PayEntity> getAlipayUrl(@Field("tid") String tid, @Field("token") String token);

    @FormUrlEncoded
    @POST("user/thirdPay")
    Flowable<PayEntity> thirdPay(@Field("userId") String userId, @Field("token") String token, @Field("customerId") String customerId, @Field("payType") String payType, @Field("os") String os, @Field("ip") String ip, @Field("version") String version, @Field("phone") String phone, @Field("orderNumber") String orderNumber);

    @FormUrlEncoded
    @POST("user/rewind")
    Flowable<RewindEntity> rewind(@Field("token") String token, @Field("borrowerId") String borrowerId);

    @FormUrlEncoded
    @POST("user/checkPhone")
    Flowable<CheckPhoneInfo> checkPhone(@Field("phone") String phone, @Field("flag") int flag);

    @FormUrlEncoded
    @POST("user/checkBusinessIdentity")
    Flowable<BusinessIdentyCheckInfo> checkBusinessIdentity(@Field("customerNO") String customerNO, @Field("name") String name, @Field("idCardNo") String idCardNo, @Field("cellPhoneNo") String cellPhoneNo, @Field("verificationCode") String verificationCode);

    @POST("user/getVocations")
    Flowable<VocationBean> getVocations();

    @FormUrlEncoded
    @POST("user/checkBusinessPwd")
    Flowable<BusinessCheckInfo> checkBusinessPwd(@Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("user/loginOut")
    Flowable<GetSmsInfo> loginOut(@Field("token") String token);

    @FormUrlEncoded
    @POST("user/feedBack")
    Flowable<BaseEntity> feedBack(@Field("mobile") String mobile, @Field("content") String content);

    @FormUrlEncoded
    @POST("user/getPersonalInfo")
    Flowable<UserInformationEntity> getPersonalInfo(@Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("user/getUserAuthInfo")
    Flowable<UserAuthInfo> getUserAuthInfo(@Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("user/repayByCard")
    Flowable<BusinessIdentyCheckInfo> repayByCard(@Field("customerId") String customerId, @Field("loanNo") String loanNo, @Field("cardNum") String cardNum, @Field("mobile") String mobile, @Field("idCard") String idCard, @Field("verCode") String verCode);

    @FormUrlEncoded
    @POST("user/getLevelData")
    Flowable<Level> getLevelData(@Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("user/saveUrgentLinkman")
    Flowable<BaseEntity> saveUrgentLinkman(@Field("customerId") String customerId, @Field("name1") String name1, @Field("phone1") String phone1, @Field("relation1") String relation1, @Field("name2") String name2, @Field("phone2") String phone2, @Field("relation2") String relation2);

    @POST("user/getSplash")
    Flowable<SplashEntity> getSplash();

    @POST("user/getFirstStartState")
    Flowable<SortBankSuccessBean> getFirstStartState();

    @FormUrlEncoded
    @POST("user/getActivityList")
    Flowable<ActionListBean> getActivityList(@Field("customerId") String customerId);

    @FormUrlEncoded
    @POST("user/getMessageList")
    Flowable<MessageList> getMessageList(@Field("customerId") String customerId, @Field("page") int page);
}
