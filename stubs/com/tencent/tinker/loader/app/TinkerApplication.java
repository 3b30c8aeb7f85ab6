/*
 * Creates the delegate class named at construction lazily by reflection, through its
 * single-Application constructor. Each lifecycle call runs the framework's own handling first,
 * then forwards to the delegate.
 */
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Stand-in for Tinker's hot-fix application (the Tinker SDK is not served here): no patch loading,
 * it only creates the named delegate class and hands it the application's life cycle.
 */
public abstract class TinkerApplication extends Application {

    private final int tinkerFlags;
    private final String delegateClassName;
    private ApplicationLike delegate;

    protected TinkerApplication(int tinkerFlags, String delegateClassName) {
        this.tinkerFlags = tinkerFlags;
        this.delegateClassName = delegateClassName;
    }

    public int getTinkerFlags() {
        return tinkerFlags;
    }

    private ApplicationLike delegate() {
        if (delegate == null) {
            try {
                delegate = (ApplicationLike) Class.forName(delegateClassName, false, getClassLoader())
                        .getConstructor(Application.class).newInstance(this);
            } catch (Exception e) {
                throw new IllegalStateException("cannot create delegate " + delegateClassName, e);
            }
        }
        return delegate;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        delegate().onBaseContextAttached(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        delegate().onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        delegate().onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        delegate().onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        delegate().onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate().onConfigurationChanged(newConfig);
    }
}
