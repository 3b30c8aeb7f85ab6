/*
 * Guide screen: a ViewPager built in code shows one centred TextView for each entry in PAGES. The
 * enter button routes by the stored token, then finishes the guide so back does not return to it.
 */
package com.taldatec.loan.ui.main.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.base.SimpleActivity;
import com.taldatec.loan.ui.usercenter.activity.CheckLoginActivity;
import com.taldatec.loan.utils.AndroidUtil;

/**
 * First-start guide opened by the splash: a few swipeable pages, then on into the app, to login
 * without a token and to the main screen with one.
 */
public class NavigationActivity extends SimpleActivity {

    /**
     * The page count follows this array's length; each \n splits a page's text over two lines.
     */
    private static final String[] PAGES = {"极速申请\n几分钟完成认证", "灵活借款\n额度随心选择", "安全放心\n信息加密保护"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected void initView() {
        // Looked up by id rather than bound, so these views need only their ids in the layout.
        final ViewPager pager = (ViewPager) findViewById(R.id.view_pager);
        final TextView enter = (TextView) findViewById(R.id.tv_enter);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's view is itself the key object, so instantiateItem returns the view
                // it added and destroyItem removes that same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setGravity(Gravity.CENTER);
                // The size is in scaled pixels, the TextView default unit.
                page.setTextSize(24);
                page.setText(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterApp();
            }
        });
    }

    private void enterApp() {
        // A null or empty token goes to login; any other value, valid or not, goes to the main
        // screen.
        if (TextUtils.isEmpty(AndroidUtil.getToken())) {
            startActivity(new Intent(this, CheckLoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing in both branches takes the guide off the back stack.
        finish();
    }
}
