/*
 * Binds a CreditFragment's views. The linkman, operator and zhima rows each get a TextView field,
 * a RelativeLayout field and a debounced listener. The binder also binds a zhima divider View,
 * three status ImageViews, a submit Button and the goup-limit row. Five listeners forward to the
 * fragment's handlers, and each clicked view is also kept privately. unbind clears twelve fragment
 * fields, then the five listeners, then target, so a second call throws.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class CreditFragmentBinder<T extends CreditFragment> implements Unbinder {
  protected T target;

  /**
   * Each private view here pairs with one listener set in the constructor and is used only by
   * unbind to clear it.
   */
  private View linkmanView;

  private View operatorView;

  private View zhimaView;

  private View submitView;

  private View goupLimitView;

  public CreditFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTvLinkman = finder.findRequiredViewAsType(source, R.id.tv_linkman, "field 'mTvLinkman'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.layout_linkman, "field 'mLayoutLinkman' and method 'onMLayoutLinkmanClicked'");
    target.mLayoutLinkman = finder.castView(view, R.id.layout_linkman, "field 'mLayoutLinkman'", RelativeLayout.class);
    linkmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMLayoutLinkmanClicked();
      }
    });
    target.mTvOperator = finder.findRequiredViewAsType(source, R.id.tv_operator, "field 'mTvOperator'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_operator, "field 'mLayoutOperator' and method 'onMLayoutOperatorClicked'");
    target.mLayoutOperator = finder.castView(view, R.id.layout_operator, "field 'mLayoutOperator'", RelativeLayout.class);
    operatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMLayoutOperatorClicked();
      }
    });
    target.mTvZhima = finder.findRequiredViewAsType(source, R.id.tv_zhima, "field 'mTvZhima'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_zhima, "field 'mLayoutZhima' and method 'onMLayoutZhimaClicked'");
    target.mLayoutZhima = finder.castView(view, R.id.layout_zhima, "field 'mLayoutZhima'", RelativeLayout.class);
    zhimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMLayoutZhimaClicked();
      }
    });
    // mLineZhima takes the found view as it is, with no cast, so any View type satisfies it.
    target.mLineZhima = finder.findRequiredView(source, R.id.line_zhima, "field 'mLineZhima'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onMBtnSubmitClicked'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMBtnSubmitClicked();
      }
    });
    // The three status images are plain lookups with no listener; each must exist in the layout or
    // binding fails.
    target.mImgLinmamOk = finder.findRequiredViewAsType(source, R.id.img_linmam_ok, "field 'mImgLinmamOk'", ImageView.class);
    target.mImgZhimaOk = finder.findRequiredViewAsType(source, R.id.img_zhima_ok, "field 'mImgZhimaOk'", ImageView.class);
    target.mImgOperatorOk = finder.findRequiredViewAsType(source, R.id.img_operator_ok, "field 'mImgOperatorOk'", ImageView.class);
    // The goup-limit row forwards to onGotoLimitClicked; the handler name differs from the view
    // id, so search by handler name when tracing this click.
    view = finder.findRequiredView(source, R.id.layout_goup_limit, "field 'mLayoutGoupLimit' and method 'onGotoLimitClicked'");
    target.mLayoutGoupLimit = finder.castView(view, R.id.layout_goup_limit, "field 'mLayoutGoupLimit'", RelativeLayout.class);
    goupLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onGotoLimitClicked();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvLinkman = null;
    target.mLayoutLinkman = null;
    target.mTvOperator = null;
    target.mLayoutOperator = null;
    target.mTvZhima = null;
    target.mLayoutZhima = null;
    target.mLineZhima = null;
    target.mBtnSubmit = null;
    target.mImgLinmamOk = null;
    target.mImgZhimaOk = null;
    target.mImgOperatorOk = null;
    target.mLayoutGoupLimit = null;

    // Clearing each listener drops the view's reference, through the anonymous listener, to the
    // fragment.
    linkmanView.setOnClickListener(null);
    linkmanView = null;
    operatorView.setOnClickListener(null);
    operatorView = null;
    zhimaView.setOnClickListener(null);
    zhimaView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    goupLimitView.setOnClickListener(null);
    goupLimitView = null;

    this.target = null;
  }
}
