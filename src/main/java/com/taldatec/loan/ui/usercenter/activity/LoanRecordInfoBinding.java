/*
 * Wires the loan record detail screen's views into its activity. The constructor looks up each
 * view by resource id through the supplied Finder and stores it in the matching target field. It
 * also attaches debounced click listeners to the back arrow, the pay button and the lending
 * agreement text. unbind() reverses this by nulling every field and detaching those three
 * listeners. Construct the binding once per view hierarchy and call unbind at most once, since a
 * second call throws.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class LoanRecordInfoBinding<T extends LoanRecordInfoActivity> implements Unbinder {
  /**
   * The activity that receives the views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept apart from target.mBack so unbind can still reach this view to remove its listener after
   * the target's fields have been cleared.
   */
  private View backView;

  private View payButtonView;

  private View agreementView;

  /**
   * target is final because the anonymous listeners capture it, and source is the object the views
   * are searched in, passed unchanged to each Finder call. A missing id or a view of the wrong
   * class makes the Finder throw, so the constructor either binds every field or fails.
   */
  public LoanRecordInfoBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string only feeds the error message the Finder raises when R.id.back is
    // absent from the layout.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    // castView checks that the found view is an ImageView before it is assigned.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still pending, so
    // a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    // Views with no click handler are found and cast in one step.
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.loanRecordInfoBottom = finder.findRequiredViewAsType(source, R.id.loan_record_info_bottom, "field 'loanRecordInfoBottom'", LinearLayout.class);
    target.mPtrFrameLayout = finder.findRequiredViewAsType(source, R.id.material_style_ptr_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mTextPayDisplay = finder.findRequiredViewAsType(source, R.id.text_pay_display, "field 'mTextPayDisplay'", TextView.class);
    target.mTextMoney = finder.findRequiredViewAsType(source, R.id.text_money, "field 'mTextMoney'", TextView.class);
    target.mTextMarkMoney = finder.findRequiredViewAsType(source, R.id.text_mark_money, "field 'mTextMarkMoney'", TextView.class);
    target.mTextPayTime = finder.findRequiredViewAsType(source, R.id.text_pay_time, "field 'mTextPayTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.button_pay, "field 'mButtonPay' and method 'onViewClicked'");
    target.mButtonPay = finder.castView(view, R.id.button_pay, "field 'mButtonPay'", TextView.class);
    payButtonView = view;
    // Pay taps go to onViewClicked. The listener references target directly, so the view keeps the
    // activity reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mImgPayStatus = finder.findRequiredViewAsType(source, R.id.img_pay_status, "field 'mImgPayStatus'", ImageView.class);
    target.mTextBankName = finder.findRequiredViewAsType(source, R.id.text_bank_name, "field 'mTextBankName'", TextView.class);
    target.mTextLendMoney = finder.findRequiredViewAsType(source, R.id.text_lend_money, "field 'mTextLendMoney'", TextView.class);
    target.mTextDate = finder.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", TextView.class);
    target.mTextFeeInformation = finder.findRequiredViewAsType(source, R.id.text_fee_information, "field 'mTextFeeInformation'", TextView.class);
    target.mTextFeeManager = finder.findRequiredViewAsType(source, R.id.text_fee_manager, "field 'mTextFeeManager'", TextView.class);
    target.mTextFeeIntrest = finder.findRequiredViewAsType(source, R.id.text_fee_intrest, "field 'mTextFeeIntrest'", TextView.class);
    target.mTextFeeDiscount = finder.findRequiredViewAsType(source, R.id.text_fee_discount, "field 'mTextFeeDiscount'", TextView.class);
    target.mLayoutProlongTimes = finder.findRequiredViewAsType(source, R.id.layout_prolong_times, "field 'mLayoutProlongTimes'", LinearLayout.class);
    target.mLayoutPayTime = finder.findRequiredViewAsType(source, R.id.layout_pay_time, "field 'mLayoutPayTime'", LinearLayout.class);
    target.mTextFeeAcquire = finder.findRequiredViewAsType(source, R.id.text_fee_acquire, "field 'mTextFeeAcquire'", TextView.class);
    target.mTextLendTime = finder.findRequiredViewAsType(source, R.id.text_lend_time, "field 'mTextLendTime'", TextView.class);
    target.mLayoutProlongMoney = finder.findRequiredViewAsType(source, R.id.layout_prolong_money, "field 'mLayoutProlongMoney'", LinearLayout.class);
    // The agreement text is both a field and a click source, so it follows the same find, cast,
    // keep and listen steps as the back and pay views.
    view = finder.findRequiredView(source, R.id.agreement_lend, "field 'mAgreementLend' and method 'onServiceAgreementClick'");
    target.mAgreementLend = finder.castView(view, R.id.agreement_lend, "field 'mAgreementLend'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onServiceAgreementClick();
      }
    });
    target.mLayoutAgreement = finder.findRequiredViewAsType(source, R.id.layout_agreement, "field 'mLayoutAgreement'", LinearLayout.class);
    target.layout_overdue = finder.findRequiredViewAsType(source, R.id.layout_overdue, "field 'layout_overdue'", LinearLayout.class);
    target.layout_content = finder.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", RelativeLayout.class);
    target.text_days_extension = finder.findRequiredViewAsType(source, R.id.text_days_extension, "field 'text_days_extension'", TextView.class);
    target.text_fee_overdue = finder.findRequiredViewAsType(source, R.id.text_fee_overdue, "field 'text_fee_overdue'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local first lets the null check and the field clearing use the same
    // reference.
    T target = this.target;
    // Reached when unbind runs a second time, because its last step sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mTvTitle = null;
    target.loanRecordInfoBottom = null;
    target.mPtrFrameLayout = null;
    target.mScrollView = null;
    target.mTextPayDisplay = null;
    target.mTextMoney = null;
    target.mTextMarkMoney = null;
    target.mTextPayTime = null;
    target.mButtonPay = null;
    target.mImgPayStatus = null;
    target.mTextBankName = null;
    target.mTextLendMoney = null;
    target.mTextDate = null;
    target.mTextFeeInformation = null;
    target.mTextFeeManager = null;
    target.mTextFeeIntrest = null;
    target.mTextFeeDiscount = null;
    target.mLayoutProlongTimes = null;
    target.mLayoutPayTime = null;
    target.mTextFeeAcquire = null;
    target.mTextLendTime = null;
    target.mLayoutProlongMoney = null;
    target.mAgreementLend = null;
    target.mLayoutAgreement = null;
    target.layout_overdue = null;
    target.layout_content = null;
    target.text_days_extension = null;
    target.text_fee_overdue = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, and the kept
    // view references are released right after.
    backView.setOnClickListener(null);
    backView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;

    // Cleared last, which marks the binding as spent.
    this.target = null;
  }
}
