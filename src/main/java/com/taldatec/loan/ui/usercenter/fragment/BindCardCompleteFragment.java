/*
 * Shows the bound card's holder, bank, masked card number and masked phone from the "CardBindInfo"
 * argument. It posts the string "complete" on EventBus when the user chooses to bind again. The
 * view is bound through ButterKnife in onCreateView and unbound in onDestroyView.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.ui.usercenter.bean.BindInfoEntity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The card already bound ("CardBindInfo" argument); the button starts binding a new one.
 */
public class BindCardCompleteFragment extends RxFragment {

    TextView mTextBindName;
    TextView mTextBindSelectBank;
    TextView mTextBindCardNumber;
    TextView mTextBindPhone;
    /**
     * Set in onCreateView and released in onDestroyView, so views are bound only for one view
     * lifetime.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bind_card_complete, container, false);
        unbinder = ButterKnife.bind(this, view);
        // With no arguments, or no "CardBindInfo" entry, info is null and the fields keep their
        // layout text.
        BindInfoEntity.DataBeanX.DataBean info = getArguments() == null ? null
                : (BindInfoEntity.DataBeanX.DataBean) getArguments().getSerializable("CardBindInfo");
        if (info != null) {
            mTextBindName.setText(info.getUserName());
            // Two spaces separate the bank name from the card type.
            mTextBindSelectBank.setText(info.getBankName() + "  " + info.getCardType());
            // Keeps the first four and last four digits; "1234567890123456" becomes "1234 ****
            // 3456".
            mTextBindCardNumber.setText(mask(info.getCardNum(), 4, 4));
            // Keeps three leading and four trailing digits; "12345678901" becomes "123 **** 8901".
            mTextBindPhone.setText(mask(info.getMobile(), 3, 4));
        }
        return view;
    }

    /**
     * Returns value unchanged when it is null or no longer than head + tail, so "12345678" with 4
     * and 4 is shown as it is. Otherwise it keeps head characters, then " **** ", then the last
     * tail characters.
     */
    private static String mask(String value, int head, int tail) {
        if (value == null || value.length() <= head + tail) {
            return value;
        }
        return value.substring(0, head) + " **** " + value.substring(value.length() - tail);
    }

    /**
     * 重新绑卡
     */
    public void onViewClicked() {
        // Posts a plain String, not a MessageEvent, so only subscribers that take a String receive
        // it.
        EventBus.getDefault().post("complete");
    }

    @Override
    public void onDestroyView() {
        // Must run before super so the views bound in onCreateView are released with this view.
        unbinder.unbind();
        super.onDestroyView();
    }
}
