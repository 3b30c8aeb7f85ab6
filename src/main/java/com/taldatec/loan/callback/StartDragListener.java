package com.taldatec.loan.callback;

import android.support.v7.widget.RecyclerView;

/**
 * Asked to start dragging a list row.
 */
public interface StartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
