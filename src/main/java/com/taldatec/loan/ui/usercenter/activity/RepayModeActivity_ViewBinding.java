/*
 * Butter Knife view binding for RepayModeActivity. Only the title text becomes a target field.
 * Four other views are click-only: back, the yjhk icon, the alipay row and the hk card icon, each
 * routed to its own no-argument handler through a debounced listener. unbind clears the title,
 * removes the four listeners and drops the target.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class RepayModeActivity_ViewBinding<T extends RepayModeActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewYjhk;

  private View viewAlipay;

  private View viewHkCard;

  public RepayModeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The description names only a method, so this view is held only by the binding and never
    // written into the target.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed, so each click-only view needs its own separate handler.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_yjhk, "method 'onYJHKClick'");
    viewYjhk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYJHKClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_alipay, "method 'onAlipayClick'");
    viewAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAlipayClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_hk_card, "method 'onCardClick'");
    viewHkCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // mTvTitle is the only target field this binding ever set, so it is the only one cleared here.
    target.mTvTitle = null;

    // These views exist only in the binding, so dropping these references removes the last link
    // the binding holds to them.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewYjhk.setOnClickListener(null);
    viewYjhk = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewHkCard.setOnClickListener(null);
    viewHkCard = null;

    this.target = null;
  }
}
