package com.taldatec.loan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import loanserver.LoanServer;

/**
 * Base of the app's tests: one stub server for the run (on the port Maven reserved, which the
 * app's NetworkModule points at), and a phone that starts the manifest's launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static LoanServer server;
    protected Phone phone = new Phone();

    @Before
    public void startServer() {
        if (server == null) {
            server = LoanServer.start(Integer.getInteger("loan.server.port"));
        }
    }

    /** Starts the app from the launcher, as a person tapping its icon. */
    protected Phone startApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return phone.launch(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
    }

    protected String screen() {
        return phone.current() == null ? null : phone.current().getClass().getSimpleName();
    }
}
