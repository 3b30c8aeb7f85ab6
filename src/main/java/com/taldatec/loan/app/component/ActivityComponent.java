/*
 * Dagger component that fills the @Inject members of the app's activities. It is scoped with
 * ActivityScope, takes its own bindings from ActivityModule and depends on AppComponent. From
 * AppComponent it can use only what that component exposes through provision methods, such as the
 * API services and PreferencesHelper. An activity builds an instance with an AppComponent and
 * passes itself to the inject overload for its own class.
 */
package com.taldatec.loan.app.component;

import com.taldatec.loan.app.config.ActivityScope;
import com.taldatec.loan.app.config2.ActivityModule;
import com.taldatec.loan.ui.main.activity.LoanInfoActivity;
import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.main.activity.MessageListActivity;
import com.taldatec.loan.ui.main.activity.SplashActivity;
import com.taldatec.loan.ui.repayment.activity.CardPayStep1Activity;
import com.taldatec.loan.ui.repayment.activity.CardPayStep2Activity;
import com.taldatec.loan.ui.repayment.activity.RepayModeH5Activity;
import com.taldatec.loan.ui.repayment.activity.RepaymentExtensionActivity;
import com.taldatec.loan.ui.usercenter.activity.AuthenticationActivity;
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
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;
import com.taldatec.loan.ui.usercenter.activity.WorkInformationActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.Component;

/**
 * ActivityScope here means bindings marked with it in ActivityModule are made once per component
 * instance, so each activity that builds its own component gets its own copies. AppComponent has
 * no activity() provision, so that binding has to come from ActivityModule.
 */
@ActivityScope
@Component(modules = ActivityModule.class, dependencies = AppComponent.class)
public interface ActivityComponent {
    //提供当前Activity
    RxAppCompatActivity activity();

    void inject(LoanInfoActivity loanInfoActivity);

    void inject(MainActivity mainActivity);

    void inject(MessageListActivity messageListActivity);

    void inject(SplashActivity splashActivity);

    /**
     * The order of these methods has no effect on injection. They are grouped by package (main,
     * then repayment, then usercenter) and kept alphabetical within each group.
     */
    void inject(CardPayStep1Activity cardPayStep1Activity);

    void inject(CardPayStep2Activity cardPayStep2Activity);

    void inject(RepayModeH5Activity repayModeH5Activity);

    void inject(RepaymentExtensionActivity repaymentExtensionActivity);

    void inject(AuthenticationActivity authenticationActivity);

    void inject(BankDetailActivity bankDetailActivity);

    void inject(BankSortActivity bankSortActivity);

    void inject(BindCardActivity bindCardActivity);

    void inject(BindCardStep1Activity bindCardStep1Activity);

    void inject(BindCardStep2Activity bindCardStep2Activity);

    void inject(CardRepayActivity cardRepayActivity);

    void inject(CheckIdentityActivity checkIdentityActivity);

    /**
     * CheckLoginActivity is also the one class that ActivityStack.finishAllExceptLogin keeps open,
     * so the screen injected here can outlive that bulk finish.
     */
    void inject(CheckLoginActivity checkLoginActivity);

    void inject(ChooseVocationActivity chooseVocationActivity);

    void inject(CompleteAuthActivity completeAuthActivity);

    void inject(ConfirmBankActivity confirmBankActivity);

    void inject(ConfirmBusinessPwdActivity confirmBusinessPwdActivity);

    void inject(FeedBackActivity feedBackActivity);

    void inject(FirstLoanActivity firstLoanActivity);

    void inject(FlashSettingsActivity flashSettingsActivity);

    void inject(JDAuthenActivity jdAuthenActivity);

    void inject(LoanRecordExtensionActivity loanRecordExtensionActivity);

    void inject(LoanRecordInfoActivity loanRecordInfoActivity);

    void inject(LoanRecordsActivity loanRecordsActivity);

    void inject(LoginActivity loginActivity);

    void inject(MoreInformationActivity moreInformationActivity);

    void inject(PhoneOperatorActivity phoneOperatorActivity);

    void inject(RegistActivity registActivity);

    void inject(RepayModeActivity repayModeActivity);

    void inject(ResetOldBusinessPwdActivity resetOldBusinessPwdActivity);

    void inject(ResetPwdActivity resetPwdActivity);

    void inject(ResetPwdSmsActivity resetPwdSmsActivity);

    void inject(ResetPwdUpdateActivity resetPwdUpdateActivity);

    void inject(SelectBankActivity selectBankActivity);

    void inject(SetBusinessPwdActivity setBusinessPwdActivity);

    void inject(SmsActivity smsActivity);

    void inject(SmsOperatorActivity smsOperatorActivity);

    void inject(UpQuotaActivity upQuotaActivity);

    void inject(UrgentLinkmanActivity urgentLinkmanActivity);

    void inject(UserLoadH5Activity userLoadH5Activity);

    void inject(WorkInformationActivity workInformationActivity);

}
