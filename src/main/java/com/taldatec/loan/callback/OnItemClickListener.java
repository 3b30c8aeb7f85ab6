package com.taldatec.loan.callback;

/**
 * Hears a tap on the item at a position.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
