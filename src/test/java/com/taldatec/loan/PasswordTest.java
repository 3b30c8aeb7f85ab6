package com.taldatec.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;

/**
 * Resetting the login password and setting, changing and recovering the business password
 * through the screens and the stub server.
 */
public class PasswordTest extends AppTest {

    @Test
    public void forgottenLoginPasswordFromLoginScreen() throws Exception {
        String mobile = "13813000001";
        signUp(mobile, "abc123");
        openSettings().click("logout_tv");
        assertTrue(screen(), phone.until(() -> "CheckLoginActivity".equals(screen())));
        phone.type("phone_num_et", mobile).click("next");
        assertTrue(screen(), phone.until(() -> "LoginActivity".equals(screen())));
        phone.click("forget_tv");
        assertTrue(phone.until(() -> server.lastSmsCode(mobile) != null));
        phone.type("verify_code_et", server.lastSmsCode(mobile)).click("next");
        assertTrue(screen(), phone.until(() -> "RegistActivity".equals(screen())));
        phone.type("set_pwd_et", "new456").click("next");
        assertTrue(screen(), phone.until(() -> "LoginActivity".equals(screen())));
        phone.type("pwd_et", "abc123").click("next");
        assertTrue(phone.until(() -> "密码错误".equals(phone.toast())));
        phone.type("pwd_et", "new456").click("next");
        assertTrue(screen(), phone.until(() -> "MainActivity".equals(screen())));
    }

    @Test
    public void forgottenLoginPasswordFromSettings() throws Exception {
        String mobile = "13813000002";
        signUp(mobile, "abc123");
        openSettings().click("reset_login_pwd");
        assertEquals("ResetPwdActivity", screen());
        phone.click("forget_tv");
        assertEquals("ResetPwdSmsActivity", screen());
        assertTrue(phone.until(() -> server.lastSmsCode(mobile) != null));
        phone.type("verify_code_et", server.lastSmsCode(mobile)).click("next");
        assertTrue(screen(), phone.until(() -> "ResetPwdUpdateActivity".equals(screen())));
        phone.type("set_pwd_et", "new456").click("next");
        assertTrue(screen(), phone.until(() -> "CheckLoginActivity".equals(screen())));

        logIn(mobile, "abc123");
        assertTrue(phone.until(() -> "密码错误".equals(phone.toast())));
        phone.type("pwd_et", "new456").click("next");
        assertTrue(screen(), phone.until(() -> "MainActivity".equals(screen())));
    }

    @Test
    public void changeLoginPasswordNeedsTheOldOne() throws Exception {
        String mobile = "13813000003";
        signUp(mobile, "abc123");
        openSettings().click("reset_login_pwd");
        phone.type("old_pwd_et", "wrong1").type("set_pwd_et", "new456").click("next");
        assertTrue(phone.until(() -> "原密码错误".equals(phone.toast())));
        assertEquals("ResetPwdActivity", screen());
        phone.type("old_pwd_et", "abc123").click("next");
        assertTrue(screen(), phone.until(() -> "MainActivity".equals(screen())));

        openSettings().click("logout_tv");
        logIn(mobile, "new456");
        assertTrue(screen(), phone.until(() -> "MainActivity".equals(screen())));
    }

    @Test
    public void setBusinessPasswordRefusesAMismatch() throws Exception {
        String mobile = "13813000004";
        signUp(mobile, "abc123");
        openSettings();
        assertTrue(phone.until(() -> phone.texts().contains("设置交易密码")));
        phone.click("reset_business_pwd");
        assertEquals("SetBusinessPwdActivity", screen());
        assertFalse(phone.texts().contains("获取验证码"));
        phone.type("verify_code_et", "123456");
        assertEquals(6, Collections.frequency(phone.texts(), "●"));
        phone.click("next");
        assertEquals("ConfirmBusinessPwdActivity", screen());
        phone.type("verify_code_et", "123465").click("next");
        assertTrue(phone.until(() -> "两次输入的密码不一致".equals(phone.toast())));
        assertEquals(null, server.tradePassword(mobile));

        phone.type("verify_code_et", "123456").click("next");
        assertTrue(screen(), phone.until(() -> "FlashSettingsActivity".equals(screen())));
        assertEquals("123456", server.tradePassword(mobile));
        assertTrue(phone.until(() -> phone.texts().contains("修改交易密码")));
    }

    @Test
    public void changeBusinessPasswordNeedsTheOldOne() throws Exception {
        String mobile = "13813000005";
        setBusinessPassword(mobile, "123456");
        changeBusinessPassword("123456", "222222");
        assertTrue(screen(), phone.until(() -> "FlashSettingsActivity".equals(screen())));
        assertEquals("222222", server.tradePassword(mobile));

        changeBusinessPassword("123456", "333333");
        assertTrue(phone.until(() -> "原交易密码错误".equals(phone.toast())));
        assertEquals("ConfirmBusinessPwdActivity", screen());
        assertEquals("222222", server.tradePassword(mobile));
    }

    @Test
    public void recoverBusinessPasswordWithTheIdentity() throws Exception {
        String mobile = "13813000006";
        setBusinessPassword(mobile, "123456");
        server.setIdentity(mobile, "张三", "110101199001011234");
        recoverBusinessPassword(mobile, "110101199001011234", "333333");
        assertTrue(screen(), phone.until(() -> "FlashSettingsActivity".equals(screen())));
        assertEquals("333333", server.tradePassword(mobile));

        recoverBusinessPassword(mobile, "110101199001019999", "444444");
        assertTrue(phone.until(() -> "姓名或身份证号不正确".equals(phone.toast())));
        assertEquals("ConfirmBusinessPwdActivity", screen());
        assertEquals("333333", server.tradePassword(mobile));
    }

    /** From the home screen to the settings through the "mine" tab. */
    private Phone openSettings() {
        phone.click("tab_mine").click("settings");
        assertEquals("FlashSettingsActivity", screen());
        return phone;
    }

    /** Signs up and sets the business password through the settings; stays on the settings. */
    private void setBusinessPassword(String mobile, String pwd) throws Exception {
        signUp(mobile, "abc123");
        openSettings();
        assertTrue(phone.until(() -> phone.texts().contains("设置交易密码")));
        phone.click("reset_business_pwd");
        phone.type("verify_code_et", pwd).click("next");
        phone.type("verify_code_et", pwd).click("next");
        assertTrue(screen(), phone.until(() -> "FlashSettingsActivity".equals(screen())));
        assertTrue(phone.until(() -> phone.texts().contains("修改交易密码")));
    }

    /** From the settings: the SMS code, "张三" with this ID number, the new password twice. */
    private void recoverBusinessPassword(String mobile, String idCardNo, String newPwd) {
        phone.click("reset_business_pwd").click("forget_business_pwd");
        assertEquals("ResetPwdSmsActivity", screen());
        assertTrue(phone.until(() -> server.lastSmsCode(mobile) != null));
        phone.type("verify_code_et", server.lastSmsCode(mobile)).click("next");
        assertTrue(screen(), phone.until(() -> "CheckIdentityActivity".equals(screen())));
        phone.type("et_name", "张三").type("et_identity", idCardNo).click("next");
        phone.type("verify_code_et", newPwd).click("next");
        phone.type("verify_code_et", newPwd).click("next");
    }

    /** From the settings: old business password, then the new one twice. */
    private void changeBusinessPassword(String oldPwd, String newPwd) {
        phone.click("reset_business_pwd");
        assertEquals("ResetOldBusinessPwdActivity", screen());
        phone.type("verify_code_et", oldPwd).click("next");
        phone.type("verify_code_et", newPwd).click("next");
        phone.type("verify_code_et", newPwd).click("next");
    }
}
