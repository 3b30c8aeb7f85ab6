/*
 * Backs UpQuotaFragment. It loads loan records, the user's level and the task list, performs
 * sign-in, plays a three-stage pop-up animation on a sign-in view, and opens a share panel through
 * the Umeng share library. Network calls go through UpQuotaModel with CommonSubscriber callbacks
 * that cast the response, forward it to the view and usually close the loading dialog. Share
 * results and the delayed last animation stage both pass through shareHandler. signIn chains into
 * loadTasks when the sign-in succeeds.
 */
package com.taldatec.loan.ui.main.presenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.CycleInterpolator;

import com.taldatec.loan.R;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.bean.LevelBean;
import com.taldatec.loan.ui.main.bean.LoanRecord;
import com.taldatec.loan.ui.main.bean.SignInBean;
import com.taldatec.loan.ui.main.bean.TaskBean;
import com.taldatec.loan.ui.main.fragment.UpQuotaFragment;
import com.taldatec.loan.ui.main.model.UpQuotaModel;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import javax.inject.Inject;

public class UpQuotaPresenter extends RxPresenter<UpQuotaFragment, UpQuotaModel> {

    /**
     * Message codes for shareHandler. Each share callback posts one of these codes, and
     * handleMessage turns it into a toast. The values are distinct, so each code matches exactly
     * one case in the switch.
     */
    public static final int SHARE_SUCCESS = 0;
    public static final int SHARE_CANCELLED = 1;
    public static final int NO_WECHAT = 2;
    public static final int NO_QQ = 3;
    public static final int NO_WEIBO = 4;

    @Inject
    public UpQuotaPresenter() {
    }

    /**
     * Forwards the record only when the entity, its data and the nested data are all non-null;
     * otherwise it returns quietly and leaves the view as it was. No loading dialog is involved.
     */
    public void loadLoanRecord() {
        mModel.getLoanRecord(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                handleRecord((LoanRecord)entity);
            }

            public void handleRecord(LoanRecord loanRecord) {
                if(loanRecord==null || loanRecord.getData()==null || loanRecord.getData().getData() == null){
                    return;
                }
                mView.showLoanRecord(loanRecord);

            }

            @Override
            public void showExtraOp(String extOp) {

            }

            @Override
            public void netConnectError() {

            }
        });
    }

    /**
     * Chains three ObjectAnimators on the view. Stage one (500 ms, accelerating) fades the view to
     * 0.85 alpha, scales it from 0 to 1 and lifts it 180 px. Stage two (200 ms) pulses the scale
     * around 1. After a 1000 ms pause, stage three (500 ms) shrinks the view to 0, fades it out
     * and moves it back to -20 px, then hides it. The whole sequence runs about 500 + 200 + 1000 +
     * 500 = 2200 ms.
     */
    public void playEntryAnimation(View signInView) {
        final View view = signInView;
        PropertyValuesHolder trans1 = PropertyValuesHolder.ofFloat("translationY",0,-180);
        PropertyValuesHolder alphaS1 = PropertyValuesHolder.ofFloat("alpha",0,0.85f);
        PropertyValuesHolder scaleX1 = PropertyValuesHolder.ofFloat("scaleX",0,1);
        PropertyValuesHolder scaleY1 = PropertyValuesHolder.ofFloat("scaleY",0,1);

        PropertyValuesHolder scaleX2 = PropertyValuesHolder.ofFloat("scaleX",1,1.05f);
        PropertyValuesHolder scaleY2 = PropertyValuesHolder.ofFloat("scaleY",1,1.05f);

        PropertyValuesHolder scaleX3 = PropertyValuesHolder.ofFloat("scaleX",1,0);
        PropertyValuesHolder scaleY3 = PropertyValuesHolder.ofFloat("scaleY",1,0);
        PropertyValuesHolder trans3 = PropertyValuesHolder.ofFloat("translationY",-180,-20);
        PropertyValuesHolder alphaS3 = PropertyValuesHolder.ofFloat("alpha",0.95f,0);


        // New animators are built on every call, so repeated calls start independent chains on the
        // same view.
        final ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(view,trans1,alphaS1,scaleX1,scaleY1).setDuration(500);
        final ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(view,scaleX2,scaleY2).setDuration(200);
        // CycleInterpolator(1) runs one full sine cycle, so the scale swings from 1 up to 1.05,
        // down to 0.95 and back to 1 rather than ending at 1.05.
        animator2.setInterpolator(new CycleInterpolator(1));
        final ObjectAnimator animator3 = ObjectAnimator.ofPropertyValuesHolder(view,trans3,alphaS3,scaleX3,scaleY3).setDuration(500);

        animator1.setInterpolator(new AccelerateInterpolator(1f));

        animator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The view is made visible only once stage one starts, so it first appears at
                // scale 0 and alpha 0.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Starting stage two from stage one's end callback keeps the stages in sequence
                // without an AnimatorSet.
                animator2.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The 1000 ms pause is posted through shareHandler, so stage three starts on that
                // handler's thread and shares its queue with the share messages.
                shareHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animator3.start();
                    }
                },1000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE takes the view out of layout once it has faded; the next playEntryAnimation
                // call makes it visible again during stage one.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator1.start();
    }

    /**
     * Does not show the loading dialog itself but closes it on every path, so it pairs with a
     * dialog opened by the caller or by another request. Level data is forwarded only when both
     * the bean and its data are non-null.
     */
    public void loadLevel() {
        mModel.getLevel(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                handleLevel((LevelBean)entity);
            }

            public void handleLevel(LevelBean levelBean) {
                if(levelBean != null && levelBean.getData()!=null){
                    mView.showLevel(levelBean.getData());
                }
                mView.cancelLoadingDialog();
            }

            @Override
            public void showExtraOp(String extOp) {
                mView.cancelLoadingDialog();
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
            }
        });
    }

    /**
     * Opens the loading dialog and closes it on the error paths and when data is missing. When
     * tasks do arrive, showTasks is called and this subscriber leaves the dialog open.
     */
    public void loadTasks(){
        mView.showLoadingDialog();
        mModel.getTasks(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                handleTasks((TaskBean)entity);
            }

            public void handleTasks(TaskBean data) {
                if(data != null && data.getData() != null){
                    mView.showTasks(data.getData());
                }else {
                    mView.cancelLoadingDialog();
                }
            }

            @Override
            public void showExtraOp(String extOp) {
                mView.cancelLoadingDialog();
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
            }
        });
    }

    /**
     * A successful sign-in reloads the task list, which opens its own loading dialog. The toast
     * and cancelLoadingDialog below still run right away, after loadTasks has reopened the dialog
     * but before its tasks return. The failure paths show the extra-op text or a fixed
     * network-error message.
     */
    public void signIn(){
        mView.showLoadingDialog();
        mModel.signIn(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                handleSignIn((SignInBean)entity);
            }

            public void handleSignIn(SignInBean data) {
                if(data != null && data.getData()!=null && data.getData().isSuccessed()){
                    loadTasks();
                }
                mView.showToast(data.message);
                mView.cancelLoadingDialog();
            }

            @Override
            public void showExtraOp(String extOp) {
                mView.showToast(extOp);
                mView.cancelLoadingDialog();
            }

            @Override
            public void netConnectError() {
                mView.showToast("网络异常");
                mView.cancelLoadingDialog();
            }
        });
    }

    /**
     * Builds a web share item from the title, a thumbnail made from the app logo and the subtitle.
     * It limits the panel to WEIXIN, WEIXIN_CIRCLE, QQ, QZONE and SINA and opens it. The method
     * reads mView's context and activity, so the fragment must be attached.
     */
    public void share(String shareUrl,String title,String subtitle){

        UMWeb web = new UMWeb("http://www.baidu.com");
        web.setTitle(title);//标题
        web.setThumb(new UMImage(mView.getContext(), R.mipmap.applogo));  //缩略图
        web.setDescription(subtitle);//描述

        ShareAction shareAction = new ShareAction(mView.getActivity()).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.SINA)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        if(share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE){
                        }else if(share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE){
                        }else if(share_media == SHARE_MEDIA.SINA){
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // The callbacks post codes to shareHandler instead of calling mView
                        // directly, so the toasts are shown from the handler's thread.
                        shareHandler.sendEmptyMessage(SHARE_SUCCESS);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Each error is mapped by platform family to one code; for example, QZONE
                        // posts NO_QQ. An error from a platform outside these three families posts
                        // nothing.
                        if(share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE){
                            shareHandler.sendEmptyMessage(NO_WECHAT);
                        }else if(share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE){
                            shareHandler.sendEmptyMessage(NO_QQ);
                        }else if(share_media == SHARE_MEDIA.SINA){
                            shareHandler.sendEmptyMessage(NO_WEIBO);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        shareHandler.sendEmptyMessage(SHARE_CANCELLED);
                    }
                });

        shareAction.open();
    }

    /**
     * Created in a field initialiser when the presenter is constructed. The no-argument Handler
     * constructor binds it to that thread's Looper, so presenters must be built on a thread that
     * has one. Codes not listed below fall to default and are ignored.
     */
    Handler shareHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHARE_SUCCESS:
                    mView.showToast("分享成功");
                    break;
                case SHARE_CANCELLED:
                    mView.showToast("已取消");
                    break;
                case NO_WECHAT:
                    mView.showToast("没有安装微信，请先安装应用");
                    break;
                case NO_QQ:
                    mView.showToast("没有安装QQ，请先安装应用");
                    break;
                case NO_WEIBO:
                    mView.showToast("没有安装新浪微博，请先安装应用");
                    break;
                default:
                    break;

            }
        }
    };
}
