/*
 * Binds BindCardStep1Activity's card-entry form: the name text, the card-number edit text, the
 * bank selector with its arrow, the pay text and seven click targets. Each click target gets its
 * own debouncing listener that calls a distinct no-argument activity method, so the handlers need
 * no dispatch on view id. Three targets (the name notice icon, the pay agreement text and the back
 * image) bind only a method and have no activity field. unbind() nulls the eight fields, then
 * detaches all seven listeners through the binder's own references. It throws if run twice.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.ContentWithSpaceEditText;

public class BindCardStep1ActivityViewBinder<T extends BindCardStep1Activity> implements Unbinder {
  protected T target;

  /**
   * One reference per click target, kept so unbind() can detach listeners even from views the
   * activity never stores.
   */
  private View viewNext;

  private View viewTextSelectBank;

  private View viewIconCamera;

  private View viewTvService;

  private View viewIconNameNotice;

  private View viewTextPayAgreement;

  private View viewImgBack;

  public BindCardStep1ActivityViewBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTextBindName = finder.findRequiredViewAsType(source, R.id.text_bind_name, "field 'mTextBindName'", TextView.class);
    // The card-number field is cast to ContentWithSpaceEditText, so a plain EditText under that id
    // would fail the cast here.
    target.mTextBindCardNumber = finder.findRequiredViewAsType(source, R.id.text_bind_card_number, "field 'mTextBindCardNumber'", ContentWithSpaceEditText.class);
    view = finder.findRequiredView(source, R.id.next, "field 'mNextButton' and method 'onMBindClicked'");
    target.mNextButton = finder.castView(view, R.id.next, "field 'mNextButton'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBindClicked();
      }
    });
    // The bank selector text both fills mTextSeclectBank and opens the bank list through
    // showBankList().
    view = finder.findRequiredView(source, R.id.text_select_bank, "field 'mTextSeclectBank' and method 'showBankList'");
    target.mTextSeclectBank = finder.castView(view, R.id.text_select_bank, "field 'mTextSeclectBank'", TextView.class);
    viewTextSelectBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showBankList();
      }
    });
    target.mArrowView = finder.findRequiredViewAsType(source, R.id.up_arrow, "field 'mArrowView'", ImageView.class);
    target.mTextView = finder.findRequiredViewAsType(source, R.id.text_card_pay, "field 'mTextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.icon_camera, "field 'mImageCamera' and method 'onMIconCameraClicked'");
    target.mImageCamera = finder.castView(view, R.id.icon_camera, "field 'mImageCamera'", ImageView.class);
    viewIconCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIconCameraClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service, "field 'mTextService' and method 'onMServiceClicked'");
    target.mTextService = finder.castView(view, R.id.tv_service, "field 'mTextService'", TextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMServiceClicked();
      }
    });
    // This view is bound for its click alone, and viewIconNameNotice is the only reference to it.
    view = finder.findRequiredView(source, R.id.icon_name_notice, "method 'onMIconNameNoticeClicked'");
    viewIconNameNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIconNameNoticeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.text_pay_agreement, "method 'onMAgreementClicked'");
    viewTextPayAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMAgreementClicked();
      }
    });
    // Back taps go to backClick(), and the image is stored only in viewImgBack, not on the
    // activity.
    view = finder.findRequiredView(source, R.id.img_back, "method 'backClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextBindName = null;
    target.mTextBindCardNumber = null;
    target.mNextButton = null;
    target.mTextSeclectBank = null;
    target.mArrowView = null;
    target.mTextView = null;
    target.mImageCamera = null;
    target.mTextService = null;

    // Each view is reset to having no listener, so none of them keeps a captured reference to the
    // unbound activity.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewTextSelectBank.setOnClickListener(null);
    viewTextSelectBank = null;
    viewIconCamera.setOnClickListener(null);
    viewIconCamera = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewIconNameNotice.setOnClickListener(null);
    viewIconNameNotice = null;
    viewTextPayAgreement.setOnClickListener(null);
    viewTextPayAgreement = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    // Cleared last, so the null check at the top rejects any later call only after everything
    // above has been released.
    this.target = null;
  }
}
