/*
 * Connects a BindCardFragment to its layout. The constructor fills five input and text fields, two
 * of them ContentWithSpaceEditText, then attaches debounced listeners to four clickable views that
 * forward to the fragment's click handlers. Two of those views, text_get_sms_code and bind, are
 * also cast and stored in fragment fields; the other two are kept only in this binder. unbind
 * reverses both steps and nulls target, so it may run only once.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.ContentWithSpaceEditText;

public class BindCardFragmentBinder<T extends BindCardFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these four View fields mirrors one listener installed in the constructor and exists so
   * unbind can detach it.
   */
  private View getSmsCodeView;

  private View bindView;

  private View iconNameNoticeView;

  private View selectBankView;

  public BindCardFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTextBindName = finder.findRequiredViewAsType(source, R.id.text_bind_name, "field 'mTextBindName'", TextView.class);
    target.mTextBindSelectBank = finder.findRequiredViewAsType(source, R.id.text_bind_select_bank, "field 'mTextBindSelectBank'", TextView.class);
    target.mTextBindCardNumber = finder.findRequiredViewAsType(source, R.id.text_bind_card_number, "field 'mTextBindCardNumber'", ContentWithSpaceEditText.class);
    target.mTextBindPhone = finder.findRequiredViewAsType(source, R.id.text_bind_phone, "field 'mTextBindPhone'", ContentWithSpaceEditText.class);
    target.mTextBindSmsCode = finder.findRequiredViewAsType(source, R.id.text_bind_sms_code, "field 'mTextBindSmsCode'", EditText.class);
    View view;
    // One lookup serves both the field and the listener; the description names both uses so that a
    // missing-view error identifies each of them.
    view = finder.findRequiredView(source, R.id.text_get_sms_code, "field 'mTextGetSmsCode' and method 'onMTextGetSmsCodeClicked'");
    // castView fails if the found view is not a TextView, before any listener is attached to it.
    target.mTextGetSmsCode = finder.castView(view, R.id.text_get_sms_code, "field 'mTextGetSmsCode'", TextView.class);
    getSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMTextGetSmsCodeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.bind, "field 'mBind' and method 'onMBindClicked'");
    target.mBind = finder.castView(view, R.id.bind, "field 'mBind'", TextView.class);
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMBindClicked();
      }
    });
    // icon_name_notice and layout_select_bank have no fragment field; only their listeners are
    // bound.
    view = finder.findRequiredView(source, R.id.icon_name_notice, "method 'onMIconNameNoticeClicked'");
    iconNameNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMIconNameNoticeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_select_bank, "method 'onMLayoutSelectBankClicked'");
    selectBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMLayoutSelectBankClicked();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextBindName = null;
    target.mTextBindSelectBank = null;
    target.mTextBindCardNumber = null;
    target.mTextBindPhone = null;
    target.mTextBindSmsCode = null;
    target.mTextGetSmsCode = null;
    target.mBind = null;

    // Detaching listeners stops clicks that arrive after unbind from reaching handlers whose view
    // fields have just been nulled.
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    bindView.setOnClickListener(null);
    bindView = null;
    iconNameNoticeView.setOnClickListener(null);
    iconNameNoticeView = null;
    selectBankView.setOnClickListener(null);
    selectBankView = null;

    this.target = null;
  }
}
