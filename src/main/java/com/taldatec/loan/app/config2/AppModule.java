/*
 * Holds the Application given to its constructor and binds PreferencesHelper to
 * ImplPreferencesHelper; both methods are @Singleton, so a component of that scope keeps one
 * instance of each.
 */
package com.taldatec.loan.app.config2;

import android.app.Application;

import com.taldatec.loan.utils.prefs.ImplPreferencesHelper;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide bindings: the application and the user preferences.
 */
@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }
}
