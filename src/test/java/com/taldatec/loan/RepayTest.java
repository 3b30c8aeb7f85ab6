package com.taldatec.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.taldatec.loan.ui.usercenter.activity.CardRepayActivity;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Repaying a loan from the repayment tab: a new card through the card-pay steps, the Alipay page
 * (whose stand-in answers unpaid), an extension, and a card repayment with a wrong SMS code; the
 * tab follows each result and lists past repayments. A card repayment from the home shows there.
 */
public class RepayTest extends AppTest {

    @Test
    public void cardRepaymentSettlesTheLoan() throws Exception {
        String mobile = "13818000001";
        String appId = openRepaymentTab(mobile);
        assertTrue(phone.texts().toString(), phone.texts().containsAll(Arrays.asList("1000.00", "还款日", day(7).substring(0, 7))));

        phone.click("button_pay");
        assertEquals("RepayModeH5Activity", screen());
        WebView web = (WebView) phone.view("webview");
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("appId=" + appId));
        payByCard(mobile);
        // The repayment tab, still shown, shows the result at once, and its history lists the repayment.
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().containsAll(Arrays.asList("还款成功", "1000.00元"))));
        assertFalse(phone.texts().toString(), phone.texts().contains("1000.00"));
        phone.click("tab_loan").waitMs(500);
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().contains("立即申请")));
        // The repayment set the reminders again: the next loan's due date shows its reminder.
        server.grantLoan(mobile, 1000, 7);
        phone.pullDown("material_style_ptr_frame");
        assertTrue(phone.dialogTexts().toString(), phone.until(() -> phone.dialogTexts().contains("设置提醒")));
    }

    @Test
    public void cardRepaymentFromTheHomeShowsTheResultThere() throws Exception {
        String mobile = "13818039001";
        openRepaymentTab(mobile);
        phone.click("tab_loan").waitMs(500).click("button_pay");
        payByCard(mobile);
        // The repayment tab, opened once and now hidden, leaves the result to the home, which shows it.
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().containsAll(Arrays.asList("还款成功", "1000.00元"))));
        // The tab, shown then, confirms the result and follows the home to no loan.
        phone.click("tab_repayment");
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().contains("去借款") && !phone.texts().contains("立即还款")));
    }

    @Test
    public void alipayAnswersUnpaidAndTheLoanStaysDue() throws Exception {
        String mobile = "13818000002";
        openRepaymentTab(mobile);
        phone.click("button_pay");
        phone.js("objPay.payTypeLink", "1");

        assertTrue(phone.until(() -> "支付失败".equals(phone.toast())));
        assertEquals("RepayModeH5Activity", screen());
        assertEquals(2, server.loanState(mobile));
    }

    @Test
    public void extensionMovesTheDueDate() throws Exception {
        String mobile = "13818000003";
        String appId = openRepaymentTab(mobile);
        phone.click("button_prolong");
        assertEquals("RepaymentExtensionActivity", screen());
        assertTrue(phone.until(() -> phone.texts().contains("¥ 100.00")));
        // The current due date and the price of the extension.
        assertEquals(day(7).substring(8), ((TextView) phone.view("text_pay_day")).getText().toString());
        assertEquals("100.00", ((TextView) phone.view("tv_extension_price")).getText().toString());
        // The due date is labelled, and the fee explanation opens from its words, each amount labelled.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(Arrays.asList("还款日", "延期费及服务费")));
        phone.click("text_introduce");
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().containsAll(Arrays.asList("延期费", "信息服务费", "账户管理费", "借款利息")));
        phone.click("tv_confirm");

        phone.click("tv_extension");
        assertTrue(screen(), phone.until(() -> "MainActivity".equals(screen())));
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().contains("延期成功")));
        // Once the app has confirmed it, the reminder is for the new due date, which the tab then shows.
        phone.waitMs(3000);
        assertTrue(phone.dialogTexts().toString(), phone.until(() -> phone.dialogTexts().contains(day(14).substring(8))));
        phone.click("rel_ensure");
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().containsAll(Arrays.asList("原还款日", day(14).substring(8)))));
        assertEquals(2, server.loanState(mobile));
    }

    @Test
    public void cardRepaymentWithAWrongCodeIsRefused() throws Exception {
        String mobile = "13818000004";
        String appId = openRepaymentTab(mobile);
        // Nothing in the app opens this screen yet; it is opened as its caller would.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardRepayActivity.class)
                .putExtra("name", "张三").putExtra("apId", appId);
        phone.launch(CardRepayActivity.class, intent);
        phone.click("layout_select_bank");
        assertTrue(phone.until(() -> phone.texts().contains("工商银行")));
        phone.tapText("工商银行");
        phone.type("tv_card_number", "6222020000000000018").type("tv_phone", mobile).click("tv_sms_code");
        assertTrue(phone.until(() -> server.lastSmsCode(mobile) != null));
        String wrong = server.lastSmsCode(mobile).equals("0000") ? "1111" : "0000";
        phone.type("ed_sms_code", wrong).click("tv_confirm");

        assertTrue(phone.until(() -> "短信验证码错误".equals(phone.toast())));
        assertEquals(2, server.loanState(mobile));
    }

    @Test
    public void oneKeyRepaymentSettlesTheLoanOnceConfirmed() throws Exception {
        String mobile = "13818000005";
        openRepaymentTab(mobile);
        phone.click("button_pay");
        phone.js("objPay.payLink", "1");
        assertTrue(phone.dialogTexts().toString(), phone.dialogTexts().contains("您本次还款为1000.00元\n确认还款吗？"));
        assertEquals(2, server.loanState(mobile));
        phone.click("tv_confirm");
        assertTrue(phone.until(() -> server.loanState(mobile) == 5));
    }

    @Test
    public void overdueLoanShowsItsDaysAndFeeAndItsExtensionPriceIncludesThem() throws Exception {
        String mobile = "13818000006";
        openRepaymentTab(mobile);
        // Nine days pass over a loan due in seven: it is two whole days overdue, at 1% a day.
        server.overdue(mobile, 9);
        phone.click("tab_loan").click("tab_repayment");
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().containsAll(Arrays.asList("1020.00", "(含逾期费用20.00元)"))));
        assertTrue(phone.texts().toString(), Collections.indexOfSubList(phone.texts(), Arrays.asList("已逾期", "2", "天")) >= 0);
        Spanned notice = (Spanned) ((TextView) phone.view("text_overdue_notice")).getText();
        ForegroundColorSpan yellow = notice.getSpans(0, notice.length(), ForegroundColorSpan.class)[0];
        assertEquals("借款已逾期，请尽快还款，以免产生更多逾期费用", notice.subSequence(notice.getSpanStart(yellow), notice.getSpanEnd(yellow)).toString());
        phone.click("button_prolong");
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().containsAll(Arrays.asList("逾期2天", "¥ 120.00"))));
    }

    /**
     * Signs up, seeds a due loan and a card on the server, starts the app again and opens the
     * repayment tab; answers the loan's appId.
     */
    private String openRepaymentTab(String mobile) throws Exception {
        signUp(mobile, "abc12345");
        String appId = server.grantLoan(mobile, 1000, 7);
        // The sign-up's screens close, as when the app starts again.
        Phone.offAll();
        phone = new Phone();
        startApp().waitMs(3000);
        assertTrue(screen(), phone.until(() -> "MainActivity".equals(screen())));
        // The due date's reminder shows over the home tab first.
        assertTrue(phone.until(() -> phone.dialogTexts().contains("设置提醒")));
        phone.click("rel_ensure").click("tab_repayment").waitMs(500);
        return appId;
    }

    /** Repays the shown loan with a new card through the card-pay steps, back to the main screen. */
    private void payByCard(String mobile) {
        phone.js("objPay.payLink", "3");
        assertEquals("CardPayStep1Activity", screen());
        // The whole bank row, not only its text, opens the list of banks.
        phone.click("select_layout");
        assertEquals("UserLoadH5Activity", screen());
        assertTrue(phone.texts().contains("支持的银行"));
        phone.back();
        phone.type("text_bind_card_number", "6228480000000000017").click("next");
        assertTrue(screen(), phone.until(() -> "CardPayStep2Activity".equals(screen())));
        phone.type("text_bind_phone", mobile).click("next");
        assertTrue(screen(), phone.until(() -> "MainActivity".equals(screen())));
        assertEquals(5, server.loanState(mobile));
    }

    /** The day so many days from now, as the server writes it. */
    private static String day(int days) {
        return LocalDate.now().plusDays(days).toString();
    }
}
