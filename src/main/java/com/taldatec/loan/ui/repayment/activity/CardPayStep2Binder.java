/*
 * Binds the card-pay step-two screen. The constructor finds the bind-type text, the phone input
 * and the next button for the activity's fields, and gives four views debounced click listeners
 * that call onMBindClicked, backClick, onMAgreementClicked and onMServiceClicked. unbind undoes
 * this once, clearing the fields and listeners; a second call throws.
 */
package com.taldatec.loan.ui.repayment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.ContentWithSpaceEditText;

public class CardPayStep2Binder<T extends CardPayStep2Activity> implements Unbinder {
  protected T target;

  private android.view.View viewNext;

  private android.view.View viewBack;

  private android.view.View viewPayAgreement;

  private android.view.View viewService;

  public CardPayStep2Binder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTextBindType = finder.findRequiredViewAsType(source, R.id.text_bind_card_type, "field 'mTextBindType'", TextView.class);
    // The phone field must be a ContentWithSpaceEditText in the layout, or binding fails at this
    // call.
    target.mTextBindPhone = finder.findRequiredViewAsType(source, R.id.text_bind_phone, "field 'mTextBindPhone'", ContentWithSpaceEditText.class);
    // Found as a plain View first because the same view serves both the mNextButton field and the
    // click listener.
    view = finder.findRequiredView(source, R.id.next, "field 'mNextButton' and method 'onMBindClicked'");
    target.mNextButton = finder.castView(view, R.id.next, "field 'mNextButton'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onMBindClicked();
      }
    });
    // The back, agreement and service views are kept only here, since the activity holds no field
    // for them and unbind needs them to remove their listeners.
    viewBack = finder.findRequiredView(source, R.id.img_back, "method 'backClick'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.backClick();
      }
    });
    viewPayAgreement = finder.findRequiredView(source, R.id.text_pay_agreement, "method 'onMAgreementClicked'");
    viewPayAgreement.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onMAgreementClicked();
      }
    });
    viewService = finder.findRequiredView(source, R.id.tv_service, "method 'onMServiceClicked'");
    viewService.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onMServiceClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag; after the first unbind it is null, and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextBindType = null;
    target.mTextBindPhone = null;
    target.mNextButton = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPayAgreement.setOnClickListener(null);
    viewPayAgreement = null;
    viewService.setOnClickListener(null);
    viewService = null;

    this.target = null;
  }
}
