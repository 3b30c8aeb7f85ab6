/*
 * Runs the camera capture for the face check. A click launches the system camera. The returned
 * thumbnail is shown, then sent base64-encoded with the customer id to the presenter. The server's
 * verdict comes back through showLivenessResult. The loading dialog is shown before the request
 * goes out.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.presenter.CompleteAuthPresenter2;
import com.taldatec.loan.utils.AndroidUtil;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

/**
 * 人脸识别：takes a face photo and has the server check it against the customer.
 */
public class FaceRecognitionFragment extends BaseFragment<CompleteAuthPresenter2> {

    /**
     * The request code given to startActivityForResult and checked again in onActivityResult, so
     * results from other requests are ignored.
     */
    private static final int REQUEST_FACE = 1;

    @BindView(R.id.img_picture)
    ImageView mImgPicture;
    @BindView(R.id.btn_begin)
    Button mBtnBegin;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_face_recognition;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
    }

    /**
     * Starts the camera only when the fragment has a host activity and some app resolves the
     * capture intent; otherwise it shows a toast and does not start the intent.
     */
    public void onViewClicked() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (getActivity() != null && intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_FACE);
        } else {
            showToast("未找到可用的相机");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a result for another request code ends here, and no request is
        // sent.
        if (requestCode != REQUEST_FACE || resultCode != Activity.RESULT_OK) {
            return;
        }
        Bitmap photo = null;
        // A capture intent without an output URI returns a small thumbnail under the "data" extra.
        // The instanceof check keeps a missing or wrongly typed extra from failing the cast.
        if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            photo = (Bitmap) data.getExtras().get("data");
            mImgPicture.setImageBitmap(photo);
        }
        // The request still goes out when no bitmap came back; encodePhoto then yields an empty
        // string.
        showLoadingDialog();
        mPresenter.faceAuthentication(AndroidUtil.getCustomerId(), IdentityFragment.encodePhoto(photo));
    }

    /**
     * A passed check moves the authentication on to the personal information step.
     */
    public void showLivenessResult(boolean passed) {
        if (passed) {
            EventBus.getDefault().post(new MessageEvent("authentication_activity", "2"));
        } else {
            showToast("人脸识别未通过，请重试");
            mBtnBegin.setText("重新识别");
        }
    }
}
