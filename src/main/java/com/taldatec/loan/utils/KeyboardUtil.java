/*
 * Hides the soft keyboard through InputMethodManager, using the given view's window token.
 */
package com.taldatec.loan.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Closes the soft keyboard of an input view.
 */
public class KeyboardUtil {

    public static void closeKeybord(View editText, Context context) {
        // The context is used only to reach the input method service.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
