/*
 * Binds seventeen view fields of the logged-out home fragment and routes clicks on two of them,
 * ll_layout and rel_apply, to the fragment's onClick. The two clickable views are also kept in
 * private fields, so unbind can remove their listeners after the fragment's own fields have been
 * nulled. The constructor runs once, then unbind at most once.
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.widget.VibrateSeekBar;

public class HomeFragmentUnloginBinder<T extends HomeFragmentUnlogin> implements Unbinder {
  protected T target;

  /**
   * Held separately from target.mLlLayout so its click listener can still be cleared in unbind
   * after that field is set to null.
   */
  private View llLayoutView;

  private View relApplyView;

  /**
   * target is final so the anonymous listeners can capture it; they call the parameter, not
   * this.target, so they keep reaching the fragment until unbind detaches them.
   */
  public HomeFragmentUnloginBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // seeBar is typed as the project's VibrateSeekBar, so the layout must hold that class at this
    // id.
    target.seeBar = finder.findRequiredViewAsType(source, R.id.seeBar, "field 'seeBar'", VibrateSeekBar.class);
    target.relLoginAuth = finder.findRequiredViewAsType(source, R.id.rel_login_auth, "field 'relLoginAuth'", RelativeLayout.class);
    target.relStepLefth = finder.findRequiredViewAsType(source, R.id.rel_step_lefth, "field 'relStepLefth'", RelativeLayout.class);
    target.relStepCenterh = finder.findRequiredViewAsType(source, R.id.rel_step_centerh, "field 'relStepCenterh'", RelativeLayout.class);
    target.viewAuth1 = finder.findRequiredView(source, R.id.view_auth1, "field 'viewAuth1'");
    target.viewAuth2 = finder.findRequiredView(source, R.id.view_auth2, "field 'viewAuth2'");
    target.relLoginAuth2 = finder.findRequiredViewAsType(source, R.id.rel_login_auth2, "field 'relLoginAuth2'", LinearLayout.class);
    target.tvAuths = finder.findRequiredViewAsType(source, R.id.tv_auths, "field 'tvAuths'", TextView.class);
    target.editMoney = finder.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    // For clickable views the lookup is split: findRequiredView fetches a plain View for the
    // listener, then castView checks it against LinearLayout for the field, throwing if the layout
    // uses another class.
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'mLlLayout' and method 'onClick'");
    target.mLlLayout = finder.castView(view, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
    llLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable step, posted to the main
    // thread after this click, has run, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.line_products = finder.findRequiredViewAsType(source, R.id.line_products, "field 'line_products'", LinearLayout.class);
    target.rel_unlogin_auth = finder.findRequiredViewAsType(source, R.id.rel_unlogin_auth, "field 'rel_unlogin_auth'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.rel_apply, "field 'relApply' and method 'onClick'");
    target.relApply = finder.castView(view, R.id.rel_apply, "field 'relApply'", RelativeLayout.class);
    relApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_productMoney = finder.findRequiredViewAsType(source, R.id.tv_productMoney, "field 'tv_productMoney'", TextView.class);
    target.tv_totalMoneys = finder.findRequiredViewAsType(source, R.id.tv_totalMoneys, "field 'tv_totalMoneys'", TextView.class);
    target.tv_mined = finder.findRequiredViewAsType(source, R.id.tv_mined, "field 'tv_mined'", TextView.class);
    target.tv_maxed = finder.findRequiredViewAsType(source, R.id.tv_maxed, "field 'tv_maxed'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seeBar = null;
    target.relLoginAuth = null;
    target.relStepLefth = null;
    target.relStepCenterh = null;
    target.viewAuth1 = null;
    target.viewAuth2 = null;
    target.relLoginAuth2 = null;
    target.tvAuths = null;
    target.editMoney = null;
    target.mLlLayout = null;
    target.line_products = null;
    target.rel_unlogin_auth = null;
    target.relApply = null;
    target.tv_productMoney = null;
    target.tv_totalMoneys = null;
    target.tv_mined = null;
    target.tv_maxed = null;

    // Listeners are removed through the saved views because the matching target fields were
    // already nulled above.
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
    relApplyView.setOnClickListener(null);
    relApplyView = null;

    this.target = null;
  }
}
