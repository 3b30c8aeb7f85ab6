/*
 * Drives the app through its sign-up and sign-in screens with the phone helper, then checks which
 * activity shows, which toast appeared, and what the server and the app's stored preferences hold.
 * Each test uses its own mobile number, so codes and sessions on the server never mix between
 * tests. Waiting checks pass a condition to phone.until and assert its result, with the current
 * screen or toast as the failure message.
 */
package com.taldatec.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.taldatec.loan.utils.prefs.ImplPreferencesHelper;

import org.junit.Test;

/**
 * Sign up and sign in through the real screens against the stub server.
 */
public class SignInTest extends AppTest {

    @Test
    public void firstStartGoesThroughTheGuideToThePhoneNumberScreen() throws Exception {
        // The three-second wait covers the splash screen. StartTest shows screen() still names
        // SplashActivity right after startApp.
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
    public void nextStaysDisabledUntilTheNumberIsWholeAWrongCodeIsRefusedAndAnotherIsSent() throws Exception {
        laterStart();
        // Ten digits, one short of the eleven typed next, so next must not be clickable yet.
        phone.type("phone_num_et", "1381200002");
        assertFalse(phone.view("next").isClickable());
        phone.type("phone_num_et", "13812000002").click("next");
        // The server keeps the last code it sent for each number, and that code exists only once
        // the tap on next has reached the server.
        assertTrue(screen(), phone.until(() -> server.lastSmsCode("13812000002") != null));
        // Picks a code that cannot match the one sent. If the server sent 0000 the test types
        // 1111, otherwise 0000.
        String wrong = "0000".equals(server.lastSmsCode("13812000002")) ? "1111" : "0000";
        phone.type("verify_code_et", wrong).click("next");
        assertTrue(phone.toast(), phone.until(() -> "短信验证码错误".equals(phone.toast())));
        assertEquals("SmsActivity", screen());
        // Once the countdown ends, the resend control says so, and a tap sends a code again.
        phone.waitMs(60000);
        // Sixty seconds covers the whole countdown, after which the label reads the resend text.
        // Tapping it starts a new countdown, whose label ends in 秒后重新获取.
        assertEquals("重新获取验证码", ((TextView) phone.view("verify_limit_tv")).getText().toString());
        phone.click("verify_limit_tv");
        assertTrue(phone.until(() -> ((TextView) phone.view("verify_limit_tv")).getText().toString().endsWith("秒后重新获取")));
        // The server's last code is now the one from the resend, so entering it leads on to
        // registration.
        phone.type("verify_code_et", server.lastSmsCode("13812000002")).click("next");
        assertTrue(screen(), phone.until(() -> "RegistActivity".equals(screen())));
    }

    @Test
    public void passwordIsHiddenUntilTheToggleShowsIt() throws Exception {
        // A number already on the server goes from next to the password screen rather than to the
        // SMS step.
        registered("13812000005", "secret5");
        phone.type("phone_num_et", "13812000005").click("next");
        assertTrue(screen(), phone.until(() -> "LoginActivity".equals(screen())));
        // Holds the field itself, so the check after the toggle sees the same view's
        // transformation change.
        TextView password = (TextView) phone.type("pwd_et", "secret5").view("pwd_et");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        phone.click("hideshow_tv");
        assertEquals("隐藏", ((TextView) phone.view("hideshow_tv")).getText().toString());
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void registeredPhoneLogsInWithItsPassword() throws Exception {
        registered("13812000003", "secret3");
        logIn("13812000003", "secret3");
        assertTrue(screen(), phone.until(() -> "MainActivity".equals(screen())));
        assertSession("13812000003");
    }

    @Test
    public void wrongPasswordIsRefusedAndTheScreenStays() throws Exception {
        registered("13812000004", "secret4");
        logIn("13812000004", "wrong44");
        assertTrue(phone.toast(), phone.until(() -> "密码错误".equals(phone.toast())));
        assertEquals("LoginActivity", screen());
        // A refused login leaves the stored token as an empty string, not null.
        assertEquals("", new ImplPreferencesHelper().getToken());
    }

    /**
     * Fails unless the server holds a token for the number. Without that check, a null token on
     * both sides would pass as equal. The stored token, customer id and phone number must then
     * match the server's values for that number.
     */
    private void assertSession(String mobile) {
        ImplPreferencesHelper prefs = new ImplPreferencesHelper();
        assertNotNull(server.token(mobile));
        assertEquals(server.token(mobile), prefs.getToken());
        assertEquals(server.customerId(mobile), prefs.getCustomerId());
        assertEquals(mobile, prefs.getPhoneNum());
    }
}
