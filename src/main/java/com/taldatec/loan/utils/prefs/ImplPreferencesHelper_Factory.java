/*
 * Dagger factory held as a single enum constant. get() builds a new ImplPreferencesHelper on each
 * call, and create() always returns that one constant.
 */
package com.taldatec.loan.utils.prefs;

import dagger.internal.Factory;

public enum ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
  INSTANCE;

  @Override
  public ImplPreferencesHelper get() {
    return new ImplPreferencesHelper();
  }

  public static Factory<ImplPreferencesHelper> create() {
    return INSTANCE;
  }

}
