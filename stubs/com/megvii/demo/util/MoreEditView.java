package com.megvii.demo.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for the Megvii scanner's card-number field (the SDK is not served here): an EditText
 * that shows a card number in groups of four and gives it back without spaces.
 */
public class MoreEditView extends EditText {

    public MoreEditView(Context context) {
        super(context);
    }

    public MoreEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoreEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStr(String number) {
        String digits = number == null ? "" : number.replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        setText(grouped);
        setSelection(grouped.length());
    }

    public String getNumText() {
        return getText().toString().replace(" ", "");
    }
}
