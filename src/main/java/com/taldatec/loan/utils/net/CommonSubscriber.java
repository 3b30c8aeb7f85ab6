/*
 * Base RxJava subscriber that sorts each response entity by its code string. "200" goes to
 * getData, and "1009" logs the user out and sends them back to CheckLoginActivity. Any other code
 * passes the entity's message to showExtraOp, and stream errors go to netConnectError, so
 * subclasses only fill in these three callbacks.
 */
package com.taldatec.loan.utils.net;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.taldatec.loan.app.ActivityStack;
import com.taldatec.loan.app.AppApplication;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.usercenter.activity.CheckLoginActivity;
import com.taldatec.loan.utils.AndroidUtil;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class CommonSubscriber<T extends BaseEntity> extends ResourceSubscriber<T> {

    @Override
    public void onNext(T t) {
        if ("200".equals(t.code)) {
            getData(t);
        } else if ("1009".equals(t.code)) {
            // Session expired: clear the user state and go back to login
            Intent intent = new Intent(AppApplication.getInstance(), CheckLoginActivity.class);
            // The activity is started from the application context, not from an activity, so
            // Android requires FLAG_ACTIVITY_NEW_TASK here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AndroidUtil.clearUserInfo();
            PreferenceHelper.put(AppApplication.getInstance(), "repayment_status", false);
            // Every tracked activity is finished before the login screen starts, so the login
            // screen ends up alone on the stack.
            ActivityStack.getInstance().finishAllActivities();
            AppApplication.getInstance().startActivity(intent);
            JPushInterface.setAlias(AppApplication.getInstance(), "", null);
        }else {
            showExtraOp(t.message);
        }
    }

    @Override
    public void onError(Throwable t) {
        netConnectError();
    }

    @Override
    public void onComplete() {

    }

    public abstract void getData(T t);

    public abstract void showExtraOp(String errorMess);

    public abstract void netConnectError();
}
