/*
 * Robolectric tests that drive the app through the Phone helper against the shared stub
 * LoanServer: each test signs up its own mobile number, changes that user's loan state on the
 * server, makes the home tab reload by pulling down, switching tabs or waiting for its polling,
 * and checks which fragment is visible. The server is static in AppTest and outlives each test, so
 * every test uses a distinct number and any test that changes a server-wide setting restores it.
 * The visible tab and home state are found by container id among the activity's fragments, and
 * assertHome polls until the expected state appears.
 */
package com.taldatec.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.utils.AndroidUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/**
 * The main screen's tabs and back key, and the home tab following the user's loan state on the
 * server through pull-to-refresh and its own polling.
 */
public class HomeTest extends AppTest {

    @Test
    public void tabsShowTheirFragmentsAndBackReturnsHomeThenExits() throws Exception {
        signUp("13814000001", "abc12345");
        assertEquals("MainActivity", screen());
        assertEquals("HomeNewFragment", tab());
        // Each tab button swaps the visible fragment in layout_content, checked by class name.
        phone.click("tab_repayment");
        assertEquals("RepaymentNewFragment", tab());
        phone.click("tab_activity");
        assertEquals("ActionFragment", tab());
        phone.click("tab_mine");
        assertEquals("UserCenterFragment", tab());
        // Back from a tab other than home returns to the home tab instead of leaving.
        phone.back();
        assertEquals("HomeNewFragment", tab());
        phone.back();
        assertEquals("再按一次退出程序", phone.toast());
        // The toast count is taken here so the third back can be shown to add no toast.
        int toasts = ShadowToast.shownToastCount();
        phone.back();
        // A second back within two seconds leaves for the system (Robolectric leaves it open).
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void unauthorisedHomeTakesAnAmountAndLoanNowGoesToAuthentication() throws Exception {
        signUp("13814000002", "abc12345");
        assertHome("HomeFragmentUnlogin");
        assertTrue(phone.texts().toString(), phone.texts().contains("已完成0/3"));
        assertFalse("no credit yet", phone.view("rel_authsuccess").isShown());
        assertFalse("no page loaded", phone.view("webview").isShown());
        SeekBar seekBar = (SeekBar) phone.view("seeBar");
        // Drags the thumb from the bar's centre to its left edge.
        phone.drag(seekBar, seekBar.getWidth() / 2f, seekBar.getHeight() / 2f, 0, seekBar.getHeight() / 2f);
        assertEquals("5", ((TextView) phone.view("edit_money")).getText().toString());
        // A first digit below the 500 minimum stays while the person goes on typing.
        phone.type("edit_money", "1");
        assertEquals("1", ((TextView) phone.view("edit_money")).getText().toString());
        // The field reads in hundreds: "20" is 2000, so the bar's progress is 2000 less the 500
        // minimum, 1500.
        phone.type("edit_money", "20");
        assertEquals(2000 - 500, seekBar.getProgress());
        assertTrue(phone.texts().toString(), phone.texts().contains("2220.00"));
        phone.type("edit_money", "45");
        // "45" is cut back to "30", the most this state allows.
        assertEquals("30", ((TextView) phone.view("edit_money")).getText().toString());
        assertTrue(phone.texts().toString(), phone.texts().contains("3330.00"));
        // Typing over the cap again gives the same "30", so the cut holds when the value is
        // already at the limit.
        phone.type("edit_money", "45");
        assertEquals("30", ((TextView) phone.view("edit_money")).getText().toString());
        // A cleared amount leaves the fees as they were when another term is chosen.
        phone.type("edit_money", "");
        phone.tapText("借款14天");
        assertTrue(phone.texts().toString(), phone.texts().contains("3330.00"));
        phone.click("rel_apply");
        assertEquals("AuthenticationActivity", screen());
    }

    @Test
    public void withoutALoginHomeRefreshesToUnloginAndLoanNowGoesToLogin() throws Exception {
        signUp("13814000007", "abc12345");
        // Clearing the stored user without restarting makes the next refresh run without a token.
        AndroidUtil.clearUserInfo();
        phone.pullDown("material_style_ptr_frame");
        assertHome("HomeFragmentUnlogin");
        phone.click("rel_apply");
        assertEquals("CheckLoginActivity", screen());
    }

    @Test
    public void authorisedWithoutLoanShowsTheLoanFormAndUnreadMessagesUntilRead() throws Exception {
        String mobile = "13814000003";
        signUp(mobile, "abc12345");
        // The server change takes effect only when the home tab fetches again, so each such change
        // is followed by a pull-down or a tab switch.
        server.authenticate(mobile);
        phone.pullDown("material_style_ptr_frame");
        assertHome("HomeLoanFragment");
        assertTrue(phone.texts().toString(), phone.texts().containsAll(java.util.Arrays.asList("你的可借额度", "1000", "立即申请")));
        assertEquals("1000", ((TextView) phone.view("tv_verify_edu")).getText().toString());
        phone.type("edit_money", "45");
        // Here the cap is "10", the 1000 quota shown in tv_verify_edu, not the unauthorised "30".
        assertEquals("10", ((TextView) phone.view("edit_money")).getText().toString());
        // The unread badge arrives after the page loads, so the test waits for it instead of
        // checking once.
        assertTrue(phone.until(() -> phone.view("tv_unread_count_audit").isShown()));
        assertEquals("1", ((TextView) phone.view("tv_unread_count_audit")).getText().toString());
        phone.click("relpac_auditing");
        assertTrue(phone.until(() -> "MessageListActivity".equals(screen())));
        phone.back();
        // After the list is opened and left, the badge hides once the unread count is read again.
        assertTrue(phone.until(() -> !phone.view("tv_unread_count_audit").isShown()));
    }

    @Test
    public void noticeShowsANewLoanOnReturningToTheTab() throws Exception {
        String mobile = "13814000008";
        signUp(mobile, "abc12345");
        server.authenticate(mobile);
        phone.pullDown("material_style_ptr_frame");
        assertHome("HomeLoanFragment");
        server.grantLoan(mobile, 1234, 7);
        server.setLoanState(mobile, 5);
        // No pull-down: switching tabs and back must be enough for the notice to show the granted
        // amount.
        phone.click("tab_mine").click("tab_loan");
        assertHome("HomeLoanFragment");
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().stream().anyMatch(t -> t.endsWith("成功借款1234元"))));
    }

    @Test
    public void loanInAuditShowsPayingWithTheWaitingQueue() throws Exception {
        String mobile = "13814000004";
        signUp(mobile, "abc12345");
        server.authenticate(mobile);
        // A ten-minute audit time keeps the loan from paying out while the screen is checked.
        server.setAuditMillis(600000);
        try {
            server.applyLoan(mobile, 800, 7);
            phone.pullDown("material_style_ptr_frame");
            assertHome("HomeFragmentPaying");
            assertTrue(phone.texts().toString(), phone.texts().contains("800元放款中，请耐心等待"));
            assertTrue(phone.texts().toString(), phone.texts().contains("800"));
            assertTrue(phone.view("iv_wait1").isShown());
            assertFalse(phone.view("rel_applyfail").isShown());
            // 申请加急 is sold under its contract: ticking it lights the button (推荐 shows), and a tap signs
            // it and speeds the audit up; the loan then pays out as its audit time passes.
            phone.click("img_check");
            assertTrue(phone.view("iv_tj").isShown());
            phone.click("rel_apply");
            assertHome("HomeFragmentAuditing");
            // With no audit time left, the home's polling alone should carry the loan on to the
            // repayment fragment.
            server.setAuditMillis(0);
            assertHome("RepaymentNewFragment");
        } finally {
            // Restores the audit time that the other tests expect, even when an assertion above
            // fails.
            server.setAuditMillis(3000);
        }
    }

    @Test
    public void payoutShowsAuditingThenRepaymentRemindersThenTheLoanFormWhenRepaid() throws Exception {
        String mobile = "13814000005";
        signUp(mobile, "abc12345");
        server.authenticate(mobile);
        server.applyLoan(mobile, 1000, 7);
        server.setLoanState(mobile, 1);
        phone.pullDown("material_style_ptr_frame");
        assertHome("HomeFragmentAuditing");
        assertTrue(phone.texts().toString(), phone.texts().contains("放款中"));
        assertFalse(phone.view("rel_retry").isShown());

        server.setLoanState(mobile, 2);
        // No pull-down here: the six-second wait lets the home tab's own polling see the new
        // state.
        phone.waitMs(6000);
        assertHome("RepaymentNewFragment");
        assertTrue(phone.texts().toString(), phone.texts().contains("1000.00"));
        assertTrue(phone.view("image_remainder").isShown());
        // The due date's reminder shows once; its button closes it and puts the date in the calendar.
        assertTrue(phone.dialogTexts().toString(), phone.until(() -> phone.dialogTexts().contains("设置提醒")));
        phone.click("rel_ensure");
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().isEmpty());
        ImageView reminder = (ImageView) phone.view("image_remainder");
        // The reminder icon is checked by the resource id its drawable came from, through
        // Robolectric's shadow.
        assertEquals(R.mipmap.home_remind_alread, shadowOf(reminder.getDrawable()).getCreatedFromResId());

        server.setLoanState(mobile, 5);
        phone.pullDown("material_style_ptr_frame");
        assertHome("HomeLoanFragment");
    }

    @Test
    public void failedPayoutShowsTheFailureAndRetryReturnsToTheLoanForm() throws Exception {
        String mobile = "13814000006";
        signUp(mobile, "abc12345");
        server.authenticate(mobile);
        server.applyLoan(mobile, 600, 14);
        server.setLoanState(mobile, 9);
        phone.pullDown("material_style_ptr_frame");
        assertHome("HomeFragmentAuditing");
        assertTrue(phone.texts().toString(), phone.texts().containsAll(java.util.Arrays.asList("提现失败", "银行卡放款失败")));
        phone.click("rel_retry");
        // The retry needs a request round trip before the home tab can change.
        phone.waitMs(3000);
        assertHome("HomeLoanFragment");
        // The retry also resets the loan state on the server, not only the screen.
        assertEquals(-1, server.loanState(mobile));
    }

    @Test
    public void rotatingKeepsOneOfEachTabAndHomeState() throws Exception {
        signUp("13814000009", "abc12345");
        assertHome("HomeFragmentUnlogin");
        // After rotation the restored fragments must not be joined by freshly added copies, so
        // each class is counted once.
        phone.rotate();
        assertHome("HomeFragmentUnlogin");
        assertEquals(1, count("HomeNewFragment"));
        assertEquals(1, count("HomeFragmentUnlogin"));
        phone.click("tab_repayment");
        assertEquals("RepaymentNewFragment", tab());
    }

    /**
     * Counts fragments of the current activity whose simple class name matches, hidden tabs
     * included.
     */
    private long count(String fragmentClass) {
        return ((FragmentActivity) phone.current()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals(fragmentClass)).count();
    }

    private void assertHome(String state) {
        // Polls until the home state matches; on a timeout the message is the last state seen, or
        // null.
        assertTrue(homeState(), phone.until(() -> state.equals(homeState())));
    }

    /** The tab fragment the person sees. */
    private String tab() {
        // Only the shown tab passes isVisible, so hidden tabs in the same container are skipped.
        return visibleIn(com.taldatec.loan.R.id.layout_content).getClass().getSimpleName();
    }

    /** The home state fragment the person sees. */
    private String homeState() {
        Fragment f = visibleIn(com.taldatec.loan.R.id.layout_containerhome);
        // Null when no state fragment is shown yet, for example before the first load ends.
        return f == null ? null : f.getClass().getSimpleName();
    }

    private Fragment visibleIn(int containerId) {
        // Returns the first fragment in the container that is visible, or null when there is none.
        for (Fragment f : ((FragmentActivity) phone.current()).getSupportFragmentManager().getFragments()) {
            if (f.getId() == containerId && f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
