/*
 * Binds eight views of the auditing screen from a source view or activity into the target
 * fragment's fields, and undoes that in unbind. The lookups run in order, and the first missing id
 * throws, leaving the fields before it already set.
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class HomeFragmentAuditingBinder<T extends HomeFragmentAuditing> implements Unbinder {
  protected T target;

  public HomeFragmentAuditingBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each view is cast on lookup to ImageView, LinearLayout, TextView or RelativeLayout, so
    // changing a field's type in the fragment means changing the class argument here too.
    target.lineApplyAudting = finder.findRequiredViewAsType(source, R.id.line_apply_audting, "field 'lineApplyAudting'", LinearLayout.class);
    target.iv_audstatus = finder.findRequiredViewAsType(source, R.id.iv_audstatus, "field 'iv_audstatus'", ImageView.class);
    target.lineAudtings = finder.findRequiredViewAsType(source, R.id.line_audtings, "field 'lineAudtings'", LinearLayout.class);
    target.line_bot = finder.findRequiredViewAsType(source, R.id.line_bot, "field 'line_bot'", LinearLayout.class);
    target.tv_auditing_status = finder.findRequiredViewAsType(source, R.id.tv_auditing_status, "field 'tv_auditing_status'", TextView.class);
    target.tv_auddesc = finder.findRequiredViewAsType(source, R.id.tv_auddesc, "field 'tv_auddesc'", TextView.class);
    target.rel_retry = finder.findRequiredViewAsType(source, R.id.rel_retry, "field 'rel_retry'", RelativeLayout.class);
    target.rel_kefu = finder.findRequiredViewAsType(source, R.id.rel_kefu, "field 'rel_kefu'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind is single use: after the fields are nulled, target becomes null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lineApplyAudting = null;
    target.iv_audstatus = null;
    target.lineAudtings = null;
    target.line_bot = null;
    target.tv_auditing_status = null;
    target.tv_auddesc = null;
    target.rel_retry = null;
    target.rel_kefu = null;

    this.target = null;
  }
}
