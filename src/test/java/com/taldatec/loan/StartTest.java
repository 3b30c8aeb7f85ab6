package com.taldatec.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.taldatec.loan.hotfix.ApplicationDelegate;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.usercenter.bean.SystemInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts from the launcher and the splash routes on with the stub server answering.
 */
public class StartTest extends AppTest {

    @Test
    public void applicationBuildsTheComponentWhoseServicesReachTheServer() {
        SystemInfo info = ApplicationDelegate.getAppComponent().userApiService().getSystemInfo().blockingFirst();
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
        PreferenceHelper.putBoolean(RuntimeEnvironment.getApplication(), "isfirst", false);
        startApp();
        phone.waitMs(3000);
        assertTrue(screen(), phone.until(() -> "CheckLoginActivity".equals(screen())));
    }
}
