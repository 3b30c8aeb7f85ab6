/*
 * Loads a customer's personal information and authentication information through
 * UserInfoQueryModel and passes them to FirstLoanActivity. The two loads are separate calls, each
 * with its own subscriber. Both handle either non-success callback the same way: they open
 * MainActivity and finish the current activity. A reply whose data is null is ignored without
 * notice and leaves the activity unchanged.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import android.content.Intent;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.usercenter.activity.FirstLoanActivity;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.bean.UserInformationEntity;
import com.taldatec.loan.ui.usercenter.model.UserInfoQueryModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class FirstLoanPresenter extends RxPresenter<FirstLoanActivity, UserInfoQueryModel> {
    @Inject
    public FirstLoanPresenter() {
        super();
    }

    public void loadUserInfo(String customerId) {
        ((UserInfoQueryModel) this.mModel).getPersonalAuthInfo(customerId, new CommonSubscriber<UserInformationEntity>() {
            // A null payload leaves the screen as it is rather than navigating away. Here entity
            // itself is assumed non-null, unlike in loadAuthInfo.
            @Override
            public void getData(UserInformationEntity entity) {
                if (entity.getData() != null) {
                    ((FirstLoanActivity) FirstLoanPresenter.this.mView).setUserData(entity.getData());
                }
            }

            @Override
            public void showExtraOp(String message) {
                // The activity also serves as the Intent's Context, so on failure the user is sent
                // to MainActivity and finish() removes this screen from the back stack.
                Intent i = new Intent(((FirstLoanActivity) FirstLoanPresenter.this.mView), MainActivity.class);
                ((FirstLoanActivity) FirstLoanPresenter.this.mView).startActivity(i);
                ((FirstLoanActivity) FirstLoanPresenter.this.mView).finish();
            }

            @Override
            public void netConnectError() {
                Intent i = new Intent(((FirstLoanActivity) FirstLoanPresenter.this.mView), MainActivity.class);
                ((FirstLoanActivity) FirstLoanPresenter.this.mView).startActivity(i);
                ((FirstLoanActivity) FirstLoanPresenter.this.mView).finish();
            }
        });
    }

    public void loadAuthInfo(String customerId) {
        ((UserInfoQueryModel) this.mModel).getUserAuthInfo(customerId, new CommonSubscriber<UserAuthInfo>() {
            @Override
            public void getData(UserAuthInfo authInfo) {
                // Both the wrapper and its data are checked, but the whole authInfo object is
                // passed on, not just its data.
                if ((authInfo != null) && (authInfo.getData() != null)) {
                    ((FirstLoanActivity) FirstLoanPresenter.this.mView).onAuthInfoLoaded(authInfo);
                }
            }

            @Override
            public void showExtraOp(String message) {
                Intent i = new Intent(((FirstLoanActivity) FirstLoanPresenter.this.mView), MainActivity.class);
                ((FirstLoanActivity) FirstLoanPresenter.this.mView).startActivity(i);
                ((FirstLoanActivity) FirstLoanPresenter.this.mView).finish();
            }

            @Override
            public void netConnectError() {
                Intent i = new Intent(((FirstLoanActivity) FirstLoanPresenter.this.mView), MainActivity.class);
                ((FirstLoanActivity) FirstLoanPresenter.this.mView).startActivity(i);
                ((FirstLoanActivity) FirstLoanPresenter.this.mView).finish();
            }
        });
    }
}
