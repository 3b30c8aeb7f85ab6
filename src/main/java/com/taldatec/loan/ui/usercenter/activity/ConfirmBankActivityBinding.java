/*
 * Binds a bank-card confirmation screen to a ConfirmBankActivity. It looks up a clickable next
 * view that calls onMBindClicked, a card image, a MoreEditView at text_bank_num, and a back view
 * that calls backClick. The back view is looked up only for its click, so it has no activity field
 * and this binding reaches it only through imgBackView until unbind.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.megvii.demo.util.MoreEditView;

public class ConfirmBankActivityBinding<T extends ConfirmBankActivity> implements Unbinder {
    protected T target;

    private View nextView;

    private View imgBackView;

    public ConfirmBankActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // next is stored as mNextButton and is also the view whose taps call onMBindClicked.
        View view = finder.findRequiredView(source, R.id.next, "field 'mNextButton' and method 'onMBindClicked'");
        target.mNextButton = finder.castView(view, R.id.next, "field 'mNextButton'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMBindClicked();
            }
        });
        target.mCardImage = finder.findRequiredViewAsType(source, R.id.image_bank, "field 'mCardImage'", ImageView.class);
        // MoreEditView comes from the com.megvii.demo.util package, and the finder throws if
        // text_bank_num holds another type.
        target.mBankNum = finder.findRequiredViewAsType(source, R.id.text_bank_num, "field 'mBankNum'", MoreEditView.class);
        // The description names only the method, and no castView follows, because no activity
        // field receives this view.
        view = finder.findRequiredView(source, R.id.img_back, "method 'backClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind nulls the target last, so a null here means a second call, which is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mNextButton = null;
        target.mCardImage = null;
        target.mBankNum = null;

        // Both clickable views are detached; mCardImage and mBankNum never had listeners and are
        // only nulled.
        nextView.setOnClickListener(null);
        nextView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;

        this.target = null;
    }
}
