/*
 * Binds the more-information form. The constructor fills the title and three edit-text fields,
 * binds the save button as both a field and a click source, and binds the back image as a click
 * source only. Each click is debounced and forwarded to its own activity method. unbind nulls the
 * five fields, detaches both listeners and throws if repeated.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class MoreInformationBinding<T extends MoreInformationActivity> implements Unbinder {
  protected T target;

  private View saveView;

  private View backView;

  public MoreInformationBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEditEmail = finder.findRequiredViewAsType(source, R.id.edit_email, "field 'mEditEmail'", EditText.class);
    target.mEditQqAccount = finder.findRequiredViewAsType(source, R.id.edit_qq_account, "field 'mEditQqAccount'", EditText.class);
    target.mEditWechatAccount = finder.findRequiredViewAsType(source, R.id.edit_wechat_account, "field 'mEditWechatAccount'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onMBtnSaveClicked'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMBtnSaveClicked();
      }
    });
    // No field receives this view, so backView is the binding's only handle on it and is needed to
    // detach the listener later.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onMImgBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMImgBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mEditEmail = null;
    target.mEditQqAccount = null;
    target.mEditWechatAccount = null;
    target.mBtnSave = null;

    // Both listeners hold target, and clearing them before dropping the view references ends that
    // link.
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
