/*
 * Runs a presenter-backed fragment through its view lifecycle and undoes it in onDestroyView: the
 * presenter is detached and the view binding released so neither outlives the view. Subclasses
 * supply the layout id, the injection call and initView. The dialog helpers forward to the host
 * only when it is a SimpleActivity, and the start helpers wrap a target class and optional Bundle
 * in an Intent.
 */
package com.taldatec.loan.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.taldatec.loan.app.component.DaggerFragmentComponent;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.app.config2.FragmentModule;
import com.taldatec.loan.hotfix.ApplicationDelegate;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment with a presenter: inflates the layout, injects itself through the
 * FragmentComponent, binds the views and attaches the presenter before initView.
 */
public abstract class BaseFragment<P extends RxPresenter> extends RxFragment {

    /**
     * Stays null if the subclass's inject method does not fill it, which is why each use is
     * null-checked.
     */
    @Inject
    protected P mPresenter;
    /**
     * The fragment's root view.
     */
    protected View mView;
    /**
     * Set in onViewCreated and cleared in onDestroyView, so a second destroy does not unbind
     * twice.
     */
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passing false inflates against the container's layout params without adding the view;
        // the framework attaches the returned view itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new FragmentComponent is built each time the view is created, so a recreated view gets
        // a fresh injection.
        inject(getFragmentComponent());
        if (mPresenter != null) {
            // Attaching before initView lets initView already use the presenter.
            mPresenter.attachView(this);
        }
        // Binding before initView means the annotated view fields are set when initView reads
        // them.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
    }

    /**
     * Combines the application-wide component with a FragmentModule holding this fragment.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.newBuilder()
                .setAppComponent(ApplicationDelegate.getAppComponent())
                .setFragmentModule(new FragmentModule(this))
                .build();
    }

    protected abstract int getLayoutId();

    protected abstract void inject(FragmentComponent fragmentComponent);

    protected abstract void initView();

    /**
     * Called by presenters when a request failed for want of a network.
     */
    public void netError() {
        // Only hides the host's dialog, and only when the host is a SimpleActivity.
        cancelLoadingDialog();
    }

    @Override
    public void onDestroyView() {
        // Detaching before the view goes away keeps the presenter from calling into a destroyed
        // view.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    public void showLoadingDialog() {
        // Does nothing when the fragment is detached (getActivity() is null) or hosted by another
        // activity type.
        if (getActivity() instanceof SimpleActivity) {
            ((SimpleActivity) getActivity()).showLoadingDialog();
        }
    }

    public void cancelLoadingDialog() {
        if (getActivity() instanceof SimpleActivity) {
            ((SimpleActivity) getActivity()).cancelLoadingDialog();
        }
    }

    public void showToast(String msg) {
        // Skipped while detached; the application context keeps the toast from holding the
        // activity.
        if (getActivity() != null) {
            Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // With a null bundle the Intent carries no extras.
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(clz, null, requestCode);
    }

    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Goes through the fragment's own startActivityForResult, so the result is delivered to
        // this fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }
}
