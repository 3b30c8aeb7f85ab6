package com.taldatec.loan.ui.usercenter.adapter;

import com.taldatec.loan.ui.usercenter.bean.WalletInfo;

import java.util.List;

/**
 * Red packets the user may apply to a loan extension; the same rows and single choice as
 * WalletUseAdapter.
 */
public class WalletLoanUseAdapter extends WalletUseAdapter {

    public WalletLoanUseAdapter(List<WalletInfo.DataBean.CustomerRpsBean> packets, List<String> selectedList) {
        super(packets, selectedList);
    }
}
