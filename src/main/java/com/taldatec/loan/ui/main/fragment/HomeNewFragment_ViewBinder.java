/*
 * Binds HomeNewFragment's views by giving the target, finder and source to a
 * HomeNewFragmentBinding, which is returned as the Unbinder for them.
 */
package com.taldatec.loan.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeNewFragment_ViewBinder implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindFragment(finder, (HomeNewFragment) target, source);
    }

    public Unbinder bindFragment(Finder finder, HomeNewFragment target, Object source) {
        return new HomeNewFragmentBinding<>(target, finder, source);
    }
}
