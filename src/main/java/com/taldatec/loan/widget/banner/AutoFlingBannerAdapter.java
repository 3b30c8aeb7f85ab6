/*
 * Turns a list of banner beans into ViewPager pages. With two or more slides the page count is the
 * slide count times LOOPS, and each position maps back to a slide by position % size, so the pages
 * repeat; with one or no slides the page count equals the list size. Each page is a new full-size
 * ImageView whose picture URL, built from the image host and the bean's picture path, goes to the
 * show-picture listener; a tap sends the bean's link, title, activity id and slide index to the
 * click listener.
 */
package com.taldatec.loan.widget.banner;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.callback.OnClickBannerListener;
import com.taldatec.loan.callback.OnShowPicBannerListener;
import com.taldatec.loan.ui.main.bean.Slide;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the home Banner: one picture per slide, repeated LOOPS times so the carousel can
 * keep moving forward. Pictures are loaded by the show-picture listener.
 */
public class AutoFlingBannerAdapter extends PagerAdapter {

    static final int LOOPS = 1000;

    private final Fragment fragment;
    private List<Slide.DataBean.BannersBean> data = new ArrayList<>();
    private OnShowPicBannerListener showPicListener;
    private OnClickBannerListener clickListener;

    public AutoFlingBannerAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setData(List<Slide.DataBean.BannersBean> data) {
        // A null list becomes an empty one, so getCount returns 0 and no page is created.
        this.data = data == null ? new ArrayList<Slide.DataBean.BannersBean>() : data;
        notifyDataSetChanged();
    }

    public void setOnShowPicBannerListener(OnShowPicBannerListener listener) {
        this.showPicListener = listener;
    }

    public void setOnClickBannerListener(OnClickBannerListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getCount() {
        return data.size() > 1 ? data.size() * LOOPS : data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so
        // new data shows at once.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: with 3 slides, position 1501 gives index 1501 % 3 = 1. The pager asks for pages
        // only when the count is above 0, so the list is not empty here.
        final int index = position % data.size();
        final Slide.DataBean.BannersBean bean = data.get(index);
        ImageView imageView = new ImageView(fragment.getContext() != null ? fragment.getContext() : container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (showPicListener != null) {
            showPicListener.showPic(imageView, NetworkModule.imageHostUrl + "/" + bean.getPicTwo());
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.itemClick(bean.getLinkAddress(), bean.getTitle(), bean.getActivityId(), index);
                }
            }
        });
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
