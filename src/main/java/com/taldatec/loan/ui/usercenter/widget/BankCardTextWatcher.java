package com.taldatec.loan.ui.usercenter.widget;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups the digits typed into an EditText with spaces as the user types: a phone number field
 * (inputType phone) as 3-4-4, any other field, such as a card number, in fours.
 */
public class BankCardTextWatcher implements TextWatcher {

    private final EditText editText;
    private boolean formatting;

    public BankCardTextWatcher(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        formatting = true;
        String digits = s.toString().replace(" ", "");
        boolean phone = (editText.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (phone ? (i == 3 || i == 7) : (i > 0 && i % 4 == 0)) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        if (!sb.toString().equals(s.toString())) {
            s.replace(0, s.length(), sb);
            editText.setSelection(s.length());
        }
        formatting = false;
    }

    /**
     * The entered digits without the grouping spaces.
     */
    public String getCardNumber() {
        return editText.getText().toString().replace(" ", "");
    }
}
