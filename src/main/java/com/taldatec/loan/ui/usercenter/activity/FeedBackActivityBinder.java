/*
 * Binds a FeedBackActivity layout: it fills five view fields on the activity and routes clicks on
 * the back image and the submit text to onClick(View). Both clickable views are also kept
 * privately so that unbind can detach their listeners. unbind then nulls every field it set and
 * throws if called a second time.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.ui.usercenter.widget.ContainsEmojiEditText;

/**
 * Provide views for {@link FeedBackActivity}.
 */
public class FeedBackActivityBinder<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View submitView;

  public FeedBackActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // The lookup id is img_back, but the field filled is mBack. The description names both so that
    // a failure message points at the right member.
    View backView = finder.findRequiredView(source, R.id.img_back, "field 'mBack' and method 'onClick'");
    target.mBack = finder.castView(backView, R.id.img_back, "field 'mBack'", ImageView.class);
    this.backView = backView;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // castView and findRequiredViewAsType throw if the view in the layout is not a
    // ContainsEmojiEditText, so the type must match the layout.
    target.mFeedbackEt = finder.findRequiredViewAsType(source, R.id.feedback_et, "field 'mFeedbackEt'", ContainsEmojiEditText.class);

    View submitView = finder.findRequiredView(source, R.id.submit_tv, "field 'mSubmitTv' and method 'onClick'");
    target.mSubmitTv = finder.castView(submitView, R.id.submit_tv, "field 'mSubmitTv'", TextView.class);
    this.submitView = submitView;
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled last, so a repeated call stops here instead of dereferencing the cleared
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mTvTitle = null;
    target.mFeedbackEt = null;
    target.mSubmitTv = null;
    target.mTvNum = null;

    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
