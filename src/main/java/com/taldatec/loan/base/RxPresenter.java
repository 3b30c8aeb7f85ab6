package com.taldatec.loan.base;

import javax.inject.Inject;

/**
 * Base presenter holding its screen (the view) and the injected model.
 */
public class RxPresenter<V, M> {

    protected V mView;

    @Inject
    protected M mModel;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }
}
