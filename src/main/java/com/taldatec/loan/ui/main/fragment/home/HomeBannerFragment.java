/*
 * Shows the home-page banner area: a carousel or a single static slide image, two half-width
 * images with a thin divider, and a row of customer-service icons. initView wires the carousel
 * adapter and sizes every view from the screen width. onResume and onHiddenChanged ask the
 * presenter to load banners, and showSlides renders what comes back. A tap on a slide logs an
 * analytics event through trackBannerClick and opens UserLoadH5Activity with the slide's URL and
 * title. The resumed flag is set in onResume and cleared in onPause, and it decides whether the
 * carousel loads images.
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.callback.OnClickBannerListener;
import com.taldatec.loan.callback.OnShowPicBannerListener;
import com.taldatec.loan.ui.main.bean.Slide;
import com.taldatec.loan.ui.main.presenter.HomeBannerPresenter;
import com.taldatec.loan.ui.main.utils.ViewSizeUtil;
import com.taldatec.loan.ui.usercenter.activity.KeFuActivity;
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;
import com.taldatec.loan.ui.usercenter.bean.UserKefuEntity;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.DeviceUtils;
import com.taldatec.loan.utils.ImageUtil;
import com.taldatec.loan.widget.banner.AutoFlingBannerAdapter;
import com.taldatec.loan.widget.banner.Banner;
import com.taldatec.loan.widget.imagview.CircleImageView;

import java.util.List;

/**
 * 首页轮播图
 */

public class HomeBannerFragment extends BaseFragment<HomeBannerPresenter> {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_newtask)
    ImageView ivNewtask;
    @BindView(R.id.iv_invite)
    ImageView ivInvite;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.line_icon)
    LinearLayout line_icon;
    @BindView(R.id.viewbanner)
    View viewbanner;

    /**
     * Created in initBanner; showSlides replaces its data on each load and, for more than one
     * slide, its click listener.
     */
    private AutoFlingBannerAdapter bannerAdapter;
    /**
     * Cleared in onPause so the carousel's image callback stops loading pictures while the
     * fragment is not in the foreground. It starts true so the first images load.
     */
    boolean resumed=true;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homebanner;
    }

    @Override
    protected void initView() {
        // initBanner must run before any showSlides call, because showSlides dereferences
        // bannerAdapter.
        initBanner();
        adjustLayouts();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void netError() {

    }

    @Override
    public void onResume() {
        super.onResume();
        resumed=true;
        // The carousel restarts on every resume, but banners are fetched again only while the
        // fragment is visible; a hidden fragment reloads through onHiddenChanged once it is shown.
        banner.start();
        if (!isHidden()) {
            mPresenter.loadBanner();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed=false;
        banner.stop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again, so switching back to it refreshes
        // the slides.
        if (!hidden) {
            mPresenter.loadBanner();
        }
    }

    /**
     * Renders the banner list. Exactly one banner swaps the carousel for the static iv_banner,
     * which gets its own click handler; zero or several banners keep the carousel visible with one
     * indicator per banner. The carousel click listener is installed only when there are more than
     * one.
     */
    public void showSlides(final Slide slide){
        final List<Slide.DataBean.BannersBean> banners = slide.getData().getBanners();

        bannerAdapter.setData(banners);
        if(banners.size()==1){
            iv_banner.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
            ImageUtil.display(getActivity(), NetworkModule.imageHostUrl+"/" + banners.get(0).getPicTwo(),iv_banner,R.mipmap.other_empty);

            iv_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    trackBannerClick(0);
                    Bundle bundle = new Bundle();
                    String await = banners.get(0).getLinkAddress();
                    // A link that already has a query string is used as is; otherwise the activity
                    // id is appended, so link "page" with activity id 7 becomes
                    // "page?activityId=7".
                    if(await.contains("?")){
                        bundle.putString("webview_url",await);
                    }else{
                        await=await+"?activityId="+banners.get(0).getActivityId();
                        bundle.putString("webview_url",await);
                    }
                    bundle.putString("activity_title",banners.get(0).getTitle());
                    HomeBannerFragment.this.startActivity(UserLoadH5Activity.class,bundle);
                }});

        }else {
            iv_banner.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            banner.changeIndicatorStyle(banners.size(), 35, 0);
            banner.start();
        }
        if (banners != null && banners.size() >1) {
            bannerAdapter.setOnClickBannerListener(new OnClickBannerListener() {
                @Override
                public void itemClick(String linkAddress, String title, String activityId, int position) {

                    trackBannerClick(position);

                    // Same URL rule as the single-banner path: activityId is appended only when
                    // the link has no "?".
                    Bundle bundle = new Bundle();

                    //跳转广告详情页
                    if (linkAddress.contains("?")) {
                        bundle.putString("webview_url", linkAddress);
                    } else {
                        linkAddress = linkAddress + "?activityId=" + activityId;
                        bundle.putString("webview_url", linkAddress);
                    }
                    bundle.putString("activity_title", title);
                    HomeBannerFragment.this.startActivity(UserLoadH5Activity.class, bundle);
                }
            });
        }

    }


    public void initBanner() {
        bannerAdapter=new AutoFlingBannerAdapter(this);
        // The adapter calls back here for each image it needs; while paused the load is skipped,
        // so an off-screen carousel makes no image requests.
        bannerAdapter.setOnShowPicBannerListener(new OnShowPicBannerListener() {
            @Override
            public void showPic(ImageView imageView, String path) {
                if(resumed)
                    ImageUtil.display(getActivity(),path,imageView,R.mipmap.other_empty);
            }
        });
        banner.setAdapter(bannerAdapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * 展现客服图标
     */
    public void showCustomerService(List<UserKefuEntity.DataBean.ServicesBean> servlist){
        // Clearing first makes repeated calls replace the icons instead of appending duplicates; a
        // null list leaves the row empty.
        line_icon.removeAllViews();
        if(servlist!=null){
            for (UserKefuEntity.DataBean.ServicesBean entity : servlist){
                View view = getActivity().getLayoutInflater().inflate(R.layout.kefu_item, null);
                CircleImageView circleImageView = view.findViewById(R.id.iv_kefu);
                View newview = view.findViewById(R.id.view_kefu);

                // The round icon and its overlay view are both forced to 41dp square, so the
                // overlay covers the icon exactly.
                FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) circleImageView.getLayoutParams();
                iconParams.height = DeviceUtils.dip2px(getContext(), 41);
                iconParams.width = DeviceUtils.dip2px(getContext(), 41);
                circleImageView.setLayoutParams(iconParams);

                FrameLayout.LayoutParams coverParams = (FrameLayout.LayoutParams) newview.getLayoutParams();
                coverParams.height = DeviceUtils.dip2px(getContext(), 41);
                coverParams.width = DeviceUtils.dip2px(getContext(), 41);
                newview.setLayoutParams(coverParams);

                line_icon.addView(view);

                // Every icon opens the same KeFuActivity, whichever entry it shows, after logging
                // the customer-service event.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UmengUtils.event(getContext(), UmengEnum.jiekuan_kefu);
                        HomeBannerFragment.this.startActivity(KeFuActivity.class);
                    }
                });
                ImageUtil.display( NetworkModule.imageHostUrl + "/" + entity.getCustomerServicePic(),circleImageView,R.mipmap.other_empty);
            }
        }

    }

    /**
     * UI尺寸适屏
     */
    public void adjustLayouts() {
        //view广告

        int sw = AndroidUtil.getScreenWidth(getActivity());
        // Banner width is the screen width less 24dp of margin, at a 702:182 aspect ratio.
        // Example: on a 1080px screen where 24dp is 72px, width is 1008 and height is 1008*182/702
        // = 261 with integer division.
        int width = sw - DeviceUtils.dip2px(getActivity(), 24);
        int height = width * 182 / 702;
        ViewSizeUtil.setSize(getContext(), banner, width, height);
        // The static single-banner image gets the same size, so switching between it and the
        // carousel keeps the layout stable.
        FrameLayout.LayoutParams bannerParams = (FrameLayout.LayoutParams) iv_banner.getLayoutParams();
        bannerParams.width = width;
        bannerParams.height = height;
        iv_banner.setLayoutParams(bannerParams);
        //要邀请你
        int screenWidth = (sw - DeviceUtils.dip2px(getActivity(), 24)) / 2;
        // Each half-width image uses a 350:165 ratio; in the 1008px example that gives width 504
        // and height 504*165/350 = 237.
        int screenHeight = (screenWidth * 165) / 350;
        ViewSizeUtil.setSize(getContext(), ivInvite, screenWidth, screenHeight);
        //view分割线
        ViewSizeUtil.setSize(getContext(),viewbanner,DeviceUtils.dip2px(getActivity(),0.5f),screenHeight);
        // Recomputes the same values, so ivNewtask matches ivInvite in size; the divider is 0.5dp
        // wide and as tall as both.
        screenWidth = (sw - DeviceUtils.dip2px(getActivity(), 24)) / 2;
        screenHeight = (screenWidth * 165) / 350;
        ViewSizeUtil.setSize(getContext(), ivNewtask, screenWidth, screenHeight);

    }


    /**
     * Maps a zero-based slide position to its analytics event.
     */
    private void trackBannerClick(int position) {
        // Only positions 0, 1 and 2 are logged; any other index is skipped.
        UmengEnum[] bannerEvents = {UmengEnum.jiekuan_Banner_1, UmengEnum.jiekuan_Banner_2, UmengEnum.jiekuan_Banner_2};
        if (position < 0 || position >= bannerEvents.length) {
            return;
        }
        UmengUtils.event(getContext(), bannerEvents[position]);
    }

}
