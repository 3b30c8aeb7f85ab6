/*
 * Binds a FlashSettingsActivity layout: seven view fields are filled, and six of them get click
 * listeners that all call the activity's single onClick(View). Each clickable view is held in its
 * own private field. This lets unbind remove exactly the listeners installed here, in the same
 * order, after clearing the activity's fields. Calling unbind twice throws IllegalStateException.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

/**
 * Provide views for {@link FlashSettingsActivity}.
 */
public class FlashSettingsActivityBinder<T extends FlashSettingsActivity> implements Unbinder {
  protected T target;

  /**
   * There are six private view fields, one for each listener installed, and unbind relies on all
   * of them being non-null.
   */
  private View backView;

  private View aboutUsView;

  private View feedbackView;

  private View resetLoginPwdView;

  private View resetBusinessPwdView;

  private View logoutView;

  public FlashSettingsActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // The view is found under img_back but stored in the field back. The description string
    // carries the field name for the error message.
    View backView = finder.findRequiredView(source, R.id.img_back, "field 'back' and method 'onClick'");
    target.back = finder.castView(backView, R.id.img_back, "field 'back'", ImageView.class);
    this.backView = backView;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    // Every clickable entry routes to the same onClick, so the handler must branch on the view or
    // its id.
    View aboutUsView = finder.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onClick'");
    target.aboutUs = finder.castView(aboutUsView, R.id.about_us, "field 'aboutUs'", TextView.class);
    this.aboutUsView = aboutUsView;
    aboutUsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    View feedbackView = finder.findRequiredView(source, R.id.feedback_tv, "field 'feedbackTv' and method 'onClick'");
    target.feedbackTv = finder.castView(feedbackView, R.id.feedback_tv, "field 'feedbackTv'", TextView.class);
    this.feedbackView = feedbackView;
    feedbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    View resetLoginPwdView = finder.findRequiredView(source, R.id.reset_login_pwd, "field 'resetLoginPwd' and method 'onClick'");
    target.resetLoginPwd = finder.castView(resetLoginPwdView, R.id.reset_login_pwd, "field 'resetLoginPwd'", TextView.class);
    this.resetLoginPwdView = resetLoginPwdView;
    resetLoginPwdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    View resetBusinessPwdView = finder.findRequiredView(source, R.id.reset_business_pwd, "field 'resetBusinessPwd' and method 'onClick'");
    target.resetBusinessPwd = finder.castView(resetBusinessPwdView, R.id.reset_business_pwd, "field 'resetBusinessPwd'", TextView.class);
    this.resetBusinessPwdView = resetBusinessPwdView;
    resetBusinessPwdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    View logoutView = finder.findRequiredView(source, R.id.logout_tv, "field 'logoutTv' and method 'onClick'");
    target.logoutTv = finder.castView(logoutView, R.id.logout_tv, "field 'logoutTv'", TextView.class);
    this.logoutView = logoutView;
    logoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    // tvTitle is looked up without a listener, so it has no private view field and unbind only
    // nulls it.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The guard comes first because the view fields below are nulled by the first call and would
    // otherwise throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.aboutUs = null;
    target.feedbackTv = null;
    target.resetLoginPwd = null;
    target.resetBusinessPwd = null;
    target.logoutTv = null;
    target.tvTitle = null;

    // The order matches the constructor. Removing listeners frees the activity that each anonymous
    // listener captured.
    backView.setOnClickListener(null);
    backView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    resetLoginPwdView.setOnClickListener(null);
    resetLoginPwdView = null;
    resetBusinessPwdView.setOnClickListener(null);
    resetBusinessPwdView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    this.target = null;
  }
}
