/*
 * Binds twenty-six views of the waiting-state home fragment from the given source into its fields
 * and clears them all on unbind. Unlike the logged-out binder, it attaches no listeners, so unbind
 * only has to null fields and the target reference.
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class HomeFragmentWaitingBinder<T extends HomeFragmentWaiting> implements Unbinder {
  protected T target;

  /**
   * Lookups run in order and stop at the first id missing from source, which throws and leaves the
   * fields before it assigned and the rest unset.
   */
  public HomeFragmentWaitingBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.line_apply_audtingfail = finder.findRequiredViewAsType(source, R.id.line_apply_audtingfail, "field 'line_apply_audtingfail'", LinearLayout.class);
    target.tv_cycle = finder.findRequiredViewAsType(source, R.id.tv_cycle, "field 'tv_cycle'", TextView.class);
    target.tv_sxcs = finder.findRequiredViewAsType(source, R.id.tv_sxcs, "field 'tv_sxcs'", TextView.class);
    // rel_apply, iv_audstatus, line_audtings and line_apply_audting are ids also used by other
    // binders in this package; each lookup searches only this binder's source, so they resolve to
    // views inside that source.
    target.rel_apply = finder.findRequiredViewAsType(source, R.id.rel_apply, "field 'rel_apply'", RelativeLayout.class);
    target.iv_audstatus = finder.findRequiredViewAsType(source, R.id.iv_audstatus, "field 'iv_audstatus'", ImageView.class);
    target.iv_back = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // img_check is cast to CheckBox, so the fragment field and the layout element at this id must
    // both be CheckBox-compatible or the lookup throws.
    target.img_check = finder.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", CheckBox.class);
    target.iv_tj = finder.findRequiredViewAsType(source, R.id.iv_tj, "field 'iv_tj'", ImageView.class);
    target.tv_tjy = finder.findRequiredViewAsType(source, R.id.tv_tjy, "field 'tv_tjy'", TextView.class);
    // The five tv_vip lookups each need their own id; dropping one from the layout fails the whole
    // bind, not just that row.
    target.tv_vip1 = finder.findRequiredViewAsType(source, R.id.tv_vip1, "field 'tv_vip1'", TextView.class);
    target.tv_vip2 = finder.findRequiredViewAsType(source, R.id.tv_vip2, "field 'tv_vip2'", TextView.class);
    target.tv_vip3 = finder.findRequiredViewAsType(source, R.id.tv_vip3, "field 'tv_vip3'", TextView.class);
    target.tv_vip4 = finder.findRequiredViewAsType(source, R.id.tv_vip4, "field 'tv_vip4'", TextView.class);
    target.tv_vip5 = finder.findRequiredViewAsType(source, R.id.tv_vip5, "field 'tv_vip5'", TextView.class);
    target.text_agreement1 = finder.findRequiredViewAsType(source, R.id.text_agreement1, "field 'text_agreement1'", TextView.class);
    target.text_agreement2 = finder.findRequiredViewAsType(source, R.id.text_agreement2, "field 'text_agreement2'", TextView.class);
    target.lineAudtings = finder.findRequiredViewAsType(source, R.id.line_audtings, "field 'lineAudtings'", LinearLayout.class);
    target.line_number = finder.findRequiredViewAsType(source, R.id.line_number, "field 'line_number'", LinearLayout.class);
    target.line_apply_audting = finder.findRequiredViewAsType(source, R.id.line_apply_audting, "field 'line_apply_audting'", LinearLayout.class);
    target.rel_applyfail = finder.findRequiredViewAsType(source, R.id.rel_applyfail, "field 'rel_applyfail'", RelativeLayout.class);
    target.iv_wait1 = finder.findRequiredViewAsType(source, R.id.iv_wait1, "field 'iv_wait1'", ImageView.class);
    target.frame_loan = finder.findRequiredViewAsType(source, R.id.frame_loan, "field 'frame_loan'", FrameLayout.class);
    target.line_pd = finder.findRequiredViewAsType(source, R.id.line_pd, "field 'line_pd'", LinearLayout.class);
    target.line_wait_bottom = finder.findRequiredViewAsType(source, R.id.line_wait_bottom, "field 'line_wait_bottom'", LinearLayout.class);
    target.line_contract = finder.findRequiredViewAsType(source, R.id.line_contract, "field 'line_contract'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws when called a second time, because the last step of the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here so the fragment keeps no reference to
    // views after teardown; a new field bound above needs a matching line here.
    target.tv_money = null;
    target.line_apply_audtingfail = null;
    target.tv_cycle = null;
    target.tv_sxcs = null;
    target.rel_apply = null;
    target.iv_audstatus = null;
    target.iv_back = null;
    target.img_check = null;
    target.iv_tj = null;
    target.tv_tjy = null;
    target.tv_vip1 = null;
    target.tv_vip2 = null;
    target.tv_vip3 = null;
    target.tv_vip4 = null;
    target.tv_vip5 = null;
    target.text_agreement1 = null;
    target.text_agreement2 = null;
    target.lineAudtings = null;
    target.line_number = null;
    target.line_apply_audting = null;
    target.rel_applyfail = null;
    target.iv_wait1 = null;
    target.frame_loan = null;
    target.line_pd = null;
    target.line_wait_bottom = null;
    target.line_contract = null;

    this.target = null;
  }
}
