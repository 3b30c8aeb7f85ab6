/*
 * Wires a BindCardCompleteFragment to its layout. The constructor looks up four TextViews into the
 * fragment's fields and attaches a debounced click listener on the bind view that calls
 * onViewClicked. unbind nulls those fields, detaches the listener and nulls target, so a second
 * call throws.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class BindCardCompleteFragmentBinder<T extends BindCardCompleteFragment> implements Unbinder {
  protected T target;

  /**
   * The bind view is kept only so unbind can remove its click listener; the fragment itself gets
   * no field for this view.
   */
  private View bindButton;

  public BindCardCompleteFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTextBindName = finder.findRequiredViewAsType(source, R.id.text_bind_name, "field 'mTextBindName'", TextView.class);
    target.mTextBindSelectBank = finder.findRequiredViewAsType(source, R.id.text_bind_select_bank, "field 'mTextBindSelectBank'", TextView.class);
    target.mTextBindCardNumber = finder.findRequiredViewAsType(source, R.id.text_bind_card_number, "field 'mTextBindCardNumber'", TextView.class);
    target.mTextBindPhone = finder.findRequiredViewAsType(source, R.id.text_bind_phone, "field 'mTextBindPhone'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.bind, "method 'onViewClicked'");
    bindButton = view;
    // The anonymous listener captures the final target parameter, not the field, so it keeps
    // calling the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextBindName = null;
    target.mTextBindSelectBank = null;
    target.mTextBindCardNumber = null;
    target.mTextBindPhone = null;

    bindButton.setOnClickListener(null);
    bindButton = null;

    this.target = null;
  }
}
