/*
 * Runs the identity-verification steps for IdentityFragment through IdCardModel: recognizing the
 * ID card front and back, face authentication, a dialog to confirm the recognized name and ID
 * number, and a final verify call. Every network callback cancels the fragment's loading dialog,
 * then shows a toast or hands results on. The dialog field is shared by showCheckIdentityDialog,
 * submitNext and verify, and the reply handlers dismiss it, so the dialog must have been created
 * before those replies arrive. The remaining methods run property and view animations and set text
 * sizes on views the fragment passes in.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.bean.FaceAuthenticationBean;
import com.taldatec.loan.ui.usercenter.bean.IdCardRecognitionBean;
import com.taldatec.loan.ui.usercenter.fragment.IdentityFragment;
import com.taldatec.loan.ui.usercenter.model.IdCardModel;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.DeviceUtils;
import com.taldatec.loan.utils.StatisticsUtils;
import com.taldatec.loan.utils.net.Common2Subscriber;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class IdentityPresenter extends RxPresenter<IdentityFragment, IdCardModel> {
    /**
     * Confirmation dialog created by showCheckIdentityDialog. Each call replaces it, and the back
     * button and the submitNext and verify replies dismiss it.
     */
    private Dialog dialog;
    private float offset;

    @Inject
    public IdentityPresenter() {
        super();
    }

    /**
     * Passes the request code, start and end times and event to StatisticsUtils.burying unchanged.
     */
    public void reportEvent(int requestCode, long beginTime, long endTime, StatisticsUtils.BuryEvent eventName) {
        StatisticsUtils.burying(requestCode, beginTime, endTime, eventName);
    }

    /**
     * faceToken is final so the success callback can pass it to onFaceVerified, which means the
     * fragment gets the token only after the server accepts it. Unlike the ID card steps,
     * showExtraOp toasts the server message here.
     */
    public void faceAuthentication(final String faceToken, String customerId) {
        ((IdCardModel) this.mModel).faceAuthentication(faceToken, customerId, new CommonSubscriber<FaceAuthenticationBean>() {
            @Override
            public void getData(FaceAuthenticationBean bean) {
                ((IdentityFragment) IdentityPresenter.this.mView).cancelLoadingDialog();
                ((IdentityFragment) IdentityPresenter.this.mView).onFaceVerified(faceToken);
            }

            @Override
            public void showExtraOp(String message) {
                ((IdentityFragment) IdentityPresenter.this.mView).showToast(message);
                ((IdentityFragment) IdentityPresenter.this.mView).cancelLoadingDialog();
            }

            @Override
            public void netConnectError() {
                ((IdentityFragment) IdentityPresenter.this.mView).cancelLoadingDialog();
                ((IdentityFragment) IdentityPresenter.this.mView).showToast("网络异常");
            }
        });
    }

    public void recognizeIdCardFront(String customerId, final String idFrontToken) {
        ((IdCardModel) this.mModel).recognizeIdCardFront(customerId, idFrontToken, new CommonSubscriber<IdCardRecognitionBean>() {
            @Override
            public void getData(IdCardRecognitionBean bean) {
                ((IdentityFragment) IdentityPresenter.this.mView).cancelLoadingDialog();
                // A reply without data counts as a rejection and shows the fixed retake-photo
                // toast. Otherwise the recognized name and ID number are handed to the fragment's
                // submitIdFront together with the front token.
                if ((bean != null) && (bean.getData() != null)) {
                    ((IdentityFragment) IdentityPresenter.this.mView).submitIdFront(bean.getData().getName(), bean.getData().getIdCardNo(), idFrontToken);
                } else {
                    ((IdentityFragment) IdentityPresenter.this.mView).showToast("验证失败，请重新拍照");
                }
            }

            // The server message is ignored here, and the fixed retake-photo text is shown
            // instead.
            @Override
            public void showExtraOp(String message) {
                ((IdentityFragment) IdentityPresenter.this.mView).cancelLoadingDialog();
                ((IdentityFragment) IdentityPresenter.this.mView).showToast("验证失败，请重新拍照");
            }

            @Override
            public void netConnectError() {
                ((IdentityFragment) IdentityPresenter.this.mView).cancelLoadingDialog();
                ((IdentityFragment) IdentityPresenter.this.mView).showToast("网络异常");
            }
        });
    }

    /**
     * There is no payload check: any success reply counts as a verified back side, and the token
     * goes to onIdBackVerified.
     */
    public void recognizeIdCardBack(String customerId, final String idBackToken) {
        ((IdCardModel) this.mModel).recognizeIdCardBack(customerId, idBackToken, new CommonSubscriber<IdCardRecognitionBean>() {
            @Override
            public void getData(IdCardRecognitionBean bean) {
                ((IdentityFragment) IdentityPresenter.this.mView).cancelLoadingDialog();
                ((IdentityFragment) IdentityPresenter.this.mView).onIdBackVerified(idBackToken);
            }

            @Override
            public void showExtraOp(String message) {
                ((IdentityFragment) IdentityPresenter.this.mView).cancelLoadingDialog();
                ((IdentityFragment) IdentityPresenter.this.mView).showToast("验证失败，请重新拍照");
            }

            @Override
            public void netConnectError() {
                ((IdentityFragment) IdentityPresenter.this.mView).cancelLoadingDialog();
                ((IdentityFragment) IdentityPresenter.this.mView).showToast("网络异常");
            }
        });
    }

    /**
     * Needs an attached view, whose context is used to build the dialog and inflate the layout.
     * The name and formatted ID number are filled in with the cursor at the end of each field.
     * Confirming strips the spaces added by formatIdNumber before submitNext sends the number, and
     * the back button only dismisses the dialog.
     */
    public void showCheckIdentityDialog(String name, String idNum, final String idFrontToken) {
        this.dialog = new Dialog(this.mView.getContext(), R.style.custom_dialog);
        View root = View.inflate(this.mView.getContext(), R.layout.dialog_check_identity, null);
        final EditText nameEdit = (EditText) root.findViewById(R.id.edt_id_name);
        nameEdit.setText(name);
        nameEdit.setSelection(nameEdit.getText().length());
        final EditText idNumberEdit = (EditText) root.findViewById(R.id.edt_id_number);
        idNumberEdit.setText(this.formatIdNumber(idNum));
        idNumberEdit.setSelection(idNumberEdit.getText().length());
        TextView preButton = (TextView) root.findViewById(R.id.tv_pre);
        TextView affirmButton = (TextView) root.findViewById(R.id.tv_affirm);
        preButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IdentityPresenter.this.dialog.dismiss();
            }
        });
        affirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((IdentityFragment) IdentityPresenter.this.mView).showLoadingDialog();
                // AndroidUtil.getCustomerId() is read at click time, not when the dialog opens.
                IdentityPresenter.this.submitNext(AndroidUtil.getCustomerId(), nameEdit.getText().toString(), IdentityPresenter.this.removeSpaces(idNumberEdit.getText().toString()), idFrontToken);
            }
        });
        this.dialog.setContentView(root);
        this.dialog.show();
    }

    /**
     * Common2Subscriber leaves the response code to this method. Code 200 confirms the ID front
     * and closes the dialog. Codes 501 and 502 keep the dialog open with the entered values and
     * toast the server message. Any other code closes the dialog and toasts the message.
     */
    private void submitNext(String customerId, final String name, final String idNumber, final String idFrontToken) {
        ((IdCardModel) this.mModel).submitNext(customerId, name, idNumber, new Common2Subscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity entity) {
                ((IdentityFragment) IdentityPresenter.this.mView).cancelLoadingDialog();
                // Calling equals on the literal avoids a NullPointerException when code is null; a
                // null code falls through to the last branch.
                if ("200".equals(entity.code)) {
                    ((IdentityFragment) IdentityPresenter.this.mView).onIdFrontVerified(name, idNumber, idFrontToken);
                    IdentityPresenter.this.dialog.dismiss();
                } else if ("501".equals(entity.code) || "502".equals(entity.code)) {
                    ((IdentityFragment) IdentityPresenter.this.mView).showToast(entity.message);
                } else {
                    IdentityPresenter.this.dialog.dismiss();
                    ((IdentityFragment) IdentityPresenter.this.mView).showToast(entity.message);
                }
            }

            @Override
            public void netConnectError() {
                ((IdentityFragment) IdentityPresenter.this.mView).cancelLoadingDialog();
                ((IdentityFragment) IdentityPresenter.this.mView).showToast("网络异常");
            }
        });
    }

    // Splits an 18-digit ID number into 6-8-4 groups for display
    private String formatIdNumber(String idNumber) {
        // Example: "123456789012345678" becomes "123456  78901234  5678", with two spaces between
        // groups. Any other length is returned unchanged, and a null idNumber throws here.
        if (idNumber.length() == 18) {
            return idNumber.substring(0, 6) + "  " + idNumber.substring(6, 14) + "  " + idNumber.substring(14);
        } else {
            return idNumber;
        }
    }

    private String removeSpaces(String content) {
        // Removes every space, both those added by formatIdNumber and any the user typed, so
        // "123456  78901234  5678" goes back to 18 digits.
        return content.replace(" ", "");
    }

    /**
     * Handles codes the same way as submitNext: 200 shows a successful auth result, 501 or 502
     * only toast, and other codes dismiss and toast. The dialog field is dismissed on 200 and on
     * other codes, so by then it must hold a dialog from showCheckIdentityDialog.
     */
    public void verify(String customerId, String faceToken, String idCardToken) {
        ((IdCardModel) this.mModel).verify(customerId, faceToken, idCardToken, new Common2Subscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity entity) {
                ((IdentityFragment) IdentityPresenter.this.mView).cancelLoadingDialog();
                if ("200".equals(entity.code)) {
                    ((IdentityFragment) IdentityPresenter.this.mView).showAuthResult(true);
                    IdentityPresenter.this.dialog.dismiss();
                } else if ("501".equals(entity.code) || "502".equals(entity.code)) {
                    ((IdentityFragment) IdentityPresenter.this.mView).showToast(entity.message);
                } else {
                    IdentityPresenter.this.dialog.dismiss();
                    ((IdentityFragment) IdentityPresenter.this.mView).showToast(entity.message);
                }
            }

            @Override
            public void netConnectError() {
                ((IdentityFragment) IdentityPresenter.this.mView).cancelLoadingDialog();
                ((IdentityFragment) IdentityPresenter.this.mView).showToast("网络异常");
            }
        });
    }

    /**
     * Fades and scales the image from nothing to full size over 700 ms, then runs a 300 ms pulse.
     * With one sine cycle from CycleInterpolator(1f), the 1.0 to 1.1 range takes the scale up to
     * 1.1, down to 0.9 and back to 1.0.
     */
    public void playEntryAnimation(final ImageView completeIv) {
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f);
        PropertyValuesHolder scaleX2 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.1f);
        PropertyValuesHolder scaleY2 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.1f);
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(completeIv, new PropertyValuesHolder[]{alpha, scaleX, scaleY}).setDuration(700L);
        final ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(completeIv, new PropertyValuesHolder[]{scaleX2, scaleY2}).setDuration(300L);
        anim2.setInterpolator(new CycleInterpolator(1f));
        anim1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // 0 is View.VISIBLE. The image becomes visible only when the animation starts,
                // when alpha is already at 0.
                completeIv.setVisibility(0);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Starting the pulse in onAnimationEnd makes it run only after the entry animation
                // finishes.
                anim2.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        anim1.start();
    }

    /**
     * Slides slideView down 111 dp over one second, then hides it and reveals nextSlideView if one
     * is given. At the same time raiseView lifts thirdView when present, and also nextSlideView
     * when translateNextSlide is set.
     */
    public void playSlideAnimation(final View slideView, final View nextSlideView, View thirdView, boolean translateNextSlide) {
        ObjectAnimator facePass = ObjectAnimator.ofFloat(slideView, "translationY", new float[]{0f, DeviceUtils.dip2px(this.mView.getContext(), 111f)});
        facePass.setDuration(1000L);
        facePass.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                slideView.setVisibility(0);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // 4 is View.INVISIBLE, so the slid view keeps its layout space.
                slideView.setVisibility(4);
                if (nextSlideView != null) {
                    nextSlideView.setVisibility(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        facePass.start();
        if (thirdView != null) {
            this.raiseView(thirdView);
        }
        if (translateNextSlide) {
            this.raiseView(nextSlideView);
        }
    }

    /**
     * Scales to 0.779 of width and height around the horizontal centre and top edge (pivot type 1
     * is RELATIVE_TO_SELF, at 0.5 and 0). No duration is set here, unlike the one second in
     * shrinkViewSlowly. setFillAfter keeps the reduced size once the animation ends.
     */
    public void shrinkView(View view) {
        float scaleW = 0.779f;
        ScaleAnimation anim = new ScaleAnimation(1f, scaleW, 1f, scaleW, 1, 0.5f, 1, 0f);
        anim.setFillAfter(true);
        view.setAnimation(anim);
        anim.start();
    }

    /**
     * Goes back from 0.779 to full size, but pivots at 10% of the height instead of the top edge
     * used by shrinkView.
     */
    public void expandView(View view) {
        float scaleW = 0.779f;
        ScaleAnimation anim = new ScaleAnimation(scaleW, 1f, scaleW, 1f, 1, 0.5f, 1, 0.1f);
        anim.setFillAfter(true);
        view.setAnimation(anim);
        anim.start();
    }

    /**
     * Same scale and pivot as shrinkView, spread over one second.
     */
    public void shrinkViewSlowly(View view) {
        float scaleW = 0.779f;
        ScaleAnimation anim = new ScaleAnimation(1f, scaleW, 1f, scaleW, 1, 0.5f, 1, 0f);
        anim.setDuration(1000L);
        anim.setFillAfter(true);
        view.setAnimation(anim);
        anim.start();
    }

    /**
     * Same as expandView, over one second.
     */
    public void expandViewSlowly(View view) {
        float scaleW = 0.779f;
        ScaleAnimation anim = new ScaleAnimation(scaleW, 1f, scaleW, 1f, 1, 0.5f, 1, 0.1f);
        anim.setDuration(1000L);
        anim.setFillAfter(true);
        view.setAnimation(anim);
        anim.start();
    }

    /**
     * Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the sizes follow the user's font scale. The two
     * bottom views are optional and are skipped when null.
     */
    public void setTextSizes(TextView topView, TextView middleView, TextView bottomView, TextView bottomView2) {
        topView.setTextSize(2, 14f);
        middleView.setTextSize(2, 12f);
        if (bottomView != null) {
            bottomView.setTextSize(2, 16f);
        }
        if (bottomView2 != null) {
            bottomView2.setTextSize(2, 14f);
        }
    }

    /**
     * Moves the view up by 28 dp, converted to pixels for the current screen, over one second from
     * translation 0.
     */
    private void raiseView(View view) {
        ObjectAnimator raise = ObjectAnimator.ofFloat(view, "translationY", new float[]{0f, DeviceUtils.dip2px(this.mView.getContext(), -28f)});
        raise.setDuration(1000L);
        raise.start();
    }
}
