package com.megvii.demo;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Megvii camera bank-card scanner (the SDK is not served here): there is no
 * scanner, so it finishes at once with no card (RESULT_CANCELED, no data).
 */
public class BankCardScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
