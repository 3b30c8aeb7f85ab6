package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Stand-in for Tinker's application delegate base (the Tinker SDK is not served here): receives
 * the life cycle that TinkerApplication forwards.
 */
public class ApplicationLike {

    private final Application application;

    public ApplicationLike(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void onBaseContextAttached(Context base) {
    }

    public void onCreate() {
    }

    public void onTerminate() {
    }

    public void onLowMemory() {
    }

    public void onTrimMemory(int level) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
