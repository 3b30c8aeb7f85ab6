package com.taldatec.loan.hotfix;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.taldatec.loan.app.component.AppComponent;
import com.taldatec.loan.app.component.DaggerAppComponent;
import com.taldatec.loan.app.config2.AppModule;
import com.taldatec.loan.app.config2.NetworkModule;
import com.tencent.tinker.loader.app.ApplicationLike;
import com.umeng.socialize.utils.ContextUtil;

/**
 * The application's real start-up, run by the hot-fix application: builds the AppComponent that
 * every screen injects from and starts the push and share clients.
 */
public class ApplicationDelegate extends ApplicationLike {

    private static AppComponent appComponent;

    public ApplicationDelegate(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder()
                .apiModule(new NetworkModule())
                .appModule(new AppModule(getApplication()))
                .build();
        appComponent.inject(getApplication());
        JPushInterface.init(getApplication());
        ContextUtil.setContext(getApplication());
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
