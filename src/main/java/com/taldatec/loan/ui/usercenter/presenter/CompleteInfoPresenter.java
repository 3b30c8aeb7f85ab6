/*
 * Forwards the personal information form to the model through either a save call or an update
 * call, passing the thirteen values through unchanged and in the same order. Both calls use
 * SaveSubscriber, so the view gets the same outcome handling either way: the loading dialog closes
 * on every path, then a success callback or a toast follows. A separate pass-through hands timing
 * events to StatisticsUtils.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.fragment.CompleteInfoFragment;
import com.taldatec.loan.ui.usercenter.model.UserInfoModel;
import com.taldatec.loan.utils.StatisticsUtils;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * Saves the personal information step of CompleteInfoFragment, first entry or later edit.
 */
public class CompleteInfoPresenter extends RxPresenter<CompleteInfoFragment, UserInfoModel> {

    @Inject
    public CompleteInfoPresenter() {
    }

    /**
     * The presenter adds nothing here, so the meaning and units of beginTime and endTime are
     * whatever StatisticsUtils.burying expects.
     */
    public void reportEvent(int requestCode, long beginTime, long endTime, StatisticsUtils.BuryEvent eventName) {
        StatisticsUtils.burying(requestCode, beginTime, endTime, eventName);
    }

    /**
     * First entry during authentication. The view has opened the loading dialog.
     */
    public void saveUserInfo(String customerId, String education, String maritalStatus, String resideDuration, String liveAddress,
                             String address, String mapCoordinate, String provinceName, String cityName, String cityAreaName,
                             String vocationId, String vocationName, String companyName) {
        // A new SaveSubscriber is made for each call, so two overlapping saves each get their own
        // callbacks.
        mModel.savePersonalInfo(customerId, education, maritalStatus, resideDuration, liveAddress, address, mapCoordinate,
                provinceName, cityName, cityAreaName, vocationId, vocationName, companyName, new SaveSubscriber());
    }

    /**
     * Edit of information saved before, from the profile screen.
     */
    public void updateUserInfo(String customerId, String education, String maritalStatus, String resideDuration, String liveAddress,
                               String address, String mapCoordinate, String provinceName, String cityName, String cityAreaName,
                               String vocationId, String vocationName, String companyName) {
        mModel.updatePersonalInfo(customerId, education, maritalStatus, resideDuration, liveAddress, address, mapCoordinate,
                provinceName, cityName, cityAreaName, vocationId, vocationName, companyName, new SaveSubscriber());
    }

    /**
     * Both save paths close the loading dialog and report to the view the same way.
     */
    private class SaveSubscriber extends CommonSubscriber<BaseEntity> {
        /**
         * The dialog is closed first on every path. Without that step, the dialog the view opened
         * would stay up after the response.
         */
        @Override
        public void getData(BaseEntity entity) {
            mView.cancelLoadingDialog();
            mView.onSaveSuccess();
        }

        @Override
        public void showExtraOp(String message) {
            mView.cancelLoadingDialog();
            mView.showToast(message);
        }

        @Override
        public void netConnectError() {
            mView.cancelLoadingDialog();
            // A connection failure gets a fixed network-error message, while showExtraOp shows the
            // server's own text.
            mView.showToast("网络异常");
        }
    }
}
