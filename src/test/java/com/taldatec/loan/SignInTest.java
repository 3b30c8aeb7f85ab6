package com.taldatec.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.utils.prefs.ImplPreferencesHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Sign up and sign in through the real screens against the stub server.
 */
public class SignInTest extends AppTest {

    @Test
    public void firstStartGoesThroughTheGuideToThePhoneNumberScreen() throws Exception {
        startApp().waitMs(3000);
        assertTrue(screen(), phone.until(() -> "NavigationActivity".equals(screen())));
        phone.click("tv_enter");
        assertEquals("CheckLoginActivity", screen());
    }

    @Test
    public void signUpStoresTheSessionAndOpensTheApp() throws Exception {
        signUp("13812000001", "secret1");
        assertTrue(screen(), phone.until(() -> "MainActivity".equals(screen())));
        assertSession("13812000001");
    }

    @Test
    public void nextStaysDisabledUntilTheNumberIsWholeAndAWrongCodeIsRefused() throws Exception {
        laterStart();
        phone.type("phone_num_et", "1381200002");
        assertFalse(phone.view("next").isClickable());
        phone.type("phone_num_et", "13812000002").click("next");
        assertTrue(screen(), phone.until(() -> server.lastSmsCode("13812000002") != null));
        String wrong = "0000".equals(server.lastSmsCode("13812000002")) ? "1111" : "0000";
        phone.type("verify_code_et", wrong).click("next");
        assertTrue(phone.toast(), phone.until(() -> "短信验证码错误".equals(phone.toast())));
        assertEquals("SmsActivity", screen());
        phone.type("verify_code_et", server.lastSmsCode("13812000002")).click("next");
        assertTrue(screen(), phone.until(() -> "RegistActivity".equals(screen())));
    }

    @Test
    public void registeredPhoneLogsInWithItsPassword() throws Exception {
        registered("13812000003", "secret3");
        phone.type("phone_num_et", "13812000003").click("next");
        assertTrue(screen(), phone.until(() -> "LoginActivity".equals(screen())));
        phone.type("pwd_et", "secret3").click("next");
        assertTrue(screen(), phone.until(() -> "MainActivity".equals(screen())));
        assertSession("13812000003");
    }

    @Test
    public void wrongPasswordIsRefusedAndTheScreenStays() throws Exception {
        registered("13812000004", "secret4");
        phone.type("phone_num_et", "13812000004").click("next");
        assertTrue(screen(), phone.until(() -> "LoginActivity".equals(screen())));
        phone.type("pwd_et", "wrong44").click("next");
        assertTrue(phone.toast(), phone.until(() -> "密码错误".equals(phone.toast())));
        assertEquals("LoginActivity", screen());
        assertEquals("", new ImplPreferencesHelper().getToken());
    }

    /** A later start without a token, on the phone-number screen. */
    private void laterStart() throws Exception {
        PreferenceHelper.putBoolean(RuntimeEnvironment.getApplication(), "isfirst", false);
        startApp().waitMs(3000);
        assertTrue(screen(), phone.until(() -> "CheckLoginActivity".equals(screen())));
    }

    /** Signs the phone up, then starts the app afresh without its session, on the phone-number screen. */
    private void registered(String mobile, String password) throws Exception {
        signUp(mobile, password);
        assertTrue(screen(), phone.until(() -> "MainActivity".equals(screen())));
        new ImplPreferencesHelper().clear();
        phone = new Phone();
        laterStart();
    }

    private void assertSession(String mobile) {
        ImplPreferencesHelper prefs = new ImplPreferencesHelper();
        assertNotNull(server.token(mobile));
        assertEquals(server.token(mobile), prefs.getToken());
        assertEquals(server.customerId(mobile), prefs.getCustomerId());
        assertEquals(mobile, prefs.getPhoneNum());
    }
}
