/*
 * Wraps PtrClassicFrameLayout so the refresh header closes on its own. setHandler passes both
 * handler questions to a ScrollCheckCallback and, once a refresh begins, schedules refreshComplete
 * on this view one second later.
 */
package com.taldatec.loan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.taldatec.loan.ui.main.widget.ScrollCheckCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull-to-refresh frame with the classic header. Its callers start a reload and never finish
 * the refresh, so the header closes by itself a second after the refresh begins.
 */
public class CustomFramLayout extends PtrClassicFrameLayout {

    private static final int REFRESH_TIME = 1000;

    /**
     * A single instance, so a pending run can be removed before it is scheduled again.
     */
    private final Runnable completeRefresh = new Runnable() {
        @Override
        public void run() {
            refreshComplete();
        }
    };

    public CustomFramLayout(Context context) {
        super(context);
    }

    public CustomFramLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFramLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHandler(final ScrollCheckCallback callback) {
        setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Passes this layout rather than the frame argument.
                return callback.checkCanDoRefresh(CustomFramLayout.this, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                callback.onRefreshBegin(CustomFramLayout.this);
                // Removing first makes a new refresh restart the one-second wait instead of
                // closing early on a timer left from an earlier refresh.
                removeCallbacks(completeRefresh);
                postDelayed(completeRefresh, REFRESH_TIME);
            }
        });
    }
}
