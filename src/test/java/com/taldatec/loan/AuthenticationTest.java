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

    // ---- helpers ----------------------------------------------------------------------------

    /** Signs up, opens the user centre's authentication hub and its next step. */
    private void openHubStep(String mobile) throws Exception {
        cameraApp();
        signUp(mobile, "abc12345");
        phone.click("tab_mine").click("wszl_tv");
        assertTrue(phone.until(() -> "CompleteAuthActivity".equals(screen())));
        phone.click("btn_submit");
        assertTrue(phone.until(() -> "AuthenticationActivity".equals(screen())));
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
}
