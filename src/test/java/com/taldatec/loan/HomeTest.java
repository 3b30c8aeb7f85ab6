package com.taldatec.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.taldatec.loan.utils.AndroidUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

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
        phone.click("tab_repayment");
        assertEquals("RepaymentNewFragment", tab());
        phone.click("tab_activity");
        assertEquals("ActionFragment", tab());
        phone.click("tab_mine");
        assertEquals("UserCenterFragment", tab());
        phone.back();
        assertEquals("HomeNewFragment", tab());
        phone.back();
        assertEquals("再按一次退出程序", phone.toast());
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
        SeekBar seekBar = (SeekBar) homeView("seeBar");
        drag(seekBar, seekBar.getWidth() / 2f, 0);
        assertEquals("5", ((TextView) homeView("edit_money")).getText().toString());
        ((TextView) homeView("edit_money")).setText("20");
        phone.settle(100);
        assertEquals(2000 - 500, seekBar.getProgress());
        assertTrue(phone.texts().toString(), phone.texts().contains("2220.00"));
        tapInHome("rel_apply");
        assertEquals("AuthenticationActivity", screen());
    }

    @Test
    public void withoutALoginHomeRefreshesToUnloginAndLoanNowGoesToLogin() throws Exception {
        signUp("13814000007", "abc12345");
        AndroidUtil.clearUserInfo();
        pullToRefresh();
        assertHome("HomeFragmentUnlogin");
        tapInHome("rel_apply");
        assertEquals("CheckLoginActivity", screen());
    }

    @Test
    public void authorisedWithoutLoanShowsTheLoanForm() throws Exception {
        String mobile = "13814000003";
        signUp(mobile, "abc12345");
        server.authenticate(mobile);
        pullToRefresh();
        assertHome("HomeLoanFragment");
        assertTrue(phone.texts().toString(), phone.texts().containsAll(java.util.Arrays.asList("你的可借额度", "1000", "立即申请")));
    }

    @Test
    public void loanInAuditShowsPayingWithTheWaitingQueue() throws Exception {
        String mobile = "13814000004";
        signUp(mobile, "abc12345");
        server.authenticate(mobile);
        server.setAuditMillis(600000);
        try {
            server.applyLoan(mobile, 800, 7);
            pullToRefresh();
            assertHome("HomeFragmentPaying");
            assertTrue(phone.texts().toString(), phone.texts().contains("800元放款中，请耐心等待"));
            assertTrue(phone.texts().toString(), phone.texts().contains("800"));
            assertTrue(homeView("iv_wait1").isShown());
        } finally {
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
        pullToRefresh();
        assertHome("HomeFragmentAuditing");
        assertTrue(phone.texts().toString(), phone.texts().contains("放款中"));

        server.setLoanState(mobile, 2);
        phone.waitMs(6000);
        assertHome("RepaymentNewFragment");
        assertTrue(phone.texts().toString(), phone.texts().contains("1000.00"));
        assertTrue(homeView("image_remainder").isShown());

        server.setLoanState(mobile, 5);
        pullToRefresh();
        assertHome("HomeLoanFragment");
    }

    @Test
    public void failedPayoutShowsTheFailureAndRetryReturnsToTheLoanForm() throws Exception {
        String mobile = "13814000006";
        signUp(mobile, "abc12345");
        server.authenticate(mobile);
        server.applyLoan(mobile, 600, 14);
        server.setLoanState(mobile, 9);
        pullToRefresh();
        assertHome("HomeFragmentAuditing");
        assertTrue(phone.texts().toString(), phone.texts().containsAll(java.util.Arrays.asList("提现失败", "银行卡放款失败")));
        tapInHome("rel_retry");
        phone.waitMs(3000);
        assertHome("HomeLoanFragment");
        assertEquals(-1, server.loanState(mobile));
    }

    private void assertHome(String state) {
        assertTrue(homeState(), phone.until(() -> state.equals(homeState())));
    }

    /** The tab fragment the person sees. */
    private String tab() {
        return visibleIn(com.taldatec.loan.R.id.layout_content).getClass().getSimpleName();
    }

    /** The home state fragment the person sees. */
    private String homeState() {
        Fragment f = visibleIn(com.taldatec.loan.R.id.layout_containerhome);
        return f == null ? null : f.getClass().getSimpleName();
    }

    private Fragment visibleIn(int containerId) {
        for (Fragment f : ((FragmentActivity) phone.current()).getSupportFragmentManager().getFragments()) {
            if (f.getId() == containerId && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** A view of the visible home state (several states hold views of the same id). */
    private View homeView(String idName) {
        View root = visibleIn(com.taldatec.loan.R.id.layout_containerhome).getView();
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    private void tapInHome(String idName) {
        View v = homeView(idName);
        assertTrue(idName + " can't be tapped now", v.isShown() && v.isEnabled() && v.isClickable());
        v.performClick();
        phone.settle(300);
    }

    /** Drags a finger across the view from one x to another at its middle height. */
    private void drag(View v, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, toX, y, 0));
        phone.settle(100);
    }

    /** Drags the home tab's content down as a finger would and lets the refresh run. */
    private void pullToRefresh() {
        View frame = phone.view("material_style_ptr_frame");
        float x = frame.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 600; y += 20) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        // The header scrolls by re-posting itself until its time is up, but Robolectric's clock
        // stands still while the looper idles: let the frames pass one by one instead.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int ms = 0; ms < 3200; ms += 16) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            for (int i = 0; i < 20 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
        }
        phone.waitMs(500);
    }
}
