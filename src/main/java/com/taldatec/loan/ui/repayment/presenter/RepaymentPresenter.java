/*
 * Presenter for the repayment screen: it fetches loan and repayment data through the injected
 * model and hands the results to the fragment view, polls lend status, submits requests and shows
 * result, calendar-reminder and level-up dialogs. Each network call passes an anonymous
 * CommonSubscriber whose getData casts the entity to the expected bean and hands it to a helper,
 * while showExtraOp and netConnectError report failures to the view. Shared state includes one
 * reusable result dialog, a separate calendar dialog, a Handler for five-second polling and the
 * payIdle flag that blocks overlapping submissions. The preferences field is injected after
 * construction, so methods that read it must not run from the constructor. After a repayment,
 * checkLevelUp plays the level-up dialog when the server reports one, then falls through to
 * showCalendarIfNeeded.
 */
package com.taldatec.loan.ui.repayment.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.bean.LendRepaymentDetail;
import com.taldatec.loan.ui.main.bean.Level;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.repayment.bean.RepaymentDetail;
import com.taldatec.loan.ui.repayment.fragment.RepaymentNewFragment;
import com.taldatec.loan.ui.repayment.model.RepaymentModel;
import com.taldatec.loan.ui.usercenter.bean.BusinessIdentyCheckInfo;
import com.taldatec.loan.ui.usercenter.bean.CurrentTimeEntity;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.bean.WalletInfo;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.NumberUtils;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.prefs.PreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.socialize.utils.ContextUtil;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class RepaymentPresenter extends RxPresenter<RepaymentNewFragment, RepaymentModel>
{

    /**
     * Fragment whose activity hosts the result and calendar dialogs built here; supplied by the
     * injection factory.
     */
    private final RxFragment fragment;
    @Inject
    PreferencesHelper preferences;

    /**
     * Single dialog reused by all four pay and extension result methods; each call swaps its
     * content view, so only one result shows at a time.
     */
    private Dialog dialog;



    /**
     * Only the fragment is available here; preferences and the base-class members are set
     * afterwards by the members injector. Both dialogs are built from the fragment's activity, so
     * the fragment must already be attached.
     */
    @Inject
    public RepaymentPresenter(RxFragment fragment) {
        this.fragment=fragment;
        dialog = new Dialog(fragment.getActivity(),R.style.custom_dialog);
        // Creating the calendar dialog here lets both calendar methods use it without a null
        // check.
        calendarDialog = new Dialog(fragment.getActivity(),R.style.custom_dialog);

    }



    // 查询还款详情
    public void loadRepaymentDetail() {
        // Fetches the older repayment detail for the stored customer; a server error shows a toast
        // and calls notifyRefreshComplete, and a lost connection calls netError.
        String customerId = preferences.getCustomerId();
        mModel.queryDetail(customerId, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                // A response of any other bean type would fail this cast.
                RepaymentDetail repaymentDetail = (RepaymentDetail) entity;
                handleRepaymentDetail(repaymentDetail);
            }
            public void handleRepaymentDetail(RepaymentDetail repaymentDetail){
                if (repaymentDetail.getData() != null) {
                }
            }

            @Override
            public void showExtraOp(String errorMsg) {
                mView.showToast(errorMsg);
                mView.notifyRefreshComplete();
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }

        });
    }


    // 新的租单详情
    public void loadLendRepaymentDetail() {
        // Same request as refreshLendDetail, but any non-null data is applied once, with no state
        // check and no effect on polling.
        String customerId = preferences.getCustomerId();
        mModel.queryNewDetail(customerId, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                LendRepaymentDetail newRepaymentDetail = (LendRepaymentDetail) entity;
                handleLendDetail(newRepaymentDetail);
            }

            public void handleLendDetail(LendRepaymentDetail newRepaymentDetail){
                LendRepaymentDetail.DataBean data = newRepaymentDetail.getData();
                if (data != null) {
                    mView.applyRepaymentDetail(data);
                }
            }

            @Override
            public void showExtraOp(String errorMsg) {
                mView.showToast(errorMsg);
                mView.notifyRefreshComplete();
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }

        });
    }

    /**
     * Server time reaches the view only if it is still attached; both failure callbacks are empty,
     * so the view keeps whatever date it had.
     */
    public void loadCurrentTime() {
        mModel.getCurrentTime(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
               CurrentTimeEntity date=(CurrentTimeEntity) entity;
               handleCurrentTime(date);
            }

            public void handleCurrentTime(CurrentTimeEntity date){
                if (mView!=null){
                    mView.setCurrentDate(date);
                }

            }

            @Override
            public void showExtraOp(String errorMsg) {

            }

            @Override
            public void netConnectError() {

            }

        });
    }


    //每5秒刷下租单结果
    private Handler handler = new Handler();
    /**
     * Reposts itself after each refresh, so once started it fires every 5 seconds until
     * stopPolling removes the pending post. The response arrives asynchronously, so by then the
     * next run is already queued and removeCallbacks cancels it.
     */
    private Runnable refreshTask = new Runnable() {
        public void run() {
            refreshLendDetail();
            handler.postDelayed(this, 5000);
        }
    };

    /**
     * Polling body: states 6 and 3 leave the view untouched so the loop goes on; any other state
     * is pushed to the view and ends polling. Null data, server errors and connection errors all
     * leave polling running.
     */
    public void refreshLendDetail() {
        String customerId = preferences.getCustomerId();
        mModel.queryNewDetail(customerId, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                LendRepaymentDetail newRepaymentDetail = (LendRepaymentDetail) entity;
                handleLendRefresh(newRepaymentDetail);
            }

            public void handleLendRefresh(LendRepaymentDetail newRepaymentDetail){
                LendRepaymentDetail.DataBean data = newRepaymentDetail.getData();
                if (data != null) {
                    // 状态为6或3时继续轮询
                    if (data.getState()==6||data.getState()==3){

                    } else {
                        mView.applyRepaymentDetail(data);
                        stopPolling();
                    }
                }
            }

            @Override
            public void showExtraOp(String errorMsg) {
                mView.showToast(errorMsg);
                mView.notifyRefreshComplete();
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }

        });
    }



    /**
     * Confirms a repayment with the server. On state 1, a repay_state of "1" together with havePay
     * posts the plain "record" string event; any other combination posts the "lend" and
     * "repaysuccess" events for the home fragment, sets loadani to 1 and clears repayment_status.
     * Any other state only calls notifyRefreshComplete; null data does nothing.
     */
    public void checkRepayResult(String pid, String repay_state,boolean havePay ) {
        mModel.refreshStatus(pid, repay_state, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                BusinessIdentyCheckInfo info = (BusinessIdentyCheckInfo) entity;
                handleStatus(info);
            }

            public void handleStatus(BusinessIdentyCheckInfo checkInfo){
                if (checkInfo.getData() != null) {
                    int state = checkInfo.getData().getState();
                    if (state == 1) {
                        // Calling equals on the literal means a null repay_state simply counts as
                        // not "1".
                        if ("1".equals(repay_state)&&havePay){
                            EventBus.getDefault().post("record");
                        } else {
                            EventBus.getDefault().post(new MessageEvent("homenewfragment","lend"));
                            EventBus.getDefault().post(new MessageEvent("homenewfragment","repaysuccess"));
                            PreferenceHelper.putInt(mView.getContext(),"loadani",1);
                            PreferenceHelper.putBoolean(ContextUtil.getContext(),"repayment_status",false);
                        }

                    } else {
                        mView.notifyRefreshComplete();
                    }
                }
            }

            @Override
            public void showExtraOp(String errorMsg) {
                mView.showToast(errorMsg);
                mView.notifyRefreshComplete();
            }

            @Override
            public void netConnectError() {
                // Unlike the other requests, a connection error here also shows a fixed toast
                // before netError.
                mView.showToast("网络连接错误");
                mView.netError();
            }

        });
    }

    /**
     * Guarded by payIdle, so calls made while a request or its delayed follow-up is pending are
     * dropped. Every outcome below sets payIdle back to true; on success this happens only inside
     * the delayed runnable.
     */
    public void submitRepay( String borrowId, String repayType) {
        // Captured before the request so the success delay can be measured from the moment of
        // submission.
        final  long startTime = System.currentTimeMillis();
        if (payIdle){
            payIdle=false;
            mModel.refreshProlongStatus(borrowId,repayType, new CommonSubscriber() {
                @Override
                public void getData(BaseEntity entity) {
                    BusinessIdentyCheckInfo checkInfo = (BusinessIdentyCheckInfo) entity;
                    handleProlongInfo(checkInfo);
                }

                public void handleProlongInfo(BusinessIdentyCheckInfo checkInfo){
                    if (checkInfo.getData() != null) {
                        int state = checkInfo.getData().getState();
                        if (state == 1) {

                                // Delay is 3000 minus elapsed time: a response after 1200 ms waits
                                // another 1800 ms, so the home refresh lands 3 s after submission.
                                // A response slower than 3 s gives a negative delay, which Handler
                                // treats as zero, so the runnable runs as soon as possible.
                                long endTime = System.currentTimeMillis();
                                // 自请求开始起满3秒后再通知刷新
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(new MessageEvent("homenewfragment","lend"));
                                        PreferenceHelper.putBoolean(ContextUtil.getContext(),"repayment_status",false);
                                        // Re-enabled only here on success, so a second submit
                                        // stays blocked for the whole 3 s window.
                                        payIdle=true;

                                    }
                                },3000-(endTime-startTime));

                        } else {
                            mView.notifyRefreshComplete();
                            payIdle=true;
                        }
                    } else {
                        payIdle=true;
                    }
                }

                @Override
                public void showExtraOp(String errorMsg) {
                    mView.showToast(errorMsg);
                    mView.notifyRefreshComplete();
                    payIdle=true;
                }

                @Override
                public void netConnectError() {
                    mView.showToast("网络连接错误");
                    mView.netError();
                    payIdle=true;
                }

            });
        }
    }

    //获取红包信息
    public void loadWalletInfo(String cid,String billLendId, String sign, String timestamps) {

        // Every outcome closes the loading dialog; only success shows the red-packet choice, and
        // failures show nothing else.
        mModel.getWallet(cid, billLendId, sign, timestamps, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                WalletInfo walletInfo = (WalletInfo) entity;
                handleWallet(walletInfo);
            }

            public void handleWallet(WalletInfo walletInfo){
                mView.showRedPacketChoice(walletInfo);
                mView.cancelLoadingDialog();
            }

            @Override
            public void showExtraOp(String errorMsg) {
                mView.cancelLoadingDialog();
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
            }

        });

    }

    /**
     * The first refresh comes after 5 s, not immediately; if this is called twice, two chains of
     * refreshTask run, and a single removeCallbacks clears both.
     */
    public  void startPolling(){
        handler.postDelayed(refreshTask,5000);
    }

    public  void stopPolling(){
        handler.removeCallbacks(refreshTask);
    }



    // 2秒后刷新页面
    public void scheduleViewRefresh() {

        // Posted on a new Handler, so stopPolling cannot cancel it; after 2 s it calls
        // requestPay(false).
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.requestPay(false);
            }
        }, 2 * 1000);

    }
    /**
     * Fills the shared dialog with the success layout and the paid amount. Because the dialog is
     * not cancelable, the confirm button is the only exit; it calls requestPay(false), posts the
     * repaysuccess event and sets loadani to 1.
     */
    public void showPaySuccessDialog(String fee) {

        // The constructor already creates the dialog; this only rebuilds it if the field is null.
        if (dialog == null) {
            dialog = new Dialog(fragment.getActivity(),R.style.custom_dialog);
        }
        final View inflate = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_pay_success, null);
        final TextView btn = (TextView) inflate.findViewById(R.id.tv_confirm);
        final ImageView iv= (ImageView) inflate.findViewById(R.id.icon_status);

        playOneShotAnimation(iv, R.drawable.status_success);
        TextView description= (TextView) inflate.findViewById(R.id.tv_extension_tip);
        description.setText("您已经成功还款"+fee+"元");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mView.requestPay(false);
                EventBus.getDefault().post(new MessageEvent("homenewfragment","repaysuccess"));
                PreferenceHelper.putInt(mView.getContext(),"loadani",1);

            }
        });
        dialog.setCancelable(false);
        dialog.setContentView(inflate);
        // If the shared dialog is already visible with another result, only its content is
        // replaced instead of showing it twice.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
    /**
     * A null or empty failReason falls back to a generic failure text; confirm hands control back
     * through requestPayFail.
     */
    public void showPayFailDialog(String failReason) {


        if (dialog == null) {
            dialog = new Dialog(fragment.getActivity(),R.style.custom_dialog);
        }
        final View inflate = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_pay_fail, null);
        final TextView btn = (TextView) inflate.findViewById(R.id.tv_confirm);
        final ImageView iv= (ImageView) inflate.findViewById(R.id.icon_status);

        playOneShotAnimation(iv, R.drawable.status_fail);
        TextView description= (TextView) inflate.findViewById(R.id.tv_reason);

        if (TextUtils.isEmpty(failReason)){
            description.setText("还款失败");
        } else {
            description.setText(failReason);
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mView.requestPayFail();

            }
        });
        dialog.setCancelable(false);
        dialog.setContentView(inflate);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
    /**
     * Same pattern for a successful extension, with the day count in the message; confirm calls
     * requestProlongSuccess.
     */
    public void showExtensionSuccessDialog(String day) {

        if (dialog == null) {
            dialog = new Dialog(fragment.getActivity(),R.style.custom_dialog);
        }
        final View inflate = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_extension_success, null);
        final TextView btn = (TextView) inflate.findViewById(R.id.tv_confirm);
        final ImageView iv= (ImageView) inflate.findViewById(R.id.icon_status);
        playOneShotAnimation(iv, R.drawable.status_success);
        TextView description= (TextView) inflate.findViewById(R.id.tv_extension_tip);
        description.setText("您已经成功延期了"+day+"天");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mView.requestProlongSuccess();



            }
        });
        dialog.setCancelable(false);
        dialog.setContentView(inflate);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
    /**
     * Extension-failure variant: an empty reason shows a generic failure text, and confirm calls
     * requestProlongFail.
     */
    public void showExtensionFailDialog(String failReason) {


        if (dialog == null) {
            dialog = new Dialog(fragment.getActivity(),R.style.custom_dialog);
        }
        final View inflate = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_extension_fail, null);
        final TextView btn = (TextView) inflate.findViewById(R.id.tv_confirm);
        final ImageView iv= (ImageView) inflate.findViewById(R.id.icon_status);

        playOneShotAnimation(iv, R.drawable.status_fail);
        TextView description= (TextView) inflate.findViewById(R.id.tv_reason);

        if (TextUtils.isEmpty(failReason)){
            description.setText("延期失败");
        } else {
            description.setText(failReason);
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mView.requestProlongFail();

            }
        });
        dialog.setCancelable(false);
        dialog.setContentView(inflate);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Closes only the shared result dialog; the calendar and level-up dialogs are left as they
     * are.
     */
    public void dismissDialog(){
         if (dialog!=null&&dialog.isShowing()){
             dialog.dismiss();
         }
    }

    /**
     * Most recently started status animation, overwritten by each play call.
     */
    private  AnimationDrawable frameAnimation;
    /**
     * Starts the drawable with its own looping setting; resId must be an animation-list drawable
     * or the cast throws.
     */
    private void playFrameAnimation(final ImageView iv, int resId) {
        iv.setImageResource(resId);
        frameAnimation = (AnimationDrawable) iv.getDrawable();
        frameAnimation.start();
    }

    /**
     * Forcing a single pass makes the status icon stop on its last frame instead of looping.
     */
    private void playOneShotAnimation(final ImageView iv, int resId) {
        iv.setImageResource(resId);
        AnimationDrawable oneShotAnimation = (AnimationDrawable) iv.getDrawable();
        frameAnimation = oneShotAnimation;
        oneShotAnimation.setOneShot(true);
        frameAnimation.start();
    }

    //检查是否升级
    public void checkLevelUp(LendRepaymentDetail detail) {

        //升级则显示弹框
        mModel.loadLevel(AndroidUtil.getCustomerId(), new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                Level level = (Level) entity;
                handleLevel(level);
            }

            // An up value of 1 opens the level-up dialog for the returned level, and that dialog
            // ends in showCalendarIfNeeded. Otherwise, and on either error callback, the calendar
            // check runs directly, so the reminder is considered after every level query. Nothing
            // happens once the view is detached.
            public void handleLevel(Level level){
                if (mView!=null){
                    final int code = NumberUtils.getInteger(level.getData().getLev()+"");
                    int mlevelup = NumberUtils.getInteger(level.getData().getUp());
                    //是否升级
                    if (mlevelup == 1) {
                        showLevelUpDialog(mView.getContext(), code,detail);
                    } else {
                        showCalendarIfNeeded(detail);
                    }
                }
            }

            @Override
            public void showExtraOp(String errorMsg) {
                showCalendarIfNeeded(detail);
            }

            @Override
            public void netConnectError() {
                showCalendarIfNeeded(detail);
            }

        });
    }

    /**
     * Separate from the result dialog and shared by both calendar methods; each call replaces its
     * view and dismiss listener.
     */
    Dialog calendarDialog ;
    /**
     * Third gate in showCalendarIfNeeded, which clears it just before showCalendarDialog sets it
     * again.
     */
    private boolean calendarShown=true;
    /**
     * False while submitRepay has a request or its delayed notification pending.
     */
    private boolean payIdle=true;
    /**
     * Shows the repayment-date reminder. Because the dialog is cancelable, the dismiss listener
     * runs after the confirm button, back or an outside touch; it writes remind3 = false, which
     * stops showCalendarIfNeeded from showing the reminder again, then calls remindFirstCalendar.
     */
    public void showCalendarDialog(final Context context, LendRepaymentDetail detail) {
        View decor = calendarDialog.getWindow().getDecorView();
        View viewParent = View.inflate(context, R.layout.dialog_set_callendar, null);

        final RelativeLayout btn = (RelativeLayout) viewParent.findViewById(R.id.rel_ensure);
        final ImageView ivLeft = (ImageView) viewParent.findViewById(R.id.imageView);
        TextView tv1 = (TextView) viewParent.findViewById(R.id.tv_date1);
        TextView tv2 = (TextView) viewParent.findViewById(R.id.tv_date2);
        // detail.getData() must be non-null here or this throws.
        String refundTime = detail.getData().getRefund();
        // With ten or more characters, characters 0–6 go to the first text view and 8–9 to the
        // second, skipping index 7; shorter or empty values leave the layout's own text and avoid
        // an out-of-range substring.
        if (!TextUtils.isEmpty(refundTime)&&refundTime.length()>=10){
            tv1.setText(refundTime.substring(0,7));
            tv2.setText(refundTime.substring(8,10));
        }
        calendarDialog.setContentView(viewParent);
        calendarDialog.setCancelable(true);
        calendarDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                PreferenceHelper.getBoolean(ContextUtil.getContext(),"remind3",true);
                PreferenceHelper.setBoolean(ContextUtil.getContext(),"remind3",false);
                //显示第一个日历
                mView.remindFirstCalendar();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarDialog.dismiss();
            }
        });
        //初始化旋转动画
        final RotateAnimation rotateAnimation = new RotateAnimation(0, 15, Animation.RESTART, 0.5f, Animation.RESTART, 0.5f);
        // The icon swings from 0 to 15 degrees about its centre over 300 ms; each end schedules a
        // restart 1 s later, so the motion repeats about every 1.3 s.
        rotateAnimation.setDuration(300);
        rotateAnimation.setInterpolator(mView.getContext(), R.anim.cyclecalendar);
        ivLeft.startAnimation(rotateAnimation);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ivLeft.startAnimation(rotateAnimation);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        calendarDialog.show();
        calendarShown=true;
    }

    /**
     * Same reminder built from the data bean directly. Its empty dismiss listener replaces the one
     * above, so dismissing this version neither clears remind3 nor calls remindFirstCalendar, and
     * calendarShown is left unchanged.
     */
    public void showCalendarDialogFromBean(final Context context, LendRepaymentDetail.DataBean  detail) {
        View decor = calendarDialog.getWindow().getDecorView();
        View viewParent = View.inflate(context, R.layout.dialog_set_callendar, null);

        final RelativeLayout btn = (RelativeLayout) viewParent.findViewById(R.id.rel_ensure);
        final ImageView ivLeft = (ImageView) viewParent.findViewById(R.id.imageView);
        TextView tv1 = (TextView) viewParent.findViewById(R.id.tv_date1);
        TextView tv2 = (TextView) viewParent.findViewById(R.id.tv_date2);
        String refundTime = detail.getRefund();
        if (!TextUtils.isEmpty(refundTime)&&refundTime.length()>=10){
            tv1.setText(refundTime.substring(0,7));
            tv2.setText(refundTime.substring(8,10));
        }
        calendarDialog.setContentView(viewParent);
        calendarDialog.setCancelable(true);
        calendarDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarDialog.dismiss();
            }

        });
        //初始化旋转动画
        final RotateAnimation rotateAnimation = new RotateAnimation(0, 15, Animation.RESTART, 0.5f, Animation.RESTART, 0.5f);
        rotateAnimation.setDuration(300);
        rotateAnimation.setInterpolator(mView.getContext(), R.anim.cyclecalendar);
        ivLeft.startAnimation(rotateAnimation);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ivLeft.startAnimation(rotateAnimation);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        calendarDialog.show();

    }




    // 显示升级的dialog
    AnimationDrawable  levelUpAnimation;
    /**
     * Level-up dialog: it hides the plain image, shows the level frame, sets the badge for
     * levelCode and starts the background animation, whose delayed task also closes this dialog
     * after 2 s.
     */
    public void showLevelUpDialog(Context mContext,final int levelCode,LendRepaymentDetail detail) {
        //初始化dialog
        final Dialog mDialog = new Dialog(mContext, R.style.MainMaskingDialog);
        mDialog.setContentView(R.layout.dialog_home_mask);
        View decor = mDialog.getWindow().getDecorView();
        if (decor == null) {
            decor = View.inflate(mContext, R.layout.dialog_home_mask, null);
        }
        ImageView imgDialog = (ImageView) decor.findViewById(R.id.imgDialog);
        FrameLayout frameLevel = (FrameLayout) decor.findViewById(R.id.frame_level);
        ImageView ivBg = (ImageView) decor.findViewById(R.id.iv_anim_bg);
        ImageView ivAnim = (ImageView) decor.findViewById(R.id.iv_anim_pic);
        mDialog.setCancelable(true);
        imgDialog.setVisibility(View.GONE);
        frameLevel.setVisibility(View.VISIBLE);
        //等级图片
        setLevelImage(ivAnim,levelCode);
        //动画
        playLevelUpAnimation(ivBg, mDialog,detail);
        mDialog.show();
    }

    //设置等级照片
    public void setLevelImage(ImageView ivAnim,int  levelCode) {
        // Only levels 1 to 6 have artwork; any other code leaves the image view unchanged.
        switch (levelCode) {
            case 1:
                ivAnim.setImageResource(R.mipmap.level_up1);
                break;
            case 2:
                ivAnim.setImageResource(R.mipmap.level_up2);
                break;
            case 3:
                ivAnim.setImageResource(R.mipmap.level_up3);
                break;
            case 4:
                ivAnim.setImageResource(R.mipmap.level_up4);
                break;
            case 5:
                ivAnim.setImageResource(R.mipmap.level_up5);
                break;
            case 6:
                ivAnim.setImageResource(R.mipmap.level_up6);
                break;
        }
    }


    //升级播放逐帧动画
    public void playLevelUpAnimation(ImageView iv,final Dialog dialog,LendRepaymentDetail detail) {

        // Dims the activity window to half opacity while the animation plays; the delayed task
        // below restores full opacity.
        AndroidUtil.backgroundAlpha(mView.getActivity(), 0.5f);
        iv.setImageResource(R.drawable.anim_levelup);
        levelUpAnimation = (AnimationDrawable) iv.getDrawable();
        if (!levelUpAnimation.isRunning()) {
            //开始播放动画
            levelUpAnimation.start();
        }
        // After 2 s this closes the level-up dialog, restores the background, stops the animation
        // and runs the calendar check, so the two dialogs always appear in sequence rather than
        // together.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog!=null){
                    dialog.dismiss();
                }
                AndroidUtil.backgroundAlpha(mView.getActivity(), 1.0f);
                levelUpAnimation.stop();
                showCalendarIfNeeded(detail);
            }
        }, 2000);
    }


    /**
     * The reminder shows only when remind3 is still true (it defaults to true), the loan state is
     * 2 and calendarShown is set; detail.getData() must be non-null.
     */
    public void showCalendarIfNeeded(LendRepaymentDetail detail){
        boolean remind3 = PreferenceHelper.getBoolean(ContextUtil.getContext(),"remind3",true);
        if (remind3&&detail.getData().getState()==2&&calendarShown){
            calendarShown=false;
            showCalendarDialog(mView.getContext(),detail);
        }
    }


}
