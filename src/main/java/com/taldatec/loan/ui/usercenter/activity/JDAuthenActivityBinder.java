/*
 * Binds a JDAuthenActivity layout: fifteen view fields are filled on the activity. Four views get
 * listeners, and each one calls its own no-argument handler instead of a shared onClick. Views
 * that are only read or toggled by the activity, such as the edit texts, checkbox and layouts, are
 * looked up without listeners. unbind clears all fifteen fields, removes the four listeners and
 * refuses a second call.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

/**
 * Provide views for {@link JDAuthenActivity}.
 */
public class JDAuthenActivityBinder<T extends JDAuthenActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View agreementView;

  private View countDownView;

  private View nextView;

  public JDAuthenActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // The handler takes no view argument, so the clicked view is not forwarded. The description
    // string names both the field and the handler.
    View backView = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onMImgBackClicked'");
    target.mImgBack = finder.castView(backView, R.id.img_back, "field 'mImgBack'", ImageView.class);
    this.backView = backView;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onMImgBackClicked();
      }
    });

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvService = finder.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
    // findRequiredViewAsType throws if the layout lacks this id or the view is not an EditText, so
    // a layout change that drops or retypes it fails at bind time.
    target.mEdtAccount = finder.findRequiredViewAsType(source, R.id.edt_account, "field 'mEdtAccount'", EditText.class);
    target.mEdtPassword = finder.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", EditText.class);
    target.mCheckbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);

    View agreementView = finder.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement' and method 'onMTvAgreementClicked'");
    target.mTvAgreement = finder.castView(agreementView, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    this.agreementView = agreementView;
    agreementView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onMTvAgreementClicked();
      }
    });

    target.mLayoutAccount = finder.findRequiredViewAsType(source, R.id.layout_account, "field 'mLayoutAccount'", LinearLayout.class);
    target.mEdtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);

    // The countdown text is bound both as a field, for the activity to update, and as a click
    // source for onMTvCountDownClicked.
    View countDownView = finder.findRequiredView(source, R.id.tv_count_down, "field 'mTvCountDown' and method 'onMTvCountDownClicked'");
    target.mTvCountDown = finder.castView(countDownView, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    this.countDownView = countDownView;
    countDownView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onMTvCountDownClicked();
      }
    });

    target.mLayoutCode = finder.findRequiredViewAsType(source, R.id.layout_code, "field 'mLayoutCode'", LinearLayout.class);

    View nextView = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onMBtnNextClicked'");
    // The cast to Button must match the layout's widget, otherwise castView throws during
    // construction.
    target.mBtnNext = finder.castView(nextView, R.id.btn_next, "field 'mBtnNext'", Button.class);
    this.nextView = nextView;
    nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onMBtnNextClicked();
      }
    });

    target.mLayoutButton = finder.findRequiredViewAsType(source, R.id.layout_button, "field 'mLayoutButton'", LinearLayout.class);
    target.mImgSuccess = finder.findRequiredViewAsType(source, R.id.img_success, "field 'mImgSuccess'", ImageView.class);
    target.mLayoutSuccess = finder.findRequiredViewAsType(source, R.id.layout_success, "field 'mLayoutSuccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, this check turns a repeated unbind into an explicit
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTvService = null;
    target.mEdtAccount = null;
    target.mEdtPassword = null;
    target.mCheckbox = null;
    target.mTvAgreement = null;
    target.mLayoutAccount = null;
    target.mEdtCode = null;
    target.mTvCountDown = null;
    target.mLayoutCode = null;
    target.mBtnNext = null;
    target.mLayoutButton = null;
    target.mImgSuccess = null;
    target.mLayoutSuccess = null;

    // Only the four views that received listeners are detached here. The other eleven bindings
    // need only their activity field nulled.
    backView.setOnClickListener(null);
    backView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    countDownView.setOnClickListener(null);
    countDownView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
