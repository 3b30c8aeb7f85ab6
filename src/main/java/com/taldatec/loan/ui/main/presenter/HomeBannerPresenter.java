/*
 * Loads the home banner slides and the customer-service list from MainDataModel for
 * HomeBannerFragment. Each method passes a CommonSubscriber whose getData casts the response and
 * forwards it to the view. The extra-op and network-error callbacks do nothing, so on failure the
 * fragment keeps whatever it showed before.
 */
package com.taldatec.loan.ui.main.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.bean.Slide;
import com.taldatec.loan.ui.main.fragment.home.HomeBannerFragment;
import com.taldatec.loan.ui.main.model.MainDataModel;
import com.taldatec.loan.ui.usercenter.bean.UserKefuEntity;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class HomeBannerPresenter extends RxPresenter<HomeBannerFragment, MainDataModel> {
    @Inject
    public HomeBannerPresenter() {
    }

    public void loadBanner() {
        mModel.getSlides(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                handleSlide((Slide) entity);

            }

            public void handleSlide(Slide slide) {
                // Guards against the fragment having been detached before the slides returned.
                if (mView != null) {
                    mView.showSlides(slide);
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

    /**
     * Unlike loadBanner, this handler reads mView without a null check, so the view must still be
     * attached when the response arrives. The services list is forwarded only when both the data
     * wrapper and its services are non-null; a response missing either one is dropped.
     */
    public void loadKefu() {
        mModel.getCustomerService(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                handleKefu((UserKefuEntity) entity);
            }

            public void handleKefu(UserKefuEntity userKefuEntity) {
                if (userKefuEntity.getData() != null && userKefuEntity.getData().getServices() != null){
                    mView.showCustomerService(userKefuEntity.getData().getServices());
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
