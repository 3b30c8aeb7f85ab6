package com.taldatec.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldatec.loan.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/**
 * Borrowing, loan records, extension, orders and raising the quota, through the screens and the
 * stub server, for a signed-up user whom the server holds as authenticated with a bound card.
 */
public class LoanTest extends AppTest {

    /** Signs the user up, then seeds on the server what the authentication and card screens do. */
    private Phone borrower(String mobile) throws Exception {
        signUp(mobile, "abc123");
        server.authenticate(mobile);
        server.bindCard(mobile, "6222020000000001");
        return phone;
    }

    /** Borrows the amount (in hundreds of yuan) for the term from the home screen. */
    private void borrow(String hundreds, String term) {
        phone.pullDown("material_style_ptr_frame");
        phone.type("edit_money", hundreds);
        phone.tapText(term);
        phone.click("rel_apply");
        phone.click("set_check").click("rel_ensure_loan");
        phone.until(() -> seen("放款中"));
    }

    private boolean seen(String part) {
        return phone.texts().stream().anyMatch(t -> t.contains(part));
    }

    /** Opens 我的 -> 借款记录 and waits for the list. */
    private void openRecords(String status) {
        phone.click("tab_mine").click("jl_tv");
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().contains(status)));
    }

    private int color(int id) {
        return phone.current().getResources().getColor(id);
    }

    @Test
    public void borrowFromHome() throws Exception {
        borrower("13817000001");
        phone.pullDown("material_style_ptr_frame");
        assertTrue(phone.texts().contains("1000"));
        // A first digit below the 500 minimum stays while the person goes on typing.
        phone.type("edit_money", "1");
        assertEquals("1", ((TextView) phone.view("edit_money")).getText().toString());
        phone.type("edit_money", "8");
        phone.tapText("借款14天");
        phone.click("rel_apply");
        assertEquals("LoanInfoActivity", screen());
        assertTrue(phone.texts().toString(), phone.texts().containsAll(Arrays.asList("800", "工商银行", "尾号0001")));
        phone.click("rel_ensure_loan");
        assertEquals("请先同意借款协议", phone.toast());
        assertEquals(-1, server.loanState("13817000001"));
        server.setAuditMillis(600000);
        try {
            phone.click("set_check").click("rel_ensure_loan");
            assertTrue(phone.texts().toString(), phone.until(() -> seen("800元放款中")));
            assertEquals("MainActivity", screen());
            assertEquals(0, server.loanState("13817000001"));
        } finally {
            server.setAuditMillis(3000);
        }
        openRecords("放款中");
        assertTrue(phone.texts().contains("提现800.00元"));
        phone.click("layout_item");
        assertTrue(phone.until(() -> phone.texts().contains("14天")));
    }

    @Test
    public void loanRecordsListAndDetail() throws Exception {
        borrower("13817000002");
        borrow("6", "借款7天");
        server.setLoanState("13817000002", 2);
        openRecords("待还款");
        assertTrue(phone.texts().containsAll(Arrays.asList("提现600.00元", "待还金额: 600.0 元")));
        TextView due = (TextView) phone.view("text_pay_money");
        assertEquals(color(R.color.color_FBCD09), due.getCurrentTextColor());
        assertTrue(phone.view("button_pay").isShown());
        phone.click("layout_item");
        assertTrue(phone.until(() -> phone.texts().contains("待还金额")));
        assertTrue(phone.texts().toString(), phone.texts().containsAll(Arrays.asList("600.00", "工商银行(0001)", "7天", "24.00元")));
        assertTrue(Collections.indexOfSubList(phone.texts(), Arrays.asList("信息服务费", "18.00元", "账户管理费", "18.00元")) >= 0);
        assertTrue(phone.view("button_pay").isShown());
        server.setLoanState("13817000002", 5);
        phone.pullDown("material_style_ptr_frame");
        assertTrue(phone.texts().toString(), phone.texts().contains("已还款金额"));
        assertTrue(seen("还款时间:"));
        assertTrue(phone.view("img_pay_status").isShown());
        assertTrue(!phone.view("button_pay").isShown());
    }

    @Test
    public void extensionFromLoanRecord() throws Exception {
        borrower("13817000003");
        borrow("5", "借款7天");
        server.setLoanState("13817000003", 2);
        openRecords("待还款");
        phone.click("layout_item");
        assertTrue(phone.until(() -> phone.texts().contains("申请续期")));
        phone.click("layout_prolong_times");
        assertTrue(phone.until(() -> "LoanRecordExtensionActivity".equals(screen())));
        assertTrue(phone.texts().toString(), phone.texts().contains("应还款金额  ￥50.00"));
        phone.click("tv_extension");
        phone.tapText("确定");
        assertTrue(phone.until(() -> "MainActivity".equals(screen())));
        // Back on the home tab, 延期成功 shows; once confirmed, the due date's reminder shows, from the
        // detail and again from the level check.
        phone.waitMs(3000);
        assertTrue(phone.until(() -> phone.dialogTexts().contains("设置提醒")));
        phone.settle(1000);
        phone.click("rel_ensure");
        openRecords("待还款");
        assertTrue(phone.texts().toString(), phone.texts().contains("延期1次"));
        // A second extension offers no packet, the first having used it, and goes through.
        phone.click("layout_item");
        assertTrue(phone.until(() -> phone.texts().contains("申请续期")));
        phone.click("layout_prolong_times");
        assertTrue(phone.until(() -> "LoanRecordExtensionActivity".equals(screen())));
        phone.click("tv_extension");
        assertTrue(phone.dialogTexts().toString(), phone.until(() -> "MainActivity".equals(screen())));
    }

    @Test
    public void ordersListedByTab() throws Exception {
        borrower("13817000004");
        phone.click("tab_mine").click("tv_dfh");
        assertEquals("OrderActivity", screen());
        ViewPager pager = (ViewPager) phone.view("view_pager");
        assertEquals(2, pager.getCurrentItem());
        assertTrue(phone.texts().containsAll(Arrays.asList("我的订单", "全部", "待付款", "待发货", "待收货", "待评价", "暂无订单")));
        phone.tapText("全部");
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void quotaTabSignsIn() throws Exception {
        borrower("13817000005");
        phone.click("tab_quota");
        assertTrue(phone.until(() -> phone.texts().contains("每日签到  +10经验  去完成")));
        assertTrue(phone.texts().toString(), phone.texts().containsAll(Arrays.asList("V0", "距下一等级还需50经验", "已完成1/3")));
        assertEquals(R.mipmap.lv1_icon, shadowOf(((ImageView) phone.view("img_lv_up")).getDrawable()).getCreatedFromResId());
        phone.tapText("每日签到  +10经验  去完成");
        assertTrue(phone.until(() -> phone.texts().contains("每日签到  +10经验  已完成")));
        assertEquals("签到成功", phone.toast());
        assertTrue(phone.texts().contains("已完成2/3"));
    }

    @Test
    public void raiseLimitOnce() throws Exception {
        borrower("13817000006");
        phone.click("tab_mine").click("wszl_tv").click("layout_goup_limit");
        assertEquals("UpQuotaActivity", screen());
        assertTrue(phone.until(() -> phone.texts().contains("去认证")));
        assertEquals(1, Collections.frequency(phone.texts(), "社保"));
        phone.click("layout_more");
        assertEquals("已认证", ((TextView) phone.view("tv_work")).getText().toString());
        phone.click("btn_submit");
        assertEquals("提交成功", phone.toast());
        assertEquals("MainActivity", screen());
        phone.click("tab_loan");
        phone.pullDown("material_style_ptr_frame");
        assertTrue(phone.texts().toString(), phone.texts().contains("1800"));
        phone.click("tab_mine").click("wszl_tv").click("layout_goup_limit").click("btn_submit");
        assertEquals("已提额，请勿重复提交", phone.toast());
        assertEquals("UpQuotaActivity", screen());
    }
}
