/*
 * Walks the user through three camera captures in a fixed order: face, ID front, ID back. Each
 * capture is sent base64-encoded to the presenter. The presenter's replies come back through the
 * verified callbacks. Each callback stores that step's token and plays the presenter's animations
 * to bring the next card forward. The stored tokens enforce the order, and the next button is
 * enabled only after the back is verified. A passed match then replaces this fragment in the
 * container with FaceRecognitionFragment.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.usercenter.presenter.IdentityPresenter;
import com.taldatec.loan.utils.AndroidUtil;

import java.io.ByteArrayOutputStream;

import butterknife.BindView;

/**
 * 身份认证 (step 1): a face photo, then the front and back of the ID card, each checked by the
 * server in turn; "next" verifies face against card and hands over to the liveness check.
 */
public class IdentityFragment extends BaseFragment<IdentityPresenter> {

    /**
     * One request code for each photo slot; onActivityResult uses the code to pick both the
     * ImageView to fill and the presenter call to make.
     */
    private static final int REQUEST_FACE = 1;
    private static final int REQUEST_ID_FONT = 2;
    private static final int REQUEST_ID_BACK = 3;

    @BindView(R.id.img_face)
    ImageView mImgFace;
    @BindView(R.id.img_camera_face)
    ImageView mImgCameraFace;
    @BindView(R.id.img_id_font)
    ImageView mImgIdFont;
    @BindView(R.id.img_camera_font)
    ImageView mImgCameraFont;
    @BindView(R.id.img_id_back)
    ImageView mImgIdBack;
    @BindView(R.id.img_camera_back)
    ImageView mImgCameraBack;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.view_bg2)
    View mViewBg2;
    @BindView(R.id.view_bg3)
    View mViewBg3;
    @BindView(R.id.text_face1)
    TextView mTextFace1;
    @BindView(R.id.text_face2)
    TextView mTextFace2;
    @BindView(R.id.layout_face)
    LinearLayout mLayoutFace;
    @BindView(R.id.text_id_font1)
    TextView mTextIdFont1;
    @BindView(R.id.text_id_font2)
    TextView mTextIdFont2;
    @BindView(R.id.layout_id_font)
    LinearLayout mLayoutIdFont;
    @BindView(R.id.text_id_back1)
    TextView mTextIdBack1;
    @BindView(R.id.text_id_back2)
    TextView mTextIdBack2;
    @BindView(R.id.layout_id_back)
    LinearLayout mLayoutIdBack;
    @BindView(R.id.img_face_success)
    ImageView mImgFaceSuccess;
    @BindView(R.id.img_font_success)
    ImageView mImgFontSuccess;
    @BindView(R.id.img_back_success)
    ImageView mImgBackSuccess;

    /**
     * A token holds the server's result for its step and stays null until that step succeeds; the
     * click handlers check these nulls to enforce the capture order.
     */
    private String faceToken;
    private String idFrontToken;
    private String idBackToken;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_identity;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Next stays disabled and the success ticks stay hidden until the verified callbacks act
        // on them.
        mBtnNext.setEnabled(false);
        mImgFaceSuccess.setVisibility(View.GONE);
        mImgFontSuccess.setVisibility(View.GONE);
        mImgBackSuccess.setVisibility(View.GONE);
        mPresenter.setTextSizes(mTextFace1, mTextFace2, mTextIdFont1, mTextIdBack1);
    }

    public void onMImgCameraFaceClicked() {
        takePhoto(REQUEST_FACE);
    }

    public void onMImgCameraFontClicked() {
        // The ID front cannot be captured before onFaceVerified has stored the face token.
        if (faceToken == null) {
            showToast("请先完成人脸识别");
        } else {
            takePhoto(REQUEST_ID_FONT);
        }
    }

    public void onMImgCameraBackClicked() {
        // The back needs the front's token, so the three captures can only happen in order.
        if (idFrontToken == null) {
            showToast("请先拍摄身份证正面");
        } else {
            takePhoto(REQUEST_ID_BACK);
        }
    }

    public void onMBtnNextClicked() {
        showLoadingDialog();
        // The face token and the front token are sent together with the customer id for the
        // face-to-card match.
        mPresenter.verify(AndroidUtil.getCustomerId(), faceToken, idFrontToken);
    }

    private void takePhoto(int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Starts the camera only when the fragment is attached and an app resolves the capture
        // intent; otherwise it shows a toast.
        if (getActivity() != null && intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, requestCode);
        } else {
            showToast("未找到可用的相机");
        }
    }

    /**
     * Each photo is shown as taken and sent under its own token for the server's check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture stops here, before any dialog is shown or request is made.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The thumbnail from the "data" extra, or null when the result has no intent or no extras;
        // encodePhoto turns null into an empty string.
        Bitmap photo = data != null && data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
        String token = encodePhoto(photo);
        // The dialog is shown first; the branch below then makes the one presenter call that
        // matches the request code.
        showLoadingDialog();
        if (requestCode == REQUEST_FACE) {
            setPhoto(mImgFace, photo);
            mPresenter.faceAuthentication(token, AndroidUtil.getCustomerId());
        } else if (requestCode == REQUEST_ID_FONT) {
            setPhoto(mImgIdFont, photo);
            mPresenter.recognizeIdCardFront(AndroidUtil.getCustomerId(), token);
        } else if (requestCode == REQUEST_ID_BACK) {
            setPhoto(mImgIdBack, photo);
            mPresenter.recognizeIdCardBack(AndroidUtil.getCustomerId(), token);
        }
    }

    /**
     * The camera's photo as base64 JPEG, the image the server's checks read; empty without one.
     */
    static String encodePhoto(Bitmap photo) {
        // With no photo the result is an empty string rather than null, so callers always get a
        // string to send.
        if (photo == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The image is compressed as JPEG at quality 90 of 100. NO_WRAP keeps the base64 text on a
        // single line; for example, 3 compressed bytes encode to exactly 4 characters.
        photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    private void setPhoto(ImageView view, Bitmap photo) {
        // A missing bitmap leaves the slot's current image in place.
        if (photo != null) {
            view.setImageBitmap(photo);
        }
    }

    public void onFaceVerified(String token) {
        // Storing the token unlocks the ID front capture in onMImgCameraFontClicked.
        faceToken = token;
        mPresenter.playEntryAnimation(mImgFaceSuccess);
        // The flag is true here for the face step. It is false in onIdFrontVerified, where only
        // two layouts remain and the third argument is null.
        mPresenter.playSlideAnimation(mLayoutFace, mLayoutIdFont, mLayoutIdBack, true);
    }

    /**
     * The card front was read: the user confirms or corrects name and number first.
     */
    public void submitIdFront(String name, String idCardNo, String token) {
        // Nothing is stored here; the front token is kept only once onIdFrontVerified runs.
        mPresenter.showCheckIdentityDialog(name, idCardNo, token);
    }

    public void onIdFrontVerified(String name, String idNumber, String token) {
        // Storing this token unlocks the back capture. Name and number are shown joined by one
        // space, so "Li" and "123" display as "Li 123".
        idFrontToken = token;
        mTextIdFont2.setText(name + " " + idNumber);
        mPresenter.playEntryAnimation(mImgFontSuccess);
        mPresenter.playSlideAnimation(mLayoutIdFont, mLayoutIdBack, null, false);
    }

    public void onIdBackVerified(String token) {
        idBackToken = token;
        mPresenter.playEntryAnimation(mImgBackSuccess);
        // The next button becomes usable only after the back is verified, which makes this the
        // last step before the match.
        mBtnNext.setEnabled(true);
    }

    /**
     * Face and card match: the liveness check of FaceRecognitionFragment finishes step 1.
     */
    public void showAuthResult(boolean passed) {
        // Nothing happens on a failed match or when no fragment manager is available.
        // commitAllowingStateLoss lets the replacement commit even after the host has saved its
        // state; if that state is later restored, the replacement can be lost.
        if (passed && getFragmentManager() != null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.layout_container, new FaceRecognitionFragment())
                    .commitAllowingStateLoss();
        }
    }
}
