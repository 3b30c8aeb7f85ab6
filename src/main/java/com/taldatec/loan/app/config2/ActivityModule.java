package com.taldatec.loan.app.config2;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the current screen to the presenters and models of an ActivityComponent.
 */
@Module
public class ActivityModule {

    private final RxAppCompatActivity activity;

    public ActivityModule(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides
    public RxAppCompatActivity provideActivity() {
        return activity;
    }
}
