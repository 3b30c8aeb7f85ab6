/*
 * Binds WorkInformationActivity's work-details form: title, name, company phone, work time,
 * address and detail, work picture, and the save and back controls. Five views get debouncing
 * listeners, each calling its own no-argument activity method. The work-time and work-picture
 * layouts are bound for clicks only and have no activity field. unbind() nulls the ten view fields
 * and removes the five listeners through the binder's own references. It throws if the binder is
 * already unbound.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class WorkInformationActivityViewBinder<T extends WorkInformationActivity> implements Unbinder {
  protected T target;

  /**
   * The five view references below mirror the five listeners set in the constructor and exist only
   * for unbind().
   */
  private View viewBtnSave;

  private View viewImgBack;

  private View viewTextWorkAddress;

  private View viewLayoutWorkTime;

  private View viewLayoutWorkPicture;

  public WorkInformationActivityViewBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEditWorkName = finder.findRequiredViewAsType(source, R.id.edit_work_name, "field 'mEditWorkName'", EditText.class);
    // Field and id names differ here: the view under edit_company_phone fills mEditPhoneNumber.
    target.mEditPhoneNumber = finder.findRequiredViewAsType(source, R.id.edit_company_phone, "field 'mEditPhoneNumber'", EditText.class);
    // mEditWorkTime is typed TextView, so any TextView subclass under edit_work_time passes, not
    // only an EditText.
    target.mEditWorkTime = finder.findRequiredViewAsType(source, R.id.edit_work_time, "field 'mEditWorkTime'", TextView.class);
    // The save button must be a Button, and castView throws if the view under btn_save is of
    // another type.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onMBtnSaveClicked'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnSaveClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onMImgBackClicked'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgBackClicked();
      }
    });
    // The address text is both a field and a click target, and its handler is
    // onMLayoutAddressClicked().
    view = finder.findRequiredView(source, R.id.text_work_address, "field 'mTextWorkAddress' and method 'onMLayoutAddressClicked'");
    target.mTextWorkAddress = finder.castView(view, R.id.text_work_address, "field 'mTextWorkAddress'", TextView.class);
    viewTextWorkAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutAddressClicked();
      }
    });
    target.mEditWorkAddressDetail = finder.findRequiredViewAsType(source, R.id.edit_work_address_detail, "field 'mEditWorkAddressDetail'", EditText.class);
    target.mImageWork = finder.findRequiredViewAsType(source, R.id.image_work, "field 'mImageWork'", ImageView.class);
    target.mTvWorkPicture = finder.findRequiredViewAsType(source, R.id.tv_work_picture, "field 'mTvWorkPicture'", TextView.class);
    // The work-time layout is found only for its listener, yet a source without layout_work_time
    // still throws here.
    view = finder.findRequiredView(source, R.id.layout_work_time, "method 'onMLayoutWorkTimeClicked'");
    viewLayoutWorkTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutWorkTimeClicked();
      }
    });
    // The work-picture layout is handled the same way, and its taps call
    // onMLayoutWorkPictureClicked().
    view = finder.findRequiredView(source, R.id.layout_work_picture, "method 'onMLayoutWorkPictureClicked'");
    viewLayoutWorkPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutWorkPictureClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), which would otherwise call setOnClickListener on the
    // already-nulled view references below and fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mEditWorkName = null;
    target.mEditPhoneNumber = null;
    target.mEditWorkTime = null;
    target.mBtnSave = null;
    target.mImgBack = null;
    target.mTextWorkAddress = null;
    target.mEditWorkAddressDetail = null;
    target.mImageWork = null;
    target.mTvWorkPicture = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTextWorkAddress.setOnClickListener(null);
    viewTextWorkAddress = null;
    viewLayoutWorkTime.setOnClickListener(null);
    viewLayoutWorkTime = null;
    viewLayoutWorkPicture.setOnClickListener(null);
    viewLayoutWorkPicture = null;

    this.target = null;
  }
}
