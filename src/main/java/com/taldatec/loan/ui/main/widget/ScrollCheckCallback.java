package com.taldatec.loan.ui.main.widget;

import android.view.View;

import com.taldatec.loan.widget.CustomFramLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;

/**
 * Refresh callback of a CustomFramLayout. A pull may start only when the content is scrolled to
 * its top.
 */
public abstract class ScrollCheckCallback {

    public boolean checkCanDoRefresh(CustomFramLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public abstract void onRefreshBegin(CustomFramLayout frame);
}
