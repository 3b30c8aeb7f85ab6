package com.taldatec.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.TextView;

import com.taldatec.loan.ui.usercenter.activity.LocationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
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
        signUp("13815000001", "abc12345");
        assertTrue(phone.until(() -> shown("rel_apply") != null));
        shown("rel_apply").performClick();
        assertTrue(phone.until(() -> "AuthenticationActivity".equals(screen())));
        assertTrue(phone.texts().contains("身份认证"));
        phone.back();
        server.passSteps("13815000001", "identity");
        openHubStep();
        assertTrue(phone.texts().toString(), phone.texts().contains("个人信息"));
    }

    @Test
    public void identityCardIsPhotographedConfirmedAndStored() throws Exception {
        signUp("13815000002", "abc12345");
        openHubStep();
        passIdentityCard();
        Map<String, String> identity = server.stepInfo("13815000002", "identity");
        assertEquals("张三", identity.get("name"));
        assertEquals("11010119900307777X", identity.get("idCardNo"));
        assertEquals(Color.RED, colour(server.photo("13815000002", "face")));
        assertEquals(Color.GREEN, colour(server.photo("13815000002", "idFront")));
        assertEquals(Color.BLUE, colour(server.photo("13815000002", "idBack")));
        assertEquals(0, server.authInfo("13815000002").get("isIdentityAuth"));
    }

    @Test
    public void faceCheckFinishesTheIdentityStep() throws Exception {
        signUp("13815000003", "abc12345");
        openHubStep();
        passIdentityCard();
        phone.click("btn_begin");
        photograph(Color.YELLOW);
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().contains("个人信息")));
        assertEquals(Color.YELLOW, colour(server.photo("13815000003", "face")));
        assertEquals(1, server.authInfo("13815000003").get("isIdentityAuth"));
    }

    @Test
    public void identityRefusesTheCardBeforeTheFaceAndAWrongIdNumber() throws Exception {
        signUp("13815000004", "abc12345");
        openHubStep();
        phone.click("img_camera_font");
        assertEquals("请先完成人脸识别", phone.toast());
        phone.click("img_camera_face");
        photograph(Color.RED);
        phone.waitMs(1200);
        phone.click("img_camera_font");
        photograph(Color.GREEN);
        assertTrue(phone.until(() -> dialogView("tv_affirm") != null));
        typeInDialog("edt_id_name", "张三");
        typeInDialog("edt_id_number", "12345");
        dialogView("tv_affirm").performClick();
        assertTrue(phone.until(() -> "请填写正确的姓名和身份证号".equals(phone.toast())));
        assertNull(server.stepInfo("13815000004", "identity").get("idCardNo"));
        assertFalse(phone.view("btn_next").isEnabled());
    }

    // ---- step 2: personal information ------------------------------------------------------

    @Test
    public void personalInformationIsPickedTypedAndSaved() throws Exception {
        signUp("13815000005", "abc12345");
        server.passSteps("13815000005", "identity");
        openHubStep();
        phone.click("layout_education");
        tapInDialog("本科");
        phone.click("layout_marital_status");
        tapInDialog("已婚未育");
        phone.click("layout_reside_duration");
        tapInDialog("1年以上");
        phone.type("edt_address", "北京市朝阳区建国路1号");
        phone.click("layout_vocation_status");
        assertTrue(phone.until(() -> "ChooseVocationActivity".equals(screen()) && phone.texts().contains("信息技术")));
        tapText("信息技术");
        tapText("软件开发");
        assertTrue(phone.until(() -> "AuthenticationActivity".equals(screen())));
        assertTrue(phone.texts().contains("软件开发"));
        assertFalse(phone.view("btn_save").isEnabled());
        phone.type("edt_company", "星辰科技").click("btn_save");
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().contains("信用认证")));
        Map<String, String> info = server.stepInfo("13815000005", "personal");
        assertEquals("3", info.get("educationId"));
        assertEquals("2", info.get("ifMarriage"));
        assertEquals("3", info.get("liveTime"));
        assertEquals("北京市朝阳区建国路1号", info.get("address"));
        assertEquals("116.4074,39.9042", info.get("mapCoordinate"));
        assertEquals("0101", info.get("industryCode"));
        assertEquals("星辰科技", info.get("companyName"));
        assertEquals(1, server.authInfo("13815000005").get("isPersonalInfo"));
    }

    // ---- step 3: urgent contacts, phone operator, credit -----------------------------------

    @Test
    public void urgentContactsArePickedFromTheAddressBookAndSaved() throws Exception {
        openCreditStep("13815000006");
        phone.click("layout_linkman");
        assertTrue(phone.until(() -> "UrgentLinkmanActivity".equals(screen())));
        phone.click("layout_relation1");
        tapInDialog("父母");
        phone.click("layout_relation2");
        tapInDialog("同事");
        pickContact("layout_linkman", "王芳", "139 1234 5678");
        pickContact("layout_linkman2", "赵强", "13787654321");
        phone.click("btn_save");
        assertTrue(phone.until(() -> "AuthenticationActivity".equals(screen()) && phone.texts().contains("已完成")));
        Map<String, String> contacts = server.stepInfo("13815000006", "contacts");
        assertEquals("王芳", contacts.get("name1"));
        assertEquals("13912345678", contacts.get("phone1"));
        assertEquals("父母", contacts.get("relation1"));
        assertEquals("13787654321", contacts.get("phone2"));
        assertEquals("同事", contacts.get("relation2"));
    }

    @Test
    public void urgentContactsAreRefusedWithoutRelationOrWithTheOwnNumber() throws Exception {
        openCreditStep("13815000007");
        phone.click("layout_linkman");
        assertTrue(phone.until(() -> "UrgentLinkmanActivity".equals(screen())));
        pickContact("layout_linkman", "王芳", "13912345678");
        pickContact("layout_linkman2", "自己", "13815000007");
        phone.click("btn_save");
        assertEquals("请选择联系人关系", phone.toast());
        phone.click("layout_relation1");
        tapInDialog("父母");
        phone.click("layout_relation2");
        tapInDialog("同事");
        phone.click("btn_save");
        assertTrue(phone.until(() -> "紧急联系人不能是本人".equals(phone.toast())));
        assertEquals("UrgentLinkmanActivity", screen());
        assertEquals(0, server.authInfo("13815000007").get("isContacts"));
    }

    @Test
    public void phoneOperatorTakesTheServicePasswordThenTheSmsCode() throws Exception {
        openCreditStep("13815000008");
        phone.click("layout_operator");
        assertTrue(phone.until(() -> "PhoneOperatorActivity".equals(screen())));
        phone.type("edt_service_password", "123456").click("btn_next");
        assertTrue(phone.until(() -> "SmsOperatorActivity".equals(screen())));
        phone.type("edt_sms_code", server.lastSmsCode("13815000008")).click("btn_next");
        assertTrue(phone.until(() -> dialogView("tv_confirm") != null));
        dialogView("tv_confirm").performClick();
        assertTrue(phone.until(() -> "AuthenticationActivity".equals(screen()) && phone.texts().contains("已完成")));
        assertEquals(1, server.authInfo("13815000008").get("isOperator"));
    }

    @Test
    public void creditStepIsSubmittedOnceContactsAndOperatorAreDone() throws Exception {
        signUp("13815000009", "abc12345");
        server.passSteps("13815000009", "identity", "personal", "contacts", "operator");
        openHubStep();
        assertTrue(phone.until(() -> view("btn_submit") != null && view("btn_submit").isEnabled()));
        phone.click("btn_submit");
        assertTrue(phone.until(() -> "MainActivity".equals(screen())));
        assertEquals("认证完成", phone.toast());
        assertEquals(1, server.authInfo("13815000009").get("isZhimacredit"));
    }

    // ---- materials: work, more information, JD ----------------------------------------------

    @Test
    public void workInformationTakesTheMapPlaceAndABadgePhoto() throws Exception {
        openWorkInformation("13815000010");
        phone.type("edit_work_name", "星辰科技有限公司").type("edit_company_phone", "01088886666");
        pickPlaceOnMap();
        phone.type("edit_work_address_detail", "A座1201");
        phone.click("layout_work_time");
        tapInDialog("一年到三年");
        pickPicture(Color.BLUE);
        phone.click("btn_save");
        assertTrue(phone.until(() -> "MoreInformationActivity".equals(screen())));
        Map<String, String> work = server.stepInfo("13815000010", "work");
        assertEquals("星辰科技有限公司", work.get("companyName"));
        assertEquals("01088886666", work.get("companyTel"));
        assertEquals("北京市", work.get("province"));
        assertEquals("朝阳区", work.get("area"));
        assertEquals("建国门外大街1号", work.get("companyAddress"));
        assertEquals("A座1201", work.get("streetAddress"));
        assertEquals("116.4605", work.get("lng"));
        assertEquals("一年到三年", work.get("workingHours"));
        try (InputStream in = new URL(server.url() + "/" + work.get("workPhoto")).openStream()) {
            assertEquals(Color.BLUE, colour(in.readAllBytes()));
        }
    }

    @Test
    public void workInformationIsRefusedWithoutTheDetailAddress() throws Exception {
        openWorkInformation("13815000011");
        phone.type("edit_work_name", "星辰科技有限公司").type("edit_company_phone", "01088886666");
        phone.type("edit_work_address_detail", "A座1201");
        assertEquals("请先选取公司位置", phone.toast());
        pickPlaceOnMap();
        phone.type("edit_work_address_detail", "A座1201").type("edit_work_address_detail", "");
        phone.click("layout_work_time");
        tapInDialog("五年以上");
        phone.click("btn_save");
        assertEquals("请填写单位详细地址", phone.toast());
        assertEquals(0, server.authInfo("13815000011").get("isWorkInfo"));
    }

    @Test
    public void moreInformationIsSavedOnlyWithWechatQqAndEmail() throws Exception {
        signUp("13815000012", "abc12345");
        server.passSteps("13815000012", "work");
        phone.click("tab_mine").click("tab_loan");
        openHomeMaterials();
        assertTrue(phone.until(() -> "MoreInformationActivity".equals(screen())));
        phone.type("edit_wechat_account", "wx_zhang").type("edit_qq_account", "123456789");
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
        server.passSteps("13815000013", "identity", "personal", "contacts", "operator");
        phone.click("tab_mine").click("wszl_tv");
        assertTrue(phone.until(() -> view("layout_goup_limit") != null));
        phone.click("layout_goup_limit");
        assertTrue(phone.until(() -> "UpQuotaActivity".equals(screen())));
        phone.click("layout_more").click("layout_jd");
        assertTrue(phone.until(() -> "JDAuthenActivity".equals(screen())));
        phone.type("edt_account", "jd_user").type("edt_password", "jdpass1").click("btn_next");
        assertTrue(phone.until(() -> view("edt_code") != null));
        phone.type("edt_code", server.lastSmsCode("13815000013")).click("btn_next");
        assertTrue(phone.until(() -> dialogView("tv_next") != null));
        dialogView("tv_next").performClick();
        assertTrue(phone.until(() -> "UpQuotaActivity".equals(screen())));
        assertEquals(1, server.authInfo("13815000013").get("isJd"));
    }

    // ---- helpers ----------------------------------------------------------------------------

    /**
     * From the main screen, the user centre's hub and its button to the next open step; the
     * phone has a camera and knows where it is.
     */
    private void openHubStep() {
        cameraApp();
        locationAt(116.4074, 39.9042);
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
        assertTrue(phone.until(() -> view("layout_linkman") != null));
    }

    /** Signs up and opens the work information from the home tab's materials entry. */
    private void openWorkInformation(String mobile) throws Exception {
        signUp(mobile, "abc12345");
        openHomeMaterials();
        assertTrue(phone.until(() -> "WorkInformationActivity".equals(screen())));
    }

    private void openHomeMaterials() {
        assertTrue(phone.until(() -> shown("rel_ziliao") != null));
        phone.waitMs(500);
        shown("rel_ziliao").performClick();
        phone.settle(300);
    }

    /** Face photo, card front (name and number confirmed), card back, then the match check. */
    private void passIdentityCard() {
        phone.click("img_camera_face");
        photograph(Color.RED);
        phone.waitMs(1200);
        phone.click("img_camera_font");
        photograph(Color.GREEN);
        assertTrue(phone.until(() -> dialogView("tv_affirm") != null));
        typeInDialog("edt_id_name", "张三");
        typeInDialog("edt_id_number", "110101 19900307 777X");
        dialogView("tv_affirm").performClick();
        phone.waitMs(1200);
        phone.click("img_camera_back");
        photograph(Color.BLUE);
        phone.waitMs(1200);
        phone.click("btn_next");
        assertTrue(phone.texts().toString(), phone.until(() -> view("btn_begin") != null));
    }

    /** The map page reports the place picked, as its script does through the page's bridge. */
    private void pickPlaceOnMap() {
        phone.click("text_work_address");
        assertTrue(phone.until(() -> "LocationActivity".equals(screen())));
        Object bridge = shadowOf((WebView) phone.view("webView")).getJavascriptInterface("mapPage");
        ((LocationActivity.MapJsInterface) bridge)
                .mapLink("国贸大厦", "建国门外大街1号", "39.9087", "116.4605", "北京市", "北京市", "朝阳区");
        assertTrue(phone.until(() -> "WorkInformationActivity".equals(screen())));
    }

    /** The phone has a camera app. */
    private static void cameraApp() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** The phone knows where it is and lets the app ask. */
    private static void locationAt(double lng, double lat) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(lng);
        here.setLatitude(lat);
        here.setAccuracy(10);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The camera app hands back a small photo of one colour, as its thumbnail extra. */
    private void photograph(int color) {
        Bitmap photo = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        shadowOf(phone.current()).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK,
                new Intent().putExtra("data", photo));
        phone.settle(300);
    }

    /** The gallery hands back a small picture of one colour, written as a PNG file. */
    private void pickPicture(int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "badge.png");
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 32; y++) {
                image.setRGB(x, y, color & 0xffffff);
            }
        }
        ImageIO.write(image, "png", file);
        phone.click("layout_work_picture");
        shadowOf(phone.current()).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(phone.until(() -> view("tv_work_picture") == null));
    }

    /** The address book hands back the picked contact's row. */
    private void pickContact(String idName, String name, String number) {
        ResolveInfo book = new ResolveInfo();
        book.activityInfo = new ActivityInfo();
        book.activityInfo.packageName = "com.android.contacts";
        book.activityInfo.name = "com.android.contacts.Picker";
        Intent pick = new Intent(Intent.ACTION_PICK, Phone.CONTENT_URI);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(pick, book);
        Uri uri = Uri.withAppendedPath(Phone.CONTENT_URI, String.valueOf(AddressBook.rows.size()));
        AddressBook.rows.put(uri.toString(), new String[]{name, number});
        Robolectric.buildContentProvider(AddressBook.class).create("com.android.contacts");
        phone.click(idName);
        shadowOf(phone.current()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        phone.settle(300);
    }

    /** The main colour of a stored photo, rounded to pure red, green, blue or yellow. */
    private static int colour(byte[] picture) throws Exception {
        assertNotNull(picture);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(picture));
        int rgb = image.getRGB(image.getWidth() / 2, image.getHeight() / 2);
        return Color.rgb(((rgb >> 16) & 0xff) > 128 ? 255 : 0, ((rgb >> 8) & 0xff) > 128 ? 255 : 0, (rgb & 0xff) > 128 ? 255 : 0);
    }

    /** Taps what shows this text on the current screen, as a finger on it would. */
    private void tapText(String text) {
        View v = find(phone.current().getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        phone.settle(300);
    }

    private View view(String idName) {
        try {
            View v = phone.view(idName);
            return v.isShown() ? v : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The shown view of this id, where hidden screens hold views of the same id. */
    private View shown(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        return shownWithId(phone.current().getWindow().getDecorView(), id);
    }

    private static View shownWithId(View v, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownWithId(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View dialogView(String idName) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return null;
        }
        return d.findViewById(d.getContext().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName()));
    }

    private void typeInDialog(String idName, String text) {
        ((TextView) dialogView(idName)).setText(text);
        phone.settle(0);
    }

    /** Taps the row or button with this text in the newest dialog. */
    private void tapInDialog(String text) {
        View row = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (row.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) row.getParent();
            int pos = list.getPositionForView(row);
            list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
        } else {
            row.performClick();
        }
        phone.settle(300);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The phone's address book: one row of name and number for each picked contact. */
    public static class AddressBook extends ContentProvider {
        static final Map<String, String[]> rows = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(rows.get(uri.toString()));
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
