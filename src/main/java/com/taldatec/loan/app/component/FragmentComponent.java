/*
 * Dagger component for fragments, the counterpart of ActivityComponent. It is scoped with
 * FragmentScope, takes bindings from FragmentModule and depends on AppComponent for the API
 * services and PreferencesHelper it exposes. A fragment gets a component and calls the inject
 * overload for its own class, which fills its @Inject members.
 */
package com.taldatec.loan.app.component;

import com.taldatec.loan.app.config.FragmentScope;
import com.taldatec.loan.app.config2.FragmentModule;
import com.taldatec.loan.ui.main.fragment.ActionFragment;
import com.taldatec.loan.ui.main.fragment.HomeNewFragment;
import com.taldatec.loan.ui.main.fragment.UpQuotaFragment;
import com.taldatec.loan.ui.main.fragment.home.HomeBannerFragment;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentAuditing;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentCountdown;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentPaying;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentUnlogin;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentWaiting;
import com.taldatec.loan.ui.main.fragment.home.HomeLetterFragment;
import com.taldatec.loan.ui.main.fragment.home.HomeLoanFragment;
import com.taldatec.loan.ui.main.fragment.home.HomeNoticeFragment;
import com.taldatec.loan.ui.repayment.fragment.RepaymentDetailFragment;
import com.taldatec.loan.ui.repayment.fragment.RepaymentHistoryFragment;
import com.taldatec.loan.ui.repayment.fragment.RepaymentNewFragment;
import com.taldatec.loan.ui.usercenter.fragment.BankRepaymentFragment;
import com.taldatec.loan.ui.usercenter.fragment.BankWithdrawFragment;
import com.taldatec.loan.ui.usercenter.fragment.BindCardFragment;
import com.taldatec.loan.ui.usercenter.fragment.CompleteInfoFragment;
import com.taldatec.loan.ui.usercenter.fragment.CreditFragment;
import com.taldatec.loan.ui.usercenter.fragment.FaceRecognitionFragment;
import com.taldatec.loan.ui.usercenter.fragment.IdentityFragment;
import com.taldatec.loan.ui.usercenter.fragment.UpQuotaLimitFragment;
import com.taldatec.loan.ui.usercenter.fragment.UserCenterFragment;
import com.taldatec.loan.ui.usercenter.fragment.WalletFragment;

import dagger.Component;

/**
 * FragmentScope is separate from ActivityScope, so scoped bindings here are single per
 * FragmentComponent instance and are never shared with an activity's component.
 */
@FragmentScope
@Component(modules = FragmentModule.class, dependencies = AppComponent.class)
public interface FragmentComponent {

    void inject(ActionFragment actionFragment);

    void inject(HomeNewFragment homeNewFragment);

    void inject(UpQuotaFragment upQuotaFragment);

    /**
     * Fragments under ui.main.fragment.home are listed apart from those directly in
     * ui.main.fragment. The order of methods has no effect on injection.
     */
    void inject(HomeBannerFragment homeBannerFragment);

    void inject(HomeFragmentAuditing homeFragmentAuditing);

    void inject(HomeFragmentCountdown homeFragmentCountdown);

    void inject(HomeFragmentPaying homeFragmentPaying);

    void inject(HomeFragmentUnlogin homeFragmentUnlogin);

    void inject(HomeFragmentWaiting homeFragmentWaiting);

    void inject(HomeLetterFragment homeLetterFragment);

    void inject(HomeLoanFragment homeLoanFragment);

    void inject(HomeNoticeFragment homeNoticeFragment);

    void inject(RepaymentDetailFragment repaymentDetailFragment);

    void inject(RepaymentHistoryFragment repaymentHistoryFragment);

    void inject(RepaymentNewFragment repaymentNewFragment);

    /**
     * The usercenter fragments come last and are alphabetical within their package, like the
     * groups above.
     */
    void inject(BankRepaymentFragment bankRepaymentFragment);

    void inject(BankWithdrawFragment bankWithdrawFragment);

    void inject(BindCardFragment bindCardFragment);

    void inject(CompleteInfoFragment completeInfoFragment);

    void inject(CreditFragment creditFragment);

    void inject(FaceRecognitionFragment faceRecognitionFragment);

    void inject(IdentityFragment identityFragment);

    void inject(UpQuotaLimitFragment upQuotaLimitFragment);

    void inject(UserCenterFragment userCenterFragment);

    void inject(WalletFragment walletFragment);

}
