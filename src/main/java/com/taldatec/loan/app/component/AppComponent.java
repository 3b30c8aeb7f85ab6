/*
 * Application-wide Dagger component, scoped Singleton and built from NetworkModule and AppModule.
 * Its provision methods are the only bindings that dependent components such as ActivityComponent
 * and FragmentComponent can draw on.
 */
package com.taldatec.loan.app.component;

import android.app.Application;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.api.BigDataApiService;
import com.taldatec.loan.api.JuxinliApiService;
import com.taldatec.loan.api.LoanApiService;
import com.taldatec.loan.api.RepaymentApiService;
import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.app.config2.AppModule;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {NetworkModule.class, AppModule.class})
public interface AppComponent {

    // DaggerAppComponent implements this with a no-op injector, so calling it sets nothing on the
    // Application.
    void inject(Application application);

    UserApiService userApiService();

    LoanApiService loanApiService();

    JuxinliApiService juxinliApiService();

    RepaymentApiService repaymentApiService();

    AuthenticationApiService authenticationApiService();

    PreferencesHelper preferencesHelper();

    BigDataApiService bigDataApiService();


}
