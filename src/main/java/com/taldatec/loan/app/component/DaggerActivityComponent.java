/*
 * Wires, once per instance, every provider and members injector needed to fill the activity types
 * declared by ActivityComponent. Callers obtain one through newBuilder(), set both the
 * ActivityModule and the AppComponent, then call build(). After that, each inject(...) only runs
 * the injector prepared for that activity. Each chain runs from the activity injector to a
 * presenter provider, then the presenter's injector, a model provider and the model's injector. It
 * ends at the app-level api services and the memoized activity. Fields are assigned only inside
 * initialize().
 */
package com.taldatec.loan.app.component;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.api.BigDataApiService;
import com.taldatec.loan.api.JuxinliApiService;
import com.taldatec.loan.api.LoanApiService;
import com.taldatec.loan.api.RepaymentApiService;
import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.app.config2.ActivityModule;
import com.taldatec.loan.app.config2.ActivityModule_ProvideActivityFactory;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.BaseActivity_MembersInjector;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.base.RxPresenter_MembersInjector;
import com.taldatec.loan.ui.main.activity.LoanInfoActivity;
import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.main.activity.MainActivity_MembersInjector;
import com.taldatec.loan.ui.main.activity.MessageListActivity;
import com.taldatec.loan.ui.main.activity.SplashActivity;
import com.taldatec.loan.ui.main.activity.SplashActivity_MembersInjector;
import com.taldatec.loan.ui.main.model.AppInfoModel;
import com.taldatec.loan.ui.main.model.AppInfoModel_Factory;
import com.taldatec.loan.ui.main.model.AppInfoModel_MembersInjector;
import com.taldatec.loan.ui.main.presenter.LoanInfoPresenter;
import com.taldatec.loan.ui.main.presenter.LoanInfoPresenter_Factory;
import com.taldatec.loan.ui.main.presenter.MainPresenter;
import com.taldatec.loan.ui.main.presenter.MainPresenter_Factory;
import com.taldatec.loan.ui.main.presenter.MessageListPresenter;
import com.taldatec.loan.ui.main.presenter.MessageListPresenter_Factory;
import com.taldatec.loan.ui.main.presenter.SplashPresenter;
import com.taldatec.loan.ui.main.presenter.SplashPresenterFactory;
import com.taldatec.loan.ui.main.presenter.SplashPresenterMembersInjector;
import com.taldatec.loan.ui.repayment.activity.CardPayStep1Activity;
import com.taldatec.loan.ui.repayment.activity.CardPayStep2Activity;
import com.taldatec.loan.ui.repayment.activity.RepayModeH5Activity;
import com.taldatec.loan.ui.repayment.activity.RepaymentExtensionActivity;
import com.taldatec.loan.ui.repayment.presenter.CardPayPresenter;
import com.taldatec.loan.ui.repayment.presenter.CardPayPresenter_Factory;
import com.taldatec.loan.ui.repayment.presenter.RepaymentExtensionPresenter;
import com.taldatec.loan.ui.repayment.presenter.RepaymentExtensionPresenterFactory;
import com.taldatec.loan.ui.usercenter.activity.AuthenticationActivity;
import com.taldatec.loan.ui.usercenter.activity.AuthenticationActivity_MembersInjector;
import com.taldatec.loan.ui.usercenter.activity.BankDetailActivity;
import com.taldatec.loan.ui.usercenter.activity.BankSortActivity;
import com.taldatec.loan.ui.usercenter.activity.BindCardActivity;
import com.taldatec.loan.ui.usercenter.activity.BindCardStep1Activity;
import com.taldatec.loan.ui.usercenter.activity.BindCardStep2Activity;
import com.taldatec.loan.ui.usercenter.activity.CardRepayActivity;
import com.taldatec.loan.ui.usercenter.activity.CheckIdentityActivity;
import com.taldatec.loan.ui.usercenter.activity.CheckLoginActivity;
import com.taldatec.loan.ui.usercenter.activity.ChooseVocationActivity;
import com.taldatec.loan.ui.usercenter.activity.CompleteAuthActivity;
import com.taldatec.loan.ui.usercenter.activity.ConfirmBankActivity;
import com.taldatec.loan.ui.usercenter.activity.ConfirmBusinessPwdActivity;
import com.taldatec.loan.ui.usercenter.activity.ConfirmBusinessPwdActivityMembersInjector;
import com.taldatec.loan.ui.usercenter.activity.FeedBackActivity;
import com.taldatec.loan.ui.usercenter.activity.FirstLoanActivity;
import com.taldatec.loan.ui.usercenter.activity.FlashSettingsActivity;
import com.taldatec.loan.ui.usercenter.activity.JDAuthenActivity;
import com.taldatec.loan.ui.usercenter.activity.LoanRecordExtensionActivity;
import com.taldatec.loan.ui.usercenter.activity.LoanRecordInfoActivity;
import com.taldatec.loan.ui.usercenter.activity.LoanRecordsActivity;
import com.taldatec.loan.ui.usercenter.activity.LoginActivity;
import com.taldatec.loan.ui.usercenter.activity.MoreInformationActivity;
import com.taldatec.loan.ui.usercenter.activity.PhoneOperatorActivity;
import com.taldatec.loan.ui.usercenter.activity.RegistActivity;
import com.taldatec.loan.ui.usercenter.activity.RepayModeActivity;
import com.taldatec.loan.ui.usercenter.activity.ResetOldBusinessPwdActivity;
import com.taldatec.loan.ui.usercenter.activity.ResetPwdActivity;
import com.taldatec.loan.ui.usercenter.activity.ResetPwdSmsActivity;
import com.taldatec.loan.ui.usercenter.activity.ResetPwdUpdateActivity;
import com.taldatec.loan.ui.usercenter.activity.SelectBankActivity;
import com.taldatec.loan.ui.usercenter.activity.SetBusinessPwdActivity;
import com.taldatec.loan.ui.usercenter.activity.SmsActivity;
import com.taldatec.loan.ui.usercenter.activity.SmsOperatorActivity;
import com.taldatec.loan.ui.usercenter.activity.UpQuotaActivity;
import com.taldatec.loan.ui.usercenter.activity.UrgentLinkmanActivity;
import com.taldatec.loan.ui.usercenter.activity.UrgentLinkmanActivityMembersInjector;
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;
import com.taldatec.loan.ui.usercenter.activity.WorkInformationActivity;
import com.taldatec.loan.ui.usercenter.model.AuthenticationModel;
import com.taldatec.loan.ui.usercenter.model.AuthenticationModel_Factory;
import com.taldatec.loan.ui.usercenter.model.BankManagementModel;
import com.taldatec.loan.ui.usercenter.model.BankManagementModelFactory;
import com.taldatec.loan.ui.usercenter.model.BankManagementModelInjector;
import com.taldatec.loan.ui.usercenter.model.BankModel;
import com.taldatec.loan.ui.usercenter.model.BankModelFactory;
import com.taldatec.loan.ui.usercenter.model.BankModelInjector;
import com.taldatec.loan.ui.usercenter.model.BindCardModel;
import com.taldatec.loan.ui.usercenter.model.BindCardModel2;
import com.taldatec.loan.ui.usercenter.model.BindCardModel2_Factory;
import com.taldatec.loan.ui.usercenter.model.BindCardModel2_MembersInjector;
import com.taldatec.loan.ui.usercenter.model.BindCardModelFactory;
import com.taldatec.loan.ui.usercenter.model.BindCardModelInjector;
import com.taldatec.loan.ui.usercenter.model.BindInfoModel;
import com.taldatec.loan.ui.usercenter.model.BindInfoModelFactory;
import com.taldatec.loan.ui.usercenter.model.BindInfoModelInjector;
import com.taldatec.loan.ui.usercenter.model.BusinessCheckModel;
import com.taldatec.loan.ui.usercenter.model.BusinessCheckModel_Factory;
import com.taldatec.loan.ui.usercenter.model.BusinessCheckModel_MembersInjector;
import com.taldatec.loan.ui.usercenter.model.BusinessPwdModel;
import com.taldatec.loan.ui.usercenter.model.BusinessPwdModelFactory;
import com.taldatec.loan.ui.usercenter.model.BusinessPwdModelMembersInjector;
import com.taldatec.loan.ui.usercenter.model.CheckIdentityModel;
import com.taldatec.loan.ui.usercenter.model.CheckIdentityModel_Factory;
import com.taldatec.loan.ui.usercenter.model.CheckIdentityModel_MembersInjector;
import com.taldatec.loan.ui.usercenter.model.CheckLoginModel;
import com.taldatec.loan.ui.usercenter.model.CheckLoginModel_Factory;
import com.taldatec.loan.ui.usercenter.model.CheckLoginModel_MembersInjector;
import com.taldatec.loan.ui.usercenter.model.ChooseVocationModel;
import com.taldatec.loan.ui.usercenter.model.ChooseVocationModel_Factory;
import com.taldatec.loan.ui.usercenter.model.ChooseVocationModel_MembersInjector;
import com.taldatec.loan.ui.usercenter.model.CreditModel;
import com.taldatec.loan.ui.usercenter.model.CreditModelFactory;
import com.taldatec.loan.ui.usercenter.model.CreditModelMembersInjector;
import com.taldatec.loan.ui.usercenter.model.FeedbackModel;
import com.taldatec.loan.ui.usercenter.model.FeedbackModel_Factory;
import com.taldatec.loan.ui.usercenter.model.FeedbackModel_MembersInjector;
import com.taldatec.loan.ui.usercenter.model.LoanInfoModel;
import com.taldatec.loan.ui.usercenter.model.LoanInfoModelFactory;
import com.taldatec.loan.ui.usercenter.model.LoanInfoModelMembersInjector;
import com.taldatec.loan.ui.usercenter.model.LoanRecordsModel;
import com.taldatec.loan.ui.usercenter.model.LoanRecordsModelFactory;
import com.taldatec.loan.ui.usercenter.model.LoanRecordsModelMembersInjector;
import com.taldatec.loan.ui.usercenter.model.LoginModel;
import com.taldatec.loan.ui.usercenter.model.LoginModel2;
import com.taldatec.loan.ui.usercenter.model.LoginModelFactory;
import com.taldatec.loan.ui.usercenter.model.LoginModelFactory2;
import com.taldatec.loan.ui.usercenter.model.LoginModelMembersInjector;
import com.taldatec.loan.ui.usercenter.model.LoginModelMembersInjector2;
import com.taldatec.loan.ui.usercenter.model.PhoneOperatorModel;
import com.taldatec.loan.ui.usercenter.model.PhoneOperatorModel2;
import com.taldatec.loan.ui.usercenter.model.PhoneOperatorModel3;
import com.taldatec.loan.ui.usercenter.model.PhoneOperatorModel3_Factory;
import com.taldatec.loan.ui.usercenter.model.PhoneOperatorModel3_MembersInjector;
import com.taldatec.loan.ui.usercenter.model.PhoneOperatorModelFactory;
import com.taldatec.loan.ui.usercenter.model.PhoneOperatorModelFactory2;
import com.taldatec.loan.ui.usercenter.model.PhoneOperatorModelMembersInjector;
import com.taldatec.loan.ui.usercenter.model.PhoneOperatorModelMembersInjector2;
import com.taldatec.loan.ui.usercenter.model.PreferencesModelInjector;
import com.taldatec.loan.ui.usercenter.model.RepaymentModel;
import com.taldatec.loan.ui.usercenter.model.RepaymentModelFactory;
import com.taldatec.loan.ui.usercenter.model.RepaymentModelMembersInjector;
import com.taldatec.loan.ui.usercenter.model.ResetBusinessPwdModel;
import com.taldatec.loan.ui.usercenter.model.ResetBusinessPwdModelFactory;
import com.taldatec.loan.ui.usercenter.model.ResetBusinessPwdModelMembersInjector;
import com.taldatec.loan.ui.usercenter.model.ResetPwdModel;
import com.taldatec.loan.ui.usercenter.model.ResetPwdModelFactory;
import com.taldatec.loan.ui.usercenter.model.ResetPwdModelMembersInjector;
import com.taldatec.loan.ui.usercenter.model.SmsModel;
import com.taldatec.loan.ui.usercenter.model.SmsModel_Factory;
import com.taldatec.loan.ui.usercenter.model.SmsModel_MembersInjector;
import com.taldatec.loan.ui.usercenter.model.UserCenterModelMembersInjector;
import com.taldatec.loan.ui.usercenter.model.UserInfoQueryModel;
import com.taldatec.loan.ui.usercenter.model.UserInfoQueryModel_Factory;
import com.taldatec.loan.ui.usercenter.model.UserInfoQueryModel_MembersInjector;
import com.taldatec.loan.ui.usercenter.model.UserInformationModel;
import com.taldatec.loan.ui.usercenter.model.UserInformationModel_Factory;
import com.taldatec.loan.ui.usercenter.model.WorkInformationModel;
import com.taldatec.loan.ui.usercenter.model.WorkInformationModelFactory;
import com.taldatec.loan.ui.usercenter.model.WorkInformationModelMembersInjector;
import com.taldatec.loan.ui.usercenter.presenter.AuthenticationPresenter;
import com.taldatec.loan.ui.usercenter.presenter.AuthenticationPresenter_MembersInjector;
import com.taldatec.loan.ui.usercenter.presenter.BankSortPresenter;
import com.taldatec.loan.ui.usercenter.presenter.BankSortPresenter_Factory;
import com.taldatec.loan.ui.usercenter.presenter.BindCardPresenter;
import com.taldatec.loan.ui.usercenter.presenter.CardRepayPresenter;
import com.taldatec.loan.ui.usercenter.presenter.CardRepayPresenterFactory;
import com.taldatec.loan.ui.usercenter.presenter.CardRepayPresenterMembersInjector;
import com.taldatec.loan.ui.usercenter.presenter.CheckIdentityPresenter;
import com.taldatec.loan.ui.usercenter.presenter.CheckIdentityPresenterFactory;
import com.taldatec.loan.ui.usercenter.presenter.CheckLoginPresenter;
import com.taldatec.loan.ui.usercenter.presenter.CheckLoginPresenterFactory;
import com.taldatec.loan.ui.usercenter.presenter.ChooseVocationPresenter;
import com.taldatec.loan.ui.usercenter.presenter.ChooseVocationPresenterMembers;
import com.taldatec.loan.ui.usercenter.presenter.CompleteAuthPresenter;
import com.taldatec.loan.ui.usercenter.presenter.CompleteAuthPresenter_Factory;
import com.taldatec.loan.ui.usercenter.presenter.ConfirmBusinessPwdPresenter;
import com.taldatec.loan.ui.usercenter.presenter.ConfirmBusinessPwdPresenter_Factory;
import com.taldatec.loan.ui.usercenter.presenter.FeedBackPresenter;
import com.taldatec.loan.ui.usercenter.presenter.FeedBackPresenterModule;
import com.taldatec.loan.ui.usercenter.presenter.FirstLoanPresenter;
import com.taldatec.loan.ui.usercenter.presenter.FlashSettingsPresenter;
import com.taldatec.loan.ui.usercenter.presenter.JDAuthenPresenter;
import com.taldatec.loan.ui.usercenter.presenter.JDAuthenPresenter_Factory;
import com.taldatec.loan.ui.usercenter.presenter.LoanRecordExtensionPresenter;
import com.taldatec.loan.ui.usercenter.presenter.LoanRecordExtensionPresenterModule;
import com.taldatec.loan.ui.usercenter.presenter.LoanRecordInfoPresenter;
import com.taldatec.loan.ui.usercenter.presenter.LoanRecordInfoPresenter_Factory;
import com.taldatec.loan.ui.usercenter.presenter.LoanRecordsPresenter;
import com.taldatec.loan.ui.usercenter.presenter.LoanRecordsPresenter_Factory;
import com.taldatec.loan.ui.usercenter.presenter.LoginPresenter;
import com.taldatec.loan.ui.usercenter.presenter.LoginPresenter_Factory;
import com.taldatec.loan.ui.usercenter.presenter.LoginPresenter_MembersInjector;
import com.taldatec.loan.ui.usercenter.presenter.PhoneOperatorPresenter;
import com.taldatec.loan.ui.usercenter.presenter.PhoneOperatorPresenterFactory;
import com.taldatec.loan.ui.usercenter.presenter.PresenterFactory;
import com.taldatec.loan.ui.usercenter.presenter.RegistPresenter;
import com.taldatec.loan.ui.usercenter.presenter.RegistPresenterFactory;
import com.taldatec.loan.ui.usercenter.presenter.RepayPresenter;
import com.taldatec.loan.ui.usercenter.presenter.RepayPresenterFactory;
import com.taldatec.loan.ui.usercenter.presenter.RepayPresenterMembersInjector;
import com.taldatec.loan.ui.usercenter.presenter.ResetOldBusinessPwdPresenter;
import com.taldatec.loan.ui.usercenter.presenter.ResetOldBusinessPwdPresenterFactory;
import com.taldatec.loan.ui.usercenter.presenter.ResetPwdPresenter;
import com.taldatec.loan.ui.usercenter.presenter.ResetPwdPresenterFactory;
import com.taldatec.loan.ui.usercenter.presenter.ResetPwdPresenterProviderModule;
import com.taldatec.loan.ui.usercenter.presenter.ResetPwdSmsPresenter;
import com.taldatec.loan.ui.usercenter.presenter.ResetPwdSmsPresenterModule;
import com.taldatec.loan.ui.usercenter.presenter.ResetPwdSmsPresenter_Factory;
import com.taldatec.loan.ui.usercenter.presenter.ResetPwdUpdatePresenter;
import com.taldatec.loan.ui.usercenter.presenter.ResetPwdUpdatePresenter_Factory;
import com.taldatec.loan.ui.usercenter.presenter.SelectBankPresenter;
import com.taldatec.loan.ui.usercenter.presenter.SelectBankPresenter_Factory;
import com.taldatec.loan.ui.usercenter.presenter.SmsOperatorPresenter;
import com.taldatec.loan.ui.usercenter.presenter.SmsOperatorPresenter_Factory;
import com.taldatec.loan.ui.usercenter.presenter.SmsPresenter;
import com.taldatec.loan.ui.usercenter.presenter.SmsPresenter_Factory;
import com.taldatec.loan.ui.usercenter.presenter.UrgentLinkmanPresenter;
import com.taldatec.loan.ui.usercenter.presenter.UrgentLinkmanPresenter_Factory;
import com.taldatec.loan.ui.usercenter.presenter.UserCenterInfoPresenter;
import com.taldatec.loan.ui.usercenter.presenter.UserCenterInfoPresenterFactory;
import com.taldatec.loan.ui.usercenter.presenter.UserCenterInfoPresenterMembersInjector;
import com.taldatec.loan.ui.usercenter.presenter.UserCenterPresenterFactory2;
import com.taldatec.loan.ui.usercenter.presenter.UserCenterPresenterMembersInjector2;
import com.taldatec.loan.ui.usercenter.presenter.UserLoadH5Presenter;
import com.taldatec.loan.ui.usercenter.presenter.UserLoadH5Presenter_Factory;
import com.taldatec.loan.utils.prefs.ImplPreferencesHelper_Factory;
import com.taldatec.loan.utils.prefs.NoClearSPHelper_Factory;
import com.taldatec.loan.utils.prefs.PreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Fills the injected fields of each listed activity. App-wide services and PreferencesHelper
 * come from an AppComponent and the RxAppCompatActivity from an ActivityModule; each activity gets
 * a presenter whose model holds the api services it needs. Providers are shared per type; only the
 * activity is cached.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Adapts appComponent.userApiService() to a Provider. Most model injectors below take it as
   * their only service, so most screens reach the server through UserApiService.
   */
  private Provider<UserApiService> userApiServiceProvider;

  private Provider<LoanApiService> loanApiServiceProvider;

  /**
   * Passed only to the three phone-operator model injectors, always together with
   * authenticationApiServiceProvider.
   */
  private Provider<JuxinliApiService> juxinliApiServiceProvider;

  private Provider<RepaymentApiService> repaymentApiServiceProvider;

  /**
   * Reaches the three phone-operator models and CreditModel; CreditModel takes it as its only
   * service.
   */
  private Provider<AuthenticationApiService> authenticationApiServiceProvider;

  private Provider<BigDataApiService> bigDataApiServiceProvider;

  /**
   * Handed to the injectors of RepayPresenter, BindCardPresenter, CardRepayPresenter,
   * LoginPresenter and UserCenterInfoPresenter. UserInformationModel's injector also receives it,
   * together with the user service.
   */
  private Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The only provider in this class wrapped in DoubleCheck. Every model and presenter factory that
   * takes it, and activity(), therefore see one RxAppCompatActivity per component.
   */
  private Provider<RxAppCompatActivity> provideActivityProvider;

  /**
   * Ends up equal to baseActivityLoanInfoPresenterInjector, because delegatingTo is used when a
   * subclass adds no injected fields of its own. Only the BaseActivity presenter field gets
   * filled.
   */
  private MembersInjector<LoanInfoActivity> loanInfoActivityInjector;

  private MembersInjector<BindInfoModel> bindInfoModelMembersInjector;

  private Provider<BindInfoModel> bindInfoModelProvider;

  /**
   * Each numbered rxPresenterMembersInjector fills the RxPresenter model field of one presenter
   * type from a model provider. Several numbers share one provider: 2, 3 and 4 all read
   * appInfoModelProvider.
   */
  private MembersInjector<RxPresenter<LoanInfoActivity, BindInfoModel>> rxPresenterMembersInjector1;

  private MembersInjector<LoanInfoPresenter> loanInfoPresenterMembersInjector;

  private Provider<LoanInfoPresenter> loanInfoPresenterProvider;

  private MembersInjector<BaseActivity<LoanInfoPresenter>> baseActivityLoanInfoPresenterInjector;

  /**
   * Unlike most activities, MainActivity has its own injector. It runs after the BaseActivity step
   * and also draws on NoClearSPHelper_Factory.
   */
  private MembersInjector<MainActivity> mainActivityInjector;

  private MembersInjector<AppInfoModel> appInfoModelMembersInjector;

  /**
   * One AppInfoModel provider feeds three presenter chains: MainPresenter, MessageListPresenter
   * and SplashPresenter.
   */
  private Provider<AppInfoModel> appInfoModelProvider;

  private MembersInjector<RxPresenter<MainActivity, AppInfoModel>> rxPresenterMembersInjector2;

  private MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<BaseActivity<MainPresenter>> baseActivityMainPresenterInjector;

  private MembersInjector<MessageListActivity> messageListActivityInjector;

  private MembersInjector<RxPresenter<MessageListActivity, AppInfoModel>> rxPresenterMembersInjector3;

  private MembersInjector<MessageListPresenter> messageListPresenterMembersInjector;

  private Provider<MessageListPresenter> messageListPresenterProvider;

  private MembersInjector<BaseActivity<MessageListPresenter>> baseActivityMessageListPresenterInjector;

  private MembersInjector<SplashActivity> splashActivityInjector;

  private MembersInjector<RxPresenter<SplashActivity, AppInfoModel>> rxPresenterMembersInjector4;

  private MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  /**
   * SplashPresenterFactory receives provideActivityProvider as well as the presenter injector, so
   * it has the memoized activity available when building the presenter.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<BaseActivity<SplashPresenter>> baseActivitySplashPresenterInjector;

  /**
   * CardPayStep1Activity and CardPayStep2Activity both resolve to
   * baseActivityCardPayPresenterInjector, so the two steps get a CardPayPresenter built the same
   * way.
   */
  private MembersInjector<CardPayStep1Activity> cardPayStep1ActivityInjector;

  private MembersInjector<BindCardModel> bindCardModelMembersInjector;

  private Provider<BindCardModel> bindCardModelProvider;

  /**
   * Declared with raw BaseActivity as the view type, as are numbers 10 and 25. Numbers 5 and 10
   * both draw models from bindCardModelProvider.
   */
  private MembersInjector<RxPresenter<BaseActivity, BindCardModel>> rxPresenterMembersInjector5;

  private MembersInjector<CardPayPresenter> cardPayPresenterMembersInjector;

  private Provider<CardPayPresenter> cardPayPresenterProvider;

  private MembersInjector<BaseActivity<CardPayPresenter>> baseActivityCardPayPresenterInjector;

  private MembersInjector<CardPayStep2Activity> cardPayStep2ActivityInjector;

  private MembersInjector<RepayModeH5Activity> repayModeH5ActivityInjector;

  private MembersInjector<RepaymentModel> repaymentModelMembersInjector;

  private Provider<RepaymentModel> repaymentModelProvider;

  private MembersInjector<RxPresenter<RepayModeH5Activity, RepaymentModel>> rxPresenterMembersInjector6;

  private MembersInjector<RepayPresenter> repayPresenterMembersInjector;

  private Provider<RepayPresenter> repayPresenterProvider;

  private MembersInjector<BaseActivity<RepayPresenter>> baseActivityRepayPresenterInjector;

  private MembersInjector<RepaymentExtensionActivity> repaymentExtensionActivityInjector;

  private MembersInjector<LoanInfoModel> loanInfoModelMembersInjector;

  /**
   * LoanInfoModel backs three presenters: RepaymentExtensionPresenter,
   * LoanRecordExtensionPresenter and LoanRecordInfoPresenter.
   */
  private Provider<LoanInfoModel> loanInfoModelProvider;

  private MembersInjector<RxPresenter<RepaymentExtensionActivity, LoanInfoModel>> rxPresenterMembersInjector7;

  private MembersInjector<RepaymentExtensionPresenter> repaymentExtensionPresenterMembersInjector;

  private Provider<RepaymentExtensionPresenter> repaymentExtensionPresenterProvider;

  private MembersInjector<BaseActivity<RepaymentExtensionPresenter>> baseActivityRepaymentExtensionPresenterInjector;

  private MembersInjector<AuthenticationActivity> authenticationActivityInjector;

  private MembersInjector<AuthenticationModel> authenticationModelMembersInjector;

  private Provider<AuthenticationModel> authenticationModelProvider;

  private MembersInjector<RxPresenter<AuthenticationActivity, AuthenticationModel>> rxPresenterMembersInjector8;

  private MembersInjector<AuthenticationPresenter> authenticationPresenterMembersInjector;

  private Provider<AuthenticationPresenter> authenticationPresenterProvider;

  private MembersInjector<BaseActivity<AuthenticationPresenter>> baseActivityAuthenticationPresenterInjector;

  /**
   * BankDetailActivity and BankSortActivity both run the BankSortPresenter chain, so both get the
   * same kind of presenter and model.
   */
  private MembersInjector<BankDetailActivity> bankDetailActivityInjector;

  private MembersInjector<BankManagementModel> bankManagementModelMembersInjector;

  private Provider<BankManagementModel> bankManagementModelProvider;

  private MembersInjector<RxPresenter<BankSortActivity, BankManagementModel>> rxPresenterMembersInjector9;

  private MembersInjector<BankSortPresenter> bankSortPresenterMembersInjector;

  private Provider<BankSortPresenter> bankSortPresenterProvider;

  private MembersInjector<BaseActivity<BankSortPresenter>> baseActivityBankSortPresenterInjector;

  private MembersInjector<BankSortActivity> bankSortActivityInjector;

  /**
   * Set to a no-op, so inject(BindCardActivity) leaves the activity untouched.
   */
  private MembersInjector<BindCardActivity> bindCardActivityInjector;

  private MembersInjector<BindCardStep1Activity> bindCardStep1ActivityInjector;

  /**
   * A second RxPresenter injector over bindCardModelProvider, feeding BindCardPresenter instead of
   * CardPayPresenter.
   */
  private MembersInjector<RxPresenter<BaseActivity, BindCardModel>> rxPresenterMembersInjector10;

  private MembersInjector<BindCardPresenter> bindCardPresenterMembersInjector;

  private Provider<BindCardPresenter> bindCardPresenterProvider;

  /**
   * Shared by BindCardStep1Activity, BindCardStep2Activity and ConfirmBankActivity.
   */
  private MembersInjector<BaseActivity<BindCardPresenter>> baseActivityBindCardPresenterInjector;

  private MembersInjector<BindCardStep2Activity> bindCardStep2ActivityInjector;

  private MembersInjector<CardRepayActivity> cardRepayActivityInjector;

  private MembersInjector<BindCardModel2> bindCardModel2MembersInjector;

  private Provider<BindCardModel2> bindCardModel2Provider;

  private MembersInjector<RxPresenter<CardRepayActivity, BindCardModel2>> rxPresenterMembersInjector11;

  private MembersInjector<CardRepayPresenter> cardRepayPresenterMembersInjector;

  private Provider<CardRepayPresenter> cardRepayPresenterProvider;

  private MembersInjector<BaseActivity<CardRepayPresenter>> baseActivityCardRepayPresenterInjector;

  private MembersInjector<CheckIdentityActivity> checkIdentityActivityInjector;

  private MembersInjector<CheckIdentityModel> checkIdentityModelMembersInjector;

  private Provider<CheckIdentityModel> checkIdentityModelProvider;

  private MembersInjector<RxPresenter<CheckIdentityActivity, CheckIdentityModel>> rxPresenterMembersInjector12;

  private MembersInjector<CheckIdentityPresenter> checkIdentityPresenterMembersInjector;

  private Provider<CheckIdentityPresenter> checkIdentityPresenterProvider;

  private MembersInjector<BaseActivity<CheckIdentityPresenter>> baseActivityCheckIdentityPresenterInjector;

  private MembersInjector<CheckLoginActivity> checkLoginActivityInjector;

  private MembersInjector<CheckLoginModel> checkLoginModelMembersInjector;

  private Provider<CheckLoginModel> checkLoginModelProvider;

  private MembersInjector<RxPresenter<CheckLoginActivity, CheckLoginModel>> rxPresenterMembersInjector13;

  private MembersInjector<CheckLoginPresenter> checkLoginPresenterMembersInjector;

  private Provider<CheckLoginPresenter> checkLoginPresenterProvider;

  private MembersInjector<BaseActivity<CheckLoginPresenter>> baseActivityCheckLoginPresenterInjector;

  private MembersInjector<ChooseVocationActivity> chooseVocationActivityInjector;

  private MembersInjector<ChooseVocationModel> chooseVocationModelMembersInjector;

  private Provider<ChooseVocationModel> chooseVocationModelProvider;

  private MembersInjector<RxPresenter<ChooseVocationActivity, ChooseVocationModel>> rxPresenterMembersInjector14;

  private MembersInjector<ChooseVocationPresenter> chooseVocationPresenterMembersInjector;

  private Provider<ChooseVocationPresenter> chooseVocationPresenterProvider;

  private MembersInjector<BaseActivity<ChooseVocationPresenter>> baseActivityChooseVocationPresenterInjector;

  private MembersInjector<CompleteAuthActivity> completeAuthActivityInjector;

  private MembersInjector<UserInfoQueryModel> userInfoQueryModelMembersInjector;

  /**
   * UserInfoQueryModel backs both CompleteAuthPresenter and FirstLoanPresenter.
   */
  private Provider<UserInfoQueryModel> userInfoQueryModelProvider;

  private MembersInjector<RxPresenter<CompleteAuthActivity, UserInfoQueryModel>> rxPresenterMembersInjector15;

  private MembersInjector<CompleteAuthPresenter> completeAuthPresenterMembersInjector;

  private Provider<CompleteAuthPresenter> completeAuthPresenterProvider;

  private MembersInjector<BaseActivity<CompleteAuthPresenter>> baseActivityCompleteAuthPresenterInjector;

  private MembersInjector<ConfirmBankActivity> confirmBankActivityInjector;

  /**
   * Has its own injector, which adds an ImplPreferencesHelper source on top of the BaseActivity
   * step. SetBusinessPwdActivity reuses only the BaseActivity part of this chain.
   */
  private MembersInjector<ConfirmBusinessPwdActivity> confirmBusinessPwdActivityInjector;

  private MembersInjector<BusinessPwdModel> businessPwdModelMembersInjector;

  private Provider<BusinessPwdModel> businessPwdModelProvider;

  private MembersInjector<RxPresenter<ConfirmBusinessPwdActivity, BusinessPwdModel>> rxPresenterMembersInjector16;

  private MembersInjector<ConfirmBusinessPwdPresenter> confirmBusinessPwdPresenterMembersInjector;

  private Provider<ConfirmBusinessPwdPresenter> confirmBusinessPwdPresenterProvider;

  private MembersInjector<BaseActivity<ConfirmBusinessPwdPresenter>> baseActivityConfirmBusinessPwdPresenterInjector;

  private MembersInjector<FeedBackActivity> feedBackActivityInjector;

  private MembersInjector<FeedbackModel> feedbackModelMembersInjector;

  private Provider<FeedbackModel> feedbackModelProvider;

  private MembersInjector<RxPresenter<FeedBackActivity, FeedbackModel>> rxPresenterMembersInjector17;

  private MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector;

  private Provider<FeedBackPresenter> feedBackPresenterProvider;

  private MembersInjector<BaseActivity<FeedBackPresenter>> baseActivityFeedBackPresenterInjector;

  private MembersInjector<FirstLoanActivity> firstLoanActivityInjector;

  private MembersInjector<RxPresenter<FirstLoanActivity, UserInfoQueryModel>> rxPresenterMembersInjector18;

  private MembersInjector<FirstLoanPresenter> firstLoanPresenterMembersInjector;

  private Provider<FirstLoanPresenter> firstLoanPresenterProvider;

  private MembersInjector<BaseActivity<FirstLoanPresenter>> baseActivityFirstLoanPresenterInjector;

  private MembersInjector<FlashSettingsActivity> flashSettingsActivityInjector;

  private MembersInjector<BusinessCheckModel> businessCheckModelMembersInjector;

  private Provider<BusinessCheckModel> businessCheckModelProvider;

  private MembersInjector<RxPresenter<FlashSettingsActivity, BusinessCheckModel>> rxPresenterMembersInjector19;

  private MembersInjector<FlashSettingsPresenter> flashSettingsPresenterMembersInjector;

  private Provider<FlashSettingsPresenter> flashSettingsPresenterProvider;

  private MembersInjector<BaseActivity<FlashSettingsPresenter>> baseActivityFlashSettingsPresenterInjector;

  private MembersInjector<JDAuthenActivity> jDAuthenActivityInjector;

  private MembersInjector<PhoneOperatorModel> phoneOperatorModelMembersInjector;

  /**
   * PhoneOperatorModel, PhoneOperatorModel2 and PhoneOperatorModel3 each receive both the Juxinli
   * and Authentication services. They back the JDAuthen, PhoneOperator and SmsOperator presenters
   * respectively.
   */
  private Provider<PhoneOperatorModel> phoneOperatorModelProvider;

  private MembersInjector<RxPresenter<JDAuthenActivity, PhoneOperatorModel>> rxPresenterMembersInjector20;

  private MembersInjector<JDAuthenPresenter> jDAuthenPresenterMembersInjector;

  private Provider<JDAuthenPresenter> jDAuthenPresenterProvider;

  private MembersInjector<BaseActivity<JDAuthenPresenter>> baseActivityJDAuthenPresenterInjector;

  private MembersInjector<LoanRecordExtensionActivity> loanRecordExtensionActivityInjector;

  private MembersInjector<RxPresenter<LoanRecordExtensionActivity, LoanInfoModel>> rxPresenterMembersInjector21;

  private MembersInjector<LoanRecordExtensionPresenter> loanRecordExtensionPresenterMembersInjector;

  private Provider<LoanRecordExtensionPresenter> loanRecordExtensionPresenterProvider;

  private MembersInjector<BaseActivity<LoanRecordExtensionPresenter>> baseActivityLoanRecordExtensionPresenterInjector;

  private MembersInjector<LoanRecordInfoActivity> loanRecordInfoActivityInjector;

  private MembersInjector<RxPresenter<LoanRecordInfoActivity, LoanInfoModel>> rxPresenterMembersInjector22;

  private MembersInjector<LoanRecordInfoPresenter> loanRecordInfoPresenterMembersInjector;

  private Provider<LoanRecordInfoPresenter> loanRecordInfoPresenterProvider;

  private MembersInjector<BaseActivity<LoanRecordInfoPresenter>> baseActivityLoanRecordInfoPresenterInjector;

  private MembersInjector<LoanRecordsActivity> loanRecordsActivityInjector;

  private MembersInjector<LoanRecordsModel> loanRecordsModelMembersInjector;

  private Provider<LoanRecordsModel> loanRecordsModelProvider;

  private MembersInjector<RxPresenter<LoanRecordsActivity, LoanRecordsModel>> rxPresenterMembersInjector23;

  private MembersInjector<LoanRecordsPresenter> loanRecordsPresenterMembersInjector;

  private Provider<LoanRecordsPresenter> loanRecordsPresenterProvider;

  private MembersInjector<BaseActivity<LoanRecordsPresenter>> baseActivityLoanRecordsPresenterInjector;

  private MembersInjector<LoginActivity> loginActivityInjector;

  private MembersInjector<LoginModel> loginModelMembersInjector;

  private Provider<LoginModel> loginModelProvider;

  private MembersInjector<RxPresenter<LoginActivity, LoginModel>> rxPresenterMembersInjector24;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<BaseActivity<LoginPresenter>> baseActivityLoginPresenterInjector;

  private MembersInjector<MoreInformationActivity> moreInformationActivityInjector;

  private MembersInjector<WorkInformationModel> workInformationModelMembersInjector;

  private Provider<WorkInformationModel> workInformationModelProvider;

  /**
   * Feeds UserCenterInfoPresenter, whose chain is shared by MoreInformationActivity and
   * WorkInformationActivity.
   */
  private MembersInjector<RxPresenter<BaseActivity, WorkInformationModel>> rxPresenterMembersInjector25;

  private MembersInjector<UserCenterInfoPresenter> userCenterInfoPresenterMembersInjector;

  private Provider<UserCenterInfoPresenter> userCenterInfoPresenterProvider;

  private MembersInjector<BaseActivity<UserCenterInfoPresenter>> baseActivityUserCenterInfoPresenterInjector;

  private MembersInjector<PhoneOperatorActivity> phoneOperatorActivityInjector;

  private MembersInjector<PhoneOperatorModel2> phoneOperatorModel2MembersInjector;

  private Provider<PhoneOperatorModel2> phoneOperatorModel2Provider;

  private MembersInjector<RxPresenter<PhoneOperatorActivity, PhoneOperatorModel2>> rxPresenterMembersInjector26;

  private MembersInjector<PhoneOperatorPresenter> phoneOperatorPresenterMembersInjector;

  private Provider<PhoneOperatorPresenter> phoneOperatorPresenterProvider;

  private MembersInjector<BaseActivity<PhoneOperatorPresenter>> baseActivityPhoneOperatorPresenterInjector;

  private MembersInjector<RegistActivity> registActivityInjector;

  private MembersInjector<LoginModel2> loginModel2MembersInjector;

  /**
   * LoginModel2's provider backs both RegistPresenter and ResetPwdUpdatePresenter.
   */
  private Provider<LoginModel2> loginModel2Provider;

  private MembersInjector<RxPresenter<RegistActivity, LoginModel2>> rxPresenterMembersInjector27;

  private MembersInjector<RegistPresenter> registPresenterMembersInjector;

  private Provider<RegistPresenter> registPresenterProvider;

  private MembersInjector<BaseActivity<RegistPresenter>> baseActivityRegistPresenterInjector;

  /**
   * Reuses the RepayPresenter chain of RepayModeH5Activity.
   */
  private MembersInjector<RepayModeActivity> repayModeActivityInjector;

  private MembersInjector<ResetOldBusinessPwdActivity> resetOldBusinessPwdActivityInjector;

  private MembersInjector<ResetBusinessPwdModel> resetBusinessPwdModelMembersInjector;

  private Provider<ResetBusinessPwdModel> resetBusinessPwdModelProvider;

  private MembersInjector<RxPresenter<ResetOldBusinessPwdActivity, ResetBusinessPwdModel>> rxPresenterMembersInjector28;

  private MembersInjector<ResetOldBusinessPwdPresenter> resetOldBusinessPwdPresenterMembersInjector;

  private Provider<ResetOldBusinessPwdPresenter> resetOldBusinessPwdPresenterProvider;

  private MembersInjector<BaseActivity<ResetOldBusinessPwdPresenter>> baseActivityResetOldBusinessPwdPresenterInjector;

  private MembersInjector<ResetPwdActivity> resetPwdActivityInjector;

  private MembersInjector<ResetPwdModel> resetPwdModelMembersInjector;

  private Provider<ResetPwdModel> resetPwdModelProvider;

  private MembersInjector<RxPresenter<ResetPwdActivity, ResetPwdModel>> rxPresenterMembersInjector29;

  private MembersInjector<ResetPwdPresenter> resetPwdPresenterMembersInjector;

  private Provider<ResetPwdPresenter> resetPwdPresenterProvider;

  private MembersInjector<BaseActivity<ResetPwdPresenter>> baseActivityResetPwdPresenterInjector;

  private MembersInjector<ResetPwdSmsActivity> resetPwdSmsActivityInjector;

  private MembersInjector<SmsModel> smsModelMembersInjector;

  /**
   * SmsModel's provider backs both ResetPwdSmsPresenter and SmsPresenter.
   */
  private Provider<SmsModel> smsModelProvider;

  private MembersInjector<RxPresenter<ResetPwdSmsActivity, SmsModel>> rxPresenterMembersInjector30;

  private MembersInjector<ResetPwdSmsPresenter> resetPwdSmsPresenterMembersInjector;

  private Provider<ResetPwdSmsPresenter> resetPwdSmsPresenterProvider;

  private MembersInjector<BaseActivity<ResetPwdSmsPresenter>> baseActivityResetPwdSmsPresenterInjector;

  private MembersInjector<ResetPwdUpdateActivity> resetPwdUpdateActivityInjector;

  private MembersInjector<RxPresenter<ResetPwdUpdateActivity, LoginModel2>> rxPresenterMembersInjector31;

  private MembersInjector<ResetPwdUpdatePresenter> resetPwdUpdatePresenterMembersInjector;

  private Provider<ResetPwdUpdatePresenter> resetPwdUpdatePresenterProvider;

  private MembersInjector<BaseActivity<ResetPwdUpdatePresenter>> baseActivityResetPwdUpdatePresenterInjector;

  private MembersInjector<SelectBankActivity> selectBankActivityInjector;

  private MembersInjector<BankModel> bankModelMembersInjector;

  private Provider<BankModel> bankModelProvider;

  private MembersInjector<RxPresenter<SelectBankActivity, BankModel>> rxPresenterMembersInjector32;

  private MembersInjector<SelectBankPresenter> selectBankPresenterMembersInjector;

  private Provider<SelectBankPresenter> selectBankPresenterProvider;

  private MembersInjector<BaseActivity<SelectBankPresenter>> baseActivitySelectBankPresenterInjector;

  /**
   * Reuses the ConfirmBusinessPwdPresenter chain, but not ConfirmBusinessPwdActivity's extra
   * ImplPreferencesHelper step.
   */
  private MembersInjector<SetBusinessPwdActivity> setBusinessPwdActivityInjector;

  private MembersInjector<SmsActivity> smsActivityInjector;

  private MembersInjector<RxPresenter<SmsActivity, SmsModel>> rxPresenterMembersInjector33;

  private MembersInjector<SmsPresenter> smsPresenterMembersInjector;

  private Provider<SmsPresenter> smsPresenterProvider;

  private MembersInjector<BaseActivity<SmsPresenter>> baseActivitySmsPresenterInjector;

  private MembersInjector<SmsOperatorActivity> smsOperatorActivityInjector;

  private MembersInjector<PhoneOperatorModel3> phoneOperatorModel3MembersInjector;

  private Provider<PhoneOperatorModel3> phoneOperatorModel3Provider;

  private MembersInjector<RxPresenter<SmsOperatorActivity, PhoneOperatorModel3>> rxPresenterMembersInjector34;

  private MembersInjector<SmsOperatorPresenter> smsOperatorPresenterMembersInjector;

  private Provider<SmsOperatorPresenter> smsOperatorPresenterProvider;

  private MembersInjector<BaseActivity<SmsOperatorPresenter>> baseActivitySmsOperatorPresenterInjector;

  /**
   * A no-op, like bindCardActivityInjector.
   */
  private MembersInjector<UpQuotaActivity> upQuotaActivityInjector;

  private MembersInjector<UrgentLinkmanActivity> urgentLinkmanActivityInjector;

  private MembersInjector<UserInformationModel> userInformationModelMembersInjector;

  /**
   * UserInformationModel is the one model here injected with both UserApiService and
   * PreferencesHelper.
   */
  private Provider<UserInformationModel> userInformationModelProvider;

  private MembersInjector<RxPresenter<UrgentLinkmanActivity, UserInformationModel>> rxPresenterMembersInjector35;

  private MembersInjector<UrgentLinkmanPresenter> urgentLinkmanPresenterMembersInjector;

  private Provider<UrgentLinkmanPresenter> urgentLinkmanPresenterProvider;

  private MembersInjector<BaseActivity<UrgentLinkmanPresenter>> baseActivityUrgentLinkmanPresenterInjector;

  private MembersInjector<UserLoadH5Activity> userLoadH5ActivityInjector;

  private MembersInjector<CreditModel> creditModelMembersInjector;

  /**
   * CreditModel is injected with AuthenticationApiService only.
   */
  private Provider<CreditModel> creditModelProvider;

  private MembersInjector<RxPresenter<UserLoadH5Activity, CreditModel>> rxPresenterMembersInjector36;

  private MembersInjector<UserLoadH5Presenter> userLoadH5PresenterMembersInjector;

  private Provider<UserLoadH5Presenter> userLoadH5PresenterProvider;

  private MembersInjector<BaseActivity<UserLoadH5Presenter>> baseActivityUserLoadH5PresenterInjector;

  /**
   * Reuses the UserCenterInfoPresenter chain of MoreInformationActivity.
   */
  private MembersInjector<WorkInformationActivity> workInformationActivityInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or app component.
   */
  private DaggerActivityComponent(Builder builder) {
    // Checked only when Java assertions are enabled. build() always passes its own Builder, so the
    // condition holds on that path.
    assert builder != null;
    // All wiring happens here, once per component. What the providers produce is created later,
    // when injection calls get().
    initialize(builder);
  }

  /**
   * The only way to obtain a component: set both dependencies on the returned Builder, then call
   * build().
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * unchecked: noOp() and delegatingTo return generic injectors assigned to typed fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each app-level Factory copies builder.appComponent into its own field when it is created,
    // then calls the matching AppComponent method on every get(). This class adds no caching, so
    // whether callers share one service instance depends on AppComponent.
    this.userApiServiceProvider =
        new Factory<UserApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserApiService get() {
            UserApiService provided = appComponent.userApiService();
            // A null from the AppComponent method fails here with NullPointerException during
            // injection, not later when a model first uses the service.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The remaining app-level providers repeat the user-service pattern: delegate to appComponent
    // on each get() and reject null.
    this.loanApiServiceProvider =
        new Factory<LoanApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoanApiService get() {
            LoanApiService provided = appComponent.loanApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.juxinliApiServiceProvider =
        new Factory<JuxinliApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public JuxinliApiService get() {
            JuxinliApiService provided = appComponent.juxinliApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.repaymentApiServiceProvider =
        new Factory<RepaymentApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RepaymentApiService get() {
            RepaymentApiService provided = appComponent.repaymentApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.authenticationApiServiceProvider =
        new Factory<AuthenticationApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AuthenticationApiService get() {
            AuthenticationApiService provided = appComponent.authenticationApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.bigDataApiServiceProvider =
        new Factory<BigDataApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BigDataApiService get() {
            BigDataApiService provided = appComponent.bigDataApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // PreferencesHelper also comes from AppComponent, with the same null check; it does not come
    // from the ActivityModule.
    this.preferencesHelperProvider =
        new Factory<PreferencesHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferencesHelper get() {
            PreferencesHelper provided = appComponent.preferencesHelper();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // DoubleCheck memoizes. The first get() asks the ActivityModule factory for the activity,
    // every later get() returns that same object, and locking keeps concurrent first calls to one
    // instance. This assignment precedes every model factory because those factories capture the
    // field's value when they are created.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Model injectors take MembersInjectors.noOp() first, then the api service providers whose
    // values go into the model's fields; the no-op means nothing above the model class is
    // injected.
    this.bindInfoModelMembersInjector =
        BindInfoModelInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    // Assignment order matters throughout initialize(). Each create() receives the current value
    // of the fields passed to it, so moving a line above the assignment of a field it uses would
    // hand null into the chain.
    this.bindInfoModelProvider =
        BindInfoModelFactory.create(bindInfoModelMembersInjector, provideActivityProvider);
    // Gives RxPresenter its model from bindInfoModelProvider. LoanInfoPresenter adds no injected
    // fields, so the next line reuses this injector through delegatingTo.
    this.rxPresenterMembersInjector1 =
        RxPresenter_MembersInjector.create(bindInfoModelProvider);
    this.loanInfoPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector1);
    // LoanInfoPresenter_Factory receives only the injector. The presenter factories that also take
    // provideActivityProvider are those for CardPay, Splash, RepaymentExtension, BindCard,
    // UserCenterInfo and Sms.
    this.loanInfoPresenterProvider =
        LoanInfoPresenter_Factory.create(loanInfoPresenterMembersInjector);
    // BaseActivity_MembersInjector sets the presenter from the given provider; the no-op first
    // argument means nothing above BaseActivity is injected.
    this.baseActivityLoanInfoPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), loanInfoPresenterProvider);
    // Trace for inject(LoanInfoActivity): this injector is the BaseActivity one, which takes a
    // LoanInfoPresenter from loanInfoPresenterProvider. rxPresenterMembersInjector1 fills that
    // presenter with a BindInfoModel, which was built with the memoized activity and injected with
    // UserApiService.
    this.loanInfoActivityInjector =
        MembersInjectors.delegatingTo(baseActivityLoanInfoPresenterInjector);
    this.appInfoModelMembersInjector =
        AppInfoModel_MembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.appInfoModelProvider =
        AppInfoModel_Factory.create(appInfoModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector2 =
        RxPresenter_MembersInjector.create(appInfoModelProvider);
    this.mainPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector2);
    this.mainPresenterProvider =
        MainPresenter_Factory.create(mainPresenterMembersInjector);
    this.baseActivityMainPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), mainPresenterProvider);
    // MainActivity's injector receives the BaseActivity injector first, then a
    // NoClearSPHelper_Factory source for its own field.
    this.mainActivityInjector =
        MainActivity_MembersInjector.create(baseActivityMainPresenterInjector, NoClearSPHelper_Factory.create());
    // A separate RxPresenter injector over the same appInfoModelProvider, so MessageListPresenter
    // and MainPresenter still draw their models from one provider.
    this.rxPresenterMembersInjector3 =
        RxPresenter_MembersInjector.create(appInfoModelProvider);
    this.messageListPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector3);
    this.messageListPresenterProvider =
        MessageListPresenter_Factory.create(messageListPresenterMembersInjector);
    this.baseActivityMessageListPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), messageListPresenterProvider);
    this.messageListActivityInjector =
        MembersInjectors.delegatingTo(baseActivityMessageListPresenterInjector);
    this.rxPresenterMembersInjector4 =
        RxPresenter_MembersInjector.create(appInfoModelProvider);
    // SplashPresenter has its own injector: the RxPresenter part comes first, then a
    // NoClearSPHelper_Factory source.
    this.splashPresenterMembersInjector =
        SplashPresenterMembersInjector.create(rxPresenterMembersInjector4, NoClearSPHelper_Factory.create());
    this.splashPresenterProvider =
        SplashPresenterFactory.create(splashPresenterMembersInjector, provideActivityProvider);
    this.baseActivitySplashPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), splashPresenterProvider);
    // SplashActivity also gets a NoClearSPHelper_Factory source after the BaseActivity step.
    this.splashActivityInjector =
        SplashActivity_MembersInjector.create(baseActivitySplashPresenterInjector, NoClearSPHelper_Factory.create());
    // BindCardModel's provider is created once here and is used by both the CardPay and BindCard
    // presenter chains below.
    this.bindCardModelMembersInjector =
        BindCardModelInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.bindCardModelProvider =
        BindCardModelFactory.create(bindCardModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector5 =
        RxPresenter_MembersInjector.create(bindCardModelProvider);
    this.cardPayPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector5);
    // CardPayPresenter_Factory also receives the activity provider.
    this.cardPayPresenterProvider =
        CardPayPresenter_Factory.create(cardPayPresenterMembersInjector, provideActivityProvider);
    this.baseActivityCardPayPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), cardPayPresenterProvider);
    // Both card-pay steps reuse one BaseActivity injector, so nothing this component injects
    // differs between them.
    this.cardPayStep1ActivityInjector =
        MembersInjectors.delegatingTo(baseActivityCardPayPresenterInjector);
    this.cardPayStep2ActivityInjector =
        MembersInjectors.delegatingTo(baseActivityCardPayPresenterInjector);
    this.repaymentModelMembersInjector =
        RepaymentModelMembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.repaymentModelProvider =
        RepaymentModelFactory.create(repaymentModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector6 =
        RxPresenter_MembersInjector.create(repaymentModelProvider);
    // RepayPresenter's own injector adds preferencesHelperProvider after the RxPresenter model.
    this.repayPresenterMembersInjector =
        RepayPresenterMembersInjector.create(rxPresenterMembersInjector6, preferencesHelperProvider);
    this.repayPresenterProvider =
        RepayPresenterFactory.create(repayPresenterMembersInjector);
    this.baseActivityRepayPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), repayPresenterProvider);
    // repayModeActivityInjector, assigned further down, delegates to this same BaseActivity
    // injector.
    this.repayModeH5ActivityInjector =
        MembersInjectors.delegatingTo(baseActivityRepayPresenterInjector);
    this.loanInfoModelMembersInjector =
        LoanInfoModelMembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.loanInfoModelProvider =
        LoanInfoModelFactory.create(loanInfoModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector7 =
        RxPresenter_MembersInjector.create(loanInfoModelProvider);
    this.repaymentExtensionPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector7);
    this.repaymentExtensionPresenterProvider =
        RepaymentExtensionPresenterFactory.create(repaymentExtensionPresenterMembersInjector, provideActivityProvider);
    this.baseActivityRepaymentExtensionPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), repaymentExtensionPresenterProvider);
    this.repaymentExtensionActivityInjector =
        MembersInjectors.delegatingTo(baseActivityRepaymentExtensionPresenterInjector);
    // AuthenticationModel's injector comes from UserCenterModelMembersInjector and receives only
    // the user service.
    this.authenticationModelMembersInjector =
        UserCenterModelMembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.authenticationModelProvider =
        AuthenticationModel_Factory.create(authenticationModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector8 =
        RxPresenter_MembersInjector.create(authenticationModelProvider);
    // AuthenticationPresenter's injector adds a NoClearSPHelper_Factory source, and its provider
    // is built by PresenterFactory.
    this.authenticationPresenterMembersInjector =
        AuthenticationPresenter_MembersInjector.create(rxPresenterMembersInjector8, NoClearSPHelper_Factory.create());
    this.authenticationPresenterProvider =
        PresenterFactory.create(authenticationPresenterMembersInjector);
    this.baseActivityAuthenticationPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), authenticationPresenterProvider);
    // AuthenticationActivity adds one more NoClearSPHelper_Factory source after the BaseActivity
    // step.
    this.authenticationActivityInjector =
        AuthenticationActivity_MembersInjector.create(baseActivityAuthenticationPresenterInjector, NoClearSPHelper_Factory.create());
    // BankManagementModel backs only BankSortPresenter, whose chain both bank screens use.
    this.bankManagementModelMembersInjector =
        BankManagementModelInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.bankManagementModelProvider =
        BankManagementModelFactory.create(bankManagementModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector9 =
        RxPresenter_MembersInjector.create(bankManagementModelProvider);
    this.bankSortPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector9);
    this.bankSortPresenterProvider =
        BankSortPresenter_Factory.create(bankSortPresenterMembersInjector);
    this.baseActivityBankSortPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), bankSortPresenterProvider);
    this.bankDetailActivityInjector =
        MembersInjectors.delegatingTo(baseActivityBankSortPresenterInjector);
    this.bankSortActivityInjector =
        MembersInjectors.delegatingTo(baseActivityBankSortPresenterInjector);
    // A no-op injector: BindCardActivity gets no presenter and no other field from this component.
    this.bindCardActivityInjector = MembersInjectors.noOp();
    // The second RxPresenter injector over bindCardModelProvider. BindCardPresenter's own injector
    // then adds preferencesHelperProvider.
    this.rxPresenterMembersInjector10 =
        RxPresenter_MembersInjector.create(bindCardModelProvider);
    this.bindCardPresenterMembersInjector =
        UserCenterPresenterMembersInjector2.create(rxPresenterMembersInjector10, preferencesHelperProvider);
    // UserCenterPresenterFactory2 builds the BindCardPresenter provider and also receives the
    // activity provider.
    this.bindCardPresenterProvider =
        UserCenterPresenterFactory2.create(bindCardPresenterMembersInjector, provideActivityProvider);
    this.baseActivityBindCardPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), bindCardPresenterProvider);
    // Step 1, step 2 and, further down, ConfirmBankActivity all share this chain.
    this.bindCardStep1ActivityInjector =
        MembersInjectors.delegatingTo(baseActivityBindCardPresenterInjector);
    this.bindCardStep2ActivityInjector =
        MembersInjectors.delegatingTo(baseActivityBindCardPresenterInjector);
    // BindCardModel2 backs only CardRepayPresenter.
    this.bindCardModel2MembersInjector =
        BindCardModel2_MembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.bindCardModel2Provider =
        BindCardModel2_Factory.create(bindCardModel2MembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector11 =
        RxPresenter_MembersInjector.create(bindCardModel2Provider);
    // CardRepayPresenter's injector adds preferencesHelperProvider to the RxPresenter model.
    this.cardRepayPresenterMembersInjector =
        CardRepayPresenterMembersInjector.create(rxPresenterMembersInjector11, preferencesHelperProvider);
    this.cardRepayPresenterProvider =
        CardRepayPresenterFactory.create(cardRepayPresenterMembersInjector);
    this.baseActivityCardRepayPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), cardRepayPresenterProvider);
    this.cardRepayActivityInjector =
        MembersInjectors.delegatingTo(baseActivityCardRepayPresenterInjector);
    // CheckIdentity, CheckLogin and ChooseVocation follow the plain chain. The model is injected
    // with the user service and built with the activity, then come the RxPresenter injector and
    // the presenter reused through delegatingTo. Last come the BaseActivity injector and the
    // activity reused through delegatingTo.
    this.checkIdentityModelMembersInjector =
        CheckIdentityModel_MembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.checkIdentityModelProvider =
        CheckIdentityModel_Factory.create(checkIdentityModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector12 =
        RxPresenter_MembersInjector.create(checkIdentityModelProvider);
    this.checkIdentityPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector12);
    this.checkIdentityPresenterProvider =
        CheckIdentityPresenterFactory.create(checkIdentityPresenterMembersInjector);
    this.baseActivityCheckIdentityPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), checkIdentityPresenterProvider);
    this.checkIdentityActivityInjector =
        MembersInjectors.delegatingTo(baseActivityCheckIdentityPresenterInjector);
    this.checkLoginModelMembersInjector =
        CheckLoginModel_MembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.checkLoginModelProvider =
        CheckLoginModel_Factory.create(checkLoginModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector13 =
        RxPresenter_MembersInjector.create(checkLoginModelProvider);
    this.checkLoginPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector13);
    this.checkLoginPresenterProvider =
        CheckLoginPresenterFactory.create(checkLoginPresenterMembersInjector);
    this.baseActivityCheckLoginPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), checkLoginPresenterProvider);
    this.checkLoginActivityInjector =
        MembersInjectors.delegatingTo(baseActivityCheckLoginPresenterInjector);
    this.chooseVocationModelMembersInjector =
        ChooseVocationModel_MembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.chooseVocationModelProvider =
        ChooseVocationModel_Factory.create(chooseVocationModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector14 =
        RxPresenter_MembersInjector.create(chooseVocationModelProvider);
    this.chooseVocationPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector14);
    // The ChooseVocationPresenter provider is built by ChooseVocationPresenterMembers.
    this.chooseVocationPresenterProvider =
        ChooseVocationPresenterMembers.create(chooseVocationPresenterMembersInjector);
    this.baseActivityChooseVocationPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), chooseVocationPresenterProvider);
    this.chooseVocationActivityInjector =
        MembersInjectors.delegatingTo(baseActivityChooseVocationPresenterInjector);
    // UserInfoQueryModel's provider is shared by the CompleteAuth chain here and the FirstLoan
    // chain below.
    this.userInfoQueryModelMembersInjector =
        UserInfoQueryModel_MembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.userInfoQueryModelProvider =
        UserInfoQueryModel_Factory.create(userInfoQueryModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector15 =
        RxPresenter_MembersInjector.create(userInfoQueryModelProvider);
    this.completeAuthPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector15);
    this.completeAuthPresenterProvider =
        CompleteAuthPresenter_Factory.create(completeAuthPresenterMembersInjector);
    this.baseActivityCompleteAuthPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), completeAuthPresenterProvider);
    this.completeAuthActivityInjector =
        MembersInjectors.delegatingTo(baseActivityCompleteAuthPresenterInjector);
    // ConfirmBankActivity joins the BindCardPresenter chain instead of having one of its own.
    this.confirmBankActivityInjector =
        MembersInjectors.delegatingTo(baseActivityBindCardPresenterInjector);
    this.businessPwdModelMembersInjector =
        BusinessPwdModelMembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.businessPwdModelProvider =
        BusinessPwdModelFactory.create(businessPwdModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector16 =
        RxPresenter_MembersInjector.create(businessPwdModelProvider);
    this.confirmBusinessPwdPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector16);
    this.confirmBusinessPwdPresenterProvider =
        ConfirmBusinessPwdPresenter_Factory.create(confirmBusinessPwdPresenterMembersInjector);
    this.baseActivityConfirmBusinessPwdPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), confirmBusinessPwdPresenterProvider);
    // ConfirmBusinessPwdActivity's injector adds a source from ImplPreferencesHelper_Factory, not
    // the AppComponent's preferencesHelperProvider.
    this.confirmBusinessPwdActivityInjector =
        ConfirmBusinessPwdActivityMembersInjector.create(baseActivityConfirmBusinessPwdPresenterInjector, ImplPreferencesHelper_Factory.create());
    this.feedbackModelMembersInjector =
        FeedbackModel_MembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.feedbackModelProvider =
        FeedbackModel_Factory.create(feedbackModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector17 =
        RxPresenter_MembersInjector.create(feedbackModelProvider);
    this.feedBackPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector17);
    // The FeedBackPresenter provider is built by FeedBackPresenterModule.
    this.feedBackPresenterProvider =
        FeedBackPresenterModule.create(feedBackPresenterMembersInjector);
    this.baseActivityFeedBackPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), feedBackPresenterProvider);
    this.feedBackActivityInjector =
        MembersInjectors.delegatingTo(baseActivityFeedBackPresenterInjector);
    // A new RxPresenter injector over userInfoQueryModelProvider, for FirstLoanPresenter. That
    // presenter's provider comes from ResetPwdPresenterProviderModule.
    this.rxPresenterMembersInjector18 =
        RxPresenter_MembersInjector.create(userInfoQueryModelProvider);
    this.firstLoanPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector18);
    this.firstLoanPresenterProvider =
        ResetPwdPresenterProviderModule.create(firstLoanPresenterMembersInjector);
    this.baseActivityFirstLoanPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), firstLoanPresenterProvider);
    this.firstLoanActivityInjector =
        MembersInjectors.delegatingTo(baseActivityFirstLoanPresenterInjector);
    // BusinessCheckModel backs FlashSettingsPresenter, whose provider comes from
    // ResetPwdSmsPresenterModule.
    this.businessCheckModelMembersInjector =
        BusinessCheckModel_MembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.businessCheckModelProvider =
        BusinessCheckModel_Factory.create(businessCheckModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector19 =
        RxPresenter_MembersInjector.create(businessCheckModelProvider);
    this.flashSettingsPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector19);
    this.flashSettingsPresenterProvider =
        ResetPwdSmsPresenterModule.create(flashSettingsPresenterMembersInjector);
    this.baseActivityFlashSettingsPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), flashSettingsPresenterProvider);
    this.flashSettingsActivityInjector =
        MembersInjectors.delegatingTo(baseActivityFlashSettingsPresenterInjector);
    // Arguments go in the order the injector expects: the no-op, then the Juxinli service, then
    // the Authentication service. The two providers have different types, so swapping them would
    // not compile.
    this.phoneOperatorModelMembersInjector =
        PhoneOperatorModelMembersInjector.create(MembersInjectors.noOp(), juxinliApiServiceProvider, authenticationApiServiceProvider);
    this.phoneOperatorModelProvider =
        PhoneOperatorModelFactory.create(phoneOperatorModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector20 =
        RxPresenter_MembersInjector.create(phoneOperatorModelProvider);
    this.jDAuthenPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector20);
    this.jDAuthenPresenterProvider =
        JDAuthenPresenter_Factory.create(jDAuthenPresenterMembersInjector);
    this.baseActivityJDAuthenPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), jDAuthenPresenterProvider);
    this.jDAuthenActivityInjector =
        MembersInjectors.delegatingTo(baseActivityJDAuthenPresenterInjector);
    // LoanRecordExtension and then LoanRecordInfo each get a new RxPresenter injector over the
    // loanInfoModelProvider created for RepaymentExtension.
    this.rxPresenterMembersInjector21 =
        RxPresenter_MembersInjector.create(loanInfoModelProvider);
    this.loanRecordExtensionPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector21);
    // This provider is built by LoanRecordExtensionPresenterModule.
    this.loanRecordExtensionPresenterProvider =
        LoanRecordExtensionPresenterModule.create(loanRecordExtensionPresenterMembersInjector);
    this.baseActivityLoanRecordExtensionPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), loanRecordExtensionPresenterProvider);
    this.loanRecordExtensionActivityInjector =
        MembersInjectors.delegatingTo(baseActivityLoanRecordExtensionPresenterInjector);
    this.rxPresenterMembersInjector22 =
        RxPresenter_MembersInjector.create(loanInfoModelProvider);
    this.loanRecordInfoPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector22);
    this.loanRecordInfoPresenterProvider =
        LoanRecordInfoPresenter_Factory.create(loanRecordInfoPresenterMembersInjector);
    this.baseActivityLoanRecordInfoPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), loanRecordInfoPresenterProvider);
    this.loanRecordInfoActivityInjector =
        MembersInjectors.delegatingTo(baseActivityLoanRecordInfoPresenterInjector);
    this.loanRecordsModelMembersInjector =
        LoanRecordsModelMembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.loanRecordsModelProvider =
        LoanRecordsModelFactory.create(loanRecordsModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector23 =
        RxPresenter_MembersInjector.create(loanRecordsModelProvider);
    this.loanRecordsPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector23);
    this.loanRecordsPresenterProvider =
        LoanRecordsPresenter_Factory.create(loanRecordsPresenterMembersInjector);
    this.baseActivityLoanRecordsPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), loanRecordsPresenterProvider);
    this.loanRecordsActivityInjector =
        MembersInjectors.delegatingTo(baseActivityLoanRecordsPresenterInjector);
    this.loginModelMembersInjector =
        LoginModelMembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.loginModelProvider =
        LoginModelFactory.create(loginModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector24 =
        RxPresenter_MembersInjector.create(loginModelProvider);
    // LoginPresenter's own injector adds preferencesHelperProvider.
    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(rxPresenterMembersInjector24, preferencesHelperProvider);
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(loginPresenterMembersInjector);
    this.baseActivityLoginPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), loginPresenterProvider);
    this.loginActivityInjector =
        MembersInjectors.delegatingTo(baseActivityLoginPresenterInjector);
    // WorkInformationModel backs UserCenterInfoPresenter, which the more-information and
    // work-information screens share.
    this.workInformationModelMembersInjector =
        WorkInformationModelMembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.workInformationModelProvider =
        WorkInformationModelFactory.create(workInformationModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector25 =
        RxPresenter_MembersInjector.create(workInformationModelProvider);
    // UserCenterInfoPresenter's injector adds preferencesHelperProvider, and its factory also gets
    // the activity provider.
    this.userCenterInfoPresenterMembersInjector =
        UserCenterInfoPresenterMembersInjector.create(rxPresenterMembersInjector25, preferencesHelperProvider);
    this.userCenterInfoPresenterProvider =
        UserCenterInfoPresenterFactory.create(userCenterInfoPresenterMembersInjector, provideActivityProvider);
    this.baseActivityUserCenterInfoPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), userCenterInfoPresenterProvider);
    this.moreInformationActivityInjector =
        MembersInjectors.delegatingTo(baseActivityUserCenterInfoPresenterInjector);
    // PhoneOperatorModel2 takes the same two services, in the same order, as PhoneOperatorModel.
    this.phoneOperatorModel2MembersInjector =
        PhoneOperatorModelMembersInjector2.create(MembersInjectors.noOp(), juxinliApiServiceProvider, authenticationApiServiceProvider);
    this.phoneOperatorModel2Provider =
        PhoneOperatorModelFactory2.create(phoneOperatorModel2MembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector26 =
        RxPresenter_MembersInjector.create(phoneOperatorModel2Provider);
    this.phoneOperatorPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector26);
    this.phoneOperatorPresenterProvider =
        PhoneOperatorPresenterFactory.create(phoneOperatorPresenterMembersInjector);
    this.baseActivityPhoneOperatorPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), phoneOperatorPresenterProvider);
    this.phoneOperatorActivityInjector =
        MembersInjectors.delegatingTo(baseActivityPhoneOperatorPresenterInjector);
    // LoginModel2's provider is reused for ResetPwdUpdatePresenter further down.
    this.loginModel2MembersInjector =
        LoginModelMembersInjector2.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.loginModel2Provider =
        LoginModelFactory2.create(loginModel2MembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector27 =
        RxPresenter_MembersInjector.create(loginModel2Provider);
    this.registPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector27);
    this.registPresenterProvider =
        RegistPresenterFactory.create(registPresenterMembersInjector);
    this.baseActivityRegistPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), registPresenterProvider);
    this.registActivityInjector =
        MembersInjectors.delegatingTo(baseActivityRegistPresenterInjector);
    // The second activity on the RepayPresenter chain.
    this.repayModeActivityInjector =
        MembersInjectors.delegatingTo(baseActivityRepayPresenterInjector);
    // ResetBusinessPwdModel is used only by ResetOldBusinessPwdPresenter.
    this.resetBusinessPwdModelMembersInjector =
        ResetBusinessPwdModelMembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.resetBusinessPwdModelProvider =
        ResetBusinessPwdModelFactory.create(resetBusinessPwdModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector28 =
        RxPresenter_MembersInjector.create(resetBusinessPwdModelProvider);
    this.resetOldBusinessPwdPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector28);
    this.resetOldBusinessPwdPresenterProvider =
        ResetOldBusinessPwdPresenterFactory.create(resetOldBusinessPwdPresenterMembersInjector);
    this.baseActivityResetOldBusinessPwdPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), resetOldBusinessPwdPresenterProvider);
    this.resetOldBusinessPwdActivityInjector =
        MembersInjectors.delegatingTo(baseActivityResetOldBusinessPwdPresenterInjector);
    this.resetPwdModelMembersInjector =
        ResetPwdModelMembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.resetPwdModelProvider =
        ResetPwdModelFactory.create(resetPwdModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector29 =
        RxPresenter_MembersInjector.create(resetPwdModelProvider);
    this.resetPwdPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector29);
    this.resetPwdPresenterProvider =
        ResetPwdPresenterFactory.create(resetPwdPresenterMembersInjector);
    this.baseActivityResetPwdPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), resetPwdPresenterProvider);
    this.resetPwdActivityInjector =
        MembersInjectors.delegatingTo(baseActivityResetPwdPresenterInjector);
    // SmsModel's provider is shared with SmsPresenter below.
    this.smsModelMembersInjector =
        SmsModel_MembersInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.smsModelProvider =
        SmsModel_Factory.create(smsModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector30 =
        RxPresenter_MembersInjector.create(smsModelProvider);
    this.resetPwdSmsPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector30);
    this.resetPwdSmsPresenterProvider =
        ResetPwdSmsPresenter_Factory.create(resetPwdSmsPresenterMembersInjector);
    this.baseActivityResetPwdSmsPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), resetPwdSmsPresenterProvider);
    this.resetPwdSmsActivityInjector =
        MembersInjectors.delegatingTo(baseActivityResetPwdSmsPresenterInjector);
    // Another RxPresenter injector over loginModel2Provider, this time for
    // ResetPwdUpdatePresenter.
    this.rxPresenterMembersInjector31 =
        RxPresenter_MembersInjector.create(loginModel2Provider);
    this.resetPwdUpdatePresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector31);
    this.resetPwdUpdatePresenterProvider =
        ResetPwdUpdatePresenter_Factory.create(resetPwdUpdatePresenterMembersInjector);
    this.baseActivityResetPwdUpdatePresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), resetPwdUpdatePresenterProvider);
    this.resetPwdUpdateActivityInjector =
        MembersInjectors.delegatingTo(baseActivityResetPwdUpdatePresenterInjector);
    this.bankModelMembersInjector =
        BankModelInjector.create(MembersInjectors.noOp(), userApiServiceProvider);
    this.bankModelProvider =
        BankModelFactory.create(bankModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector32 =
        RxPresenter_MembersInjector.create(bankModelProvider);
    this.selectBankPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector32);
    this.selectBankPresenterProvider =
        SelectBankPresenter_Factory.create(selectBankPresenterMembersInjector);
    this.baseActivitySelectBankPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), selectBankPresenterProvider);
    this.selectBankActivityInjector =
        MembersInjectors.delegatingTo(baseActivitySelectBankPresenterInjector);
    // SetBusinessPwdActivity uses only the BaseActivity part of the ConfirmBusinessPwd chain.
    this.setBusinessPwdActivityInjector =
        MembersInjectors.delegatingTo(baseActivityConfirmBusinessPwdPresenterInjector);
    this.rxPresenterMembersInjector33 =
        RxPresenter_MembersInjector.create(smsModelProvider);
    this.smsPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector33);
    // SmsPresenter_Factory also receives the activity provider, unlike
    // ResetPwdSmsPresenter_Factory.
    this.smsPresenterProvider =
        SmsPresenter_Factory.create(smsPresenterMembersInjector, provideActivityProvider);
    this.baseActivitySmsPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), smsPresenterProvider);
    this.smsActivityInjector =
        MembersInjectors.delegatingTo(baseActivitySmsPresenterInjector);
    // The third phone-operator model, again with both the Juxinli and Authentication services.
    this.phoneOperatorModel3MembersInjector =
        PhoneOperatorModel3_MembersInjector.create(MembersInjectors.noOp(), juxinliApiServiceProvider, authenticationApiServiceProvider);
    this.phoneOperatorModel3Provider =
        PhoneOperatorModel3_Factory.create(phoneOperatorModel3MembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector34 =
        RxPresenter_MembersInjector.create(phoneOperatorModel3Provider);
    this.smsOperatorPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector34);
    this.smsOperatorPresenterProvider =
        SmsOperatorPresenter_Factory.create(smsOperatorPresenterMembersInjector);
    this.baseActivitySmsOperatorPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), smsOperatorPresenterProvider);
    this.smsOperatorActivityInjector =
        MembersInjectors.delegatingTo(baseActivitySmsOperatorPresenterInjector);
    // A no-op: inject(UpQuotaActivity) sets nothing.
    this.upQuotaActivityInjector = MembersInjectors.noOp();
    // UserInformationModel's injector comes from PreferencesModelInjector and receives the user
    // service and preferencesHelperProvider.
    this.userInformationModelMembersInjector =
        PreferencesModelInjector.create(MembersInjectors.noOp(), userApiServiceProvider, preferencesHelperProvider);
    this.userInformationModelProvider =
        UserInformationModel_Factory.create(userInformationModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector35 =
        RxPresenter_MembersInjector.create(userInformationModelProvider);
    this.urgentLinkmanPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector35);
    this.urgentLinkmanPresenterProvider =
        UrgentLinkmanPresenter_Factory.create(urgentLinkmanPresenterMembersInjector);
    this.baseActivityUrgentLinkmanPresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), urgentLinkmanPresenterProvider);
    // UrgentLinkmanActivity adds a NoClearSPHelper_Factory source after the BaseActivity step.
    this.urgentLinkmanActivityInjector =
        UrgentLinkmanActivityMembersInjector.create(baseActivityUrgentLinkmanPresenterInjector, NoClearSPHelper_Factory.create());
    // CreditModel's injector receives only the Authentication service.
    this.creditModelMembersInjector =
        CreditModelMembersInjector.create(MembersInjectors.noOp(), authenticationApiServiceProvider);
    this.creditModelProvider =
        CreditModelFactory.create(creditModelMembersInjector, provideActivityProvider);
    this.rxPresenterMembersInjector36 =
        RxPresenter_MembersInjector.create(creditModelProvider);
    this.userLoadH5PresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector36);
    this.userLoadH5PresenterProvider =
        UserLoadH5Presenter_Factory.create(userLoadH5PresenterMembersInjector);
    this.baseActivityUserLoadH5PresenterInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), userLoadH5PresenterProvider);
    this.userLoadH5ActivityInjector =
        MembersInjectors.delegatingTo(baseActivityUserLoadH5PresenterInjector);
    // The last assignment. It reads baseActivityUserCenterInfoPresenterInjector, which has to be
    // assigned earlier in this method.
    this.workInformationActivityInjector =
        MembersInjectors.delegatingTo(baseActivityUserCenterInfoPresenterInjector);
  }

  /**
   * Returns the memoized activity. If called before any injection, it triggers the first
   * ActivityModule call; afterwards it returns the object the models and presenters were built
   * with.
   */
  @Override
  public RxAppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload runs the injector prepared for that exact type. The overload is chosen at
   * compile time from the argument's declared type.
   */
  @Override
  public void inject(LoanInfoActivity loanInfoActivity) {
    loanInfoActivityInjector.injectMembers(loanInfoActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // Runs the BaseActivity step and then MainActivity's own extra field.
    mainActivityInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(MessageListActivity messageListActivity) {
    messageListActivityInjector.injectMembers(messageListActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(CardPayStep1Activity cardPayStep1Activity) {
    cardPayStep1ActivityInjector.injectMembers(cardPayStep1Activity);
  }

  @Override
  public void inject(CardPayStep2Activity cardPayStep2Activity) {
    cardPayStep2ActivityInjector.injectMembers(cardPayStep2Activity);
  }

  @Override
  public void inject(RepayModeH5Activity repayModeH5Activity) {
    repayModeH5ActivityInjector.injectMembers(repayModeH5Activity);
  }

  @Override
  public void inject(RepaymentExtensionActivity repaymentExtensionActivity) {
    repaymentExtensionActivityInjector.injectMembers(repaymentExtensionActivity);
  }

  @Override
  public void inject(AuthenticationActivity authenticationActivity) {
    authenticationActivityInjector.injectMembers(authenticationActivity);
  }

  @Override
  public void inject(BankDetailActivity bankDetailActivity) {
    bankDetailActivityInjector.injectMembers(bankDetailActivity);
  }

  @Override
  public void inject(BankSortActivity bankSortActivity) {
    bankSortActivityInjector.injectMembers(bankSortActivity);
  }

  @Override
  public void inject(BindCardActivity bindCardActivity) {
    // Does nothing, because this injector is a no-op.
    bindCardActivityInjector.injectMembers(bindCardActivity);
  }

  @Override
  public void inject(BindCardStep1Activity bindCardStep1Activity) {
    bindCardStep1ActivityInjector.injectMembers(bindCardStep1Activity);
  }

  @Override
  public void inject(BindCardStep2Activity bindCardStep2Activity) {
    bindCardStep2ActivityInjector.injectMembers(bindCardStep2Activity);
  }

  @Override
  public void inject(CardRepayActivity cardRepayActivity) {
    cardRepayActivityInjector.injectMembers(cardRepayActivity);
  }

  @Override
  public void inject(CheckIdentityActivity checkIdentityActivity) {
    checkIdentityActivityInjector.injectMembers(checkIdentityActivity);
  }

  @Override
  public void inject(CheckLoginActivity checkLoginActivity) {
    checkLoginActivityInjector.injectMembers(checkLoginActivity);
  }

  @Override
  public void inject(ChooseVocationActivity chooseVocationActivity) {
    chooseVocationActivityInjector.injectMembers(chooseVocationActivity);
  }

  @Override
  public void inject(CompleteAuthActivity completeAuthActivity) {
    completeAuthActivityInjector.injectMembers(completeAuthActivity);
  }

  @Override
  public void inject(ConfirmBankActivity confirmBankActivity) {
    // Fills the presenter from the BindCardPresenter chain.
    confirmBankActivityInjector.injectMembers(confirmBankActivity);
  }

  @Override
  public void inject(ConfirmBusinessPwdActivity confirmBusinessPwdActivity) {
    confirmBusinessPwdActivityInjector.injectMembers(confirmBusinessPwdActivity);
  }

  @Override
  public void inject(FeedBackActivity feedBackActivity) {
    feedBackActivityInjector.injectMembers(feedBackActivity);
  }

  @Override
  public void inject(FirstLoanActivity firstLoanActivity) {
    firstLoanActivityInjector.injectMembers(firstLoanActivity);
  }

  @Override
  public void inject(FlashSettingsActivity flashSettingsActivity) {
    flashSettingsActivityInjector.injectMembers(flashSettingsActivity);
  }

  @Override
  public void inject(JDAuthenActivity jdAuthenActivity) {
    jDAuthenActivityInjector.injectMembers(jdAuthenActivity);
  }

  @Override
  public void inject(LoanRecordExtensionActivity loanRecordExtensionActivity) {
    loanRecordExtensionActivityInjector.injectMembers(loanRecordExtensionActivity);
  }

  @Override
  public void inject(LoanRecordInfoActivity loanRecordInfoActivity) {
    loanRecordInfoActivityInjector.injectMembers(loanRecordInfoActivity);
  }

  @Override
  public void inject(LoanRecordsActivity loanRecordsActivity) {
    loanRecordsActivityInjector.injectMembers(loanRecordsActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(MoreInformationActivity moreInformationActivity) {
    moreInformationActivityInjector.injectMembers(moreInformationActivity);
  }

  @Override
  public void inject(PhoneOperatorActivity phoneOperatorActivity) {
    phoneOperatorActivityInjector.injectMembers(phoneOperatorActivity);
  }

  @Override
  public void inject(RegistActivity registActivity) {
    registActivityInjector.injectMembers(registActivity);
  }

  @Override
  public void inject(RepayModeActivity repayModeActivity) {
    repayModeActivityInjector.injectMembers(repayModeActivity);
  }

  @Override
  public void inject(ResetOldBusinessPwdActivity resetOldBusinessPwdActivity) {
    resetOldBusinessPwdActivityInjector.injectMembers(resetOldBusinessPwdActivity);
  }

  @Override
  public void inject(ResetPwdActivity resetPwdActivity) {
    resetPwdActivityInjector.injectMembers(resetPwdActivity);
  }

  @Override
  public void inject(ResetPwdSmsActivity resetPwdSmsActivity) {
    resetPwdSmsActivityInjector.injectMembers(resetPwdSmsActivity);
  }

  @Override
  public void inject(ResetPwdUpdateActivity resetPwdUpdateActivity) {
    resetPwdUpdateActivityInjector.injectMembers(resetPwdUpdateActivity);
  }

  @Override
  public void inject(SelectBankActivity selectBankActivity) {
    selectBankActivityInjector.injectMembers(selectBankActivity);
  }

  @Override
  public void inject(SetBusinessPwdActivity setBusinessPwdActivity) {
    // Fills only the BaseActivity presenter field from the ConfirmBusinessPwdPresenter chain.
    setBusinessPwdActivityInjector.injectMembers(setBusinessPwdActivity);
  }

  @Override
  public void inject(SmsActivity smsActivity) {
    smsActivityInjector.injectMembers(smsActivity);
  }

  @Override
  public void inject(SmsOperatorActivity smsOperatorActivity) {
    smsOperatorActivityInjector.injectMembers(smsOperatorActivity);
  }

  @Override
  public void inject(UpQuotaActivity upQuotaActivity) {
    // Does nothing, because this injector is a no-op.
    upQuotaActivityInjector.injectMembers(upQuotaActivity);
  }

  @Override
  public void inject(UrgentLinkmanActivity urgentLinkmanActivity) {
    urgentLinkmanActivityInjector.injectMembers(urgentLinkmanActivity);
  }

  @Override
  public void inject(UserLoadH5Activity userLoadH5Activity) {
    userLoadH5ActivityInjector.injectMembers(userLoadH5Activity);
  }

  @Override
  public void inject(WorkInformationActivity workInformationActivity) {
    // Fills the presenter from the UserCenterInfoPresenter chain shared with
    // MoreInformationActivity.
    workInformationActivityInjector.injectMembers(workInformationActivity);
  }

  /**
   * Collects the ActivityModule and AppComponent that build() needs.
   */
  public static final class Builder {
    /**
     * Required. Its ActivityModule_ProvideActivityFactory supplies the activity that the
     * DoubleCheck provider memoizes.
     */
    private ActivityModule activityModule;
    /**
     * Required. Each app-level Factory copies this reference when initialize() runs, so setting
     * another one on the same Builder later has no effect on components already built.
     */
    private AppComponent appComponent;

    /**
     * Private, so Builders come only from newBuilder().
     */
    private Builder() {}

    /**
     * Fails with IllegalStateException when either dependency was never set. The setters already
     * reject null, so a missing set call is the only way to reach these checks.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // Each call builds a new component with its own providers, including its own memoized
      // activity.
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException naming the field, so the error points at
     * this setter and not at build(). A second call replaces the module.
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Follows the same null rule as setActivityModule and returns this for chaining.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
