package com.taldatec.loan.ui.repayment.fragment;

import com.taldatec.loan.app.component.FragmentComponent;

/**
 * The loan's repayment detail shown on its own: the panels, presenter and polling of
 * RepaymentNewFragment, injected through its own component entry.
 */
public class RepaymentDetailFragment extends RepaymentNewFragment {

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }
}
