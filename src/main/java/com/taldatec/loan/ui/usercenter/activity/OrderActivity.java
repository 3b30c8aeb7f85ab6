/*
 * Shows an order list screen with five tabs, a title-strip indicator above a view pager whose
 * pages are all OrderFragment instances. initView reads the starting tab from the
 * EXTRA_ORDER_INDEX extra, builds the indicator, links it to the pager, sets the adapter and only
 * then selects the tab. Tapping a title moves the pager to that title's index.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.base.SimpleActivity;
import com.taldatec.loan.ui.usercenter.fragment.OrderFragment;
import com.taldatec.loan.utils.DeviceUtils;
import com.taldatec.loan.widget.magicIndicator.MagicIndicator;
import com.taldatec.loan.widget.magicIndicator.ViewPagerHelper;
import com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator.CommonNavigator;
import com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class OrderActivity extends SimpleActivity{
  @BindView(R.id.img_back)ImageView mImgBack;
  @BindView(R.id.tv_title)TextView mTvTitle;
  @BindView(R.id.tv_service)TextView mTvService;
  @BindView(R.id.magic_indicator)MagicIndicator mMagicIndicator;
  @BindView(R.id.view_pager)ViewPager mViewPager;
  /**
   * Callers put one of the TAB_ constants under this key; each constant is an index into
   * tabTitles.
   */
  public static final String EXTRA_ORDER_INDEX = "order_index";
  public static final int TAB_ALL=0;
  public static final int TAB_UNPAID=1;
  public static final int TAB_UNSHIPPED=2;
  public static final int TAB_UNRECEIVED=3;
  public static final int TAB_UNREVIEWED=4;

  private String[] tabTitles = {"全部", "待付款", "待发货", "待收货", "待评价"};

  @Override
  protected int getLayoutId() {
    return R.layout.activity_order;
  }

  @Override
  protected void initView() {
    int index = 0 ;
    Bundle extras = getIntent().getExtras();
    if(extras != null){
      // Missing extras or a missing key fall back to tab 0.
      index = extras.getInt(EXTRA_ORDER_INDEX, 0);
    }
    mTvTitle.setText("我的订单");
    setupIndicator();
    setupViewPager();
    // Must follow setAdapter, since ViewPager ignores setCurrentItem without an adapter;
    // out-of-range values are clamped, so index 7 lands on the last tab, 4.
    mViewPager.setCurrentItem(index);
  }


  private void setupViewPager(){
    ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        // Every position gets a fresh OrderFragment with no arguments; FragmentPagerAdapter calls
        // getItem only when that page's fragment is not already in the fragment manager.
        return new OrderFragment();
      }

      @Override
      public int getCount() {
        // Page count and title count both come from tabTitles, keeping pages and tabs aligned.
        return tabTitles.length;
      }
    });
  }

  private void setupIndicator(){
    CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return tabTitles.length;
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // Each title view gets the same normal and selected colours and the title for its own
        // index.
        simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_252222));
        simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_FBCD09));
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.setText(tabTitles[index]);
        // index is final, so each click listener keeps its own tab position.
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mViewPager.setCurrentItem(index);
          }
        });
        return simplePagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(DeviceUtils.dip2px(context, 2));
        indicator.setLineWidth(DeviceUtils.dip2px(context, 40));
        indicator.setRoundRadius(DeviceUtils.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        // The line moves with an accelerating start and a decelerating end, factor 2, as the
        // selection changes.
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(context.getResources().getColor(R.color.color_FBCD09));
        return indicator;
      }
    });
    mMagicIndicator.setNavigator(commonNavigator);
  }

  @OnClick(R.id.img_back)
  public void onViewClicked() {
    finish();
  }
}
