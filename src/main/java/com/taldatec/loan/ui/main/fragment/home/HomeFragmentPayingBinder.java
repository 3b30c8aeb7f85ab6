/*
 * Binds four views of the paying fragment from the given source into its fields and nulls them on
 * unbind, throwing if unbind is called twice.
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class HomeFragmentPayingBinder<T extends HomeFragmentPaying> implements Unbinder {
  protected T target;

  public HomeFragmentPayingBinder(T target, Finder finder, Object source) {
    this.target = target;

    // If any of these four ids is missing from source, the constructor throws; the quoted string
    // names the field in that message.
    target.lineApplyAudting = finder.findRequiredViewAsType(source, R.id.line_apply_audting, "field 'lineApplyAudting'", LinearLayout.class);
    target.iv_audstatus = finder.findRequiredViewAsType(source, R.id.iv_audstatus, "field 'iv_audstatus'", ImageView.class);
    target.lineAudtings = finder.findRequiredViewAsType(source, R.id.line_audtings, "field 'lineAudtings'", LinearLayout.class);
    target.tv_auditing_status = finder.findRequiredViewAsType(source, R.id.tv_auditing_status, "field 'tv_auditing_status'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lineApplyAudting = null;
    target.iv_audstatus = null;
    target.lineAudtings = null;
    target.tv_auditing_status = null;

    // Clearing target is what makes a second unbind throw.
    this.target = null;
  }
}
