/*
 * Dagger factory held as a single enum constant. get() builds a new NoClearSPHelper on each call,
 * and create() always returns that one constant.
 */
package com.taldatec.loan.utils.prefs;

import dagger.internal.Factory;

public enum NoClearSPHelper_Factory implements Factory<NoClearSPHelper> {
    INSTANCE;

    @Override
    public NoClearSPHelper get() {
        return new NoClearSPHelper();
    }

    public static Factory<NoClearSPHelper> create() {
        return INSTANCE;
    }

}
