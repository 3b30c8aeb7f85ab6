package com.taldatec.loan.app.config2;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the current fragment to the presenters and models of a FragmentComponent.
 */
@Module
public class FragmentModule {

    private final RxFragment fragment;

    public FragmentModule(RxFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public RxFragment provideRxFragment() {
        return fragment;
    }
}
