/*
 * Gives ButterKnife the binder for FaceRecognitionFragment. Each bind call wraps target, finder
 * and source in a new FaceRecognitionFragmentBinder and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for FaceRecognitionFragment.
 */
public final class FaceRecognitionFragment_ViewBinder implements ViewBinder<FaceRecognitionFragment> {
  @Override
  public Unbinder bind(Finder finder, FaceRecognitionFragment target, Object source) {
    return new FaceRecognitionFragmentBinder<>(target, finder, source);
  }
}
