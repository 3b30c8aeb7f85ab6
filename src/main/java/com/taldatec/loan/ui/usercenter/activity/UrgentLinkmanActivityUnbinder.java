/*
 * Looks up the views of an UrgentLinkmanActivity layout with Butter Knife's Finder, fills the
 * activity's fields, and connects seven clickable views to the activity's handlers through
 * debounced listeners. The two relation/linkman pairs, the save button, the back image and a check
 * area each get a handler. layout_check is wired only for clicks and has no activity field. unbind
 * must run exactly once. It clears the fields and detaches every listener, then drops the target.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class UrgentLinkmanActivityUnbinder<T extends UrgentLinkmanActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value means the bindings are
   * gone.
   */
  protected T target;

  /**
   * The seven view fields below exist only so unbind can remove the listeners set in the
   * constructor.
   */
  private View imgBackView;

  private View layoutRelation1View;

  private View layoutLinkmanView;

  private View layoutRelation2View;

  private View layoutLinkman2View;

  private View btnSaveView;

  private View layoutCheckView;

  /**
   * Each lookup throws if its id is missing or its type is wrong, and the message carries the
   * quoted field or method name. Views bound before the failure stay assigned.
   */
  public UrgentLinkmanActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onMImgBackClicked'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgBackClicked();
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The two linkman rows follow the same pattern: a display tv plus a clickable LinearLayout for
    // the relation, then the same for the linkman.
    target.mTvRelation1 = finder.findRequiredViewAsType(source, R.id.tv_relation1, "field 'mTvRelation1'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_relation1, "field 'mLayoutRelation1' and method 'onMLayoutRelation1Clicked'");
    target.mLayoutRelation1 = finder.castView(view, R.id.layout_relation1, "field 'mLayoutRelation1'", LinearLayout.class);
    layoutRelation1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutRelation1Clicked();
      }
    });
    target.mTvLinkman1 = finder.findRequiredViewAsType(source, R.id.tv_linkman_1, "field 'mTvLinkman1'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_linkman, "field 'mLayoutLinkman' and method 'onMLayoutLinkmanClicked'");
    target.mLayoutLinkman = finder.castView(view, R.id.layout_linkman, "field 'mLayoutLinkman'", LinearLayout.class);
    layoutLinkmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutLinkmanClicked();
      }
    });
    target.mTvRelation2 = finder.findRequiredViewAsType(source, R.id.tv_relation2, "field 'mTvRelation2'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_relation2, "field 'mLayoutRelation2' and method 'onMLayoutRelation2Clicked'");
    target.mLayoutRelation2 = finder.castView(view, R.id.layout_relation2, "field 'mLayoutRelation2'", LinearLayout.class);
    layoutRelation2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutRelation2Clicked();
      }
    });
    // The second linkman text uses id tv_linkman2, while the first uses tv_linkman_1. Each must
    // match its layout id exactly or the lookup throws.
    target.mTvLinkman2 = finder.findRequiredViewAsType(source, R.id.tv_linkman2, "field 'mTvLinkman2'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_linkman2, "field 'mLayoutLinkman2' and method 'onMLayoutLinkman2Clicked'");
    target.mLayoutLinkman2 = finder.castView(view, R.id.layout_linkman2, "field 'mLayoutLinkman2'", LinearLayout.class);
    layoutLinkman2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutLinkman2Clicked();
      }
    });
    // Save is cast to Button. The debouncing listener lets a quick double tap through only once,
    // so onMBtnSaveClicked is not called twice for it.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onMBtnSaveClicked'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnSaveClicked();
      }
    });
    // mImgCheck has no listener of its own; its clicks are handled through the surrounding
    // layout_check.
    target.mImgCheck = finder.findRequiredViewAsType(source, R.id.img_check, "field 'mImgCheck'", ImageView.class);
    // Only a method is named in the description because no field receives this view. The reference
    // is kept solely for unbind.
    view = finder.findRequiredView(source, R.id.layout_check, "method 'onImgCheckClicked'");
    layoutCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgCheckClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call throws because this.target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the twelve bound fields. layout_check has none, so it is not listed here.
    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTvRelation1 = null;
    target.mLayoutRelation1 = null;
    target.mTvLinkman1 = null;
    target.mLayoutLinkman = null;
    target.mTvRelation2 = null;
    target.mLayoutRelation2 = null;
    target.mTvLinkman2 = null;
    target.mLayoutLinkman2 = null;
    target.mBtnSave = null;
    target.mImgCheck = null;

    // Each listener captures the activity. Clearing the listeners stops these views from keeping
    // the activity reachable after it is destroyed.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutRelation1View.setOnClickListener(null);
    layoutRelation1View = null;
    layoutLinkmanView.setOnClickListener(null);
    layoutLinkmanView = null;
    layoutRelation2View.setOnClickListener(null);
    layoutRelation2View = null;
    layoutLinkman2View.setOnClickListener(null);
    layoutLinkman2View = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    layoutCheckView.setOnClickListener(null);
    layoutCheckView = null;

    // Set last, so a call that passed the check above always finishes by marking the binder as
    // used.
    this.target = null;
  }
}
