/*
 * Looks up the loan-info screen's views in the given source, stores them in LoanInfoActivity's
 * fields, and sends clicks on three of them to the activity's single onClick through debouncing
 * listeners. The constructor does all the binding at once. unbind later nulls every bound field,
 * detaches the three listeners and drops the target, so an instance serves one bind/unbind cycle.
 * The three click views are kept in private fields because they are the only views whose listeners
 * unbind has to remove.
 */
package com.taldatec.loan.ui.main.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class LoanInfoActivityUnbinder<T extends LoanInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach its click listener; the same view also backs target.relEnsureLoan.
   */
  private View ensureLoanView;

  private View feeView;

  private View backView;

  public LoanInfoActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so it is found as a plain View and
    // cast afterwards instead of going through findRequiredViewAsType.
    view = finder.findRequiredView(source, R.id.rel_ensure_loan, "field 'relEnsureLoan' and method 'onClick'");
    target.relEnsureLoan = finder.castView(view, R.id.rel_ensure_loan, "field 'relEnsureLoan'", RelativeLayout.class);
    ensureLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relParent = finder.findRequiredViewAsType(source, R.id.rel_parent, "field 'relParent'", RelativeLayout.class);
    target.lineBindcard = finder.findRequiredViewAsType(source, R.id.line_bindcard, "field 'lineBindcard'", LinearLayout.class);
    target.lineCards = finder.findRequiredViewAsType(source, R.id.line_cards, "field 'lineCards'", LinearLayout.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tvBankName = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankType = finder.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
    target.tvBankNo = finder.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    target.tvInfoqueryMoney = finder.findRequiredViewAsType(source, R.id.tv_infoqueryMoney, "field 'tvInfoqueryMoney'", TextView.class);
    target.tvProductRateMoney = finder.findRequiredViewAsType(source, R.id.tv_productRateMoney, "field 'tvProductRateMoney'", TextView.class);
    target.tvManagementMoney = finder.findRequiredViewAsType(source, R.id.tv_managementMoney, "field 'tvManagementMoney'", TextView.class);
    target.tv_totalMoney = finder.findRequiredViewAsType(source, R.id.tv_totalMoney, "field 'tv_totalMoney'", TextView.class);
    target.setCheck = finder.findRequiredViewAsType(source, R.id.set_check, "field 'setCheck'", CheckBox.class);
    // line_fee2 and img_back are bound for clicks only: no activity field holds them, so these
    // private references are the only way unbind can reach them.
    view = finder.findRequiredView(source, R.id.line_fee2, "method 'onClick'");
    feeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relEnsureLoan = null;
    target.relParent = null;
    target.lineBindcard = null;
    target.lineCards = null;
    target.tv_money = null;
    target.tvBankName = null;
    target.tvBankType = null;
    target.tvBankNo = null;
    target.tvInfoqueryMoney = null;
    target.tvProductRateMoney = null;
    target.tvManagementMoney = null;
    target.tv_totalMoney = null;
    target.setCheck = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold
    // anonymous listeners that capture the target activity.
    ensureLoanView.setOnClickListener(null);
    ensureLoanView = null;
    feeView.setOnClickListener(null);
    feeView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
