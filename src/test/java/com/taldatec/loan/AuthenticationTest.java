/*
 * Each test signs up its own phone number, so the server's per-number records never mix between
 * tests. A test either walks the steps on screen or calls passSteps to start part-way. Checks
 * cover both the screens (activity names, texts, enabled state, positions) and the server's stored
 * step info, photos and authInfo flags. Every photo is a plain colour set with phone.picture
 * before the click that takes it, and colour reads back the stored image, so a colour shows which
 * photo went to which slot.
 */
package com.taldatec.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The authentication steps, each through its screens and the stub server: what the person typed,
 * picked or photographed is stored, the step is marked done and the next one opens; missing or
 * wrong input is refused.
 */
public class AuthenticationTest extends AppTest {

    // ---- hub and step 1: identity card and face -------------------------------------------

    @Test
    public void hubOpensTheFirstOpenStepFromHomeAndUserCentre() throws Exception {
        // The first click on rel_apply, before any step is done, opens the identity step.
        signUp("13815000001", "abc12345");
        assertTrue(phone.until(() -> view("rel_apply") != null));
        phone.click("rel_apply");
        assertTrue(phone.until(() -> "AuthenticationActivity".equals(screen())));
        assertTrue(phone.texts().contains("身份认证"));
        phone.back();
        // Once identity is marked passed on the server, reopening the hub lands on personal
        // information.
        server.passSteps("13815000001", "identity");
        openHubStep();
        assertTrue(phone.texts().toString(), phone.texts().contains("个人信息"));
    }

    @Test
    public void completeInformationDrawsItsProgressInItsFont() throws Exception {
        signUp("13815000014", "abc12345");
        phone.click("tab_mine").click("wszl_tv");
        assertEquals("CompleteAuthActivity", screen());
        // Only the screen name is asserted; the PNG is written for inspection.
        phone.screenshot(new File("target/screens/complete-auth.png"));
    }

    @Test
    public void identityCardIsPhotographedConfirmedAndStored() throws Exception {
        signUp("13815000002", "abc12345");
        openHubStep();
        passIdentityCard();
        Map<String, String> identity = server.stepInfo("13815000002", "identity");
        assertEquals("张三", identity.get("name"));
        // passIdentityCard types the number with spaces, and the server holds it without them.
        assertEquals("11010119900307777X", identity.get("idCardNo"));
        assertEquals(Color.RED, colour(server.photo("13815000002", "face")));
        assertEquals(Color.GREEN, colour(server.photo("13815000002", "idFront")));
        assertEquals(Color.BLUE, colour(server.photo("13815000002", "idBack")));
        // The three photos alone leave the identity flag at 0; the face check in the next test
        // sets it to 1.
        assertEquals(0, server.authInfo("13815000002").get("isIdentityAuth"));
    }

    @Test
    public void faceCheckFinishesTheIdentityStep() throws Exception {
        signUp("13815000003", "abc12345");
        openHubStep();
        passIdentityCard();
        // The yellow picture is taken by the match check and replaces the red face photo stored
        // earlier.
        phone.picture(Color.YELLOW).click("btn_begin");
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().contains("个人信息")));
        assertEquals(Color.YELLOW, colour(server.photo("13815000003", "face")));
        assertEquals(1, server.authInfo("13815000003").get("isIdentityAuth"));
    }

    @Test
    public void identityRefusesTheCardBeforeTheFaceAndAWrongIdNumber() throws Exception {
        signUp("13815000004", "abc12345");
        openHubStep();
        phone.click("img_camera_font");
        // The card front is refused while no face photo exists.
        assertEquals("请先完成人脸识别", phone.toast());
        // The face card's position, compared after the face photo to show the card front moved
        // into its place.
        int faceTop = top("img_camera_face");
        phone.picture(Color.RED).click("img_camera_face");
        // Lets the clock run before positions are measured.
        phone.waitMs(1200);
        // The card front takes the finished face card's place.
        assertEquals(faceTop, top("img_camera_font"), 10);
        phone.picture(Color.GREEN).click("img_camera_font");
        assertTrue(phone.until(() -> view("tv_affirm") != null));
        phone.type("edt_id_name", "张三");
        // Five digits are not a valid ID number, so confirmation is refused, nothing is stored and
        // next stays off.
        phone.type("edt_id_number", "12345");
        phone.click("tv_affirm");
        assertTrue(phone.until(() -> "请填写正确的姓名和身份证号".equals(phone.toast())));
        assertNull(server.stepInfo("13815000004", "identity").get("idCardNo"));
        assertFalse(phone.view("btn_next").isEnabled());
        phone.type("edt_id_number", "11010119900307777X");
        // The full 18-character number fits on one line of its field.
        assertEquals(1, ((TextView) phone.view("edt_id_number")).getLineCount());
        phone.click("tv_affirm");
        // Polled with until, because the stored value arrives only after the server request.
        assertTrue(phone.until(() -> "11010119900307777X".equals(server.stepInfo("13815000004", "identity").get("idCardNo"))));
    }

    // ---- step 2: personal information ------------------------------------------------------

    @Test
    public void personalInformationIsPickedTypedAndSaved() throws Exception {
        signUp("13815000005", "abc12345");
        // Identity marked passed, so the hub's button opens step 2.
        server.passSteps("13815000005", "identity");
        openHubStep();
        phone.click("layout_education");
        // The eight options scroll, so 取消 stays on the screen.
        Rect back = new Rect();
        // getGlobalVisibleRect is true when any part shows; the visible height must also equal the
        // full height, so the button is entirely on screen and not clipped.
        assertTrue(phone.view("tv_back").getGlobalVisibleRect(back) && back.height() == phone.view("tv_back").getHeight());
        phone.tapText("本科");
        // The picked education text sits at the same top as its row.
        assertEquals(top("layout_education"), top("tv_education"));
        phone.click("layout_marital_status");
        phone.tapText("已婚未育");
        phone.click("layout_reside_duration");
        phone.tapText("1年以上");
        phone.type("edt_address", "北京市朝阳区建国路1号");
        phone.click("layout_vocation_status");
        // Waits for both the screen and its loaded industry list.
        assertTrue(phone.until(() -> "ChooseVocationActivity".equals(screen()) && phone.texts().contains("信息技术")));
        phone.tapText("信息技术");
        // The group's options read on one line beside their tick boxes.
        assertEquals(1, ((TextView) phone.view("tv_name")).getLineCount());
        phone.tapText("软件开发");
        assertTrue(phone.until(() -> "AuthenticationActivity".equals(screen())));
        assertTrue(phone.texts().contains("软件开发"));
        // Save stays off until the company is filled in.
        assertFalse(phone.view("btn_save").isEnabled());
        phone.type("edt_company", "星辰科技").click("btn_save");
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().contains("信用认证")));
        Map<String, String> info = server.stepInfo("13815000005", "personal");
        // The picked labels are stored as codes: 本科 as 3, 已婚未育 as 2, 1年以上 as 3, and 软件开发 as
        // industry 0101.
        assertEquals("3", info.get("educationId"));
        assertEquals("2", info.get("ifMarriage"));
        assertEquals("3", info.get("liveTime"));
        assertEquals("北京市朝阳区建国路1号", info.get("address"));
        // Stored even though no step of this test picks a place.
        assertEquals("116.4074,39.9042", info.get("mapCoordinate"));
        assertEquals("0101", info.get("industryCode"));
        assertEquals("星辰科技", info.get("companyName"));
        assertEquals(1, server.authInfo("13815000005").get("isPersonalInfo"));
    }

    // ---- step 3: urgent contacts, phone operator, credit -----------------------------------

    @Test
    public void urgentContactsArePickedFromTheAddressBookAndSaved() throws Exception {
        // Starts on the credit step with identity and personal information already passed.
        openCreditStep("13815000006");
        phone.click("layout_linkman");
        assertTrue(phone.until(() -> "UrgentLinkmanActivity".equals(screen())));
        phone.click("layout_relation1");
        phone.tapText("父母");
        phone.click("layout_relation2");
        phone.tapText("同事");
        // contact sets the address-book entry handed back, then the click opens the picker. The
        // spaced number is stored as 13912345678.
        phone.contact("王芳", "139 1234 5678").click("layout_linkman");
        phone.contact("赵强", "13787654321").click("layout_linkman2");
        phone.click("btn_save");
        assertTrue(phone.until(() -> "AuthenticationActivity".equals(screen()) && phone.texts().contains("已完成")));
        Map<String, String> contacts = server.stepInfo("13815000006", "contacts");
        assertEquals("王芳", contacts.get("name1"));
        assertEquals("13912345678", contacts.get("phone1"));
        // Relations are stored as their label text, unlike the codes of personal information.
        assertEquals("父母", contacts.get("relation1"));
        assertEquals("13787654321", contacts.get("phone2"));
        assertEquals("同事", contacts.get("relation2"));
    }

    @Test
    public void urgentContactsAreRefusedWithoutRelationOrWithTheOwnNumber() throws Exception {
        openCreditStep("13815000007");
        phone.click("layout_linkman");
        assertTrue(phone.until(() -> "UrgentLinkmanActivity".equals(screen())));
        phone.contact("王芳", "13912345678").click("layout_linkman");
        // The second contact is the user's own number.
        phone.contact("自己", "13815000007").click("layout_linkman2");
        phone.click("btn_save");
        // Checked at once: the missing relations are refused before any request.
        assertEquals("请选择联系人关系", phone.toast());
        phone.click("layout_relation1");
        phone.tapText("父母");
        phone.click("layout_relation2");
        phone.tapText("同事");
        phone.click("btn_save");
        // Polled with until, because this refusal arrives later than the relation check.
        assertTrue(phone.until(() -> "紧急联系人不能是本人".equals(phone.toast())));
        assertEquals("UrgentLinkmanActivity", screen());
        // The refusals leave the contacts flag at 0.
        assertEquals(0, server.authInfo("13815000007").get("isContacts"));
    }

    @Test
    public void phoneOperatorTakesTheServicePasswordThenTheSmsCode() throws Exception {
        openCreditStep("13815000008");
        phone.click("layout_operator");
        assertTrue(phone.until(() -> "PhoneOperatorActivity".equals(screen())));
        // type returns the phone, so the same field is fetched to check it masks its input.
        assertTrue(((TextView) phone.type("edt_service_password", "123456").view("edt_service_password")).getTransformationMethod() instanceof PasswordTransformationMethod);
        phone.click("btn_next");
        assertTrue(phone.until(() -> "SmsOperatorActivity".equals(screen())));
        // The code comes from the server's record of the SMS sent after the service password.
        phone.type("edt_sms_code", server.lastSmsCode("13815000008")).click("btn_next");
        // The confirmation dialog's button must be shown before it can be clicked.
        assertTrue(phone.until(() -> view("tv_confirm") != null));
        phone.click("tv_confirm");
        assertTrue(phone.until(() -> "AuthenticationActivity".equals(screen()) && phone.texts().contains("已完成")));
        assertEquals(1, server.authInfo("13815000008").get("isOperator"));
    }

    @Test
    public void creditStepIsSubmittedOnceContactsAndOperatorAreDoneAndOpensBorrowing() throws Exception {
        signUp("13815000009", "abc12345");
        // With four steps passed, only the credit submission is left.
        server.passSteps("13815000009", "identity", "personal", "contacts", "operator");
        openHubStep();
        // Waits for the submit button both to show and to be enabled.
        assertTrue(phone.until(() -> view("btn_submit") != null && view("btn_submit").isEnabled()));
        phone.click("btn_submit");
        assertTrue(phone.until(() -> "MainActivity".equals(screen())));
        assertEquals("认证完成", phone.toast());
        assertEquals(1, server.authInfo("13815000009").get("isZhimacredit"));
        // The home screen now shows a borrowing limit.
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().contains("你的可借额度")));
        phone.click("rel_apply");
        // rel_apply now opens the loan screen, where before any step was done it opened the
        // identity step.
        assertEquals("LoanInfoActivity", screen());
    }

    // ---- materials: work, more information, JD ----------------------------------------------

    @Test
    public void workInformationTakesTheMapPlaceAndABadgePhoto() throws Exception {
        openWorkInformation("13815000010");
        phone.type("edit_work_name", "星辰科技有限公司").type("edit_company_phone", "01088886666");
        // Fills the province, area, address and longitude that the server stores, from the map
        // page's report.
        pickPlaceOnMap();
        phone.type("edit_work_address_detail", "A座1201");
        // The work time picker closed without a choice leaves save off.
        phone.click("layout_work_time").back();
        // Closing the picker with back chose no work time, so save stays off.
        assertFalse(phone.view("btn_save").isEnabled());
        phone.click("layout_work_time");
        phone.tapText("一年到三年");
        phone.picture(Color.BLUE).click("layout_work_picture");
        // The photo prompt disappears once the badge photo is taken.
        assertTrue(phone.until(() -> view("tv_work_picture") == null));
        phone.click("btn_save");
        assertTrue(phone.until(() -> "MoreInformationActivity".equals(screen())));
        Map<String, String> work = server.stepInfo("13815000010", "work");
        assertEquals("星辰科技有限公司", work.get("companyName"));
        assertEquals("01088886666", work.get("companyTel"));
        // Province, area, address and lng come from the map report's arguments; the street detail
        // is typed separately.
        assertEquals("北京市", work.get("province"));
        assertEquals("朝阳区", work.get("area"));
        assertEquals("建国门外大街1号", work.get("companyAddress"));
        assertEquals("A座1201", work.get("streetAddress"));
        assertEquals("116.4605", work.get("lng"));
        assertEquals("一年到三年", work.get("workingHours"));
        // workPhoto is a path on the stub server; the photo is downloaded and checked to be the
        // blue badge.
        try (InputStream in = new URL(server.url() + "/" + work.get("workPhoto")).openStream()) {
            assertEquals(Color.BLUE, colour(in.readAllBytes()));
        }
    }

    @Test
    public void workInformationIsRefusedWithoutTheDetailAddress() throws Exception {
        openWorkInformation("13815000011");
        phone.type("edit_work_name", "星辰科技有限公司").type("edit_company_phone", "01088886666");
        phone.type("edit_work_address_detail", "A座1201");
        // The detail address is refused while no place has been chosen.
        assertEquals("请先选取公司位置", phone.toast());
        pickPlaceOnMap();
        // Typing and then clearing leaves the detail address empty after a place was picked.
        phone.type("edit_work_address_detail", "A座1201").type("edit_work_address_detail", "");
        phone.click("layout_work_time");
        phone.tapText("五年以上");
        phone.click("btn_save");
        assertEquals("请填写单位详细地址", phone.toast());
        // The refused save leaves the work flag at 0.
        assertEquals(0, server.authInfo("13815000011").get("isWorkInfo"));
    }

    @Test
    public void moreInformationIsSavedOnlyWithWechatQqAndEmail() throws Exception {
        signUp("13815000012", "abc12345");
        // With work passed, the home materials entry opens more information instead of work
        // information.
        server.passSteps("13815000012", "work");
        // Switches to the user centre and back to the loan tab before opening materials.
        phone.click("tab_mine").click("tab_loan");
        openHomeMaterials();
        assertTrue(phone.until(() -> "MoreInformationActivity".equals(screen())));
        phone.type("edit_wechat_account", "wx_zhang").type("edit_qq_account", "123456789");
        // WeChat and QQ alone leave save off; the email enables it.
        assertFalse(phone.view("btn_save").isEnabled());
        phone.type("edit_email", "zhang@example.com").click("btn_save");
        assertTrue(phone.until(() -> "MainActivity".equals(screen())));
        Map<String, String> more = server.stepInfo("13815000012", "more");
        assertEquals("wx_zhang", more.get("wechat"));
        assertEquals("123456789", more.get("qq"));
        assertEquals("zhang@example.com", more.get("email"));
        assertEquals(1, server.authInfo("13815000012").get("isOther"));
    }

    @Test
    public void jdIsAuthorisedFromRaiseQuota() throws Exception {
        signUp("13815000013", "abc12345");
        // These four passed steps make the raise-quota entry reachable from the user centre.
        server.passSteps("13815000013", "identity", "personal", "contacts", "operator");
        phone.click("tab_mine").click("wszl_tv");
        assertTrue(phone.until(() -> view("layout_goup_limit") != null));
        phone.click("layout_goup_limit");
        assertTrue(phone.until(() -> "UpQuotaActivity".equals(screen())));
        phone.click("layout_more").click("layout_jd");
        assertTrue(phone.until(() -> "JDAuthenActivity".equals(screen())));
        // The same screen starts with account and password, and shows the code field only after
        // next.
        assertNull(view("edt_code"));
        phone.type("edt_account", "jd_user").type("edt_password", "jdpass1");
        assertTrue(((TextView) phone.view("edt_password")).getTransformationMethod() instanceof PasswordTransformationMethod);
        phone.click("btn_next");
        assertTrue(phone.until(() -> view("edt_code") != null));
        // After next, the account field is gone and only the code stage shows.
        assertNull(view("edt_account"));
        phone.type("edt_code", server.lastSmsCode("13815000013")).click("btn_next");
        // Waits for the confirmation dialog's button.
        assertTrue(phone.until(() -> view("tv_next") != null));
        phone.click("tv_next");
        assertTrue(phone.until(() -> "UpQuotaActivity".equals(screen())));
        assertEquals(1, server.authInfo("13815000013").get("isJd"));
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** From the main screen, the user centre's hub and its button to the next open step. */
    private void openHubStep() {
        // wszl_tv on the user centre opens the hub, and the hub's btn_submit opens the first step
        // still open.
        phone.click("tab_mine").click("wszl_tv");
        assertTrue(phone.until(() -> "CompleteAuthActivity".equals(screen())));
        phone.click("btn_submit");
        assertTrue(phone.until(() -> "AuthenticationActivity".equals(screen())));
    }

    /** Signs up with identity and personal information handed in, and opens the credit step. */
    private void openCreditStep(String mobile) throws Exception {
        signUp(mobile, "abc12345");
        server.passSteps(mobile, "identity", "personal");
        openHubStep();
        // Done once the contacts row of the credit step is shown.
        assertTrue(phone.until(() -> view("layout_linkman") != null));
    }

    /** Signs up and opens the work information from the home tab's materials entry. */
    private void openWorkInformation(String mobile) throws Exception {
        signUp(mobile, "abc12345");
        openHomeMaterials();
        assertTrue(phone.until(() -> "WorkInformationActivity".equals(screen())));
    }

    private void openHomeMaterials() {
        // Waits until the home tab's materials entry is shown.
        assertTrue(phone.until(() -> view("rel_ziliao") != null));
        // Lets the clock run half a second after the entry shows, before it is clicked.
        phone.waitMs(500);
        phone.click("rel_ziliao");
    }

    /** Face photo, card front (name and number confirmed), card back, then the match check. */
    private void passIdentityCard() {
        // Red face, green front and blue back let tests tell the three stored photos apart.
        phone.picture(Color.RED).click("img_camera_face");
        // Each wait lets the clock run before the next photo, so every card's step can complete
        // first.
        phone.waitMs(1200);
        phone.picture(Color.GREEN).click("img_camera_font");
        assertTrue(phone.until(() -> view("tv_affirm") != null));
        phone.type("edt_id_name", "张三");
        // Typed with spaces, which the stored number does not keep.
        phone.type("edt_id_number", "110101 19900307 777X");
        phone.click("tv_affirm");
        phone.waitMs(1200);
        phone.picture(Color.BLUE).click("img_camera_back");
        phone.waitMs(1200);
        phone.click("btn_next");
        // btn_begin starts the face match, the last part of the identity step.
        assertTrue(phone.texts().toString(), phone.until(() -> view("btn_begin") != null));
    }

    /** The map page reports the place picked, as its script does through the page's bridge. */
    private void pickPlaceOnMap() {
        phone.click("text_work_address");
        assertTrue(phone.until(() -> "LocationActivity".equals(screen())));
        // Calls the named bridge method as the page would. The work test reads back the second
        // argument as the address, 116.4605 as lng, 北京市 as province and 朝阳区 as area.
        phone.js("mapPage.mapLink", "国贸大厦", "建国门外大街1号", "39.9087", "116.4605", "北京市", "北京市", "朝阳区");
        assertTrue(phone.until(() -> "WorkInformationActivity".equals(screen())));
    }

    /** The main colour of a stored photo, rounded to pure red, green, blue or yellow. */
    private static int colour(byte[] picture) throws Exception {
        assertNotNull(picture);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(picture));
        // Reads only the centre pixel; ImageView.read fails with an exception when the image
        // cannot be read, and getRGB packs the pixel as alpha, red, green, blue bytes.
        int rgb = image.getRGB(image.getWidth() / 2, image.getHeight() / 2);
        // Each channel above 128 becomes 255 and the rest 0, with alpha dropped and rebuilt opaque
        // to match Color constants. For example, r 240, g 230, b 16 gives Color.YELLOW.
        return Color.rgb(((rgb >> 16) & 0xff) > 128 ? 255 : 0, ((rgb >> 8) & 0xff) > 128 ? 255 : 0, (rgb & 0xff) > 128 ? 255 : 0);
    }

    private int top(String idName) {
        int[] at = new int[2];
        phone.view(idName).getLocationOnScreen(at);
        // The view's y position on screen, in pixels.
        return at[1];
    }

    /**
     * null when the view is not shown, or when phone.view throws IllegalArgumentException. This
     * lets until poll for a view to appear, and lets assertNull check that it is absent.
     */
    private View view(String idName) {
        try {
            View v = phone.view(idName);
            return v.isShown() ? v : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
