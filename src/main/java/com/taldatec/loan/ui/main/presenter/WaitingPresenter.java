/*
 * Drives the waiting screen after a loan application. The network calls go through MainDataModel:
 * the repayment detail is fetched for the view, a contract request yields a contract id that the
 * view then submits, the fast-up request reports through handleFastUp, and one rewind request is
 * shared by two public entry points that differ only in which view method receives the answer. The
 * presenter also keeps at most one AlertDialog in overdueDialog and draws a digit into an
 * ImageView as a bitmap.
 */
package com.taldatec.loan.ui.main.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.bean.Contract;
import com.taldatec.loan.ui.main.bean.FastUp;
import com.taldatec.loan.ui.main.bean.FastWaitRewind;
import com.taldatec.loan.ui.main.bean.LendRepaymentDetail;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentWaiting;
import com.taldatec.loan.ui.main.model.MainDataModel;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.usercenter.bean.UserInformationEntity;
import com.taldatec.loan.utils.DeviceUtils;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * Presenter for HomeFragmentWaiting: polls the application, submits or withdraws a fast audit,
 * signs its contract, opens the agreements and shows the "fast audit running" dialog.
 */
public class WaitingPresenter extends RxPresenter<HomeFragmentWaiting, MainDataModel> {

    /**
     * Null until a dialog is created and again after dismissOverdueDialog, so repeated show and
     * dismiss calls stay harmless.
     */
    private AlertDialog overdueDialog;

    @Inject
    public WaitingPresenter() {
    }

    public void loadRepaymentDetail(String customerId) {
        mModel.getRepaymentDetail(customerId, new CommonSubscriber<LendRepaymentDetail>() {
            @Override
            public void getData(LendRepaymentDetail detail) {
                if (mView != null) {
                    mView.handleLendDetail(detail);
                }
            }

            // Both failures are silent here, so a failed fetch leaves the screen as it was until
            // the next call.
            @Override
            public void showExtraOp(String errorMess) {
            }

            @Override
            public void netConnectError() {
            }
        });
    }

    public void loadFastUp(String appId, String contractId) {
        // Raised without a guard, so the view must be attached. Every callback closes the dialog,
        // but only a server error shows a message.
        mView.showLoadingDialog();
        mModel.fastUp(appId, contractId, new CommonSubscriber<FastUp>() {
            @Override
            public void getData(FastUp fastUp) {
                if (mView != null) {
                    mView.cancelLoadingDialog();
                    mView.handleFastUp(fastUp);
                }
            }

            @Override
            public void showExtraOp(String errorMess) {
                if (mView != null) {
                    mView.cancelLoadingDialog();
                    mView.showToast(errorMess);
                }
            }

            @Override
            public void netConnectError() {
                if (mView != null) {
                    mView.cancelLoadingDialog();
                }
            }
        });
    }

    /**
     * Withdraw after a failed fast audit ("0"): the answer goes to handleRewind.
     */
    public void loadFastWaitRewindAndShow(String appId, String step) {
        rewind(appId, step, true);
    }

    /**
     * Withdraw from the ordinary audit ("1"): the answer goes to handleRewindResult.
     */
    public void loadFastWaitRewind(String appId, String step) {
        rewind(appId, step, false);
    }

    /**
     * The flag is captured by the callback and read only on success, where true selects
     * handleRewind and false selects handleRewindResult. Errors are handled the same way for both
     * callers.
     */
    private void rewind(String appId, String step, final boolean afterFailedAudit) {
        mView.showLoadingDialog();
        mModel.fastWaitRewind(appId, step, new CommonSubscriber<FastWaitRewind>() {
            @Override
            public void getData(FastWaitRewind rewind) {
                if (mView == null) {
                    return;
                }
                mView.cancelLoadingDialog();
                if (afterFailedAudit) {
                    mView.handleRewind(rewind);
                } else {
                    mView.handleRewindResult(rewind);
                }
            }

            @Override
            public void showExtraOp(String errorMess) {
                if (mView != null) {
                    mView.cancelLoadingDialog();
                    mView.showToast(errorMess);
                }
            }

            @Override
            public void netConnectError() {
                if (mView != null) {
                    mView.cancelLoadingDialog();
                }
            }
        });
    }

    /**
     * Signs the fast-audit contract, then submits the fast audit with its id.
     */
    public void loadContract(String customerId, String money, String cycle, String payTypeId) {
        // The loading dialog is closed before submitDetail starts the next step. A contract with
        // no data passes the empty string instead of dereferencing null.
        mView.showLoadingDialog();
        mModel.loadContract(customerId, money, cycle, payTypeId, new CommonSubscriber<Contract>() {
            @Override
            public void getData(Contract contract) {
                if (mView == null) {
                    return;
                }
                mView.cancelLoadingDialog();
                mView.submitDetail(contract.getData() == null ? "" : contract.getData().getContractId());
            }

            @Override
            public void showExtraOp(String errorMess) {
                if (mView != null) {
                    mView.cancelLoadingDialog();
                    mView.showToast(errorMess);
                }
            }

            @Override
            public void netConnectError() {
                if (mView != null) {
                    mView.cancelLoadingDialog();
                }
            }
        });
    }

    /**
     * Loads the customer's name and id card number for agreement 1 (loan) or 2 (service).
     */
    public void loadUserInfo(String customerId, final int position) {
        mModel.loadPersonalAuthInfo(customerId, new CommonSubscriber<UserInformationEntity>() {
            @Override
            public void getData(UserInformationEntity entity) {
                // The entity itself is not null-checked here, a null data part is ignored, and the
                // position passes through unchanged.
                if (mView != null && entity.getData() != null) {
                    mView.openAgreement(entity.getData(), position);
                }
            }

            @Override
            public void showExtraOp(String errorMess) {
                if (mView != null) {
                    mView.showToast(errorMess);
                }
            }

            @Override
            public void netConnectError() {
            }
        });
    }

    /**
     * Remembers the tap on "buy" so that the next fast-auditing state opens the waiting dialog.
     */
    public void recordBuyClick() {
        // Needs an attached view for its context. The value is written under a fixed key and is
        // not read by this class.
        PreferenceHelper.putString(mView.getContext(), "waitdialog", "1");
    }

    public boolean isOverdueDialogShowing() {
        // True only while a dialog exists and is on screen; a dialog closed by other means counts
        // as not showing.
        return overdueDialog != null && overdueDialog.isShowing();
    }

    public void showOverdueDialog(Context context) {
        // Prevents stacking: a second call while a dialog is visible does nothing, so this
        // presenter shows at most one such dialog.
        if (isOverdueDialogShowing()) {
            return;
        }
        // Not cancelable, so the back key does not close it; dismissOverdueDialog is how this
        // class closes it.
        overdueDialog = new AlertDialog.Builder(context)
                .setMessage("加急审核中，请耐心等待")
                .setCancelable(false)
                .create();
        overdueDialog.show();
    }

    public void dismissOverdueDialog(Context context) {
        if (isOverdueDialogShowing()) {
            overdueDialog.dismiss();
        }
        // Cleared even when nothing was showing, so the next showOverdueDialog always builds a new
        // dialog.
        overdueDialog = null;
    }

    /**
     * Draws one digit of the waiting-people count into the image view.
     */
    public void setRepaymentIcon(String digit, ImageView imageView) {
        // A 24 dp square converted to pixels. If dip2px returns 72, the text size and the baseline
        // are both 72 × 0.8 = 57.6 px.
        int size = DeviceUtils.dip2px(imageView.getContext(), 24);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#F85054"));
        paint.setTextSize(size * 0.8f);
        // With centered alignment, the x passed to drawText marks the middle of the text, so size
        // / 2 centers the digit horizontally. The baseline at 0.8 of the height leaves the lower
        // fifth of the bitmap below it.
        paint.setTextAlign(Paint.Align.CENTER);
        // A new bitmap is created on every call and replaces whatever the view showed before.
        new Canvas(bitmap).drawText(digit, size / 2f, size * 0.8f, paint);
        imageView.setImageBitmap(bitmap);
    }
}
