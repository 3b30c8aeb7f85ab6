/*
 * Binds two view fields of the letter fragment and a click on relpac_auditing that goes to the
 * fragment's onClick; unbind nulls the fields and removes that listener.
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class HomeLetterFragmentBinder<T extends HomeLetterFragment> implements Unbinder {
  protected T target;

  private View relpacAuditingView;

  public HomeLetterFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.relnumAuditing = finder.findRequiredViewAsType(source, R.id.relnum_auditing, "field 'relnumAuditing'", RelativeLayout.class);
    target.tvUnreadCountAudit = finder.findRequiredViewAsType(source, R.id.tv_unread_count_audit, "field 'tvUnreadCountAudit'", TextView.class);
    // This view has no fragment field, so the binder's own reference is the only way unbind can
    // reach it to clear the listener.
    View view = finder.findRequiredView(source, R.id.relpac_auditing, "method 'onClick'");
    relpacAuditingView = view;
    // Debounced: a second click before the posted re-enable runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relnumAuditing = null;
    target.tvUnreadCountAudit = null;

    relpacAuditingView.setOnClickListener(null);
    relpacAuditingView = null;

    this.target = null;
  }
}
