package com.taldatec.loan.ui.main.widget;

/**
 * Holds the callback through which the payment password dialog and the card payment report to
 * the screen that hosts them.
 */
public final class PaymentDialogHost {

    private PaymentDialogHost() {
    }

    /**
     * A host overrides the calls that concern it; the others do nothing.
     */
    public interface CardRepayCallback {
        default void onPasswordEntered(String pwd) {
        }

        default void onCardRepay(String result) {
        }
    }
}
