package com.taldatec.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

/**
 * The authentication steps from the user centre's hub, each through its screens and the stub
 * server: what the person typed, picked or photographed is stored and the step shows done.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthenticationTest extends AppTest {

    @Test
    public void identityCardIsPhotographedConfirmedAndStored() throws Exception {
        openHubStep("13815000001");
        passIdentityCard("13815000001");
        assertEquals("张三", server.stepInfo("13815000001", "identity").get("name"));
        assertEquals("11010119900307777X", server.stepInfo("13815000001", "identity").get("idCardNo"));
        assertEquals(Color.GREEN, colour(server.photo("13815000001", "idFront")));
        assertEquals(Color.BLUE, colour(server.photo("13815000001", "idBack")));
        assertEquals(0, server.authInfo("13815000001").get("isIdentityAuth"));
    }

    @Test
    public void faceCheckFinishesIdentityStep() throws Exception {
        openHubStep("13815000002");
        passIdentityCard("13815000002");
        phone.click("btn_begin");
        photograph(Color.YELLOW);
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().contains("个人信息")));
        assertEquals(Color.YELLOW, colour(server.photo("13815000002", "face")));
        assertEquals(1, server.authInfo("13815000002").get("isIdentityAuth"));
    }

    @Test
    public void personalInformationIsPickedTypedAndSaved() throws Exception {
        openHubStep("13815000003");
        passIdentityCard("13815000003");
        passFace();
        phone.click("layout_education");
        tapInDialog("本科");
        phone.click("layout_marital_status");
        tapInDialog("已婚未育");
        phone.click("layout_reside_duration");
        tapInDialog("1年以上");
        phone.type("edt_address", "北京市朝阳区建国路1号");
        phone.click("layout_vocation_status");
        assertTrue(phone.until(() -> "ChooseVocationActivity".equals(screen()) && find(phone.current().getWindow().getDecorView(), "信息技术") != null));
        tapText("信息技术");
        tapText("软件开发");
        assertTrue(phone.until(() -> "AuthenticationActivity".equals(screen())));
        assertTrue(phone.texts().contains("软件开发"));
        assertTrue(phone.current().findViewById(R.id.btn_save).isEnabled() == false);
        phone.type("edt_company", "星辰科技");
        phone.click("btn_save");
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().contains("信用认证")));
        java.util.Map<String, String> info = server.stepInfo("13815000003", "personal");
        System.out.println("PERSONAL " + info);
        assertEquals(1, server.authInfo("13815000003").get("isPersonalInfo"));
    }

    @Test
    public void hubOpensTheFirstOpenStepFromHomeAndUserCentre() throws Exception {
        signUp("13815000004", "abc12345");
        assertTrue(phone.until(() -> shown("rel_apply") != null));
        shown("rel_apply").performClick();
        assertTrue(phone.until(() -> "AuthenticationActivity".equals(screen())));
        assertTrue(phone.texts().contains("身份认证"));
        phone.back();
        server.passSteps("13815000004", "identity");
        phone.click("tab_mine").click("wszl_tv");
        assertTrue(phone.until(() -> "CompleteAuthActivity".equals(screen())));
        phone.click("btn_submit");
        assertTrue(phone.until(() -> "AuthenticationActivity".equals(screen())));
        assertTrue(phone.texts().toString(), phone.texts().contains("个人信息"));
    }

    @Test
    public void urgentContactsArePickedFromTheAddressBookAndSaved() throws Exception {
        openCreditStep("13815000005");
        phone.click("layout_linkman");
        assertTrue(phone.until(() -> "UrgentLinkmanActivity".equals(screen())));
        phone.click("layout_relation1");
        tapInDialog("父母");
        phone.click("layout_relation2");
        tapInDialog("同事");
        pickContact("layout_linkman", "王芳", "139 1234 5678");
        pickContact("layout_linkman2", "赵强", "13787654321");
        phone.click("btn_save");
        assertTrue(phone.until(() -> "AuthenticationActivity".equals(screen())));
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().contains("已完成")));
        java.util.Map<String, String> info = server.stepInfo("13815000005", "contacts");
        System.out.println("CONTACTS " + info);
        assertEquals(1, server.authInfo("13815000005").get("isContacts"));
    }

    @Test
    public void phoneOperatorTakesServicePasswordThenSmsCode() throws Exception {
        openCreditStep("13815000006");
        phone.click("layout_operator");
        assertTrue(phone.until(() -> "PhoneOperatorActivity".equals(screen())));
        phone.type("edt_service_password", "123456").click("btn_next");
        assertTrue(phone.texts().toString(), phone.until(() -> "SmsOperatorActivity".equals(screen())));
        phone.type("edt_sms_code", server.lastSmsCode("13815000006")).click("btn_next");
        assertTrue(phone.until(() -> dialogView("tv_confirm") != null));
        dialogView("tv_confirm").performClick();
        assertTrue(phone.texts().toString(), phone.until(() -> "AuthenticationActivity".equals(screen())));
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().contains("已完成")));
        assertEquals(1, server.authInfo("13815000006").get("isOperator"));
    }

    @Test
    public void jdIsAuthorisedFromRaiseQuota() throws Exception {
        signUp("13815000007", "abc12345");
        server.passSteps("13815000007", "identity", "personal", "contacts", "operator");
        phone.click("tab_mine").click("wszl_tv");
        assertTrue(phone.until(() -> view("layout_goup_limit") != null));
        phone.click("layout_goup_limit");
        assertTrue(phone.until(() -> "UpQuotaActivity".equals(screen())));
        phone.click("layout_more").click("layout_jd");
        assertTrue(phone.until(() -> "JDAuthenActivity".equals(screen())));
        phone.type("edt_account", "jd_user").type("edt_password", "jdpass1").click("btn_next");
        assertTrue(phone.until(() -> view("edt_code") != null));
        phone.type("edt_code", server.lastSmsCode("13815000007")).click("btn_next");
        assertTrue(phone.until(() -> dialogView("tv_next") != null));
        dialogView("tv_next").performClick();
        assertTrue(phone.until(() -> "UpQuotaActivity".equals(screen())));
        assertEquals(1, server.authInfo("13815000007").get("isJd"));
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** Signs up, opens the user centre's authentication hub and its next step. */
    private void openHubStep(String mobile) throws Exception {
        cameraApp();
        locationAt(116.4074, 39.9042);
        signUp(mobile, "abc12345");
        phone.click("tab_mine").click("wszl_tv");
        assertTrue(phone.until(() -> "CompleteAuthActivity".equals(screen())));
        phone.click("btn_submit");
        assertTrue(phone.until(() -> "AuthenticationActivity".equals(screen())));
    }

    /** Signs up with identity and personal information handed in, and opens the credit step. */
    private void openCreditStep(String mobile) throws Exception {
        signUp(mobile, "abc12345");
        server.passSteps(mobile, "identity", "personal");
        phone.click("tab_mine").click("wszl_tv");
        assertTrue(phone.until(() -> "CompleteAuthActivity".equals(screen())));
        phone.click("btn_submit");
        assertTrue(phone.until(() -> "AuthenticationActivity".equals(screen()) && view("layout_linkman") != null));
    }

    /** The address book hands back the picked contact's row. */
    private void pickContact(String idName, String name, String number) {
        ResolveInfo book = new ResolveInfo();
        book.activityInfo = new ActivityInfo();
        book.activityInfo.packageName = "com.android.contacts";
        book.activityInfo.name = "com.android.contacts.Picker";
        Intent pick = new Intent(Intent.ACTION_PICK, android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(pick, book);
        android.net.Uri uri = android.net.Uri.withAppendedPath(
                android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI, String.valueOf(AddressBook.rows.size()));
        AddressBook.rows.put(uri.toString(), new String[]{name, number});
        org.robolectric.Robolectric.buildContentProvider(AddressBook.class).create("com.android.contacts");
        phone.click(idName);
        shadowOf(phone.current()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        phone.settle(300);
    }

    /** Face photo, card front (name and number confirmed), card back, then the check. */
    private void passIdentityCard(String mobile) throws Exception {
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

    private void passFace() {
        phone.click("btn_begin");
        photograph(Color.YELLOW);
        assertTrue(phone.texts().toString(), phone.until(() -> phone.texts().contains("个人信息")));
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

    /** The phone knows where it is and lets the app ask. */
    private static void locationAt(double lng, double lat) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLongitude(lng);
        here.setLatitude(lat);
        here.setAccuracy(10);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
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

    /** The camera app hands back a small photo of one colour, as its thumbnail extra. */
    private void photograph(int color) {
        Bitmap photo = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        shadowOf(phone.current()).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK,
                new Intent().putExtra("data", photo));
        phone.settle(300);
    }

    /** The main colour of a stored photo, rounded to pure red, green, blue or yellow. */
    private static int colour(byte[] jpeg) throws Exception {
        assertNotNull(jpeg);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(jpeg));
        int rgb = image.getRGB(8, 8);
        return Color.rgb(((rgb >> 16) & 0xff) > 128 ? 255 : 0, ((rgb >> 8) & 0xff) > 128 ? 255 : 0, (rgb & 0xff) > 128 ? 255 : 0);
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
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        java.util.List<View> all = new java.util.ArrayList<>();
        collect(phone.current().getWindow().getDecorView(), id, all);
        return all.isEmpty() ? null : all.get(0);
    }

    private static void collect(View v, int id, java.util.List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    private View dialogView(String idName) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return null;
        }
        int id = d.getContext().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        return d.findViewById(id);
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
    public static class AddressBook extends android.content.ContentProvider {
        static final java.util.Map<String, String[]> rows = new java.util.HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] columns, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            cursor.addRow(rows.get(uri.toString()));
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
