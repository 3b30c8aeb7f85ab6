package com.taldatec.loan.ui.main.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

/**
 * Sizes views to computed pixel sizes and fills the home screen's product and auth-step views.
 */
public class ViewSizeUtil {

    public static void setSize(Context context, View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public static void resizeView(Context context, View view, int width, int height) {
        setSize(context, view, width, height);
    }

    /**
     * Shows the fees of borrowing the amount for the product (the three rates are fractions of the
     * amount) and the total to repay, amount plus fees.
     */
    public static void showProductInfo(int days, String inquiryRate, String managementRate, String loanAfterRate,
                                       int amount, TextView productMoney, TextView totalMoney) {
        double fee = amount * (rate(inquiryRate) + rate(managementRate) + rate(loanAfterRate));
        if (productMoney != null) {
            productMoney.setText(String.format(Locale.CHINA, "%.2f", fee));
        }
        if (totalMoney != null) {
            totalMoney.setText(String.format(Locale.CHINA, "%.2f", amount + fee));
        }
    }

    private static double rate(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Marks the finished steps (flag 1) as selected: identity, personal information and material,
     * and tells how many of the three are done.
     */
    public static void showAuthSteps(int identity, int personal, int material, View stepLeft, View stepCenter,
                                     View line1, View line2, TextView stepsText) {
        stepLeft.setSelected(identity == 1);
        line1.setSelected(identity == 1);
        stepCenter.setSelected(personal == 1);
        line2.setSelected(personal == 1);
        int done = (identity == 1 ? 1 : 0) + (personal == 1 ? 1 : 0) + (material == 1 ? 1 : 0);
        stepsText.setText("已完成" + done + "/3");
    }
}
