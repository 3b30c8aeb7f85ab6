/*
 * Reformats its own text after every edit: a TextWatcher strips the spaces, regroups the
 * characters with format and writes the result back over the whole text. Grouping depends on the
 * current input type, and every character counts, not only digits.
 */
package com.taldatec.loan.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Input that shows digits in space-separated groups: a phone number (inputType phone) as 3-4-4,
 * anything else, such as a bank card number, in groups of four.
 */
public class ContentWithSpaceEditText extends AppCompatEditText {

    /**
     * True while the watcher writes back, so the nested afterTextChanged that the replace triggers
     * returns at once.
     */
    private boolean formatting;

    public ContentWithSpaceEditText(Context context) {
        this(context, null);
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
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
                String formatted = format(s.toString().replace(" ", ""));
                // Rewriting only when the text differs avoids a replace and a cursor move on every
                // keystroke.
                if (!formatted.equals(s.toString())) {
                    s.replace(0, s.length(), formatted);
                    // The cursor goes to the end after each rewrite, even when the edit was in the
                    // middle.
                    setSelection(s.length());
                }
                formatting = false;
            }
        });
    }

    private String format(String digits) {
        // Checked on every call, so changing the input type later changes the grouping.
        boolean phone = (getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Phone: a space before indexes 3 and 7, so 12345678901 gives 123 4567 8901, and
            // characters past the eleventh stay in the last group. Otherwise a space before every
            // fourth character, so 1234567890 gives 1234 5678 90.
            boolean groupStart = phone ? (i == 3 || i == 7) : (i > 0 && i % 4 == 0);
            if (groupStart) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * The entered digits with the grouping spaces removed.
     */
    public String getTextWithoutSpace() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
