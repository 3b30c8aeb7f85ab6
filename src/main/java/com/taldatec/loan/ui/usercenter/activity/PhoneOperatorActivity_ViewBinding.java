/*
 * Butter Knife view binding for PhoneOperatorActivity. It fills eight target fields from the
 * layout. Four of those views also get debounced click listeners: back, forget password, next and
 * clear text, each calling its own handler on the target. unbind clears the fields, removes the
 * four listeners and drops the target, so it may run only once per binding.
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

public class PhoneOperatorActivity_ViewBinding<T extends PhoneOperatorActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is also held here, apart from the target field, so that unbind can detach
   * its listener no matter what the target has done with its fields.
   */
  private View viewImgBack;

  private View viewForgetPassword;

  private View viewBtnNext;

  private View viewImgClearText;

  public PhoneOperatorActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // For views with a click handler, the view is found once, then cast into the field and given
    // the listener. The same lookup serves both uses.
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onMImgBackClicked'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgBackClicked();
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step and throws
    // if the view is missing or has the wrong type.
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTextPhone = finder.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextPhone'", TextView.class);
    target.mTvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // Tapping the forget-password text calls onMTvForgetPasswordClicked on the target.
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'mTvForgetPassword' and method 'onMTvForgetPasswordClicked'");
    target.mTvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'mTvForgetPassword'", TextView.class);
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvForgetPasswordClicked();
      }
    });
    // The service password field is bound without a listener, so any input handling is left to the
    // activity.
    target.mEdtServicePassword = finder.findRequiredViewAsType(source, R.id.edt_service_password, "field 'mEdtServicePassword'", EditText.class);
    // Tapping the next button calls onMBtnNextClicked on the target.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onMBtnNextClicked'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnNextClicked();
      }
    });
    // Tapping the clear-text image calls onMImgClearTextClicked on the target.
    view = finder.findRequiredView(source, R.id.img_clear_text, "field 'mImgClearText' and method 'onMImgClearTextClicked'");
    target.mImgClearText = finder.castView(view, R.id.img_clear_text, "field 'mImgClearText'", ImageView.class);
    viewImgClearText = view;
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
    // A second unbind fails here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTextPhone = null;
    target.mTvPhone = null;
    target.mTvForgetPassword = null;
    target.mEdtServicePassword = null;
    target.mBtnNext = null;
    target.mImgClearText = null;

    // Listeners are removed only after the target fields are cleared. Those views are reached
    // through the binding's own references.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewImgClearText.setOnClickListener(null);
    viewImgClearText = null;

    this.target = null;
  }
}
