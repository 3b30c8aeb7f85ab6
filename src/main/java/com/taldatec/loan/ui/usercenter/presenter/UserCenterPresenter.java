/*
 * Feeds the account tab with four independent queries: auth info, bank binding, loan records and
 * level. All but loadUserAuthInfo read the customer id from the injected preferencesHelper on each
 * call, so that field must be set first; loadUserAuthInfo takes the id from its caller. The calls
 * do not wait for each other, so results arrive in any order and each one updates its own part of
 * the view. loadLoanRecords is the only load that changes the view on failure, by hiding the
 * badge.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.bean.Level;
import com.taldatec.loan.ui.usercenter.bean.BindInfoEntity;
import com.taldatec.loan.ui.usercenter.bean.LoanRecords;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.fragment.UserCenterFragment;
import com.taldatec.loan.ui.usercenter.model.AccountInfoModel;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import javax.inject.Inject;

/**
 * Loads what the "mine" tab shows: profile completion, bound card state, loan badge and level.
 */
public class UserCenterPresenter extends RxPresenter<UserCenterFragment, AccountInfoModel> {
    /**
     * Set by UserCenterPresenter_MembersInjector after the constructor returns.
     */
    @Inject
    PreferencesHelper preferencesHelper;

    @Inject
    public UserCenterPresenter() {
    }

    /**
     * Failures leave the labels as they are.
     */
    public void loadUserAuthInfo(String customerId) {
        // Null data skips updateAuthInfo, and both error handlers are empty, so the labels keep
        // their previous values.
        mModel.loadUserAuthInfo(customerId, new CommonSubscriber<UserAuthInfo>() {
            @Override
            public void getData(UserAuthInfo authInfo) {
                if (authInfo.getData() != null) {
                    mView.updateAuthInfo(authInfo);
                }
            }

            @Override
            public void showExtraOp(String message) {
            }

            @Override
            public void netConnectError() {
            }
        });
    }

    public void loadBindInfo() {
        // Unlike the auth and level loads, this passes the entity on without checking for null
        // data, so the view receives every successful response. Failures are ignored.
        mModel.loadBindInfo(preferencesHelper.getCustomerId(), new CommonSubscriber<BindInfoEntity>() {
            @Override
            public void getData(BindInfoEntity bindInfo) {
                mView.updateBindInfo(bindInfo);
            }

            @Override
            public void showExtraOp(String message) {
            }

            @Override
            public void netConnectError() {
            }
        });
    }

    /**
     * Failures hide the loan badge.
     */
    public void loadLoanRecords() {
        mModel.loadLoanRecords(preferencesHelper.getCustomerId(), new CommonSubscriber<LoanRecords>() {
            @Override
            public void getData(LoanRecords records) {
                // Every successful response goes to the view unfiltered. On failure the badge is
                // hidden rather than left showing an older count.
                mView.updateLoanRecords(records);
            }

            @Override
            public void showExtraOp(String message) {
                mView.hideLoanTimes();
            }

            @Override
            public void netConnectError() {
                mView.hideLoanTimes();
            }
        });
    }

    public void loadLevelCheck() {
        // Only a non-null data payload triggers checkLevel. Failures leave the view's level state
        // as it was.
        mModel.loadLevel(preferencesHelper.getCustomerId(), new CommonSubscriber<Level>() {
            @Override
            public void getData(Level level) {
                if (level.getData() != null) {
                    mView.checkLevel(level);
                }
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
