/*
 * Connects the user center layout to a UserCenterFragment. The constructor looks up every required
 * view and stores most of them in the fragment's fields. Each clickable view gets its own
 * debouncing listener that passes the clicked view to onClick. Each clickable view is also kept in
 * a private field here so that unbind can detach listeners, including the six that have no
 * fragment field at all. The expected order is one constructor call, then one unbind; a repeated
 * unbind throws.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.imagview.CircleImageView;

/**
 * Binds the user center views. Seventeen views share the single onClick(View) handler, so onClick
 * has to tell them apart by the view it receives.
 */
public class UserCenterFragmentBinder<T extends UserCenterFragment> implements Unbinder {
  /**
   * The fragment receiving views and clicks; it is set to null at the end of unbind to mark the
   * bindings as released.
   */
  protected T target;

  /**
   * One field per clickable view, held only so unbind can remove that view's listener; these
   * references are independent of the fragment's own fields.
   */
  private View enableLimitView;

  private View wszlTvView;

  private View cardTvView;

  private View jlTvView;

  private View myRedbgView;

  private View myActivitisView;

  private View helpCenterView;

  private View contactUsView;

  private View settingsView;

  private View headerView;

  private View layoutWeChatView;

  private View dfhView;

  private View dfkView;

  private View dpjView;

  private View dshView;

  private View qbddView;

  private View shareView;

  public UserCenterFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // phone is display-only: it is found and cast in one call and gets no listener.
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    View view;
    // For clickable views the lookup and the cast are separate, so the same View instance is both
    // stored as enableLimit and given the listener.
    view = finder.findRequiredView(source, R.id.enable_limit, "field 'enableLimit' and method 'onClick'");
    target.enableLimit = finder.castView(view, R.id.enable_limit, "field 'enableLimit'", TextView.class);
    enableLimitView = view;
    // The listener passes p0, which is this same view, so onClick receives enableLimit here and
    // can tell it apart from the other sixteen click sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wszl_tv, "field 'wszlTv' and method 'onClick'");
    target.wszlTv = finder.castView(view, R.id.wszl_tv, "field 'wszlTv'", TextView.class);
    wszlTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_tv, "field 'cardTv' and method 'onClick'");
    target.cardTv = finder.castView(view, R.id.card_tv, "field 'cardTv'", TextView.class);
    cardTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jl_tv, "field 'jlTv' and method 'onClick'");
    target.jlTv = finder.castView(view, R.id.jl_tv, "field 'jlTv'", TextView.class);
    jlTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_redbg, "field 'myRedbg' and method 'onClick'");
    target.myRedbg = finder.castView(view, R.id.my_redbg, "field 'myRedbg'", TextView.class);
    myRedbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_activitis, "field 'myActivitis' and method 'onClick'");
    target.myActivitis = finder.castView(view, R.id.my_activitis, "field 'myActivitis'", TextView.class);
    myActivitisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.help_center, "field 'helpCenter' and method 'onClick'");
    target.helpCenter = finder.castView(view, R.id.help_center, "field 'helpCenter'", TextView.class);
    helpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contact_us, "field 'contactUs' and method 'onClick'");
    target.contactUs = finder.castView(view, R.id.contact_us, "field 'contactUs'", TextView.class);
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.settings, "field 'settings' and method 'onClick'");
    target.settings = finder.castView(view, R.id.settings, "field 'settings'", TextView.class);
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvLoanTimes sits between settings and header in the binding order but is not clickable; that
    // order only decides which missing view is reported first.
    target.tvLoanTimes = finder.findRequiredViewAsType(source, R.id.tv_loan_times, "field 'tvLoanTimes'", TextView.class);
    view = finder.findRequiredView(source, R.id.header, "field 'header' and method 'onClick'");
    // header is cast to CircleImageView, so the layout must use that widget for R.id.header or the
    // cast fails during construction.
    target.header = finder.castView(view, R.id.header, "field 'header'", CircleImageView.class);
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll view and the two linear layouts are bound only as fields, with no listener to
    // remove later.
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.mLayoutLoan = finder.findRequiredViewAsType(source, R.id.layout_loan, "field 'mLayoutLoan'", LinearLayout.class);
    target.mLayoutBottom = finder.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    // mViewWeChat is a plain View and only displayed, while the separate layout_wechat container
    // below carries the click.
    target.mViewWeChat = finder.findRequiredView(source, R.id.view_wechat, "field 'mViewWeChat'");
    view = finder.findRequiredView(source, R.id.layout_wechat, "field 'mLayoutWeChat' and method 'onClick'");
    target.mLayoutWeChat = finder.castView(view, R.id.layout_wechat, "field 'mLayoutWeChat'", RelativeLayout.class);
    layoutWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are click-only: the description mentions just the method, nothing is
    // written to the fragment, and the binder's private field is the only reference kept to each
    // view.
    view = finder.findRequiredView(source, R.id.tv_dfh, "method 'onClick'");
    dfhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dfk, "method 'onClick'");
    dfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dpj, "method 'onClick'");
    dpjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dsh, "method 'onClick'");
    dshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // share is bound before qbdd while unbind clears qbdd first; the order of removal has no
    // effect because each listener is independent.
    view = finder.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qbdd, "method 'onClick'");
    qbddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise hit a NullPointerException on the
    // already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the seventeen fields the constructor assigned on the fragment are cleared here; the six
    // click-only views never had a fragment field.
    target.phone = null;
    target.enableLimit = null;
    target.wszlTv = null;
    target.cardTv = null;
    target.jlTv = null;
    target.myRedbg = null;
    target.myActivitis = null;
    target.helpCenter = null;
    target.contactUs = null;
    target.settings = null;
    target.tvLoanTimes = null;
    target.header = null;
    target.mScrollView = null;
    target.mLayoutLoan = null;
    target.mLayoutBottom = null;
    target.mViewWeChat = null;
    target.mLayoutWeChat = null;

    // Removing each listener drops the view's reference to the listener that captures the
    // fragment, so a view that outlives the fragment no longer keeps it reachable.
    enableLimitView.setOnClickListener(null);
    enableLimitView = null;
    wszlTvView.setOnClickListener(null);
    wszlTvView = null;
    cardTvView.setOnClickListener(null);
    cardTvView = null;
    jlTvView.setOnClickListener(null);
    jlTvView = null;
    myRedbgView.setOnClickListener(null);
    myRedbgView = null;
    myActivitisView.setOnClickListener(null);
    myActivitisView = null;
    helpCenterView.setOnClickListener(null);
    helpCenterView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    headerView.setOnClickListener(null);
    headerView = null;
    layoutWeChatView.setOnClickListener(null);
    layoutWeChatView = null;
    dfhView.setOnClickListener(null);
    dfhView = null;
    dfkView.setOnClickListener(null);
    dfkView = null;
    dpjView.setOnClickListener(null);
    dpjView = null;
    dshView.setOnClickListener(null);
    dshView = null;
    qbddView.setOnClickListener(null);
    qbddView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    // Set last, so the check at the top treats the binder as unbound only after every release
    // above has run.
    this.target = null;
  }
}
