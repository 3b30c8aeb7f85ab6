/*
 * Connects the step-two bind-card screen's views to a BindCardStep2Activity. The constructor looks
 * up two text views and the next button by resource ID and stores them in the activity's fields.
 * It also attaches click listeners to four views, each calling a no-argument activity handler.
 * Those four views are kept here so that unbind can detach their listeners later. unbind may run
 * once after construction, because the nulled target is what marks a cleared binding.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.ContentWithSpaceEditText;

public class BindCardStep2ActivityBinding<T extends BindCardStep2Activity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove its listener. The same view is also stored as target.mNextButton,
     * while the other three clickable views below are held only in this binding.
     */
    private View nextView;

    private View imgBackView;

    private View payAgreementView;

    private View serviceView;

    /**
     * Lookups run in order. A required view that is absent or of the wrong type makes the finder
     * throw with the quoted description, so the constructor can stop partway with earlier fields
     * already set. Each listener captures the final target parameter, which is why unbind has to
     * detach them.
     */
    public BindCardStep2ActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mTextBindType = finder.findRequiredViewAsType(source, R.id.text_bind_card_type, "field 'mTextBindType'", TextView.class);
        target.mTextBindPhone = finder.findRequiredViewAsType(source, R.id.text_bind_phone, "field 'mTextBindPhone'", ContentWithSpaceEditText.class);
        // One lookup serves both the field and the click handler, and castView then checks that
        // same view against TextView.
        View view = finder.findRequiredView(source, R.id.next, "field 'mNextButton' and method 'onMBindClicked'");
        target.mNextButton = finder.castView(view, R.id.next, "field 'mNextButton'", TextView.class);
        nextView = view;
        // A debouncing listener ignores further taps until it re-enables, so a quick double tap on
        // next does not call onMBindClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMBindClicked();
            }
        });
        // This view is looked up only for its click, so its description names just the method, and
        // no castView or activity field follows.
        view = finder.findRequiredView(source, R.id.img_back, "method 'backClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.backClick();
            }
        });
        view = finder.findRequiredView(source, R.id.text_pay_agreement, "method 'onMAgreementClicked'");
        payAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMAgreementClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_service, "method 'onMServiceClicked'");
        serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMServiceClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The null target is the only record that bindings were cleared, so a second unbind fails
        // here instead of touching views that were already dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTextBindType = null;
        target.mTextBindPhone = null;
        target.mNextButton = null;

        // Listeners are removed before the views are dropped; otherwise each view would keep an
        // anonymous listener that still references the activity.
        nextView.setOnClickListener(null);
        nextView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        payAgreementView.setOnClickListener(null);
        payAgreementView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;

        this.target = null;
    }
}
