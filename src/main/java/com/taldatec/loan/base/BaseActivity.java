package com.taldatec.loan.base;

import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.app.component.DaggerActivityComponent;
import com.taldatec.loan.app.config2.ActivityModule;
import com.taldatec.loan.hotfix.ApplicationDelegate;

import javax.inject.Inject;

/**
 * Base screen with a presenter: builds the ActivityComponent, lets the screen inject itself and
 * attaches the presenter before the views are set up.
 */
public abstract class BaseActivity<P extends RxPresenter> extends SimpleActivity {

    @Inject
    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    void beforeContentView() {
        inject(getActivityComponent());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.newBuilder()
                .setAppComponent(ApplicationDelegate.getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .build();
    }

    protected abstract void inject(ActivityComponent activityComponent);

    /**
     * Called by presenters when a request failed for want of a network.
     */
    public void netError() {
        cancelLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
