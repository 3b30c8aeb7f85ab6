/*
 * The constructor builds the boxes and a hidden EditText on top of them. The EditText owns the
 * focus and the keyboard, and its watcher copies each change first into the boxes and then to the
 * listener. Subclasses pass their own default box count through the protected constructor.
 */
package com.taldatec.loan.ui.usercenter.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of boxes for a numeric code or password, one character per box. The box count is the
 * layout's android:maxLength (6 if absent); android:inputType="numberPassword" shows dots. The
 * listener hears the whole content after every change.
 */
public class VerificationCodeInput extends FrameLayout {

    /**
     * Namespace of the standard android: attributes, so maxLength and inputType can be read from
     * the raw AttributeSet without declaring custom attributes.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final EditText editText;
    private final LinearLayout boxes;
    private final boolean password;
    private OnCompleteListener listener;

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        this(context, attrs, 6);
    }

    protected VerificationCodeInput(Context context, AttributeSet attrs, int defaultCount) {
        super(context, attrs);
        // Without attributes, as when the view is built in code, the default count is used; for
        // example, a layout with android:maxLength="4" gets four boxes.
        int count = attrs == null ? defaultCount : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", defaultCount);
        int inputType = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID_NS, "inputType", 0);
        // Only the password variation matters here. It swaps the shown characters for dots, while
        // the EditText itself stays a plain number field.
        password = (inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        float density = getResources().getDisplayMetrics().density;
        boxes = new LinearLayout(context);
        for (int i = 0; i < count; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(0xff252222);
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) density, 0xffcccccc);
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            // Width 0 with weight 1 splits the row evenly among the boxes, each with 4dp margins
            // on both sides.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.leftMargin = (int) (4 * density);
            lp.rightMargin = (int) (4 * density);
            boxes.addView(box, lp);
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A transparent field over the boxes takes the focus, the keyboard and the input.
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps the content no longer than the box count, so every character has
        // a box.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        // Its text is transparent, so with no cursor and no long-press menu the boxes are all the
        // user sees.
        editText.setLongClickable(false);
        // Added after the boxes, so it lies on top in the FrameLayout and receives the touches.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener runs on every change, whether the code is complete or not, and is
                // skipped while none is set.
                showContent(s.toString());
                if (listener != null) {
                    listener.onComplete(s.toString());
                }
            }
        });
    }

    private void showContent(String content) {
        for (int i = 0; i < boxes.getChildCount(); i++) {
            TextView box = (TextView) boxes.getChildAt(i);
            // For example, with four boxes and content "12" the boxes show 1, 2 and two blanks;
            // deleting a character clears its box.
            box.setText(i < content.length() ? (password ? "●" : String.valueOf(content.charAt(i))) : "");
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * The characters entered so far.
     */
    public String getText() {
        return editText.getText().toString();
    }

    /**
     * Hears the content after each change; callers check its length for completeness.
     */
    public interface OnCompleteListener {
        void onComplete(String content);
    }
}
