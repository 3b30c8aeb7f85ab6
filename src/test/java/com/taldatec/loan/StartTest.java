/*
 * Starts the app from the launcher and from links, with the server's three switches set per test.
 * It checks which screen the splash hands over to. The switches go in the order splash ad, audit
 * switch and first-loan page, as setSwitches("1","0","0") for the ad alone. One test calls the
 * app's dependency component directly to show its API service reaches the server.
 */
package com.taldatec.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.taldatec.loan.hotfix.ApplicationDelegate;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.usercenter.bean.SystemInfo;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The app starts from the launcher and the splash routes on with the stub server answering,
 * following the server's switches (splash ad, audit switch, first-loan page).
 */
public class StartTest extends AppTest {

    /**
     * Runs after every test, so a switch turned on in one test does not change how the next one
     * starts.
     */
    @After
    public void switchesOff() {
        server.setSwitches("0", "0", "0");
    }

    @Test
    public void applicationBuildsTheComponentWhoseServicesReachTheServer() {
        // Goes through the component that ApplicationDelegate holds to the user API service, and
        // blocks for the first SystemInfo emitted.
        SystemInfo info = ApplicationDelegate.getAppComponent().userApiService().getSystemInfo().blockingFirst();
        // The code is compared as the string "200", not as a number.
        assertEquals("200", info.code);
        assertNotNull(info.getData());
    }

    @Test
    public void firstStartGoesFromSplashToGuide() throws Exception {
        startApp();
        assertEquals("SplashActivity", screen());
        phone.waitMs(3000);
        assertTrue(screen(), phone.until(() -> "NavigationActivity".equals(screen())));
    }

    @Test
    public void laterStartWithoutTokenGoesToPhoneNumberScreen() throws Exception {
        // Marks the guide as already seen, as on a later start. With no token stored, the splash
        // then routes to the phone number screen.
        PreferenceHelper.putBoolean(RuntimeEnvironment.getApplication(), "isfirst", false);
        startApp();
        phone.waitMs(3000);
        assertTrue(screen(), phone.until(() -> "CheckLoginActivity".equals(screen())));
    }

    @Test
    public void splashAdIsSkippedAndTheSplashRoutesOn() throws Exception {
        server.setSwitches("1", "0", "0");
        startApp();
        // With the ad switch on, the splash shows its skip counter starting at 3s. The message on
        // failure lists all texts on screen.
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().contains("跳过3s")));
        // The ad's picture arrives from the server in place of the placeholder.
        assertTrue(phone.until(() -> ((ImageView) phone.view("iv_splash")).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) phone.view("iv_splash")).getDrawable()).getBitmap().getWidth() == 360));
        // Tapping the counter skips the rest of the ad.
        phone.click("count_tv");
        assertTrue(screen(), phone.until(() -> "NavigationActivity".equals(screen())));
    }

    @Test
    public void splashAdOpenedFromALinkGoesBackToTheRunningMainScreen() throws Exception {
        signUp("13811000002", "secret2");
        assertTrue(screen(), phone.until(() -> "MainActivity".equals(screen())));
        // Keeps the running main activity, so the test can check later that the same instance
        // returns rather than a new one.
        Activity main = phone.current();
        server.setSwitches("1", "0", "0");
        phone.openLink("quickloan://www.quickloan.example/native?name=home");
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().contains("跳过3s")));
        phone.click("iv_splash");
        assertEquals("UserLoadH5Activity", screen());
        phone.back();
        assertSame(main, phone.current());
    }

    @Test
    public void auditSwitchSkipsTheGuideOnTheFirstStart() throws Exception {
        // The second switch alone turns the first start past the guide.
        server.setSwitches("0", "1", "0");
        startApp().waitMs(3000);
        assertTrue(screen(), phone.until(() -> "CheckLoginActivity".equals(screen())));
    }

    @Test
    public void bootPageOpensTheFirstLoanPageAfterLogin() throws Exception {
        registered("13811000001", "secret1");
        // The third switch is set before logging in, so the login result carries it.
        server.setSwitches("0", "0", "1");
        logIn("13811000001", "secret1");
        assertTrue(screen(), phone.until(() -> "FirstLoanActivity".equals(screen())));
        assertTrue(phone.texts().containsAll(Arrays.asList("马上领取", "跳过")));
    }
}
