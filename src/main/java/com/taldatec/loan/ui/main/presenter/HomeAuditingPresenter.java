/*
 * Connects the auditing home fragment to MainDataModel. Each network method hands the model a
 * CommonSubscriber whose getData casts the returned BaseEntity to the expected bean and passes it
 * on to the view. Both repayment-detail loaders send the same request and deliver results through
 * the view's handleRepaymentDetail. rewind wraps the fastWaitRewind call in a loading dialog that
 * each of its callbacks closes. setLevelIcon is a view helper that does not touch the model, and
 * rewind reads mView before any null check, so it needs an attached view.
 */
package com.taldatec.loan.ui.main.presenter;

import android.widget.ImageView;

import com.taldatec.loan.R;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.bean.FastWaitRewind;
import com.taldatec.loan.ui.main.bean.LendRepaymentDetail;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentAuditing;
import com.taldatec.loan.ui.main.model.MainDataModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class HomeAuditingPresenter extends RxPresenter<HomeFragmentAuditing, MainDataModel> {


    @Inject
    public HomeAuditingPresenter() {
    }

    /**
     * The cast in getData assumes the model returns a LendRepaymentDetail for this request; any
     * other entity type would throw ClassCastException. The extra-op and network-error callbacks
     * do nothing, so the view gets no callback when the request fails.
     */
    public void loadRepaymentDetail(String applicationId){
        mModel.getRepaymentDetail(applicationId, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                handleDetail((LendRepaymentDetail)entity);

            }

            public void handleDetail(LendRepaymentDetail lendRepaymentDetail) {
                // The fragment may be detached by the time the response arrives, so the result is
                // dropped instead of dereferencing a null view.
                if(mView != null)
                    mView.handleRepaymentDetail(lendRepaymentDetail);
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
     * Sends the same request and uses the same view callback as loadRepaymentDetail, keyed by the
     * given lend id.
     */
    public void loadRepaymentDetailAgain(String lendId){
        mModel.getRepaymentDetail(lendId, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                handleDetail((LendRepaymentDetail)entity);
            }

            public void handleDetail(LendRepaymentDetail repaymentDetail) {
                if(mView != null)
                    mView.handleRepaymentDetail(repaymentDetail);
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
     * Maps levels 1 to 6 onto level_up1 to level_up6, so level 4 shows level_up4. Any other value,
     * such as 0 or 7, matches no case and leaves the current image unchanged.
     */
    public void setLevelIcon(ImageView levelIcon, int level){
        switch (level){
            case 1:
                levelIcon.setImageResource(R.mipmap.level_up1);
                break;
            case 2:
                levelIcon.setImageResource(R.mipmap.level_up2);

                break;
            case 3:
                levelIcon.setImageResource(R.mipmap.level_up3);

                break;
            case 4:
                levelIcon.setImageResource(R.mipmap.level_up4);

                break;
            case 5:
                levelIcon.setImageResource(R.mipmap.level_up5);

                break;
            case 6:
                levelIcon.setImageResource(R.mipmap.level_up6);
                break;
        }
    }

    /**
     * The dialog is shown before the request so that each of the three outcomes (data, extra op,
     * network error) can close it. The FastWaitRewind payload itself is never read; only the
     * arrival of a response matters.
     */
    public void rewind(String step,String bid){
        mView.showLoadingDialog();
        mModel.fastWaitRewind(step, bid, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                handleRewind((FastWaitRewind) entity);
            }

            public void handleRewind(FastWaitRewind fastWaitRewind) {
                if(mView != null){
                    mView.cancelLoadingDialog();
                }
            }

            @Override
            public void showExtraOp(String extOp) {
                // The extra-op text is shown as a toast before the dialog is dismissed.
                mView.showToast(extOp);
                mView.cancelLoadingDialog();
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
            }
        });
    }
}
