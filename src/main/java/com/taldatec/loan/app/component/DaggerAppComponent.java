/*
 * Concrete AppComponent that wires the module factories into providers. Builder collects a
 * NetworkModule and an AppModule, build checks that both are set, and the constructor calls
 * initialize. initialize wraps each factory in DoubleCheck.provider, so each service is created on
 * its first get and then reused by this component instance. Every accessor returns its provider's
 * get, so the first caller pays the creation cost and later callers, including dependent
 * components, share the same object.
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
import com.taldatec.loan.app.config2.ProvideAuthenticationApiServiceFactory;
import com.taldatec.loan.app.config2.ProvideBigDataApiServiceFactory;
import com.taldatec.loan.app.config2.ProvideJuxinliApiServiceFactory;
import com.taldatec.loan.app.config2.ProvideLoanApiServiceFactory;
import com.taldatec.loan.app.config2.ProvidePreferencesHelperFactory;
import com.taldatec.loan.app.config2.ProvideRepaymentApiServiceFactory;
import com.taldatec.loan.app.config2.ProvideUserApiServiceFactory;
import com.taldatec.loan.utils.prefs.ImplPreferencesHelper_Factory;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Each is set once in initialize and not changed afterwards, and each holds a memoizing
     * provider.
     */
    private Provider<PreferencesHelper> preferencesHelperProvider;
    private Provider<UserApiService> userApiServiceProvider;
    private Provider<LoanApiService> loanApiServiceProvider;
    private Provider<JuxinliApiService> juxinliApiServiceProvider;
    private Provider<RepaymentApiService> repaymentApiServiceProvider;
    private Provider<AuthenticationApiService> authenticationApiServiceProvider;
    private Provider<BigDataApiService> bigDataApiServiceProvider;

    /**
     * The constructor is private and reached only from build with this, so builder is non-null;
     * the assert runs only when assertions are enabled.
     */
    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The API service factories all read from the NetworkModule held as apiModule. DoubleCheck
        // defers the call into each factory until the first get.
        this.userApiServiceProvider =
                DoubleCheck.provider(ProvideUserApiServiceFactory.create(builder.apiModule));


        this.loanApiServiceProvider =
                DoubleCheck.provider(ProvideLoanApiServiceFactory.create(builder.apiModule));


        this.juxinliApiServiceProvider =
                DoubleCheck.provider(ProvideJuxinliApiServiceFactory.create(builder.apiModule));


        this.repaymentApiServiceProvider =
                DoubleCheck.provider(ProvideRepaymentApiServiceFactory.create(builder.apiModule));


        // The preferences helper is the one binding with two inputs: AppModule and a factory for
        // ImplPreferencesHelper, which is passed to the AppModule provider.
        this.preferencesHelperProvider =
                DoubleCheck.provider(ProvidePreferencesHelperFactory.create(builder.appModule, ImplPreferencesHelper_Factory.create()));


        this.authenticationApiServiceProvider =
                DoubleCheck.provider(ProvideAuthenticationApiServiceFactory.create(builder.apiModule));

        this.bigDataApiServiceProvider =
                DoubleCheck.provider(ProvideBigDataApiServiceFactory.create(builder.apiModule));
    }

    @Override
    public void inject(Application application) {
        // noOp injects nothing; it exists only to satisfy the interface method.
        MembersInjectors.<Application>noOp().injectMembers(application);
    }

    @Override
    public UserApiService userApiService() {
        return userApiServiceProvider.get();
    }

    @Override
    public LoanApiService loanApiService() {
        return loanApiServiceProvider.get();
    }

    @Override
    public JuxinliApiService juxinliApiService() {
        return juxinliApiServiceProvider.get();
    }

    @Override
    public RepaymentApiService repaymentApiService() {
        return repaymentApiServiceProvider.get();
    }

    @Override
    public PreferencesHelper preferencesHelper() {
        return preferencesHelperProvider.get();
    }

    @Override
    public AuthenticationApiService authenticationApiService() {
        return authenticationApiServiceProvider.get();
    }

    @Override
    public BigDataApiService bigDataApiService() {
        return bigDataApiServiceProvider.get();
    }

    /**
     * Both setters reject null at once with NullPointerException, and build reports an unset
     * module with IllegalStateException, so a component never starts with a missing module.
     */
    public static final class Builder {
        private NetworkModule apiModule;
        private AppModule appModule;

        private Builder() {
        }

        /**
         * For example, builder().appModule(m).build() without apiModule fails with "apiModule must
         * be set" before any provider is made.
         */
        public AppComponent build() {
            if (apiModule == null) {
                throw new IllegalStateException("apiModule must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException("appModule must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder apiModule(NetworkModule apiModule) {
            if (apiModule == null) {
                throw new NullPointerException("apiModule");
            }
            this.apiModule = apiModule;
            return this;
        }

        public Builder appModule(AppModule appModule) {
            if (appModule == null) {
                throw new NullPointerException("appModule");
            }
            this.appModule = appModule;
            return this;
        }
    }
}
