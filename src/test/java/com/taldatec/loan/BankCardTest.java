/*
 * Each test signs a fresh number up and seeds identity on the server. Binding is then reached from
 * the user centre, from the loan confirmation screen, or, for the listing test, by posting binds
 * straight to the server. Checks compare screen texts with the card numbers the server holds, in
 * order. rows reads the bank names of the visible list, so order checks match what is drawn.
 */
package com.taldatec.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldatec.loan.ui.main.activity.LoanInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Bank cards: binding through the step screens, the bind form's SMS code, and listing, showing
 * and reordering the bound cards. Identity is seeded on the server (the authentication screens
 * are another job's).
 */
public class BankCardTest extends AppTest {
    /**
     * Shown by the app as 工商银行.
     */
    private static final String ICBC = "6222020000001111";
    /**
     * Shown as 农业银行, with its last four digits as **** **** **** 2222 on the detail screen.
     */
    private static final String ABC = "6228480000002222";

    @Test
    public void bindsCardThroughStepsAndUserCentreShowsItBound() throws Exception {
        String mobile = "13816000001";
        signUp(mobile, "abc12345");
        server.seedAuthentication(mobile, "张三", "110101199001011234");
        phone.click("tab_mine");
        assertTrue(phone.until(() -> phone.texts().contains("绑定银行卡")));
        phone.click("card_tv");
        assertEquals("BindCardStep1Activity", screen());
        assertTrue(phone.texts().contains("张三"));
        // The agreement link appears exactly once on the page, not repeated.
        assertEquals(1, Collections.frequency(phone.texts(), "《代扣服务协议》"));

        phone.type("text_bind_card_number", ICBC).click("next");
        assertTrue(phone.until(() -> "BindCardStep2Activity".equals(screen())));
        assertTrue(phone.texts().contains("工商银行  储蓄卡"));
        assertEquals(1, Collections.frequency(phone.texts(), "《代扣服务协议》"));
        phone.type("text_bind_phone", mobile).click("next");

        assertTrue(screen(), phone.until(() -> "MainActivity".equals(screen()) && phone.texts().contains("我的银行卡")));
        // The server holds only this one card for the number.
        assertEquals(Collections.singletonList(ICBC), server.cardNums(mobile));
    }

    @Test
    public void bindFormRefusesWrongSmsCodeAndBindsWithTheSentOne() throws Exception {
        String mobile = "13816000002";
        signUp(mobile, "abc12345");
        server.seedAuthentication(mobile, "李四", "110101199001011234");
        // The loan confirmation, opened as the home tab opens it, hands an unbound user to binding.
        phone.launch(LoanInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoanInfoActivity.class)
                .putExtra("money", "1000").putExtra("cycle", "7"));
        // Waits for the unbound-card notice before ensuring the loan.
        assertTrue(phone.until(() -> phone.texts().contains("尚未绑定银行卡")));
        phone.click("rel_ensure_loan");
        assertEquals("BindCardActivity", screen());
        assertTrue(phone.texts().contains("李四"));

        phone.click("layout_select_bank");
        assertTrue(phone.until(() -> phone.texts().contains("农业银行")));
        phone.tapText("农业银行");
        assertEquals("BindCardActivity", screen());
        assertTrue(phone.texts().contains("农业银行"));
        phone.type("text_bind_card_number", ABC).type("text_bind_phone", mobile).click("text_get_sms_code");
        assertTrue(phone.until(() -> server.lastSmsCode(mobile) != null));
        String sent = server.lastSmsCode(mobile);

        // Picks a code sure to differ from the sent one: 1111 if the server sent 0000, and 0000
        // otherwise.
        phone.type("text_bind_sms_code", "0000".equals(sent) ? "1111" : "0000").click("bind");
        assertTrue(phone.until(() -> phone.dialogTexts().contains("短信验证码错误")));
        // The refused code binds nothing.
        assertEquals(Collections.emptyList(), server.cardNums(mobile));

        // Lets 1.6 seconds pass before the retry with the real code.
        phone.waitMs(1600);
        phone.type("text_bind_sms_code", sent).click("bind");
        assertTrue(phone.until(() -> server.cardNums(mobile).contains(ABC)));
        // Lets the clock run again before checking the return to the main screen.
        phone.waitMs(1600);
        assertEquals("MainActivity", screen());
    }

    @Test
    public void listsShowsAndReordersBoundCards() throws Exception {
        String mobile = "13816000003";
        signUp(mobile, "abc12345");
        server.seedAuthentication(mobile, "王五", "110101199001011234");
        // Binding order sets the initial list order, 工商银行 then 农业银行.
        bindOnServer(mobile, ICBC);
        bindOnServer(mobile, ABC);
        phone.click("tab_mine");
        assertTrue(phone.until(() -> phone.texts().contains("我的银行卡")));
        phone.click("card_tv");
        assertEquals("BankManagerActivity", screen());
        assertTrue(phone.until(() -> rows().equals(Arrays.asList("工商银行", "农业银行"))));

        phone.tapText("农业银行");
        assertEquals("BankDetailActivity", screen());
        // The card number and the phone number are both shown masked on the detail screen.
        assertTrue(phone.texts().containsAll(Arrays.asList("银行卡详情", "农业银行", "**** **** **** 2222", "王五", "138****0003")));
        phone.back();

        phone.click("img_more");
        assertEquals("BankSortActivity", screen());
        assertTrue(phone.until(() -> rows().equals(Arrays.asList("工商银行", "农业银行"))));
        // Dragging 农业银行 onto 工商银行 swaps the two rows before anything is saved.
        phone.dragRow("农业银行", "工商银行");
        assertEquals(Arrays.asList("农业银行", "工商银行"), rows());
        phone.tapText("完成");
        assertEquals("BankManagerActivity", screen());
        assertTrue(phone.until(() -> rows().equals(Arrays.asList("农业银行", "工商银行"))));
        // After 完成 the server's card order follows the new list order.
        assertEquals(Arrays.asList(ABC, ICBC), server.cardNums(mobile));

        // Setting 工商银行 as the default moves it back to the top.
        phone.tapText("工商银行").click("set_default");
        assertTrue(phone.until(() -> rows().equals(Arrays.asList("工商银行", "农业银行"))));
        phone.back().click("card_tv");
        // The order holds after leaving and reopening the list.
        assertTrue(phone.until(() -> rows().equals(Arrays.asList("工商银行", "农业银行"))));
        phone.tapText("提现卡");
        assertTrue(phone.until(() -> rows().equals(Arrays.asList("工商银行", "农业银行"))));
    }

    /** Bank names of the rows of the visible card list, top to bottom. */
    private List<String> rows() {
        // Only the attached child views are read, so the result covers the rows the list currently
        // shows.
        RecyclerView list = (RecyclerView) phone.view("list_bank");
        String[] names = new String[list.getChildCount()];
        for (int i = 0; i < names.length; i++) {
            View row = list.getChildAt(i);
            // Each name goes to its adapter position rather than its child index, so names come
            // out in data order.
            names[list.getChildAdapterPosition(row)] = firstText(row);
        }
        return Arrays.asList(names);
    }

    /**
     * Depth-first search for the first TextView. For a row of an icon and then a group holding
     * 农业银行 and a masked number, it returns 农业银行; it returns null when the row has none.
     */
    private static String firstText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        // A view that is neither a TextView nor a ViewGroup skips the loop and yields null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Binds a card as the app's step screens do, straight over the server's HTTP method. */
    private static void bindOnServer(String mobile, String cardNo) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/user/bind").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The user's session token goes in the header, so the bind is made for that number.
        c.setRequestProperty("token", server.token(mobile));
        try (OutputStream out = c.getOutputStream()) {
            out.write(("cardNo=" + cardNo + "&mobile=" + mobile).getBytes(StandardCharsets.UTF_8));
        }
        // A bind that the server refuses fails the test here, before the list is checked.
        assertEquals(200, c.getResponseCode());
        assertTrue(server.cardNums(mobile).contains(cardNo));
    }
}
