/*
 * Connects the quota-raise layout to an UpQuotaLimitFragment. Text and icon views are looked up
 * and stored in the fragment. The two row layouts, the hint icon and the submit button get
 * debouncing click listeners that call the matching no-argument fragment method. Those four
 * clickable views are remembered in this binder so unbind can strip their listeners; unbind then
 * nulls every fragment field and refuses a second call.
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

public class UpQuotaLimitFragmentBinder<T extends UpQuotaLimitFragment> implements Unbinder {
  protected T target;

  /**
   * Stored so unbind can detach the listener; the fragment's own field is nulled separately.
   */
  private View shebaoView;

  private View gongjijinView;

  private View hintView;

  private View submitView;

  public UpQuotaLimitFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTextShebao = finder.findRequiredViewAsType(source, R.id.text_shebao, "field 'mTextShebao'", TextView.class);
    target.mTvShebao = finder.findRequiredViewAsType(source, R.id.tv_shebao, "field 'mTvShebao'", TextView.class);
    target.mImgSocialOk = finder.findRequiredViewAsType(source, R.id.img_social_ok, "field 'mImgSocialOk'", ImageView.class);
    View view;
    // The whole row layout is the click target, not its text or icon, so a tap anywhere in the row
    // reaches onMLayoutShebaoClicked.
    view = finder.findRequiredView(source, R.id.layout_shebao, "field 'mLayoutShebao' and method 'onMLayoutShebaoClicked'");
    target.mLayoutShebao = finder.castView(view, R.id.layout_shebao, "field 'mLayoutShebao'", RelativeLayout.class);
    shebaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLayoutShebaoClicked();
      }
    });
    target.mTextGongjijin = finder.findRequiredViewAsType(source, R.id.text_gongjijin, "field 'mTextGongjijin'", TextView.class);
    target.mTvGongjijin = finder.findRequiredViewAsType(source, R.id.tv_gongjijin, "field 'mTvGongjijin'", TextView.class);
    target.mImgGongjijinOk = finder.findRequiredViewAsType(source, R.id.img_gongjijin_ok, "field 'mImgGongjijinOk'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_gongjijin, "field 'mLayoutGongjijin' and method 'onMLayoutGongjijinClicked'");
    target.mLayoutGongjijin = finder.castView(view, R.id.layout_gongjijin, "field 'mLayoutGongjijin'", RelativeLayout.class);
    gongjijinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLayoutGongjijinClicked();
      }
    });
    // The hint icon is both a typed field and a click target, so it is found once as a View and
    // cast, reusing one lookup.
    view = finder.findRequiredView(source, R.id.img_hint, "field 'mImgHint' and method 'onMImgHintClicked'");
    target.mImgHint = finder.castView(view, R.id.img_hint, "field 'mImgHint'", ImageView.class);
    hintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgHintClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onMBtnSubmitClicked'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    // Debouncing means a fast double tap on submit reaches onMBtnSubmitClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it again throws rather than silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextShebao = null;
    target.mTvShebao = null;
    target.mImgSocialOk = null;
    target.mLayoutShebao = null;
    target.mTextGongjijin = null;
    target.mTvGongjijin = null;
    target.mImgGongjijinOk = null;
    target.mLayoutGongjijin = null;
    target.mImgHint = null;
    target.mBtnSubmit = null;

    // Each listener holds a reference to target, so it is removed from its view before the view
    // reference is dropped.
    shebaoView.setOnClickListener(null);
    shebaoView = null;
    gongjijinView.setOnClickListener(null);
    gongjijinView = null;
    hintView.setOnClickListener(null);
    hintView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
