/*
 * Binds WalletActivity's pager, indicator view, radio group with its three day buttons, back image
 * and title. The back image and title share one handler, onClick(View), and pass the tapped view,
 * so the activity must tell them apart by that view. unbind() nulls all eight fields and detaches
 * both listeners. It throws on a repeated call.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class WalletActivityViewBinder<T extends WalletActivity> implements Unbinder {
  protected T target;

  private View viewImgBack;

  private View viewTvTitle;

  public WalletActivityViewBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The indicator is taken as a plain View with no type cast, so any widget under view_ind
    // satisfies it.
    target.viewInd = finder.findRequiredView(source, R.id.view_ind, "field 'viewInd'");
    // The three radio buttons and their group are each required, and missing any of them makes the
    // constructor throw.
    target.rbDaySeven = finder.findRequiredViewAsType(source, R.id.rb_day_seven, "field 'rbDaySeven'", RadioButton.class);
    target.rbDayForteen = finder.findRequiredViewAsType(source, R.id.rb_day_forteen, "field 'rbDayForteen'", RadioButton.class);
    target.rbDayTweentyone = finder.findRequiredViewAsType(source, R.id.rb_day_tweentyone, "field 'rbDayTweentyone'", RadioButton.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v
        );
      }
    });
    // The title is clickable as well as displayed, and its taps are routed to the same onClick as
    // the back image.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v
        );
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.viewInd = null;
    target.rbDaySeven = null;
    target.rbDayForteen = null;
    target.rbDayTweentyone = null;
    target.radiogroup = null;
    target.imgBack = null;
    target.tvTitle = null;

    // Detaching goes through the binder's own copies because the activity's fields were nulled
    // just above.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;

    this.target = null;
  }
}
