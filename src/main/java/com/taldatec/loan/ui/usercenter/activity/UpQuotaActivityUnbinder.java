/*
 * Looks up the views of an UpQuotaActivity layout and assigns them to the activity's fields, and
 * attaches debounced click listeners that call the activity's handlers. The layout repeats one
 * group per item (shebao, gongjijin, credit, chsi, jd, work, sns): a text view, a tv view and an
 * ok image, all plain fields, plus a clickable layout. The back image and the layout_more row are
 * also clickable. The constructor must run before the activity reads any of these fields. unbind
 * clears every field and removes all nine listeners, and it must be called only once.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class UpQuotaActivityUnbinder<T extends UpQuotaActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks this reference to reject a second call.
   */
  protected T target;

  /**
   * These nine view fields mirror the nine clickable views and are used only by unbind to remove
   * their listeners. A new clickable binding needs its own field here and a matching line in
   * unbind.
   */
  private View imgBackView;

  private View layoutShebaoView;

  private View layoutGongjijinView;

  private View layoutMoreView;

  private View layoutCreditView;

  private View layoutChsiView;

  private View layoutJdView;

  private View layoutWorkView;

  private View layoutSnsView;

  /**
   * Lookups run in layout order, and the first missing or wrongly typed view throws. Earlier
   * fields stay assigned and earlier listeners stay attached, and no unbinder is returned that
   * could clear them.
   */
  public UpQuotaActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView gives the same check as findRequiredViewAsType. The
    // untyped view is kept here because it also needs a listener and a stored reference.
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onMImgBackClicked'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgBackClicked();
      }
    });
    // Display-only views are bound with findRequiredViewAsType, which finds and casts in one call
    // and gets no listener.
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Each item group binds its text, tv and ok image before its layout. The order affects only
    // which field is already assigned when a later lookup fails.
    target.mTextShebao = finder.findRequiredViewAsType(source, R.id.text_shebao, "field 'mTextShebao'", TextView.class);
    target.mTvShebao = finder.findRequiredViewAsType(source, R.id.tv_shebao, "field 'mTvShebao'", TextView.class);
    target.mImgShebaoOk = finder.findRequiredViewAsType(source, R.id.img_shebao_ok, "field 'mImgShebaoOk'", ImageView.class);
    // The layout is cast to RelativeLayout. If the XML uses a different class for this id,
    // castView throws and names mLayoutShebao.
    view = finder.findRequiredView(source, R.id.layout_shebao, "field 'mLayoutShebao' and method 'onMLayoutShebaoClicked'");
    target.mLayoutShebao = finder.castView(view, R.id.layout_shebao, "field 'mLayoutShebao'", RelativeLayout.class);
    layoutShebaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutShebaoClicked();
      }
    });
    target.mTextGongjijin = finder.findRequiredViewAsType(source, R.id.text_gongjijin, "field 'mTextGongjijin'", TextView.class);
    target.mTvGongjijin = finder.findRequiredViewAsType(source, R.id.tv_gongjijin, "field 'mTvGongjijin'", TextView.class);
    target.mImgGongjijinOk = finder.findRequiredViewAsType(source, R.id.img_gongjijin_ok, "field 'mImgGongjijinOk'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_gongjijin, "field 'mLayoutGongjijin' and method 'onMLayoutGongjijinClicked'");
    target.mLayoutGongjijin = finder.castView(view, R.id.layout_gongjijin, "field 'mLayoutGongjijin'", RelativeLayout.class);
    layoutGongjijinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutGongjijinClicked();
      }
    });
    // mImgMore gets no listener. Taps on it reach onMLayoutMoreClicked only if they fall through
    // to the layout_more parent.
    target.mImgMore = finder.findRequiredViewAsType(source, R.id.img_more, "field 'mImgMore'", ImageView.class);
    // Unlike the item rows, layout_more is cast to LinearLayout.
    view = finder.findRequiredView(source, R.id.layout_more, "field 'mLayoutMore' and method 'onMLayoutMoreClicked'");
    target.mLayoutMore = finder.castView(view, R.id.layout_more, "field 'mLayoutMore'", LinearLayout.class);
    layoutMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutMoreClicked();
      }
    });
    target.mTextCredit = finder.findRequiredViewAsType(source, R.id.text_credit, "field 'mTextCredit'", TextView.class);
    target.mTvCredit = finder.findRequiredViewAsType(source, R.id.tv_credit, "field 'mTvCredit'", TextView.class);
    target.mImgCreditOk = finder.findRequiredViewAsType(source, R.id.img_credit_ok, "field 'mImgCreditOk'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_credit, "field 'mLayoutCredit' and method 'onMLayoutCreditClicked'");
    target.mLayoutCredit = finder.castView(view, R.id.layout_credit, "field 'mLayoutCredit'", RelativeLayout.class);
    layoutCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutCreditClicked();
      }
    });
    target.mTextChsi = finder.findRequiredViewAsType(source, R.id.text_chsi, "field 'mTextChsi'", TextView.class);
    target.mTvChsi = finder.findRequiredViewAsType(source, R.id.tv_chsi, "field 'mTvChsi'", TextView.class);
    target.mImgChsiOk = finder.findRequiredViewAsType(source, R.id.img_chsi_ok, "field 'mImgChsiOk'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_chsi, "field 'mLayoutChsi' and method 'onMLayoutChsiClicked'");
    target.mLayoutChsi = finder.castView(view, R.id.layout_chsi, "field 'mLayoutChsi'", RelativeLayout.class);
    layoutChsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutChsiClicked();
      }
    });
    target.mTextJd = finder.findRequiredViewAsType(source, R.id.text_jd, "field 'mTextJd'", TextView.class);
    target.mTvJd = finder.findRequiredViewAsType(source, R.id.tv_jd, "field 'mTvJd'", TextView.class);
    target.mImgJdOk = finder.findRequiredViewAsType(source, R.id.img_jd_ok, "field 'mImgJdOk'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_jd, "field 'mLayoutJd' and method 'onMLayoutJdClicked'");
    target.mLayoutJd = finder.castView(view, R.id.layout_jd, "field 'mLayoutJd'", RelativeLayout.class);
    layoutJdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutJdClicked();
      }
    });
    target.mTextWork = finder.findRequiredViewAsType(source, R.id.text_work, "field 'mTextWork'", TextView.class);
    target.mTvWork = finder.findRequiredViewAsType(source, R.id.tv_work, "field 'mTvWork'", TextView.class);
    target.mImgWorkOk = finder.findRequiredViewAsType(source, R.id.img_work_ok, "field 'mImgWorkOk'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_work, "field 'mLayoutWork' and method 'onMLayoutWorkClicked'");
    target.mLayoutWork = finder.castView(view, R.id.layout_work, "field 'mLayoutWork'", RelativeLayout.class);
    layoutWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutWorkClicked();
      }
    });
    target.mTextSns = finder.findRequiredViewAsType(source, R.id.text_sns, "field 'mTextSns'", TextView.class);
    target.mTvSns = finder.findRequiredViewAsType(source, R.id.tv_sns, "field 'mTvSns'", TextView.class);
    target.mImgSnsOk = finder.findRequiredViewAsType(source, R.id.img_sns_ok, "field 'mImgSnsOk'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_sns, "field 'mLayoutSns' and method 'onMLayoutSnsClicked'");
    target.mLayoutSns = finder.castView(view, R.id.layout_sns, "field 'mLayoutSns'", RelativeLayout.class);
    layoutSnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutSnsClicked();
      }
    });
    // mLayoutMoreContent is bound last and gets no listener. The activity presumably shows or
    // hides it from onMLayoutMoreClicked.
    target.mLayoutMoreContent = finder.findRequiredViewAsType(source, R.id.layout_more_content, "field 'mLayoutMoreContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast when bindings were already cleared, before any field is touched, so a double call
    // changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all 33 bound fields of the activity. After this point the activity must not read any
    // of them, or it gets a NullPointerException.
    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTextShebao = null;
    target.mTvShebao = null;
    target.mImgShebaoOk = null;
    target.mLayoutShebao = null;
    target.mTextGongjijin = null;
    target.mTvGongjijin = null;
    target.mImgGongjijinOk = null;
    target.mLayoutGongjijin = null;
    target.mImgMore = null;
    target.mLayoutMore = null;
    target.mTextCredit = null;
    target.mTvCredit = null;
    target.mImgCreditOk = null;
    target.mLayoutCredit = null;
    target.mTextChsi = null;
    target.mTvChsi = null;
    target.mImgChsiOk = null;
    target.mLayoutChsi = null;
    target.mTextJd = null;
    target.mTvJd = null;
    target.mImgJdOk = null;
    target.mLayoutJd = null;
    target.mTextWork = null;
    target.mTvWork = null;
    target.mImgWorkOk = null;
    target.mLayoutWork = null;
    target.mTextSns = null;
    target.mTvSns = null;
    target.mImgSnsOk = null;
    target.mLayoutSns = null;
    target.mLayoutMoreContent = null;

    // Removing the listeners breaks the reference each anonymous listener holds to the activity.
    // Without this step, a view that outlives the activity would keep the activity in memory.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutShebaoView.setOnClickListener(null);
    layoutShebaoView = null;
    layoutGongjijinView.setOnClickListener(null);
    layoutGongjijinView = null;
    layoutMoreView.setOnClickListener(null);
    layoutMoreView = null;
    layoutCreditView.setOnClickListener(null);
    layoutCreditView = null;
    layoutChsiView.setOnClickListener(null);
    layoutChsiView = null;
    layoutJdView.setOnClickListener(null);
    layoutJdView = null;
    layoutWorkView.setOnClickListener(null);
    layoutWorkView = null;
    layoutSnsView.setOnClickListener(null);
    layoutSnsView = null;

    // Clearing the target last marks this unbinder as used. The null check at the top then rejects
    // later calls.
    this.target = null;
  }
}
