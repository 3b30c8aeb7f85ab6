/*
 * Binds a CompleteInfoFragment form to its layout. Address, company, education, marital,
 * reside-duration and vocation views go into the fragment's fields. Five of the layouts, plus the
 * save button, receive debounced click listeners that forward to fragment handlers, and each
 * clicked view is also stored in a private field. unbind nulls all thirteen fragment fields,
 * detaches the five listeners and nulls target, after which a further unbind throws.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class CompleteInfoFragmentBinder<T extends CompleteInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Private copies of the five clicked views. The fragment also holds them in typed fields, but
   * unbind nulls those fields first and then uses these copies to remove the listeners.
   */
  private View educationView;

  private View maritalStatusView;

  private View resideDurationView;

  private View saveView;

  private View vocationStatusView;

  public CompleteInfoFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mLayoutCurrentAddress = finder.findRequiredViewAsType(source, R.id.layout_current_address, "field 'mLayoutCurrentAddress'", LinearLayout.class);
    target.mEdtAddress = finder.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", EditText.class);
    target.mTvEducation = finder.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    View view;
    // The view is found once as a plain View for the listener and then cast to LinearLayout for
    // the fragment field; a view of the wrong type fails at castView.
    view = finder.findRequiredView(source, R.id.layout_education, "field 'mLayoutEducation' and method 'onMLayoutEducationClicked'");
    target.mLayoutEducation = finder.castView(view, R.id.layout_education, "field 'mLayoutEducation'", LinearLayout.class);
    educationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMLayoutEducationClicked();
      }
    });
    target.mTvMaritalStatus = finder.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'mTvMaritalStatus'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_marital_status, "field 'mLayoutMaritalStatus' and method 'onMLayoutMaritalStatusClicked'");
    target.mLayoutMaritalStatus = finder.castView(view, R.id.layout_marital_status, "field 'mLayoutMaritalStatus'", LinearLayout.class);
    maritalStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMLayoutMaritalStatusClicked();
      }
    });
    target.mTvResideDuration = finder.findRequiredViewAsType(source, R.id.tv_reside_duration, "field 'mTvResideDuration'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_reside_duration, "field 'mLayoutResideDuration' and method 'onMLayoutResideDurationClicked'");
    target.mLayoutResideDuration = finder.castView(view, R.id.layout_reside_duration, "field 'mLayoutResideDuration'", LinearLayout.class);
    resideDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMLayoutResideDurationClicked();
      }
    });
    // btn_save is cast to Button rather than LinearLayout, and its listener forwards to
    // onMBtnSaveClicked.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onMBtnSaveClicked'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMBtnSaveClicked();
      }
    });
    target.mEdtCompany = finder.findRequiredViewAsType(source, R.id.edt_company, "field 'mEdtCompany'", EditText.class);
    // mEdtCompany and mLayoutCompany are plain lookups with no listener, yet each must still exist
    // in the layout for binding to succeed.
    target.mLayoutCompany = finder.findRequiredViewAsType(source, R.id.layout_company, "field 'mLayoutCompany'", LinearLayout.class);
    target.mTvVocationStatus = finder.findRequiredViewAsType(source, R.id.tv_vocation_status, "field 'mTvVocationStatus'", TextView.class);
    // Unlike the other clickable layouts, layout_vocation_status forwards to the generic
    // onViewClicked handler rather than to a handler named after the view.
    view = finder.findRequiredView(source, R.id.layout_vocation_status, "field 'mLayoutVocationStatus' and method 'onViewClicked'");
    target.mLayoutVocationStatus = finder.castView(view, R.id.layout_vocation_status, "field 'mLayoutVocationStatus'", LinearLayout.class);
    vocationStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayoutCurrentAddress = null;
    target.mEdtAddress = null;
    target.mTvEducation = null;
    target.mLayoutEducation = null;
    target.mTvMaritalStatus = null;
    target.mLayoutMaritalStatus = null;
    target.mTvResideDuration = null;
    target.mLayoutResideDuration = null;
    target.mBtnSave = null;
    target.mEdtCompany = null;
    target.mLayoutCompany = null;
    target.mTvVocationStatus = null;
    target.mLayoutVocationStatus = null;

    educationView.setOnClickListener(null);
    educationView = null;
    maritalStatusView.setOnClickListener(null);
    maritalStatusView = null;
    resideDurationView.setOnClickListener(null);
    resideDurationView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    vocationStatusView.setOnClickListener(null);
    vocationStatusView = null;

    this.target = null;
  }
}
