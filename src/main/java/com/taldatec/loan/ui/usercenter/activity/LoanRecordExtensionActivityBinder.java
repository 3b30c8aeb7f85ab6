/*
 * Binds a LoanRecordExtensionActivity layout: eight view fields are filled on the activity. The
 * back image and the extension text get listeners that call the no-argument handlers onClick() and
 * onExtensionClick(). The two clickable views are kept privately so that unbind can detach them
 * after nulling the activity's fields. unbind must not be called twice.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

/**
 * Provide views for {@link LoanRecordExtensionActivity}.
 */
public class LoanRecordExtensionActivityBinder<T extends LoanRecordExtensionActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View extensionView;

  public LoanRecordExtensionActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // ll_layout is looked up first, but order only matters for which missing view throws first,
    // because each lookup is independent.
    target.ll_layout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    View backView = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = finder.castView(backView, R.id.back, "field 'mBack'", ImageView.class);
    this.backView = backView;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Unlike the other binders, this calls onClick() with no argument, because there is only
        // one view for the activity's onClick to handle.
        target.onClick();
      }
    });

    target.mTvRepayDate = finder.findRequiredViewAsType(source, R.id.tv_repay_date, "field 'mTvRepayDate'", TextView.class);
    target.mTvExtensionPrice = finder.findRequiredViewAsType(source, R.id.tv_extension_price, "field 'mTvExtensionPrice'", TextView.class);

    View extensionView = finder.findRequiredView(source, R.id.tv_extension, "field 'mTvExtension' and method 'onExtensionClick'");
    target.mTvExtension = finder.castView(extensionView, R.id.tv_extension, "field 'mTvExtension'", TextView.class);
    this.extensionView = extensionView;
    extensionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onExtensionClick();
      }
    });

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvExtensionTip = finder.findRequiredViewAsType(source, R.id.tv_extension_tip, "field 'mTvExtensionTip'", TextView.class);
    // The id text_pay_money fills the field mTvpayMoney. The field name comes from the description
    // string, not from the id.
    target.mTvpayMoney = finder.findRequiredViewAsType(source, R.id.text_pay_money, "field 'mTvpayMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here before touching backView, which the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_layout = null;
    target.mBack = null;
    target.mTvRepayDate = null;
    target.mTvExtensionPrice = null;
    target.mTvExtension = null;
    target.mTvTitle = null;
    target.mTvExtensionTip = null;
    target.mTvpayMoney = null;

    backView.setOnClickListener(null);
    backView = null;
    extensionView.setOnClickListener(null);
    extensionView = null;

    this.target = null;
  }
}
