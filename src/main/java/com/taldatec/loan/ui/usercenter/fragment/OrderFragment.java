package com.taldatec.loan.ui.usercenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldatec.loan.R;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * One tab of 我的订单. The app has no order service, so every tab shows the empty notice.
 */
public class OrderFragment extends RxFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }
}
