package com.taldatec.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.utils.prefs.ImplPreferencesHelper;

import org.junit.After;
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

    @After
    public void switchOff() {
        Phone.offAll();
    }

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

    /**
     * Signs a new user up through the screens (phone number, the SMS code the server sent, a
     * password) from a later start, and leaves the app on the screen the sign-up routes to.
     */
    protected Phone signUp(String mobile, String password) throws Exception {
        laterStart();
        phone.type("phone_num_et", mobile).click("next");
        phone.until(() -> server.lastSmsCode(mobile) != null);
        phone.type("verify_code_et", server.lastSmsCode(mobile)).click("next");
        phone.until(() -> "RegistActivity".equals(screen()));
        phone.type("set_pwd_et", password).click("next");
        phone.until(() -> !"RegistActivity".equals(screen()));
        return phone;
    }

    /** Starts the app as after its first start, without a session: it routes on to the phone-number screen. */
    protected Phone laterStart() throws Exception {
        PreferenceHelper.putBoolean(RuntimeEnvironment.getApplication(), "isfirst", false);
        startApp();
        // The splash routes on after two requests and a timer: let the clock run until it has.
        for (int i = 0; i < 40 && !"CheckLoginActivity".equals(screen()); i++) {
            phone.waitMs(500);
        }
        assertEquals("CheckLoginActivity", screen());
        return phone;
    }

    /** Signs the phone up, then starts the app afresh without its session, on the phone-number screen. */
    protected Phone registered(String mobile, String password) throws Exception {
        signUp(mobile, password);
        assertTrue(screen(), phone.until(() -> "MainActivity".equals(screen())));
        new ImplPreferencesHelper().clear();
        phone = new Phone();
        return laterStart();
    }

    /** From the phone-number screen, logged out: the phone, then the password. */
    protected Phone logIn(String mobile, String password) {
        assertTrue(screen(), phone.until(() -> "CheckLoginActivity".equals(screen())));
        phone.type("phone_num_et", mobile).click("next");
        assertTrue(screen(), phone.until(() -> "LoginActivity".equals(screen())));
        return phone.type("pwd_et", password).click("next");
    }

    protected String screen() {
        return phone.current() == null ? null : phone.current().getClass().getSimpleName();
    }
}
