/*
 * Requests the unread notice count for a user from MainDataModel on behalf of HomeLetterFragment.
 * The subscriber casts the response to UnReadNoticeNewCount, and its extra-op and network-error
 * callbacks do nothing.
 */
package com.taldatec.loan.ui.main.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.fragment.home.HomeLetterFragment;
import com.taldatec.loan.ui.main.model.MainDataModel;
import com.taldatec.loan.ui.usercenter.bean.UnReadNoticeNewCount;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class HomeLetterPresenter extends RxPresenter<HomeLetterFragment, MainDataModel> {


    @Inject
    public HomeLetterPresenter() {
    }

    /**
     * userId goes to the model unchanged. The cast in getData throws if the model delivers any
     * other entity type.
     */
    public void loadUnreadCount(String userId){
        mModel.getUnreadNoticeCount(userId, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                handleUnreadCount((UnReadNoticeNewCount)entity);

            }

            public void handleUnreadCount(UnReadNoticeNewCount unReadNoticeNewCount) {
                if(mView != null){

                }
            }

            @Override
            public void showExtraOp(String extOp) {

            }

            @Override
            public void netConnectError() {

            }
        });
    }
}
