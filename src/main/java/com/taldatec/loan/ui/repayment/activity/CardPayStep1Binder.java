/*
 * Wires the card-pay step-one screen to its layout. The constructor looks up each required view in
 * source, stores six of them in the activity's fields, and attaches debounced click listeners that
 * forward taps on seven views to the activity's handler methods. Views that carry a listener are
 * also kept in this binder's own fields so unbind can detach them later. unbind runs once after
 * binding: it clears the activity fields, removes every listener and drops the target, so a second
 * call fails.
 */
package com.taldatec.loan.ui.repayment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.ContentWithSpaceEditText;

public class CardPayStep1Binder<T extends CardPayStep1Activity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Each view field below holds a clicked view whose listener unbind must remove.
   */
  private android.view.View viewNext;

  private android.view.View viewSelectBank;

  private android.view.View viewCamera;

  private android.view.View viewNameNotice;

  private android.view.View viewPayAgreement;

  private android.view.View viewService;

  private android.view.View viewBack;

  public CardPayStep1Binder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is missing or the view
    // has another type, so a layout change fails at bind time rather than leaving a null field.
    target.mTextBindName = finder.findRequiredViewAsType(source, R.id.text_bind_name, "field 'mTextBindName'", TextView.class);
    target.mTextBindCardNumber = finder.findRequiredViewAsType(source, R.id.text_bind_card_number, "field 'mTextBindCardNumber'", ContentWithSpaceEditText.class);
    // The next button is both a field and a click target, so it is found once as a plain View,
    // then cast for the field and reused for the listener.
    view = finder.findRequiredView(source, R.id.next, "field 'mNextButton' and method 'onMBindClicked'");
    target.mNextButton = finder.castView(view, R.id.next, "field 'mNextButton'", TextView.class);
    viewNext = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has been
    // dispatched, so a quick double tap on next calls onMBindClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onMBindClicked();
      }
    });
    target.mTextSeclectBank = finder.findRequiredViewAsType(source, R.id.text_select_bank, "field 'mTextSeclectBank'", TextView.class);
    view = finder.findRequiredView(source, R.id.select_layout, "method 'showBankList'");
    viewSelectBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.showBankList();
      }
    });
    target.mArrowView = finder.findRequiredViewAsType(source, R.id.up_arrow, "field 'mArrowView'", ImageView.class);
    view = finder.findRequiredView(source, R.id.icon_camera, "field 'mImageCamera' and method 'onMIconCameraClicked'");
    target.mImageCamera = finder.castView(view, R.id.icon_camera, "field 'mImageCamera'", ImageView.class);
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onMIconCameraClicked();
      }
    });
    // The name-notice icon has no activity field; this reference is the only one unbind can use to
    // detach its listener.
    viewNameNotice = finder.findRequiredView(source, R.id.icon_name_notice, "method 'onMIconNameNoticeClicked'");
    viewNameNotice.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onMIconNameNoticeClicked();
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
    viewBack = finder.findRequiredView(source, R.id.img_back, "method 'backClick'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is cleared at the end, so calling again throws
    // instead of touching null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextBindName = null;
    target.mTextBindCardNumber = null;
    target.mNextButton = null;
    target.mTextSeclectBank = null;
    target.mArrowView = null;
    target.mImageCamera = null;

    // Listeners are removed before the references are dropped, so the views, if still alive, no
    // longer call into the released activity.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewSelectBank.setOnClickListener(null);
    viewSelectBank = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewNameNotice.setOnClickListener(null);
    viewNameNotice = null;
    viewPayAgreement.setOnClickListener(null);
    viewPayAgreement = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
