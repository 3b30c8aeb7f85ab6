/*
 * Binds the home loan fragment's views. The constructor looks up each required view in source
 * through the Finder and stores it in the matching field of target. Five of these views are also
 * wired to the fragment's single onClick handler. unbind reverses all of this by nulling every
 * field, removing the five listeners and dropping target, so no bound field may be used after it.
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.VibrateSeekBar;

public class HomeLoanFragmentBinder<T extends HomeLoanFragment> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is also kept here because unbind needs the view itself to clear its
   * listener after the fragment's field has been nulled.
   */
  private View llLayoutView;

  private View relApplyView;

  private View infoQueryMoneyView;

  private View noticeView;

  private View kfView;

  public HomeLoanFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once, with an error quoting the description, when the id is
    // missing from the layout or the view has another type. A layout change therefore shows up at
    // binding time rather than as a later null.
    target.seeBar = finder.findRequiredViewAsType(source, R.id.seeBar, "field 'seeBar'", VibrateSeekBar.class);
    target.tvmoney_start = finder.findRequiredViewAsType(source, R.id.tvmoney_start, "field 'tvmoney_start'", TextView.class);
    target.frame_loan = finder.findRequiredViewAsType(source, R.id.frame_loan, "field 'frame_loan'", FrameLayout.class);
    target.frame_letter = finder.findRequiredViewAsType(source, R.id.frame_letter, "field 'frame_letter'", FrameLayout.class);
    target.frame_letter_shenhe = finder.findRequiredViewAsType(source, R.id.frame_letter_shenhe, "field 'frame_letter_shenhe'", FrameLayout.class);
    target.textViewnone = finder.findRequiredViewAsType(source, R.id.textViewnone, "field 'textViewnone'", TextView.class);
    target.tv_edu = finder.findRequiredViewAsType(source, R.id.tv_edu, "field 'tv_edu'", TextView.class);
    // Clickable views are first found as plain View and then cast, so the same reference both
    // fills the field and receives the listener. The description names the field and the method
    // for the error text.
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'll_layout' and method 'onClick'");
    target.ll_layout = finder.castView(view, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    llLayoutView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous debounced click has
    // finished, then calls doClick. Here doClick forwards to the fragment's onClick, which must
    // tell the five views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view
        );
      }
    });
    // Same pattern as ll_layout: rel_apply fills relApply and forwards its clicks to onClick.
    view = finder.findRequiredView(source, R.id.rel_apply, "field 'relApply' and method 'onClick'");
    target.relApply = finder.castView(view, R.id.rel_apply, "field 'relApply'", RelativeLayout.class);
    relApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view
        );
      }
    });
    // Views bound without a listener are only read or updated by the fragment; each lookup is
    // independent, so their order here does not matter.
    target.editMoney = finder.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.line_products = finder.findRequiredViewAsType(source, R.id.line_products, "field 'line_products'", LinearLayout.class);
    target.line_contract = finder.findRequiredViewAsType(source, R.id.line_contract, "field 'line_contract'", LinearLayout.class);
    target.img_check = finder.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_infoqueryMoney, "field 'tvInfoqueryMoney' and method 'onClick'");
    target.tvInfoqueryMoney = finder.castView(view, R.id.tv_infoqueryMoney, "field 'tvInfoqueryMoney'", TextView.class);
    infoQueryMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view
        );
      }
    });
    target.tvProductRateMoney = finder.findRequiredViewAsType(source, R.id.tv_productRateMoney, "field 'tvProductRateMoney'", TextView.class);
    target.tvManagementMoney = finder.findRequiredViewAsType(source, R.id.tv_managementMoney, "field 'tvManagementMoney'", TextView.class);
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_totalMoney, "field 'tvTotalMoney'", TextView.class);
    target.rel_ziliao = finder.findRequiredViewAsType(source, R.id.rel_ziliao, "field 'rel_ziliao'", RelativeLayout.class);
    target.line_ziliao = finder.findRequiredViewAsType(source, R.id.line_ziliao, "field 'line_ziliao'", LinearLayout.class);
    target.lineLeida = finder.findRequiredViewAsType(source, R.id.line_leida, "field 'lineLeida'", RelativeLayout.class);
    target.lineInfo = finder.findRequiredViewAsType(source, R.id.line_info, "field 'lineInfo'", LinearLayout.class);
    target.ivLd = finder.findRequiredViewAsType(source, R.id.iv_ld, "field 'ivLd'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_notice, "field 'iv_notice' and method 'onClick'");
    target.iv_notice = finder.castView(view, R.id.iv_notice, "field 'iv_notice'", ImageView.class);
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_kf, "field 'tv_kf' and method 'onClick'");
    target.tv_kf = finder.castView(view, R.id.tv_kf, "field 'tv_kf'", TextView.class);
    kfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view
        );
      }
    });
    target.text_agreement1 = finder.findRequiredViewAsType(source, R.id.text_agreement1, "field 'text_agreement1'", TextView.class);
    target.text_agreement2 = finder.findRequiredViewAsType(source, R.id.text_agreement2, "field 'text_agreement2'", TextView.class);
    target.text_agreement3 = finder.findRequiredViewAsType(source, R.id.text_agreement3, "field 'text_agreement3'", TextView.class);
    target.tvname_withdraw = finder.findRequiredViewAsType(source, R.id.tvname_withdraw, "field 'tvname_withdraw'", TextView.class);
    target.rel_layout500 = finder.findRequiredViewAsType(source, R.id.rel_layout500, "field 'rel_layout500'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Checking a local copy makes a second unbind call fail with IllegalStateException instead of
    // passing silently.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled so the fragment stops referencing views of a
    // torn-down layout. Any field added to the constructor needs a matching line here.
    target.seeBar = null;
    target.tvmoney_start = null;
    target.frame_loan = null;
    target.frame_letter = null;
    target.frame_letter_shenhe = null;
    target.textViewnone = null;
    target.tv_edu = null;
    target.ll_layout = null;
    target.relApply = null;
    target.editMoney = null;
    target.line_products = null;
    target.line_contract = null;
    target.img_check = null;
    target.tvInfoqueryMoney = null;
    target.tvProductRateMoney = null;
    target.tvManagementMoney = null;
    target.tvTotalMoney = null;
    target.rel_ziliao = null;
    target.line_ziliao = null;
    target.lineLeida = null;
    target.lineInfo = null;
    target.ivLd = null;
    target.iv_notice = null;
    target.tv_kf = null;
    target.text_agreement1 = null;
    target.text_agreement2 = null;
    target.text_agreement3 = null;
    target.tvname_withdraw = null;
    target.rel_layout500 = null;

    // Listeners are cleared before the saved views are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
    relApplyView.setOnClickListener(null);
    relApplyView = null;
    infoQueryMoneyView.setOnClickListener(null);
    infoQueryMoneyView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    kfView.setOnClickListener(null);
    kfView = null;

    // Nulling target last is what the check at the top of unbind relies on to detect a second
    // call.
    this.target = null;
  }
}
