/*
 * Shows three WalletFragment pages in a ViewPager, kept in step with a three-button RadioGroup and
 * a thin indicator view that slides under the buttons. initView sizes the indicator, fills the
 * shared fragments list, attaches the adapter that reads it, and then installs the listeners.
 * Swiping moves the indicator and checks the matching button, and checking a button switches the
 * pager to the matching page.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.base.SimpleActivity;
import com.taldatec.loan.ui.usercenter.fragment.WalletFragment;
import com.taldatec.loan.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends SimpleActivity {

	@BindView(R.id.img_back)
	ImageView imgBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;

	@BindView(R.id.radiogroup)
	RadioGroup radiogroup;
	@BindView(R.id.rb_day_seven)
	RadioButton rbDaySeven;
	@BindView(R.id.rb_day_forteen)
	RadioButton rbDayForteen;
	@BindView(R.id.rb_day_tweentyone)
	RadioButton rbDayTweentyone;
	@BindView(R.id.viewpager)
	ViewPager viewpager;
	@BindView(R.id.view_ind)
	View viewInd;

	/**
	 * Pixel width of one indicator segment; onPageScrolled multiplies it by the page position, so
	 * it must be set before any scrolling.
	 */
	int indicatorWidth = 0;
	/**
	 * Pages in tab order: list index, pager position and radio button order all match.
	 */
	List<Fragment> fragments;

	@Override
	protected int getLayoutId() {
		return R.layout.ac_mywallet;
	}

	@Override
	protected void initView() {
		tvTitle.setText("我的红包");

		// indicator spans one third of the screen, minus the 15px side margins
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewInd.getLayoutParams();
		// For a 1080px wide screen this gives (1080 - 30) / 3 = 350px per segment.
		indicatorWidth = (AndroidUtil.getScreenWidth(this) - 30) / 3;
		params.width = indicatorWidth;
		params.leftMargin = 15;
		params.rightMargin = 15;
		viewInd.setLayoutParams(params);

		indicatorWidth = (AndroidUtil.getScreenWidth(this) - 30) / 3;

		fragments = new ArrayList<>();
		WalletFragment fragment0 = new WalletFragment();
		// Wallet types 1, 2 and 3 go to pager positions 0, 1 and 2.
		fragment0.setWalletType(1);
		WalletFragment fragment1 = new WalletFragment();
		fragment1.setWalletType(2);
		WalletFragment fragment2 = new WalletFragment();
		fragment2.setWalletType(3);
		fragments.add(fragment0);
		fragments.add(fragment1);
		fragments.add(fragment2);
		// The adapter reads fragments in getItem and getCount, so the list is filled first.
		viewpager.setAdapter(new WalletPagerAdapter(getSupportFragmentManager()));

		setupListeners();
	}

	public void setupListeners() {
		viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewInd.getLayoutParams();
				// Tracks the swipe: at position 1, offset 0.5 and width 350, leftMargin = 350 +
				// 175 + 15 = 540.
				params.leftMargin = indicatorWidth * position + (int) (indicatorWidth * positionOffset) + 15;
				params.rightMargin = 15;
				viewInd.setLayoutParams(params);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageSelected(int position) {
				// Keeps the radio buttons in step with swipes; any position outside 0 to 2 changes
				// nothing.
				switch (position) {
					case 0:
						radiogroup.check(R.id.rb_day_seven);
						break;
					case 1:
						radiogroup.check(R.id.rb_day_forteen);
						break;
					case 2:
						radiogroup.check(R.id.rb_day_tweentyone);
						break;
					default:
						break;
				}
			}
		});

		radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.rb_day_seven:// 0
						viewpager.setCurrentItem(0);
						break;
					case R.id.rb_day_forteen:// 1
						viewpager.setCurrentItem(1);
						break;
					case R.id.rb_day_tweentyone:// 2
						viewpager.setCurrentItem(2);
						break;
					default:
						break;
				}
			}
		});
	}

	/**
	 * Only the back button id has a case; any other clicked id falls through without action.
	 */
	@OnClick({2131755152, 2131755220})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * Serves pages straight from the outer fragments list, so the page count follows its size.
	 */
	class WalletPagerAdapter extends FragmentPagerAdapter {

		public WalletPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int i) {
			return fragments.get(i);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}
	}
}
