/*
 * Connects an UpQuotaFragment to its layout. The constructor fetches each required view by id into
 * the target's fields, casting to the app's own widget classes such as LineProgress, CutDownView,
 * HomeTradeAutoViewSwitcher and ScrollableLayout where the layout uses them. It also registers
 * three debounced click handlers, each of which calls a no-argument method on the target. Three
 * private fields keep the clicked views so that unbind can detach their listeners after the
 * target's fields are nulled. unbind throws if it is called twice, because it sets target to null
 * at the end.
 */
package com.taldatec.loan.ui.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.ui.main.utils.HomeTradeAutoViewSwitcher;
import com.taldatec.loan.ui.main.widget.CutDownView;
import com.taldatec.loan.ui.main.widget.LineProgress;
import com.taldatec.loan.ui.main.widget.ScrollableLayout;

public class UpQuotaFragmentBinding<T extends UpQuotaFragment> implements Unbinder {
  protected T target;

  /**
   * These three fields are kept only so their listeners can be removed. layoutExplainView has no
   * matching field on the target.
   */
  private View layoutEverydayView;

  private View layoutAchievementView;

  private View layoutExplainView;

  /**
   * Any missing id, or a view of the wrong class, throws during construction, so the fragment's
   * layout and these lookups must stay in step.
   */
  public UpQuotaFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mImgExplain = finder.findRequiredViewAsType(source, R.id.img_explain, "field 'mImgExplain'", ImageView.class);
    target.mTvQuota = finder.findRequiredViewAsType(source, R.id.tv_quota, "field 'mTvQuota'", TextView.class);
    target.mImgLvDown = finder.findRequiredViewAsType(source, R.id.img_lv_down, "field 'mImgLvDown'", ImageView.class);
    target.mLineProgress = finder.findRequiredViewAsType(source, R.id.line_progress, "field 'mLineProgress'", LineProgress.class);
    target.mImgLvUp = finder.findRequiredViewAsType(source, R.id.img_lv_up, "field 'mImgLvUp'", ImageView.class);
    target.mLayoutTop = finder.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", RelativeLayout.class);
    target.mCutdownView = finder.findRequiredViewAsType(source, R.id.cutdown_view, "field 'mCutdownView'", CutDownView.class);
    target.mViewSwitcher = finder.findRequiredViewAsType(source, R.id.view_switcher, "field 'mViewSwitcher'", HomeTradeAutoViewSwitcher.class);
    target.mSwitcherLayout = finder.findRequiredViewAsType(source, R.id.switcher_layout, "field 'mSwitcherLayout'", LinearLayout.class);
    target.mLyHotWireContainer = finder.findRequiredViewAsType(source, R.id.ly_hot_wire_container, "field 'mLyHotWireContainer'", RelativeLayout.class);
    target.mTvEveryday = finder.findRequiredViewAsType(source, R.id.tv_everyday, "field 'mTvEveryday'", TextView.class);
    // Bound as a plain View with no cast, so a view of any type at this id is accepted.
    target.mLineEveryday = finder.findRequiredView(source, R.id.line_everyday, "field 'mLineEveryday'");
    // Looked up untyped and then cast, because one view both fills mLayoutEveryday and receives a
    // click handler. The description names both for the error message.
    View view = finder.findRequiredView(source, R.id.layout_everyday, "field 'mLayoutEveryday' and method 'onMLayoutEverydayClicked'");
    target.mLayoutEveryday = finder.castView(view, R.id.layout_everyday, "field 'mLayoutEveryday'", LinearLayout.class);
    layoutEverydayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      target.onMLayoutEverydayClicked();
      }
    });
    target.mTvAchievement = finder.findRequiredViewAsType(source, R.id.tv_achievement, "field 'mTvAchievement'", TextView.class);
    target.mLineAchievement = finder.findRequiredView(source, R.id.line_achievement, "field 'mLineAchievement'");
    // The local view is reused here. The previous view is already saved in layoutEverydayView, so
    // reassigning it loses nothing.
    view = finder.findRequiredView(source, R.id.layout_achievement, "field 'mLayoutAchievement' and method 'onMLayoutAchievementClicked'");
    target.mLayoutAchievement = finder.castView(view, R.id.layout_achievement, "field 'mLayoutAchievement'", LinearLayout.class);
    layoutAchievementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      target.onMLayoutAchievementClicked();
      }
    });
    target.mLayoutTask = finder.findRequiredViewAsType(source, R.id.layout_task, "field 'mLayoutTask'", LinearLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mScrollableLayout = finder.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'mScrollableLayout'", ScrollableLayout.class);
    target.mImgLv = finder.findRequiredViewAsType(source, R.id.img_lv, "field 'mImgLv'", ImageView.class);
    target.mTvNeedQuota = finder.findRequiredViewAsType(source, R.id.tv_need_quota, "field 'mTvNeedQuota'", TextView.class);
    target.mLayoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
    target.mTvCompleteTask = finder.findRequiredViewAsType(source, R.id.tv_complete_task, "field 'mTvCompleteTask'", TextView.class);
    target.mTvCreditContent = finder.findRequiredViewAsType(source, R.id.tv_credit_content, "field 'mTvCreditContent'", TextView.class);
    // Only a click handler is bound at layout_explain. That view is not stored on the target,
    // unlike the image mImgExplain bound earlier.
    view = finder.findRequiredView(source, R.id.layout_explain, "method 'onMImgExplainClicked'");
    layoutExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      // Like the other two handlers, this passes no view, so the fragment distinguishes the
      // sources by which method is called.
      target.onMImgExplainClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reading target into a local and checking it for null makes a second unbind fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the fragment's references to its views, so they can be
    // collected while the fragment object lives on.
    target.mImgExplain = null;
    target.mTvQuota = null;
    target.mImgLvDown = null;
    target.mLineProgress = null;
    target.mImgLvUp = null;
    target.mLayoutTop = null;
    target.mCutdownView = null;
    target.mViewSwitcher = null;
    target.mSwitcherLayout = null;
    target.mLyHotWireContainer = null;
    target.mTvEveryday = null;
    target.mLineEveryday = null;
    target.mLayoutEveryday = null;
    target.mTvAchievement = null;
    target.mLineAchievement = null;
    target.mLayoutAchievement = null;
    target.mLayoutTask = null;
    target.mRecyclerView = null;
    target.mScrollableLayout = null;
    target.mImgLv = null;
    target.mTvNeedQuota = null;
    target.mLayoutTitle = null;
    target.mTvCompleteTask = null;
    target.mTvCreditContent = null;

    // Clearing each listener removes the anonymous listener's capture of target. These private
    // fields are this binding's only handles on those three views.
    layoutEverydayView.setOnClickListener(null);
    layoutEverydayView = null;
    layoutAchievementView.setOnClickListener(null);
    layoutAchievementView = null;
    layoutExplainView.setOnClickListener(null);
    layoutExplainView = null;

    // This null is what the check at the top of unbind tests.
    this.target = null;
  }
}
