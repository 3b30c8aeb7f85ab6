/*
 * Looks up the views of a SmsOperatorActivity layout with Butter Knife's Finder, stores them in
 * the activity's fields, and sends clicks on four of them to the activity's handler methods. The
 * constructor has to run before the activity uses those fields. unbind undoes each step. The four
 * view fields are kept only so that unbind can remove their listeners.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class SmsOperatorActivityUnbinder<T extends SmsOperatorActivity> implements Unbinder {
  /**
   * Stays set until unbind runs and is null afterwards; a second unbind uses that null to detect
   * the repeat call.
   */
  protected T target;

  private View imgBackView;

  private View btnNextView;

  private View tvGetCodeView;

  private View imgClearTextView;

  /**
   * If an id is missing or a view has the wrong type, the Finder throws and names the quoted field
   * or method. Fields assigned before the failure keep their values. Each listener captures the
   * target parameter, not this field.
   */
  public SmsOperatorActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onMImgBackClicked'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the one
    // it let through, so a quick double tap calls onMImgBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgBackClicked();
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onMBtnNextClicked'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnNextClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onGetCode'");
    target.mTvGetCode = finder.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetCode();
      }
    });
    target.mEdtSmsCode = finder.findRequiredViewAsType(source, R.id.edt_sms_code, "field 'mEdtSmsCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_clear_text, "field 'mImgClearText' and method 'onMImgClearTextClicked'");
    target.mImgClearText = finder.castView(view, R.id.img_clear_text, "field 'mImgClearText'", ImageView.class);
    imgClearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgClearTextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind leaves this.target null, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTvPhone = null;
    target.mBtnNext = null;
    target.mTvGetCode = null;
    target.mEdtSmsCode = null;
    target.mImgClearText = null;

    // Each anonymous listener holds the activity, so a listener left on a view would keep the
    // activity reachable through that view.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    imgClearTextView.setOnClickListener(null);
    imgClearTextView = null;

    this.target = null;
  }
}
