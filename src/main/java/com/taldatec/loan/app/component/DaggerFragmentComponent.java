/*
 * Wires a Dagger component that fills the injectable members of the app's screen fragments, their
 * presenters and the data models behind them. The Builder collects a FragmentModule and an
 * AppComponent. The constructor then assigns a graph of providers and members-injectors in two
 * passes, initialize before initialize1, and stores each link in a field. For each fragment the
 * chain runs from API service providers taken from the AppComponent, to a model injector and
 * factory, to an RxPresenter injector and presenter factory, and finally to a BaseFragment
 * injector that the matching inject overload invokes. One memoised RxFragment provider is shared
 * by every model factory and by two presenter factories within a component instance.
 */
package com.taldatec.loan.app.component;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.api.BigDataApiService;
import com.taldatec.loan.api.JuxinliApiService;
import com.taldatec.loan.api.LoanApiService;
import com.taldatec.loan.api.RepaymentApiService;
import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.app.config2.FragmentModule;
import com.taldatec.loan.app.di.module.FragmentModule_ProvideRxFragmentFactory;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.base.BaseFragment_MembersInjector;
import com.taldatec.loan.base.LocationFragment;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.base.RxPresenter_MembersInjector;
import com.taldatec.loan.ui.main.fragment.ActionFragment;
import com.taldatec.loan.ui.main.fragment.HomeNewFragment;
import com.taldatec.loan.ui.main.fragment.UpQuotaFragment;
import com.taldatec.loan.ui.main.fragment.home.HomeBannerFragment;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentAuditing;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentCountdown;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentPaying;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentPayingMembersInjector;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentUnlogin;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentWaiting;
import com.taldatec.loan.ui.main.fragment.home.HomeLetterFragment;
import com.taldatec.loan.ui.main.fragment.home.HomeLoanFragment;
import com.taldatec.loan.ui.main.fragment.home.HomeLoanFragmentMembersInjector;
import com.taldatec.loan.ui.main.fragment.home.HomeNoticeFragment;
import com.taldatec.loan.ui.main.model.ActivityListModel;
import com.taldatec.loan.ui.main.model.ActivityListModel_Factory;
import com.taldatec.loan.ui.main.model.ActivityListModel_MembersInjector;
import com.taldatec.loan.ui.main.model.MainDataModel;
import com.taldatec.loan.ui.main.model.MainDataModel_Factory;
import com.taldatec.loan.ui.main.model.MainDataModel_MembersInjector;
import com.taldatec.loan.ui.main.model.UpQuotaModel;
import com.taldatec.loan.ui.main.model.UpQuotaModel_Factory;
import com.taldatec.loan.ui.main.model.UpQuotaModel_MembersInjector;
import com.taldatec.loan.ui.main.presenter.ActionListPresenter;
import com.taldatec.loan.ui.main.presenter.MainPresenterFactory2;
import com.taldatec.loan.ui.main.presenter.CountdownPresenter;
import com.taldatec.loan.ui.main.presenter.CountdownPresenter_Factory;
import com.taldatec.loan.ui.main.presenter.HomeAuditingPresenter;
import com.taldatec.loan.ui.main.presenter.HomeAuditingPresenterFactory;
import com.taldatec.loan.ui.main.presenter.HomeBannerPresenter;
import com.taldatec.loan.ui.main.presenter.HomeBannerPresenterFactory;
import com.taldatec.loan.ui.main.presenter.HomeLetterPresenter;
import com.taldatec.loan.ui.main.presenter.HomeLetterPresenterFactory;
import com.taldatec.loan.ui.main.presenter.HomeLoanPresenter;
import com.taldatec.loan.ui.main.presenter.HomeLoanPresenterFactory;
import com.taldatec.loan.ui.main.presenter.HomeLoanMembersInjector;
import com.taldatec.loan.ui.main.presenter.HomeNewPresenter;
import com.taldatec.loan.ui.main.presenter.HomeNewPresenterFactory;
import com.taldatec.loan.ui.main.presenter.HomeNoticePresenter;
import com.taldatec.loan.ui.main.presenter.HomeNoticePresenterFactory;
import com.taldatec.loan.ui.main.presenter.HomePayingPresenter;
import com.taldatec.loan.ui.main.presenter.HomePayingPresenter_Factory;
import com.taldatec.loan.ui.main.presenter.HomePayingPresenter_MembersInjector;
import com.taldatec.loan.ui.main.presenter.UnloginPresenter;
import com.taldatec.loan.ui.main.presenter.UnloginPresenter_Factory;
import com.taldatec.loan.ui.main.presenter.UpQuotaPresenter;
import com.taldatec.loan.ui.main.presenter.UpQuotaPresenterFactory;
import com.taldatec.loan.ui.main.presenter.WaitingPresenter;
import com.taldatec.loan.ui.main.presenter.WaitingPresenter_Factory;
import com.taldatec.loan.ui.repayment.fragment.RepaymentDetailFragment;
import com.taldatec.loan.ui.repayment.fragment.RepaymentHistoryFragment;
import com.taldatec.loan.ui.repayment.fragment.RepaymentNewFragment;
import com.taldatec.loan.ui.repayment.model.HistoryModel;
import com.taldatec.loan.ui.repayment.model.HistoryModelFactory;
import com.taldatec.loan.ui.repayment.model.HistoryModelMembersInjector;
import com.taldatec.loan.ui.repayment.model.RepaymentModel;
import com.taldatec.loan.ui.repayment.model.RepaymentModelFactory;
import com.taldatec.loan.ui.repayment.model.RepaymentModelMembersInjector;
import com.taldatec.loan.ui.repayment.presenter.RepaymentHistoryViewModel;
import com.taldatec.loan.ui.repayment.presenter.RepaymentHistoryViewModel_Factory;
import com.taldatec.loan.ui.repayment.presenter.RepaymentHistoryViewModel_MembersInjector;
import com.taldatec.loan.ui.repayment.presenter.RepaymentPresenter;
import com.taldatec.loan.ui.repayment.presenter.RepaymentPresenterFactory;
import com.taldatec.loan.ui.repayment.presenter.RepaymentPresenterMembersInjector;
import com.taldatec.loan.ui.usercenter.fragment.BankRepaymentFragment;
import com.taldatec.loan.ui.usercenter.fragment.BankWithdrawFragment;
import com.taldatec.loan.ui.usercenter.fragment.BindCardFragment;
import com.taldatec.loan.ui.usercenter.fragment.CompleteInfoFragment;
import com.taldatec.loan.ui.usercenter.fragment.CreditFragment;
import com.taldatec.loan.ui.usercenter.fragment.CreditFragmentMembersInjector;
import com.taldatec.loan.ui.usercenter.fragment.FaceRecognitionFragment;
import com.taldatec.loan.ui.usercenter.fragment.IdentityFragment;
import com.taldatec.loan.ui.usercenter.fragment.UpQuotaLimitFragment;
import com.taldatec.loan.ui.usercenter.fragment.UpQuotaLimitFragmentMembersInjector;
import com.taldatec.loan.ui.usercenter.fragment.UserCenterFragment;
import com.taldatec.loan.ui.usercenter.fragment.WalletFragment;
import com.taldatec.loan.ui.usercenter.model.AccountInfoModel;
import com.taldatec.loan.ui.usercenter.model.AccountInfoModel_Factory;
import com.taldatec.loan.ui.usercenter.model.AccountInfoModel_MembersInjector;
import com.taldatec.loan.ui.usercenter.model.AuthenticationModel2;
import com.taldatec.loan.ui.usercenter.model.AuthenticationModel2_Factory;
import com.taldatec.loan.ui.usercenter.model.AuthenticationModel2_MembersInjector;
import com.taldatec.loan.ui.usercenter.model.BankListModel;
import com.taldatec.loan.ui.usercenter.model.BankListModelFactory;
import com.taldatec.loan.ui.usercenter.model.BankListModelInjector;
import com.taldatec.loan.ui.usercenter.model.BindCardFragmentModel;
import com.taldatec.loan.ui.usercenter.model.BindCardFragmentModelFactory;
import com.taldatec.loan.ui.usercenter.model.BindCardFragmentModelInjector;
import com.taldatec.loan.ui.usercenter.model.CreditAuthModel;
import com.taldatec.loan.ui.usercenter.model.CreditAuthModel_Factory;
import com.taldatec.loan.ui.usercenter.model.CreditAuthModel_MembersInjector;
import com.taldatec.loan.ui.usercenter.model.FaceAuthModel;
import com.taldatec.loan.ui.usercenter.model.FaceAuthModel_Factory;
import com.taldatec.loan.ui.usercenter.model.FaceAuthModel_MembersInjector;
import com.taldatec.loan.ui.usercenter.model.IdCardModel;
import com.taldatec.loan.ui.usercenter.model.RxFragmentPresenterFactory;
import com.taldatec.loan.ui.usercenter.model.RxFragmentPresenterMembersInjector;
import com.taldatec.loan.ui.usercenter.model.UserInfoModel;
import com.taldatec.loan.ui.usercenter.model.UserInfoModel_Factory;
import com.taldatec.loan.ui.usercenter.model.UserInfoModel_MembersInjector;
import com.taldatec.loan.ui.usercenter.model.WalletModel;
import com.taldatec.loan.ui.usercenter.model.WalletModelFactory;
import com.taldatec.loan.ui.usercenter.model.WalletModelInjector;
import com.taldatec.loan.ui.usercenter.presenter.BankViewModel;
import com.taldatec.loan.ui.usercenter.presenter.BankViewModel_Factory;
import com.taldatec.loan.ui.usercenter.presenter.BindCardPresenter2;
import com.taldatec.loan.ui.usercenter.presenter.BindCardPresenterFactory;
import com.taldatec.loan.ui.usercenter.presenter.BindCardPresenterMembersInjector;
import com.taldatec.loan.ui.usercenter.presenter.CompleteAuthPresenter2;
import com.taldatec.loan.ui.usercenter.presenter.CompleteAuthPresenterModule;
import com.taldatec.loan.ui.usercenter.presenter.CompleteInfoPresenter;
import com.taldatec.loan.ui.usercenter.presenter.CompleteInfoPresenter_Factory;
import com.taldatec.loan.ui.usercenter.presenter.CreditPresenter;
import com.taldatec.loan.ui.usercenter.presenter.CreditPresenter_Factory;
import com.taldatec.loan.ui.usercenter.presenter.CreditPresenter_MembersInjector;
import com.taldatec.loan.ui.usercenter.presenter.IdentityPresenter;
import com.taldatec.loan.ui.usercenter.presenter.IdentityViewModelFactory;
import com.taldatec.loan.ui.usercenter.presenter.UpQuotaLimitPresenter;
import com.taldatec.loan.ui.usercenter.presenter.UpQuotaLimitPresenter_Factory;
import com.taldatec.loan.ui.usercenter.presenter.UpQuotaLimitPresenter_MembersInjector;
import com.taldatec.loan.ui.usercenter.presenter.UserCenterPresenter;
import com.taldatec.loan.ui.usercenter.presenter.UserCenterPresenter_Factory;
import com.taldatec.loan.ui.usercenter.presenter.UserCenterPresenter_MembersInjector;
import com.taldatec.loan.ui.usercenter.presenter.WalletPresenter;
import com.taldatec.loan.ui.usercenter.presenter.WalletPresenter_Factory;
import com.taldatec.loan.utils.prefs.ImplPreferencesHelper_Factory;
import com.taldatec.loan.utils.prefs.NoClearSPHelper_Factory;
import com.taldatec.loan.utils.prefs.PreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every field is assigned exactly once while the constructor runs, and each inject overload only
 * reads its fragment's injector. Numbered fields pair up by suffix. rxPresenterMembersInjectorN,
 * the presenter injector and provider next to it, and baseFragmentSupertypeInjectorN all belong to
 * one screen chain. Following a suffix is the quickest way to see which links a given fragment
 * depends on before changing one of them.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Supplies the loan API service from the AppComponent. It is read by the MainDataModel,
   * RepaymentModel and UpQuotaModel injectors, and the last two of these are built in initialize1,
   * so this provider has to exist before that pass runs.
   */
  private Provider<LoanApiService> loanApiServiceProvider;

  /**
   * Only the MainDataModel injector consumes this provider.
   */
  private Provider<JuxinliApiService> juxinliApiServiceProvider;

  /**
   * Consumed by the MainDataModel and UserInfoModel injectors in initialize and by the IdCardModel
   * injector in initialize1.
   */
  private Provider<BigDataApiService> bigDataApiServiceProvider;

  private MembersInjector<MainDataModel> mainDataModelMembersInjector;

  /**
   * Memoised through DoubleCheck. Within one component instance, the first get() asks the
   * FragmentModule for the RxFragment, and every later get() returns that same object. All
   * fourteen model factories read it, and so do the BindCard and Repayment presenter factories.
   */
  private Provider<RxFragment> provideRxFragmentProvider;

  /**
   * Shared by the ten RxPresenter injectors of the home-screen chains: the unsuffixed one and
   * suffixes 2 through 10. Those presenters all draw their model from this one factory.
   */
  private Provider<MainDataModel> mainDataModelProvider;

  /**
   * Fills RxPresenter's members from mainDataModelProvider. The nine numbered copies for the other
   * home fragments are built the same way and differ only in their generic view type.
   */
  private MembersInjector<RxPresenter<HomeFragmentUnlogin, MainDataModel>>
      rxPresenterMembersInjector;

  private MembersInjector<UnloginPresenter> unloginPresenterMembersInjector;

  private Provider<UnloginPresenter> unloginPresenterProvider;

  /**
   * Fills BaseFragment's members from unloginPresenterProvider. Its supertype injector is noOp, so
   * nothing declared above BaseFragment is injected.
   */
  private MembersInjector<BaseFragment<UnloginPresenter>> baseFragmentSupertypeInjector1;

  private MembersInjector<HomeFragmentUnlogin> homeFragmentUnloginInjector;

  private MembersInjector<RxPresenter<HomeFragmentWaiting, MainDataModel>> rxPresenterMembersInjector2;

  private MembersInjector<WaitingPresenter> waitingPresenterMembersInjector;

  private Provider<WaitingPresenter> waitingPresenterProvider;

  private MembersInjector<BaseFragment<WaitingPresenter>> baseFragmentSupertypeInjector2;

  private MembersInjector<HomeFragmentWaiting> homeFragmentWaitingInjector;

  private MembersInjector<RxPresenter<HomeLetterFragment, MainDataModel>> rxPresenterMembersInjector3;

  private MembersInjector<HomeLetterPresenter> homeLetterPresenterMembersInjector;

  private Provider<HomeLetterPresenter> homeLetterPresenterProvider;

  private MembersInjector<BaseFragment<HomeLetterPresenter>> baseFragmentSupertypeInjector3;

  private MembersInjector<HomeLetterFragment> homeLetterFragmentInjector;

  private MembersInjector<RxPresenter<HomeNoticeFragment, MainDataModel>> rxPresenterMembersInjector4;

  private MembersInjector<HomeNoticePresenter> homeNoticePresenterMembersInjector;

  private Provider<HomeNoticePresenter> homeNoticePresenterProvider;

  private MembersInjector<BaseFragment<HomeNoticePresenter>> baseFragmentSupertypeInjector4;

  private MembersInjector<HomeNoticeFragment> homeNoticeFragmentInjector;

  private MembersInjector<RxPresenter<HomeFragmentPaying, MainDataModel>> rxPresenterMembersInjector5;

  private MembersInjector<HomePayingPresenter> homePayingPresenterMembersInjector;

  private Provider<HomePayingPresenter> homePayingPresenterProvider;

  private MembersInjector<BaseFragment<HomePayingPresenter>> baseFragmentSupertypeInjector5;

  private MembersInjector<HomeFragmentPaying> homeFragmentPayingInjector;

  private MembersInjector<RxPresenter<HomeNewFragment, MainDataModel>> rxPresenterMembersInjector6;

  private MembersInjector<HomeNewPresenter> homeNewPresenterMembersInjector;

  private Provider<HomeNewPresenter> homeNewPresenterProvider;

  private MembersInjector<BaseFragment<HomeNewPresenter>> baseFragmentSupertypeInjector6;

  private MembersInjector<HomeNewFragment> homeNewFragmentInjector;

  private MembersInjector<RxPresenter<HomeLoanFragment, MainDataModel>> rxPresenterMembersInjector7;

  private MembersInjector<HomeLoanPresenter> homeLoanPresenterMembersInjector;

  private Provider<HomeLoanPresenter> homeLoanPresenterProvider;

  private MembersInjector<BaseFragment<HomeLoanPresenter>> baseFragmentSupertypeInjector7;

  private MembersInjector<HomeLoanFragment> homeLoanFragmentInjector;

  private MembersInjector<RxPresenter<HomeFragmentCountdown, MainDataModel>> rxPresenterMembersInjector8;

  private MembersInjector<CountdownPresenter> countdownPresenterMembersInjector;

  private Provider<CountdownPresenter> countdownPresenterProvider;

  private MembersInjector<BaseFragment<CountdownPresenter>> baseFragmentSupertypeInjector8;

  private MembersInjector<HomeFragmentCountdown> homeFragmentCountdownInjector;

  private MembersInjector<RxPresenter<HomeFragmentAuditing, MainDataModel>> rxPresenterMembersInjector9;

  private MembersInjector<HomeAuditingPresenter> homeAuditingPresenterMembersInjector;

  private Provider<HomeAuditingPresenter> homeAuditingPresenterProvider;

  private MembersInjector<BaseFragment<HomeAuditingPresenter>> baseFragmentSupertypeInjector9;

  private MembersInjector<HomeFragmentAuditing> homeFragmentAuditingInjector;

  private MembersInjector<RxPresenter<HomeBannerFragment, MainDataModel>> rxPresenterMembersInjector10;

  private MembersInjector<HomeBannerPresenter> homeBannerPresenterMembersInjector;

  private Provider<HomeBannerPresenter> homeBannerPresenterProvider;

  private MembersInjector<BaseFragment<HomeBannerPresenter>> baseFragmentSupertypeInjector10;

  private MembersInjector<HomeBannerFragment> homeBannerFragmentInjector;

  /**
   * Supplies the user API service to the AccountInfoModel, BindCardFragmentModel and WalletModel
   * injectors in initialize, and to the ActivityListModel and BankListModel injectors in
   * initialize1.
   */
  private Provider<UserApiService> userApiServiceProvider;

  private MembersInjector<AccountInfoModel> accountInfoModelMembersInjector;

  private Provider<AccountInfoModel> accountInfoModelProvider;

  private MembersInjector<RxPresenter<UserCenterFragment, AccountInfoModel>> rxPresenterMembersInjector11;

  /**
   * Taken from the AppComponent and given to the UserCenter, BindCard and Repayment presenters and
   * to RepaymentHistoryViewModel. The credit chain does not read it; it is handed locally created
   * NoClearSPHelper and ImplPreferencesHelper factories instead.
   */
  private Provider<PreferencesHelper> preferencesHelperProvider;

  private MembersInjector<UserCenterPresenter> userCenterPresenterMembersInjector;

  private Provider<UserCenterPresenter> userCenterPresenterProvider;

  private MembersInjector<BaseFragment<UserCenterPresenter>> baseFragmentSupertypeInjector11;

  private MembersInjector<UserCenterFragment> userCenterFragmentInjector;

  /**
   * Supplies the authentication API service to the FaceAuthModel and UserInfoModel injectors in
   * initialize, and to the IdCardModel, CreditAuthModel and AuthenticationModel2 injectors in
   * initialize1.
   */
  private Provider<AuthenticationApiService> authenticationApiServiceProvider;

  private MembersInjector<FaceAuthModel> faceAuthModelMembersInjector;

  private Provider<FaceAuthModel> faceAuthModelProvider;

  private MembersInjector<RxPresenter<FaceRecognitionFragment, FaceAuthModel>> rxPresenterMembersInjector12;

  private MembersInjector<CompleteAuthPresenter2> completeAuthPresenterMembersInjector;

  private Provider<CompleteAuthPresenter2> completeAuthPresenter2Provider;

  private MembersInjector<BaseFragment<CompleteAuthPresenter2>> baseFragmentSupertypeInjector12;

  private MembersInjector<FaceRecognitionFragment> faceRecognitionFragmentInjector;

  private MembersInjector<BindCardFragmentModel> bindCardFragmentModelMembersInjector;

  private Provider<BindCardFragmentModel> bindCardFragmentModelProvider;

  private MembersInjector<RxPresenter<BindCardFragment, BindCardFragmentModel>> rxPresenterMembersInjector13;

  private MembersInjector<BindCardPresenter2> bindCardPresenterMembersInjector;

  private Provider<BindCardPresenter2> bindCardPresenter2Provider;

  private MembersInjector<BaseFragment<BindCardPresenter2>> baseFragmentSupertypeInjector13;

  private MembersInjector<BindCardFragment> bindCardFragmentInjector;

  private MembersInjector<UserInfoModel> userInfoModelMembersInjector;

  private Provider<UserInfoModel> userInfoModelProvider;

  private MembersInjector<RxPresenter<CompleteInfoFragment, UserInfoModel>> rxPresenterMembersInjector14;

  private MembersInjector<CompleteInfoPresenter> completeInfoPresenterMembersInjector;

  private Provider<CompleteInfoPresenter> completeInfoPresenterProvider;

  private MembersInjector<BaseFragment<CompleteInfoPresenter>> baseFragmentSupertypeInjector14;

  /**
   * Sits between CompleteInfoFragment and BaseFragment in the injection chain. It only delegates,
   * so no LocationFragment members are filled here.
   */
  private MembersInjector<LocationFragment> locationFragmentMembersInjector;

  private MembersInjector<CompleteInfoFragment> completeInfoFragmentInjector;

  private MembersInjector<WalletModel> walletModelMembersInjector;

  private Provider<WalletModel> walletModelProvider;

  private MembersInjector<RxPresenter<WalletFragment, WalletModel>> rxPresenterMembersInjector15;

  private MembersInjector<WalletPresenter> walletPresenterMembersInjector;

  private Provider<WalletPresenter> walletPresenterProvider;

  private MembersInjector<BaseFragment<WalletPresenter>> baseFragmentSupertypeInjector15;

  private MembersInjector<WalletFragment> walletFragmentInjector;

  /**
   * Read only by the RepaymentModel and HistoryModel injectors. It is the first thing initialize1
   * assigns, ahead of both of them.
   */
  private Provider<RepaymentApiService> repaymentApiServiceProvider;

  private MembersInjector<RepaymentModel> repaymentModelMembersInjector;

  private Provider<RepaymentModel> repaymentModelProvider;

  /**
   * Typed for RepaymentNewFragment, yet the presenter it feeds is also the one that reaches
   * RepaymentDetailFragment, through baseFragmentSupertypeInjector16.
   */
  private MembersInjector<RxPresenter<RepaymentNewFragment, RepaymentModel>>
      rxPresenterMembersInjector16;

  private MembersInjector<RepaymentPresenter> repaymentPresenterMembersInjector;

  private Provider<RepaymentPresenter> repaymentPresenterProvider;

  /**
   * Shared by repaymentDetailFragmentInjector and repaymentNewFragmentInjector, so both fragments
   * take their presenter from repaymentPresenterProvider.
   */
  private MembersInjector<BaseFragment<RepaymentPresenter>> baseFragmentSupertypeInjector16;

  private MembersInjector<RepaymentDetailFragment> repaymentDetailFragmentInjector;

  private MembersInjector<HistoryModel> historyModelMembersInjector;

  private Provider<HistoryModel> historyModelProvider;

  private MembersInjector<RxPresenter<RepaymentHistoryFragment, HistoryModel>> rxPresenterMembersInjector17;

  private MembersInjector<RepaymentHistoryViewModel> repaymentHistoryViewModelMembersInjector;

  private Provider<RepaymentHistoryViewModel> repaymentHistoryViewModelProvider;

  private MembersInjector<BaseFragment<RepaymentHistoryViewModel>> baseFragmentSupertypeInjector17;

  private MembersInjector<RepaymentHistoryFragment> repaymentHistoryFragmentInjector;

  private MembersInjector<ActivityListModel> activityListModelMembersInjector;

  private Provider<ActivityListModel> activityListModelProvider;

  private MembersInjector<RxPresenter<ActionFragment, ActivityListModel>> rxPresenterMembersInjector18;

  private MembersInjector<ActionListPresenter> actionListPresenterMembersInjector;

  private Provider<ActionListPresenter> actionListPresenterProvider;

  private MembersInjector<BaseFragment<ActionListPresenter>> baseFragmentSupertypeInjector18;

  private MembersInjector<ActionFragment> actionFragmentInjector;

  private MembersInjector<IdCardModel> idCardModelMembersInjector;

  private Provider<IdCardModel> idCardModelProvider;

  private MembersInjector<RxPresenter<IdentityFragment, IdCardModel>> rxPresenterMembersInjector19;

  private MembersInjector<IdentityPresenter> identityPresenterMembersInjector;

  private Provider<IdentityPresenter> identityPresenterProvider;

  private MembersInjector<BaseFragment<IdentityPresenter>> baseFragmentSupertypeInjector19;

  private MembersInjector<IdentityFragment> identityFragmentInjector;

  private MembersInjector<CreditAuthModel> creditAuthModelMembersInjector;

  private Provider<CreditAuthModel> creditAuthModelProvider;

  private MembersInjector<RxPresenter<CreditFragment, CreditAuthModel>> rxPresenterMembersInjector20;

  private MembersInjector<CreditPresenter> creditPresenterMembersInjector;

  private Provider<CreditPresenter> creditPresenterProvider;

  private MembersInjector<BaseFragment<CreditPresenter>> baseFragmentSupertypeInjector20;

  private MembersInjector<CreditFragment> creditFragmentInjector;

  /**
   * Has no chain of its own. It is assigned in initialize1 as a delegate to the repayment
   * presenter's BaseFragment injector.
   */
  private MembersInjector<RepaymentNewFragment> repaymentNewFragmentInjector;

  private MembersInjector<BankListModel> bankListModelMembersInjector;

  private Provider<BankListModel> bankListModelProvider;

  /**
   * Declared with raw BaseFragment as the view type. The chain it starts ends in one BaseFragment
   * injector that serves both BankRepaymentFragment and BankWithdrawFragment.
   */
  private MembersInjector<RxPresenter<BaseFragment, BankListModel>> rxPresenterMembersInjector21;

  private MembersInjector<BankViewModel> bankViewModelMembersInjector;

  private Provider<BankViewModel> bankViewModelProvider;

  private MembersInjector<BaseFragment<BankViewModel>> baseFragmentSupertypeInjector21;

  private MembersInjector<BankRepaymentFragment> bankRepaymentFragmentInjector;

  private MembersInjector<BankWithdrawFragment> bankWithdrawFragmentInjector;

  private MembersInjector<UpQuotaModel> upQuotaModelMembersInjector;

  private Provider<UpQuotaModel> upQuotaModelProvider;

  private MembersInjector<RxPresenter<UpQuotaFragment, UpQuotaModel>> rxPresenterMembersInjector22;

  private MembersInjector<UpQuotaPresenter> upQuotaPresenterMembersInjector;

  private Provider<UpQuotaPresenter> upQuotaPresenterProvider;

  private MembersInjector<BaseFragment<UpQuotaPresenter>> baseFragmentSupertypeInjector22;

  private MembersInjector<UpQuotaFragment> upQuotaFragmentInjector;

  private MembersInjector<AuthenticationModel2> authenticationModel2MembersInjector;

  private Provider<AuthenticationModel2> authenticationModel2Provider;

  private MembersInjector<RxPresenter<UpQuotaLimitFragment, AuthenticationModel2>>
      rxPresenterMembersInjector23;

  private MembersInjector<UpQuotaLimitPresenter> upQuotaLimitPresenterMembersInjector;

  private Provider<UpQuotaLimitPresenter> upQuotaLimitPresenterProvider;

  private MembersInjector<BaseFragment<UpQuotaLimitPresenter>> baseFragmentSupertypeInjector23;

  private MembersInjector<UpQuotaLimitFragment> upQuotaLimitFragmentInjector;

  /**
   * Runs the two wiring passes in a fixed order. initialize1 reads loanApiServiceProvider,
   * userApiServiceProvider, authenticationApiServiceProvider, bigDataApiServiceProvider,
   * preferencesHelperProvider and provideRxFragmentProvider, all assigned in initialize. Swapping
   * the two calls would hand null providers to the factories created in initialize1. Only
   * Builder.build calls this constructor, and only after checking both builder fields.
   */
  private DaggerFragmentComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled. The sole caller passes its own
    // Builder, so the builder is non-null in practice.
    assert builder != null;
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Returns a Builder whose two fields start out null. Both setFragmentModule and setAppComponent
   * must be called before build(), or build() throws IllegalStateException.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * First pass. It wires the AppComponent-backed providers, the shared RxFragment provider, and
   * the chains for the ten home fragments and for the user center, face recognition, bind card,
   * complete info and wallet screens. Within the pass, every provider is assigned above the first
   * line that reads it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapts AppComponent.loanApiService() to a Provider. Nothing is cached at this level, so each
    // get() calls the AppComponent method again.
    this.loanApiServiceProvider =
        new Factory<LoanApiService>() {
          // Copied from the builder when this anonymous factory is created. Calling a setter on
          // the Builder later does not change which AppComponent this provider reads.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoanApiService get() {
            return loanApiService();
          }

          public LoanApiService loanApiService() {
            LoanApiService loanApiService = appComponent.loanApiService();
            // A null result from the AppComponent is rejected here, at the moment of use. build()
            // only checks that the appComponent reference itself was set, not what its methods
            // return.
            if (loanApiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return loanApiService;
          }
        };
    // Same adapter shape as the loan provider: a fresh AppComponent call on every get(), and a
    // NullPointerException if that call returns null.
    this.juxinliApiServiceProvider =
        new Factory<JuxinliApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public JuxinliApiService get() {
            return juxinliApiService();
          }

          public JuxinliApiService juxinliApiService() {
            JuxinliApiService juxinliApiService = appComponent.juxinliApiService();
            if (juxinliApiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return juxinliApiService;
          }
        };
    // Third AppComponent-backed provider. It must be assigned before the MainDataModel injector
    // below, which receives it directly.
    this.bigDataApiServiceProvider =
        new Factory<BigDataApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BigDataApiService get() {
            return bigDataApiService();
          }

          public BigDataApiService bigDataApiService() {
            BigDataApiService bigDataApiService = appComponent.bigDataApiService();
            if (bigDataApiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return bigDataApiService;
          }
        };
    // Passing MembersInjectors.noOp() as the first argument means nothing is injected for
    // MainDataModel's supertype. The three API providers are handed over now but are asked for
    // values only when injection actually runs.
    this.mainDataModelMembersInjector =
        MainDataModel_MembersInjector.create(
            MembersInjectors.noOp(),
            loanApiServiceProvider,
            juxinliApiServiceProvider,
            bigDataApiServiceProvider);
    // The module factory reads builder.fragmentModule, which build() has confirmed is non-null.
    // Wrapping it in DoubleCheck.provider makes this the one memoising provider in the class. For
    // example, if HomeFragmentUnlogin and then WalletFragment are injected through the same
    // component, the MainDataModel and WalletModel factories both read the single RxFragment
    // produced on the first get().
    this.provideRxFragmentProvider =
        DoubleCheck.provider(
            FragmentModule_ProvideRxFragmentFactory.create(builder.fragmentModule));
    // The model factory combines two inputs: the members injector above, for member injection, and
    // the RxFragment provider. Its get() is reached whenever a presenter injector in one of the
    // ten home chains needs a model.
    this.mainDataModelProvider =
        MainDataModel_Factory.create(mainDataModelMembersInjector, provideRxFragmentProvider);
    // This injector and the nine numbered RxPresenter injectors below are separate objects, built
    // identically from mainDataModelProvider.
    this.rxPresenterMembersInjector =
        RxPresenter_MembersInjector.create(mainDataModelProvider);
    // Only forwards to the RxPresenter injector. No members declared on UnloginPresenter itself
    // are filled.
    this.unloginPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector);
    // Hands the presenter injector to the presenter factory. Every home chain without extra
    // members repeats this injector-then-factory pairing.
    this.unloginPresenterProvider =
        UnloginPresenter_Factory.create(unloginPresenterMembersInjector);

    // Links fragment to presenter. Injecting a BaseFragment<UnloginPresenter> takes a presenter
    // from unloginPresenterProvider, which in turn reaches mainDataModelProvider and the
    // RxFragment provider.
    this.baseFragmentSupertypeInjector1 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), unloginPresenterProvider);
    // HomeFragmentUnlogin gets nothing beyond the BaseFragment members, so its injector only
    // delegates.
    this.homeFragmentUnloginInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector1);
    // The waiting, letter, notice, new, countdown, auditing and banner chains that follow repeat
    // the unlogin pattern step for step. Each builds its own RxPresenter injector over the shared
    // mainDataModelProvider and ends in a delegating fragment injector.
    this.rxPresenterMembersInjector2 =
        RxPresenter_MembersInjector.create(mainDataModelProvider);
    this.waitingPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector2);
    this.waitingPresenterProvider =
        WaitingPresenter_Factory.create(waitingPresenterMembersInjector);

    this.baseFragmentSupertypeInjector2 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), waitingPresenterProvider);
    this.homeFragmentWaitingInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector2);
    this.rxPresenterMembersInjector3 =
        RxPresenter_MembersInjector.create(mainDataModelProvider);
    this.homeLetterPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector3);
    this.homeLetterPresenterProvider =
        HomeLetterPresenterFactory.create(homeLetterPresenterMembersInjector);

    this.baseFragmentSupertypeInjector3 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), homeLetterPresenterProvider);
    this.homeLetterFragmentInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector3);
    this.rxPresenterMembersInjector4 =
        RxPresenter_MembersInjector.create(mainDataModelProvider);
    this.homeNoticePresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector4);
    this.homeNoticePresenterProvider =
        HomeNoticePresenterFactory.create(homeNoticePresenterMembersInjector);

    this.baseFragmentSupertypeInjector4 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), homeNoticePresenterProvider);
    this.homeNoticeFragmentInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector4);
    this.rxPresenterMembersInjector5 =
        RxPresenter_MembersInjector.create(mainDataModelProvider);
    // Unlike the plain home chains, HomePayingPresenter's injector fills an extra member from a
    // NoClearSPHelper factory. The RxPresenter injector is passed as its supertype injector, so
    // the RxPresenter members are set as well.
    this.homePayingPresenterMembersInjector =
        HomePayingPresenter_MembersInjector.create(
            rxPresenterMembersInjector5, NoClearSPHelper_Factory.create());
    this.homePayingPresenterProvider =
        HomePayingPresenter_Factory.create(homePayingPresenterMembersInjector);

    this.baseFragmentSupertypeInjector5 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), homePayingPresenterProvider);
    // HomeFragmentPaying also gets a NoClearSPHelper-backed member on top of the BaseFragment
    // members. NoClearSPHelper_Factory.create() is called again here, rather than reusing the
    // factory passed to the presenter injector two steps earlier.
    this.homeFragmentPayingInjector =
        HomeFragmentPayingMembersInjector.create(
            baseFragmentSupertypeInjector5, NoClearSPHelper_Factory.create());
    this.rxPresenterMembersInjector6 =
        RxPresenter_MembersInjector.create(mainDataModelProvider);
    this.homeNewPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector6);
    this.homeNewPresenterProvider =
        HomeNewPresenterFactory.create(homeNewPresenterMembersInjector);

    this.baseFragmentSupertypeInjector6 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), homeNewPresenterProvider);
    this.homeNewFragmentInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector6);
    this.rxPresenterMembersInjector7 =
        RxPresenter_MembersInjector.create(mainDataModelProvider);
    // The loan home chain mirrors the paying chain: both the presenter injector and the fragment
    // injector take an additional NoClearSPHelper factory.
    this.homeLoanPresenterMembersInjector =
        HomeLoanMembersInjector.create(
            rxPresenterMembersInjector7, NoClearSPHelper_Factory.create());
    this.homeLoanPresenterProvider =
        HomeLoanPresenterFactory.create(homeLoanPresenterMembersInjector);

    this.baseFragmentSupertypeInjector7 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), homeLoanPresenterProvider);
    // Uses a dedicated fragment injector instead of delegatingTo. The extra NoClearSPHelper member
    // therefore exists only for HomeLoanFragment, not for the other home fragments.
    this.homeLoanFragmentInjector =
        HomeLoanFragmentMembersInjector.create(
            baseFragmentSupertypeInjector7, NoClearSPHelper_Factory.create());
    this.rxPresenterMembersInjector8 =
        RxPresenter_MembersInjector.create(mainDataModelProvider);
    this.countdownPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector8);
    this.countdownPresenterProvider =
        CountdownPresenter_Factory.create(countdownPresenterMembersInjector);

    this.baseFragmentSupertypeInjector8 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), countdownPresenterProvider);
    this.homeFragmentCountdownInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector8);
    this.rxPresenterMembersInjector9 =
        RxPresenter_MembersInjector.create(mainDataModelProvider);
    this.homeAuditingPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector9);
    this.homeAuditingPresenterProvider =
        HomeAuditingPresenterFactory.create(homeAuditingPresenterMembersInjector);

    this.baseFragmentSupertypeInjector9 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), homeAuditingPresenterProvider);
    this.homeFragmentAuditingInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector9);
    this.rxPresenterMembersInjector10 =
        RxPresenter_MembersInjector.create(mainDataModelProvider);
    this.homeBannerPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector10);
    this.homeBannerPresenterProvider =
        HomeBannerPresenterFactory.create(homeBannerPresenterMembersInjector);

    this.baseFragmentSupertypeInjector10 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), homeBannerPresenterProvider);
    this.homeBannerFragmentInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector10);
    // Begins the providers for the user-centre screens. The user API, preferences helper and
    // authentication API providers each perform the same null check on every get().
    this.userApiServiceProvider =
        new Factory<UserApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserApiService get() {
            return userApiService();
          }

          public UserApiService userApiService() {
            UserApiService userApiService = appComponent.userApiService();
            if (userApiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return userApiService;
          }
        };
    // AccountInfoModel's only injected dependency here is the user API service. Its factory also
    // reads the shared RxFragment provider.
    this.accountInfoModelMembersInjector =
        AccountInfoModel_MembersInjector.create(
            MembersInjectors.noOp(), userApiServiceProvider);
    this.accountInfoModelProvider =
        AccountInfoModel_Factory.create(accountInfoModelMembersInjector, provideRxFragmentProvider);
    this.rxPresenterMembersInjector11 =
        RxPresenter_MembersInjector.create(accountInfoModelProvider);
    this.preferencesHelperProvider =
        new Factory<PreferencesHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferencesHelper get() {
            return preferencesHelper();
          }

          public PreferencesHelper preferencesHelper() {
            PreferencesHelper preferencesHelper = appComponent.preferencesHelper();
            if (preferencesHelper == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return preferencesHelper;
          }
        };
    // UserCenterPresenter gets a PreferencesHelper from the AppComponent in addition to its
    // RxPresenter members, which come from accountInfoModelProvider.
    this.userCenterPresenterMembersInjector =
        UserCenterPresenter_MembersInjector.create(
            rxPresenterMembersInjector11, preferencesHelperProvider);
    this.userCenterPresenterProvider =
        UserCenterPresenter_Factory.create(userCenterPresenterMembersInjector);

    this.baseFragmentSupertypeInjector11 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), userCenterPresenterProvider);
    this.userCenterFragmentInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector11);
    this.authenticationApiServiceProvider =
        new Factory<AuthenticationApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AuthenticationApiService get() {
            return authenticationApiService();
          }

          public AuthenticationApiService authenticationApiService() {
            AuthenticationApiService authenticationApiService =
                appComponent.authenticationApiService();
            if (authenticationApiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return authenticationApiService;
          }
        };
    this.faceAuthModelMembersInjector =
        FaceAuthModel_MembersInjector.create(
            MembersInjectors.noOp(), authenticationApiServiceProvider);
    this.faceAuthModelProvider =
        FaceAuthModel_Factory.create(faceAuthModelMembersInjector, provideRxFragmentProvider);
    this.rxPresenterMembersInjector12 =
        RxPresenter_MembersInjector.create(faceAuthModelProvider);
    this.completeAuthPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector12);
    // The CompleteAuthPresenter2 provider comes from CompleteAuthPresenterModule.create. It is fed
    // the injector that delegates to the RxPresenter injector backed by FaceAuthModel.
    this.completeAuthPresenter2Provider =
        CompleteAuthPresenterModule.create(completeAuthPresenterMembersInjector);

    this.baseFragmentSupertypeInjector12 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), completeAuthPresenter2Provider);
    this.faceRecognitionFragmentInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector12);
    // BindCardFragmentModel draws on the user API service, the same provider that the
    // AccountInfoModel, WalletModel, ActivityListModel and BankListModel injectors use.
    this.bindCardFragmentModelMembersInjector =
        BindCardFragmentModelInjector.create(
            MembersInjectors.noOp(), userApiServiceProvider);
    this.bindCardFragmentModelProvider =
        BindCardFragmentModelFactory.create(
            bindCardFragmentModelMembersInjector, provideRxFragmentProvider);
    this.rxPresenterMembersInjector13 =
        RxPresenter_MembersInjector.create(bindCardFragmentModelProvider);
    this.bindCardPresenterMembersInjector =
        BindCardPresenterMembersInjector.create(
            rxPresenterMembersInjector13, preferencesHelperProvider);
    // Unlike most presenter factories in this class, BindCardPresenterFactory also receives the
    // shared RxFragment provider. RepaymentPresenterFactory in initialize1 does too.
    this.bindCardPresenter2Provider =
        BindCardPresenterFactory.create(bindCardPresenterMembersInjector, provideRxFragmentProvider);

    this.baseFragmentSupertypeInjector13 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), bindCardPresenter2Provider);
    this.bindCardFragmentInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector13);
    // UserInfoModel combines the authentication and big-data providers, the same pair that the
    // IdCardModel injector takes in initialize1.
    this.userInfoModelMembersInjector =
        UserInfoModel_MembersInjector.create(
            MembersInjectors.noOp(),
            authenticationApiServiceProvider,
            bigDataApiServiceProvider);
    this.userInfoModelProvider =
        UserInfoModel_Factory.create(userInfoModelMembersInjector, provideRxFragmentProvider);
    this.rxPresenterMembersInjector14 =
        RxPresenter_MembersInjector.create(userInfoModelProvider);
    this.completeInfoPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector14);
    this.completeInfoPresenterProvider =
        CompleteInfoPresenter_Factory.create(completeInfoPresenterMembersInjector);

    this.baseFragmentSupertypeInjector14 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), completeInfoPresenterProvider);
    // CompleteInfoFragment's chain has one more hop than the others. Its injector delegates to
    // this LocationFragment injector, which in turn delegates to the BaseFragment injector for
    // CompleteInfoPresenter. The next assignment must come after this one so that delegatingTo
    // receives a non-null injector.
    this.locationFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector14);
    this.completeInfoFragmentInjector =
        MembersInjectors.delegatingTo(locationFragmentMembersInjector);
    this.walletModelMembersInjector =
        WalletModelInjector.create(
            MembersInjectors.noOp(), userApiServiceProvider);
    this.walletModelProvider =
        WalletModelFactory.create(walletModelMembersInjector, provideRxFragmentProvider);
    this.rxPresenterMembersInjector15 =
        RxPresenter_MembersInjector.create(walletModelProvider);
    this.walletPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector15);
    // The wallet chain closes the first pass. Its providers are not read by initialize1; the
    // shared ones initialize1 needs were all assigned earlier in this method.
    this.walletPresenterProvider = WalletPresenter_Factory.create(walletPresenterMembersInjector);

    this.baseFragmentSupertypeInjector15 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), walletPresenterProvider);
    this.walletFragmentInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector15);
  }

  /**
   * Second pass. It wires the repayment, history, action list, identity, credit, bank and quota
   * chains. Apart from the repayment API provider created at its top, every AppComponent-backed
   * provider it uses is read from fields that initialize already filled.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {
    // The only AppComponent-backed provider created in this pass. Like the others, it calls the
    // AppComponent on each get() and throws if the result is null.
    this.repaymentApiServiceProvider =
        new Factory<RepaymentApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RepaymentApiService get() {
            return repaymentApiService();
          }

          public RepaymentApiService repaymentApiService() {
            RepaymentApiService repaymentApiService = appComponent.repaymentApiService();
            if (repaymentApiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return repaymentApiService;
          }
        };
    // RepaymentModel takes both the repayment and the loan API providers. HistoryModel below takes
    // only the repayment one.
    this.repaymentModelMembersInjector =
        RepaymentModelMembersInjector.create(
            MembersInjectors.noOp(), repaymentApiServiceProvider, loanApiServiceProvider);
    this.repaymentModelProvider =
        RepaymentModelFactory.create(repaymentModelMembersInjector, provideRxFragmentProvider);
    this.rxPresenterMembersInjector16 =
        RxPresenter_MembersInjector.create(repaymentModelProvider);
    this.repaymentPresenterMembersInjector =
        RepaymentPresenterMembersInjector.create(
            rxPresenterMembersInjector16, preferencesHelperProvider);
    // Also given the shared RxFragment provider. The presenter provider built here ends up backing
    // two fragments: RepaymentDetailFragment directly, and RepaymentNewFragment through the later
    // delegate.
    this.repaymentPresenterProvider =
        RepaymentPresenterFactory.create(
            repaymentPresenterMembersInjector, provideRxFragmentProvider);

    this.baseFragmentSupertypeInjector16 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), repaymentPresenterProvider);
    this.repaymentDetailFragmentInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector16);
    this.historyModelMembersInjector =
        HistoryModelMembersInjector.create(
            MembersInjectors.noOp(), repaymentApiServiceProvider);
    this.historyModelProvider =
        HistoryModelFactory.create(historyModelMembersInjector, provideRxFragmentProvider);
    this.rxPresenterMembersInjector17 =
        RxPresenter_MembersInjector.create(historyModelProvider);
    // RepaymentHistoryViewModel fills the presenter slot of this chain. Besides its RxPresenter
    // members over historyModelProvider, it takes the AppComponent's PreferencesHelper.
    this.repaymentHistoryViewModelMembersInjector =
        RepaymentHistoryViewModel_MembersInjector.create(
            rxPresenterMembersInjector17, preferencesHelperProvider);
    this.repaymentHistoryViewModelProvider =
        RepaymentHistoryViewModel_Factory.create(repaymentHistoryViewModelMembersInjector);

    this.baseFragmentSupertypeInjector17 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), repaymentHistoryViewModelProvider);
    this.repaymentHistoryFragmentInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector17);
    this.activityListModelMembersInjector =
        ActivityListModel_MembersInjector.create(
            MembersInjectors.noOp(), userApiServiceProvider);
    this.activityListModelProvider =
        ActivityListModel_Factory.create(activityListModelMembersInjector, provideRxFragmentProvider);
    this.rxPresenterMembersInjector18 =
        RxPresenter_MembersInjector.create(activityListModelProvider);
    this.actionListPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector18);
    // ActionListPresenter instances come from MainPresenterFactory2. That factory is fed the
    // injector that delegates to the RxPresenter injector backed by ActivityListModel.
    this.actionListPresenterProvider =
        MainPresenterFactory2.create(actionListPresenterMembersInjector);

    this.baseFragmentSupertypeInjector18 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), actionListPresenterProvider);
    this.actionFragmentInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector18);
    // The IdCardModel links come from RxFragmentPresenterMembersInjector and
    // RxFragmentPresenterFactory. The injector gets the authentication and big-data providers, and
    // the factory gets the shared RxFragment provider.
    this.idCardModelMembersInjector =
        RxFragmentPresenterMembersInjector.create(
            MembersInjectors.noOp(),
            authenticationApiServiceProvider,
            bigDataApiServiceProvider);
    this.idCardModelProvider =
        RxFragmentPresenterFactory.create(idCardModelMembersInjector, provideRxFragmentProvider);
    this.rxPresenterMembersInjector19 =
        RxPresenter_MembersInjector.create(idCardModelProvider);
    this.identityPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector19);
    // IdentityPresenter instances come from IdentityViewModelFactory, which is given the
    // delegating injector over the IdCardModel-backed RxPresenter injector.
    this.identityPresenterProvider =
        IdentityViewModelFactory.create(identityPresenterMembersInjector);

    this.baseFragmentSupertypeInjector19 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), identityPresenterProvider);
    this.identityFragmentInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector19);
    this.creditAuthModelMembersInjector =
        CreditAuthModel_MembersInjector.create(
            MembersInjectors.noOp(), authenticationApiServiceProvider);
    this.creditAuthModelProvider =
        CreditAuthModel_Factory.create(creditAuthModelMembersInjector, provideRxFragmentProvider);
    this.rxPresenterMembersInjector20 =
        RxPresenter_MembersInjector.create(creditAuthModelProvider);
    // CreditPresenter takes two preference-helper factories created on the spot, NoClearSPHelper
    // and ImplPreferencesHelper, rather than the AppComponent's preferencesHelperProvider. It also
    // takes its RxPresenter injector over creditAuthModelProvider.
    this.creditPresenterMembersInjector =
        CreditPresenter_MembersInjector.create(
            rxPresenterMembersInjector20,
            NoClearSPHelper_Factory.create(),
            ImplPreferencesHelper_Factory.create());
    this.creditPresenterProvider = CreditPresenter_Factory.create(creditPresenterMembersInjector);

    this.baseFragmentSupertypeInjector20 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), creditPresenterProvider);
    // CreditFragment gets an additional NoClearSPHelper-backed member on top of the BaseFragment
    // members. This is another separate NoClearSPHelper_Factory.create() call.
    this.creditFragmentInjector =
        CreditFragmentMembersInjector.create(
            baseFragmentSupertypeInjector20, NoClearSPHelper_Factory.create());
    // Reuses the repayment presenter's BaseFragment injector from earlier in this pass, so
    // RepaymentNewFragment and RepaymentDetailFragment take presenters from the same
    // repaymentPresenterProvider. This assignment must stay after baseFragmentSupertypeInjector16
    // is set, otherwise delegatingTo would be handed null.
    this.repaymentNewFragmentInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector16);
    this.bankListModelMembersInjector =
        BankListModelInjector.create(
            MembersInjectors.noOp(), userApiServiceProvider);
    this.bankListModelProvider =
        BankListModelFactory.create(bankListModelMembersInjector, provideRxFragmentProvider);
    this.rxPresenterMembersInjector21 =
        RxPresenter_MembersInjector.create(bankListModelProvider);
    this.bankViewModelMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector21);
    this.bankViewModelProvider = BankViewModel_Factory.create(bankViewModelMembersInjector);

    this.baseFragmentSupertypeInjector21 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), bankViewModelProvider);
    // Both bank fragments delegate to the same BaseFragment injector. Each receives a
    // BankViewModel from bankViewModelProvider, and neither fills members of its own.
    this.bankRepaymentFragmentInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector21);
    this.bankWithdrawFragmentInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector21);
    // UpQuotaModel needs only the loan API provider from initialize, plus the RxFragment provider
    // in its factory.
    this.upQuotaModelMembersInjector =
        UpQuotaModel_MembersInjector.create(
            MembersInjectors.noOp(), loanApiServiceProvider);
    this.upQuotaModelProvider =
        UpQuotaModel_Factory.create(upQuotaModelMembersInjector, provideRxFragmentProvider);
    this.rxPresenterMembersInjector22 =
        RxPresenter_MembersInjector.create(upQuotaModelProvider);
    this.upQuotaPresenterMembersInjector =
        MembersInjectors.delegatingTo(rxPresenterMembersInjector22);
    this.upQuotaPresenterProvider = UpQuotaPresenterFactory.create(upQuotaPresenterMembersInjector);

    this.baseFragmentSupertypeInjector22 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), upQuotaPresenterProvider);
    this.upQuotaFragmentInjector =
        MembersInjectors.delegatingTo(baseFragmentSupertypeInjector22);
    // AuthenticationModel2 takes only the authentication API provider. It feeds the quota-limit
    // chain that closes this pass.
    this.authenticationModel2MembersInjector =
        AuthenticationModel2_MembersInjector.create(
            MembersInjectors.noOp(), authenticationApiServiceProvider);
    this.authenticationModel2Provider =
        AuthenticationModel2_Factory.create(
            authenticationModel2MembersInjector, provideRxFragmentProvider);
    this.rxPresenterMembersInjector23 =
        RxPresenter_MembersInjector.create(authenticationModel2Provider);
    // UpQuotaLimitPresenter fills a NoClearSPHelper-backed member in addition to its RxPresenter
    // members over authenticationModel2Provider.
    this.upQuotaLimitPresenterMembersInjector =
        UpQuotaLimitPresenter_MembersInjector.create(
            rxPresenterMembersInjector23,
            NoClearSPHelper_Factory.create());
    this.upQuotaLimitPresenterProvider =
        UpQuotaLimitPresenter_Factory.create(upQuotaLimitPresenterMembersInjector);

    this.baseFragmentSupertypeInjector23 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), upQuotaLimitPresenterProvider);
    // UpQuotaLimitFragment also gets its own NoClearSPHelper-backed member through a dedicated
    // injector rather than a plain delegate.
    this.upQuotaLimitFragmentInjector =
        UpQuotaLimitFragmentMembersInjector.create(
            baseFragmentSupertypeInjector23, NoClearSPHelper_Factory.create());
  }

  /**
   * Example trace: this call reaches the BaseFragment injector, which asks
   * unloginPresenterProvider for a presenter. That factory applies the RxPresenter injector, which
   * asks mainDataModelProvider for a model. MainDataModel_Factory then reads the loan, Juxinli and
   * big-data providers through its injector, and reads the memoised RxFragment. Any of these steps
   * throws if the AppComponent returns null.
   */
  @Override
  public void inject(HomeFragmentUnlogin mainFragment) {
    homeFragmentUnloginInjector.injectMembers(mainFragment);
  }

  /**
   * Same path as the unlogin fragment, but through WaitingPresenter and its own RxPresenter
   * injector over the shared MainDataModel factory.
   */
  @Override
  public void inject(HomeFragmentWaiting mainFragment) {
    homeFragmentWaitingInjector.injectMembers(mainFragment);
  }

  @Override
  public void inject(HomeLetterFragment mainFragment) {
    homeLetterFragmentInjector.injectMembers(mainFragment);
  }

  @Override
  public void inject(HomeNoticeFragment mainFragment) {
    homeNoticeFragmentInjector.injectMembers(mainFragment);
  }

  /**
   * Goes through HomeFragmentPayingMembersInjector, so besides the presenter, the fragment also
   * gets its NoClearSPHelper-backed member.
   */
  @Override
  public void inject(HomeFragmentPaying mainFragment) {
    homeFragmentPayingInjector.injectMembers(mainFragment);
  }

  @Override
  public void inject(HomeNewFragment mainFragment) {
    homeNewFragmentInjector.injectMembers(mainFragment);
  }

  /**
   * Like the paying fragment, HomeLoanFragment receives an extra NoClearSPHelper-backed member
   * besides its HomeLoanPresenter.
   */
  @Override
  public void inject(HomeLoanFragment mainFragment) {
    homeLoanFragmentInjector.injectMembers(mainFragment);
  }

  @Override
  public void inject(HomeFragmentCountdown mainFragment) {
    homeFragmentCountdownInjector.injectMembers(mainFragment);
  }

  @Override
  public void inject(HomeFragmentAuditing mainFragment) {
    homeFragmentAuditingInjector.injectMembers(mainFragment);
  }

  @Override
  public void inject(HomeBannerFragment mainFragment) {
    homeBannerFragmentInjector.injectMembers(mainFragment);
  }

  /**
   * Fills the presenter through the chain whose model uses the user API service and whose
   * presenter also takes the AppComponent's PreferencesHelper.
   */
  @Override
  public void inject(UserCenterFragment userCenterFragment) {
    userCenterFragmentInjector.injectMembers(userCenterFragment);
  }

  @Override
  public void inject(FaceRecognitionFragment faceRecognitionFragment) {
    faceRecognitionFragmentInjector.injectMembers(faceRecognitionFragment);
  }

  @Override
  public void inject(BindCardFragment bindCardFragment) {
    bindCardFragmentInjector.injectMembers(bindCardFragment);
  }

  /**
   * Injection passes through the LocationFragment delegate before reaching BaseFragment and its
   * CompleteInfoPresenter provider.
   */
  @Override
  public void inject(CompleteInfoFragment completeInfoFragment) {
    completeInfoFragmentInjector.injectMembers(completeInfoFragment);
  }

  @Override
  public void inject(WalletFragment walletFragment) {
    walletFragmentInjector.injectMembers(walletFragment);
  }

  /**
   * Shares its BaseFragment injector with RepaymentNewFragment, so both draw from
   * repaymentPresenterProvider.
   */
  @Override
  public void inject(RepaymentDetailFragment repaymentDetailFragment) {
    repaymentDetailFragmentInjector.injectMembers(repaymentDetailFragment);
  }

  @Override
  public void inject(RepaymentHistoryFragment repaymentHistoryFragment) {
    repaymentHistoryFragmentInjector.injectMembers(repaymentHistoryFragment);
  }

  @Override
  public void inject(ActionFragment actionFragment) {
    actionFragmentInjector.injectMembers(actionFragment);
  }

  @Override
  public void inject(IdentityFragment identityFragment) {
    identityFragmentInjector.injectMembers(identityFragment);
  }

  /**
   * Injects the CreditPresenter through BaseFragment and then sets the fragment's
   * NoClearSPHelper-backed member.
   */
  @Override
  public void inject(CreditFragment creditFragment) {
    creditFragmentInjector.injectMembers(creditFragment);
  }

  /**
   * Uses the same BaseFragment injector as RepaymentDetailFragment, even though the RxPresenter
   * injector in that chain is typed for RepaymentNewFragment.
   */
  @Override
  public void inject(RepaymentNewFragment repaymentNewFragment) {
    repaymentNewFragmentInjector.injectMembers(repaymentNewFragment);
  }

  /**
   * Both bank overloads end at baseFragmentSupertypeInjector21. The two fragment types cannot be
   * given different presenter wiring without splitting that field.
   */
  @Override
  public void inject(BankRepaymentFragment bankFragment) {
    bankRepaymentFragmentInjector.injectMembers(bankFragment);
  }

  @Override
  public void inject(BankWithdrawFragment bankWithdrawFragment) {
    bankWithdrawFragmentInjector.injectMembers(bankWithdrawFragment);
  }

  @Override
  public void inject(UpQuotaFragment upQuotaFragment) {
    upQuotaFragmentInjector.injectMembers(upQuotaFragment);
  }

  /**
   * The overload parameter reads upQuotaFragment, but the call goes to the quota-limit injector,
   * which also fills a NoClearSPHelper-backed member.
   */
  @Override
  public void inject(UpQuotaLimitFragment upQuotaFragment) {
    upQuotaLimitFragmentInjector.injectMembers(upQuotaFragment);
  }

  /**
   * Collects the two required inputs. Each setter rejects null immediately and returns this for
   * chaining, and calling a setter again before build() replaces the stored value.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates that both inputs were set, then constructs the component. Each call builds a fresh
     * component with its own DoubleCheck wrapper, so two builds from one Builder do not share a
     * memoised RxFragment.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Throws NullPointerException on null, so build() can only see this field as null if the
     * setter was never called.
     */
    public Builder setFragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    /**
     * Same null rule as setFragmentModule. The stored AppComponent is copied into each
     * AppComponent-backed provider while the component is constructed.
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
