/*
 * Tests the signed-in part of the app through its screens. Each test signs up its own number,
 * usually with openMine, then taps views by id or text and waits with shows. It checks the screen
 * name, the texts shown, the URLs that WebViews last loaded, and what the server recorded. Some
 * tests change server state in the middle of a test, such as using packets or expiring a token, to
 * see how the screens react to the next request.
 */
package com.taldatec.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.main.scheme.SchemeRouter;
import com.taldatec.loan.ui.usercenter.fragment.UserCenterFragment;
import com.taldatec.loan.utils.AndroidUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The "mine" tab and the screens it opens (wallet, settings, feedback, service, web pages), the
 * messages and activity lists, deep links and the end of a session, through the screens.
 */
public class UserCenterTest extends AppTest {

    /** Signs a new user up and opens the "mine" tab once the server's answers show. */
    private void openMine(String mobile) throws Exception {
        // Every user here signs up with the same password. Only the mobile number differs between
        // tests.
        signUp(mobile, "abc123");
        phone.click("tab_mine");
        assertTrue(phone.until(() -> phone.texts().contains("绑定银行卡")));
    }

    /**
     * Waiting form of texts().contains, returning until's result so callers can assert it.
     */
    private boolean shows(String text) {
        return phone.until(() -> phone.texts().contains(text));
    }

    private WebView webView() {
        return (WebView) phone.view("webview");
    }

    @Test
    public void mineTabShowsMaskedPhoneStatusAndNoLoanBadge() throws Exception {
        openMine("13819000001");
        // The number 13819000001 shows with its first three and last four digits kept and the
        // middle four masked: 138****0001.
        assertTrue(phone.texts().contains("138****0001"));
        assertTrue(phone.texts().contains("未完善资料"));
        // Looks the badge up in the mine fragment's own view, found among MainActivity's fragments
        // by type.
        View mine = ((MainActivity) phone.current()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserCenterFragment).findFirst().get().getView();
        // isShown is false when the view or any ancestor is not visible. A new user has no loans
        // to count.
        assertFalse(mine.findViewById(R.id.tv_loan_times).isShown());
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        openMine("13819000002");
        // A LinkedHashMap keeps the listed order, so entries are tapped in that order. Each one
        // must go back to MainActivity before the next tap.
        Map<String, String> entries = new LinkedHashMap<>();
        entries.put("card_tv", "BindCardStep1Activity");
        entries.put("wszl_tv", "CompleteAuthActivity");
        entries.put("jl_tv", "LoanRecordsActivity");
        entries.put("my_redbg", "WalletActivity");
        entries.put("help_center", "UserLoadH5Activity");
        entries.put("contact_us", "KeFuActivity");
        entries.put("settings", "FlashSettingsActivity");
        entries.put("tv_qbdd", "OrderActivity");
        for (Map.Entry<String, String> e : entries.entrySet()) {
            phone.click(e.getKey());
            // The view id is the failure message, so a failing entry names itself.
            assertEquals(e.getKey(), e.getValue(), screen());
            phone.back();
            assertEquals("MainActivity", screen());
        }
    }

    @Test
    public void shareEndsWithNoAppToShareTo() throws Exception {
        openMine("13819000003");
        phone.click("tv_share");
        // The share stub reports an error to its listener for the first platform, and the screen
        // turns that into this toast.
        assertTrue(phone.until(() -> "没有安装微信，请先安装应用".equals(phone.toast())));
    }

    @Test
    public void wechatEntryShowsTheDialog() throws Exception {
        openMine("13819000004");
        phone.click("layout_wechat");
        assertTrue(phone.dialogTexts().contains("打开微信"));
    }

    @Test
    public void walletListsEachKindOfPacketOrItsEmptyText() throws Exception {
        openMine("13819000005");
        phone.click("my_redbg");
        // The first tab is checked when the wallet opens.
        assertTrue(((RadioButton) phone.view("rb_day_seven")).isChecked());
        assertTrue(shows("20元红包"));
        // Exactly one copy, so the sign-up packet is not listed twice.
        assertEquals(1, Collections.frequency(phone.texts(), "20元红包"));
        assertTrue(phone.texts().toString(), phone.texts().contains("满100元可抵扣利息"));
        // The available list has the packet, so its empty text must be absent while the used list
        // shows its own.
        assertFalse(phone.texts().contains("暂无可用红包"));
        assertTrue(phone.texts().contains("暂无已使用红包"));
        // A refresh after the packet is used lists nothing under 可用.
        server.usePackets("13819000005");
        // Pulling the frame down refreshes the list from the server, which now marks the packet as
        // used.
        phone.pullDown("ptr_frame");
        assertTrue(shows("暂无可用红包"));
        assertFalse(phone.texts().contains("20元红包"));
        // The other tab lists expired packets, and this new user has none.
        phone.click("rb_day_tweentyone");
        assertTrue(shows("暂无已过期红包"));
    }

    @Test
    public void webPageLoadsItsUrlUnderItsTitle() throws Exception {
        openMine("13819000006");
        phone.click("my_activitis");
        assertEquals("UserLoadH5Activity", screen());
        assertTrue(phone.texts().contains("我参与的活动"));
        // The URL is the web host, then the page path, then the server's customer id for this
        // number as the query.
        assertEquals(NetworkModule.webHostUrl + "/FlashLoanH5/html/page/my/huodong.html?customerId="
                + server.customerId("13819000006"), shadowOf(webView()).getLastLoadedUrl());
    }

    @Test
    public void settingsOpenAboutUsAndPasswordScreens() throws Exception {
        openMine("13819000007");
        phone.click("settings");
        assertTrue(shows("设置交易密码"));
        phone.click("about_us");
        assertTrue(phone.texts().contains("关于我们"));
        String about = shadowOf(webView()).getLastLoadedUrl();
        // The about page carries a query, and the app version is its last parameter.
        assertTrue(about, about.contains("/aboutUs.html?") && about.endsWith("&appVersion=1.0"));
        phone.back();
        phone.click("reset_login_pwd");
        assertEquals("ResetPwdActivity", screen());
        phone.back();
        phone.click("reset_business_pwd");
        assertEquals("SetBusinessPwdActivity", screen());
    }

    @Test
    public void logoutClearsTheUserAndReturnsToPhoneNumberScreen() throws Exception {
        openMine("13819000008");
        Activity main = phone.current();
        phone.click("settings");
        phone.click("logout_tv");
        assertTrue(phone.until(() -> "CheckLoginActivity".equals(screen())));
        // Logout finishes the main activity instead of leaving it under the phone number screen.
        assertTrue(main.isFinishing());
        assertTrue(TextUtils.isEmpty(AndroidUtil.getToken()));
        // The server's session is gone too, so logout reached the server and did not only clear
        // local state.
        assertNull(server.token("13819000008"));
    }

    @Test
    public void feedbackSendsNonBlankTextToTheServer() throws Exception {
        openMine("13819000009");
        phone.click("settings").click("feedback_tv");
        // Spaces alone count as empty, so submit stays unclickable.
        phone.type("feedback_et", "   ");
        assertFalse(phone.view("submit_tv").isClickable());
        phone.type("feedback_et", "还款提醒很有用");
        phone.click("submit_tv");
        assertTrue(phone.until(() -> "FlashSettingsActivity".equals(screen())));
        // The server got exactly one feedback, with the text unchanged.
        assertEquals(Collections.singletonList("还款提醒很有用"), server.feedbacks("13819000009"));
    }

    @Test
    public void serviceShowsTheHotlineAndOpensHelp() throws Exception {
        openMine("13819000010");
        phone.click("contact_us");
        assertTrue(phone.texts().contains("4000000001"));
        phone.click("layout_help_center");
        assertEquals("帮助中心", ((TextView) phone.view("tv_title")).getText().toString());
        assertTrue(shadowOf(webView()).getLastLoadedUrl().endsWith("/my/help/index.html"));
    }

    @Test
    public void messagesComeFromTheServer() throws Exception {
        signUp("13819000011", "abc123");
        phone.click("relpac_auditing");
        assertEquals("MessageListActivity", screen());
        // A message item's text is its title, a newline, then its body.
        assertTrue(phone.until(() -> phone.texts().stream().anyMatch(t -> t.startsWith("红包到账\n您获得20元新人红包"))));
    }

    @Test
    public void activityTabListsTheServersActivitiesAndOpensOneWhosePageEarnsAPacket() throws Exception {
        signUp("13819000012", "abc123");
        phone.click("tab_activity");
        assertTrue(shows("新人专享"));
        phone.tapText("新人专享");
        assertEquals("UserLoadH5Activity", screen());
        // The activity's URL from the server, with activityId=1 appended.
        assertEquals(server.url() + "/activity/1?activityId=1", shadowOf(webView()).getLastLoadedUrl());
        // The page reports a share through its bridge, and the server rewards it with a packet, once.
        phone.js("shandaiPage.reportH5Action", "1", "share").js("shandaiPage.reportH5Action", "1", "share").back();
        phone.click("tab_mine").click("my_redbg");
        assertTrue(shows("10元红包"));
        // The list holds the sign-up's packet and this one: the repeat earned none.
        assertEquals(2, ((RecyclerView) phone.view("recyclerView")).getAdapter().getItemCount());
    }

    @Test
    public void deepLinkOpensTheTabItsIndexNames() throws Exception {
        signUp("13819000015", "abc123");
        // A fresh Phone opens the link. The asserts that follow show it starts at the splash while
        // the signed-up session stays stored.
        phone = new Phone();
        String link = "quickloan://www.quickloan.example/native?name=hongbao&index=2";
        phone.openLink(link);
        assertEquals("SplashActivity", screen());
        phone.waitMs(3000);
        assertTrue(screen(), phone.until(() -> "MainActivity".equals(screen())));
        // With index=2, the main screen opens on the tab showing 去借款.
        assertTrue(phone.texts().toString(), shows("去借款"));
        // Opened again while the app runs, the link brings the running main screen back on that tab.
        Activity main = phone.current();
        // Moves to another tab first, so only the link can bring the 去借款 tab back.
        phone.click("tab_mine");
        phone.openLink(link).waitMs(3000);
        // The running main activity is reused, not a new one.
        assertSame(main, phone.current());
        assertTrue(phone.texts().toString(), shows("去借款"));
    }

    @Test
    public void appLinksInAPageOpenTheScreensTheyName() throws Exception {
        openMine("13819000013");
        Activity main = phone.current();
        phone.click("my_activitis");
        WebView page = webView();
        // True means the page's client handles the app link itself instead of loading it in the
        // WebView.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "quickloan://www.quickloan.example/native?name=hongbao"));
        // settle gives posted work time to run, so the new activity shows before screen() is read.
        phone.settle(300);
        assertEquals("WalletActivity", screen());
        phone.back();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "quickloan://www.quickloan.example/jump?url=" + Uri.encode(server.url() + "/notice") + "&title=" + Uri.encode("公告"));
        phone.settle(300);
        assertTrue(phone.texts().contains("公告"));
        assertEquals(server.url() + "/notice", shadowOf(webView()).getLastLoadedUrl());
        // Uses the notice page's WebView, now on top, so this home link comes from the page just
        // opened.
        shadowOf(webView()).getWebViewClient().shouldOverrideUrlLoading(webView(), "quickloan://www.quickloan.example/native?name=home");
        phone.settle(300);
        assertSame(main, phone.current());
    }

    @Test
    public void appLinkWithoutLoginOpensThePhoneNumberScreen() throws Exception {
        laterStart();
        Activity first = phone.current();
        // Calls the router directly from the first screen while no token is stored.
        SchemeRouter.openScheme(first, "quickloan://www.quickloan.example/native?name=hongbao");
        phone.settle(300);
        assertEquals("CheckLoginActivity", screen());
        // A new activity opened, not the one the router was called from.
        assertTrue(phone.current() != first);
    }

    @Test
    public void expiredSessionClosesEveryScreenAndAsksForLoginAgain() throws Exception {
        signUp("13819000014", "abc123");
        Activity main = phone.current();
        // The server expires the session, so the next request, made by opening the mine tab, is
        // refused. The app then clears the token and finishes its screens.
        server.expireToken("13819000014");
        phone.click("tab_mine");
        assertTrue(phone.until(() -> "CheckLoginActivity".equals(screen())));
        assertTrue(main.isFinishing());
        assertTrue(TextUtils.isEmpty(AndroidUtil.getToken()));
    }
}
