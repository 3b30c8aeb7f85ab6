/*
 * Base screen flow: onCreate records the activity on the stack, runs beforeContentView, sets the
 * layout from getLayoutId, binds the views, then calls onViewCreated and initView in that order.
 * onDestroy closes the dialog, drops the stack entry and releases the binding. Each screen creates
 * one loading dialog the first time it is needed and reuses it. The start helpers wrap a class and
 * optional extras into an Intent.
 */
package com.taldatec.loan.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.taldatec.loan.app.ActivityStack;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen without a presenter: sets the layout, binds the views, keeps itself on the
 * ActivityStack and offers the loading dialog, toast and start helpers.
 */
public abstract class SimpleActivity extends RxAppCompatActivity {

    protected Activity mContext;
    private Unbinder mUnbinder;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityStack.getInstance().push(this);
        beforeContentView();
        setContentView(getLayoutId());
        // Binding must follow setContentView, since the views exist only once the layout is
        // inflated; this is why initView can use bound fields.
        mUnbinder = ButterKnife.bind(this);
        onViewCreated();
        initView();
    }

    /**
     * Runs before the layout is set; BaseActivity injects here.
     */
    void beforeContentView() {
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void onViewCreated() {
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a showing dialog from outliving the window it belongs to.
        cancelLoadingDialog();
        ActivityStack.getInstance().removeActivity(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    public void showLoadingDialog() {
        // A finishing screen gets no dialog, since its window is about to go away.
        if (isFinishing()) {
            return;
        }
        // Built once and reused, so repeated calls never stack dialogs; it is not cancelable, so
        // only cancelLoadingDialog or onDestroy closes it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(clz, null, requestCode);
    }

    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
