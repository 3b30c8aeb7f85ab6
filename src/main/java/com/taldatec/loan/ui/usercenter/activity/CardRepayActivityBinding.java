/*
 * Binds the card-repayment screen's layout to a CardRepayActivity. The constructor resolves eleven
 * views by resource ID into the activity's fields. It wires four of them (back, bank selector,
 * SMS-code view and confirm) to separate no-argument activity handlers through debouncing click
 * listeners. Those four views are retained privately so unbind can strip their listeners; unbind
 * then nulls the target's fields and this binding's own reference, and a second unbind throws.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.ContentWithSpaceEditText;

public class CardRepayActivityBinding<T extends CardRepayActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind. The click handlers use the captured constructor
     * parameter rather than this field, so they can still reach the activity until their listeners
     * are removed.
     */
    protected T target;

    private View backView;

    private View selectBankView;

    private View smsCodeView;

    private View confirmView;

    public CardRepayActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // The description names both the field and the handler, so a failed lookup reports every
        // binding that depends on this ID.
        View view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // This onClick takes no View, so the handler cannot tell which view fired it; only
                // the back view is routed to it here.
                target.onClick();
            }
        });
        target.mTvBindName = finder.findRequiredViewAsType(source, R.id.tv_bind_name, "field 'mTvBindName'", TextView.class);
        target.mTvBindSelectBank = finder.findRequiredViewAsType(source, R.id.tv_bind_select_bank, "field 'mTvBindSelectBank'", TextView.class);
        // The click goes to the whole select-bank layout, and the same view is stored as
        // mLayoutSelectBank, so the activity holds the exact view whose taps call
        // onSelectCardClick.
        view = finder.findRequiredView(source, R.id.layout_select_bank, "field 'mLayoutSelectBank' and method 'onSelectCardClick'");
        target.mLayoutSelectBank = finder.castView(view, R.id.layout_select_bank, "field 'mLayoutSelectBank'", LinearLayout.class);
        selectBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSelectCardClick();
            }
        });
        // Card number and phone are typed as ContentWithSpaceEditText; the lookup throws if the
        // layout puts a different class at either ID.
        target.mTvCardNumber = finder.findRequiredViewAsType(source, R.id.tv_card_number, "field 'mTvCardNumber'", ContentWithSpaceEditText.class);
        target.mTvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", ContentWithSpaceEditText.class);
        target.mEdSmsCode = finder.findRequiredViewAsType(source, R.id.ed_sms_code, "field 'mEdSmsCode'", EditText.class);
        // The SMS-code view is both stored in mTvSmsCode and clickable, so the activity's field
        // and the onSmsClick trigger are one and the same view.
        view = finder.findRequiredView(source, R.id.tv_sms_code, "field 'mTvSmsCode' and method 'onSmsClick'");
        target.mTvSmsCode = finder.castView(view, R.id.tv_sms_code, "field 'mTvSmsCode'", TextView.class);
        smsCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSmsClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onCardClick'");
        target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCardClick();
            }
        });
        // The parent layout and title are bound last and get no listener, so unbind only has to
        // null their fields.
        target.mllParent = finder.findRequiredViewAsType(source, R.id.ll_parent, "field 'mllParent'", LinearLayout.class);
        target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, since unbind nulls it as its last step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.mTvBindName = null;
        target.mTvBindSelectBank = null;
        target.mLayoutSelectBank = null;
        target.mTvCardNumber = null;
        target.mTvPhone = null;
        target.mEdSmsCode = null;
        target.mTvSmsCode = null;
        target.mTvConfirm = null;
        target.mllParent = null;
        target.mTvTitle = null;

        // Listeners are removed before the views are dropped, so the views stop holding anonymous
        // listeners that capture the activity.
        backView.setOnClickListener(null);
        backView = null;
        selectBankView.setOnClickListener(null);
        selectBankView = null;
        smsCodeView.setOnClickListener(null);
        smsCodeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;

        this.target = null;
    }
}
