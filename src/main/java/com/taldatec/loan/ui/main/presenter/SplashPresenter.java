/*
 * Drives the splash screen's startup requests against AppInfoModel. loadSplash decides whether
 * SplashActivity shows an ad, loadSystemInfo fetches system info, and checkFirstStart records a
 * first-start flag through NoClearSPHelper. loadSplash and loadSystemInfo each end in a view
 * callback on every path, while checkFirstStart stays silent on failure. spHelper is set by field
 * injection after construction, so checkFirstStart must not run before injection has finished.
 */
package com.taldatec.loan.ui.main.presenter;

import android.text.TextUtils;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.activity.SplashActivity;
import com.taldatec.loan.ui.main.bean.SplashEntity;
import com.taldatec.loan.ui.main.model.AppInfoModel;
import com.taldatec.loan.ui.usercenter.bean.SortBankSuccessBean;
import com.taldatec.loan.ui.usercenter.bean.SystemInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

public class SplashPresenter extends RxPresenter<SplashActivity, AppInfoModel> {

    /**
     * Supplied through the constructor by the Dagger factory's activity provider.
     */
    private final RxAppCompatActivity activity;
    /**
     * Stays null until SplashPresenterMembersInjector runs, which the factory does right after
     * construction.
     */
    @Inject
    NoClearSPHelper spHelper;

    @Inject
    public SplashPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Every outcome ends in exactly one view call. delayShowAd receives the first boot image when
     * the state is "1" and the list is non-empty; every other case calls delayLoadAd. For example,
     * state "1" with two images shows the first image, while state "0" or an empty list falls back
     * to delayLoadAd.
     */
    public void loadSplash() {

        mModel.getSplash(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                handleSplash((SplashEntity)entity);
            }

            public void handleSplash(SplashEntity splashEntity) {
                // A missing entity or data wrapper takes the same route as the no-ad case, so the
                // splash still moves on.
                if (splashEntity == null || splashEntity.getData()==null) {
                    mView.delayLoadAd();
                    return;
                }
                //是否展示广告
                if (TextUtils.equals(splashEntity.getData().getState(), "1")) {
                    List<SplashEntity.DataBean.ScBootDiagramBean> scBootDiagramBeanList = splashEntity.getData().getScBootDiagram();
                    if (scBootDiagramBeanList != null && scBootDiagramBeanList.size() > 0) {
                        // Only the first entry is used; any later entries are ignored.
                        mView.delayShowAd(scBootDiagramBeanList.get(0));
                    } else {
                        mView.delayLoadAd();
                    }
                } else {
                    mView.delayLoadAd();
                }

            }

            @Override
            public void showExtraOp(String extOp) {
                mView.delayLoadAd();
            }

            @Override
            public void netConnectError() {
                mView.delayLoadAd();
            }
        });

    }

    /**
     * The loading dialog is closed on all three paths. On success the SystemInfo goes to the view.
     * An extra-op message or a network error skips it and calls proceedAfterLoad instead, so the
     * splash flow continues without system info.
     */
    public void loadSystemInfo() {

        mModel.getSystemInfo(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                handleSystemInfo((SystemInfo)entity);
            }

            public void handleSystemInfo(SystemInfo systemInfo) {
                mView.cancelLoadingDialog();
                mView.handleSystemInfo(systemInfo);
            }

            @Override
            public void showExtraOp(String extOp) {
                mView.cancelLoadingDialog();
                mView.proceedAfterLoad();
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.proceedAfterLoad();
            }
        });


    }

    public void checkFirstStart(){

        mModel.getFirstStartState(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                handleFirstStart(((SortBankSuccessBean) entity));
            }

            // Only a state of "1" sets the flag. Any other value, missing data or a failed request
            // leaves the stored value as it was, and nothing here sets it back to false.
            public void handleFirstStart(SortBankSuccessBean sortBankSuccessBean) {
                if(sortBankSuccessBean != null && sortBankSuccessBean.getData() != null && "1".equals(sortBankSuccessBean.getData().getState())){
                    spHelper.setIsFristStart(true);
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
