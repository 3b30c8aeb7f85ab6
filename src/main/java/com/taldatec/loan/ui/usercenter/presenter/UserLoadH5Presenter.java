/*
 * Backs UserLoadH5Activity through CreditModel. It requests the credit H5 page, saves a task id
 * and code coming back from the H5 flow, and reports H5 actions. The first two requests end in
 * showH5Page or a toast, while reportH5Action discards every outcome.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;
import com.taldatec.loan.ui.usercenter.model.CreditModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class UserLoadH5Presenter extends RxPresenter<UserLoadH5Activity, CreditModel> {

    @Inject
    public UserLoadH5Presenter() {

    }

    /**
     * 获取H5页面
     */
    public void requestH5Page() {
        // Only success shows the page. Server messages and network failures are shown to the
        // user as a toast.
        mModel.loadZhiMaCredit(new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity data) {
                mView.showH5Page();
            }
            @Override
            public void showExtraOp(String message) {
                mView.showToast(message);
            }
            @Override
            public void netConnectError() {
                mView.showToast("网络异常");
            }
        });
    }



    /**
     * 提交H5返回的数据
     */
    public void submitH5Data(String taskId, String code) {
        // Success calls showH5Page, the same view call as a successful requestH5Page, rather than
        // closing the page.
        mModel.saveTaskId(taskId, code, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity data) {
                mView.showH5Page();
            }

            @Override
            public void showExtraOp(String message) {
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.showToast("网络异常");
            }
        });
    }

    /**
     * 上报H5数据，结果不处理
     */
    public void reportH5Action(String taskId, String code) {
        // Passes code before taskId here, the reverse of this method's parameters and of the
        // saveTaskId call above. All three callbacks are empty, so server messages and network
        // failures are ignored as well as the result.
        mModel.updateRewards(code, taskId, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity data) {

            }

            @Override
            public void showExtraOp(String message) {

            }

            @Override
            public void netConnectError() {

            }
        });
    }


}
