/*
 * Reads a barcode typed into the scan field and, when it is 8 to 14 digits, opens
 * ResultViewActivity with it under the "PI" extra and closes itself; the keyboard search action
 * and the search button run the same check.
 */
package com.brivitro.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brivitro.android.R;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.webview.ResultViewActivity;

import dagger.android.AndroidInjection;

/**
 * Takes a product barcode (EAN/UPC digits) and opens its result page.
 */
public class ScanActivity extends SimpleActivity {

    private EditText barcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set while the
        // superclass setup and the rest of this method run.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);

        barcode = findViewById(R.id.scan_barcode);
        barcode.setOnEditorActionListener((v, actionId, event) -> {
            // Other IME actions return false so the field keeps its default handling for them.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            showResult();
            return true;
        });
        findViewById(R.id.scan_search).setOnClickListener(Debounce.debounce(v -> showResult()));
    }

    private void showResult() {
        String code = barcode.getText().toString().trim();
        // Example: " 4006381333931 " trims to 13 digits and passes, while "1234567" (7 digits) or
        // "12a45678" fail and put an error on the field instead.
        if (!code.matches("\\d{8,14}")) {
            barcode.setError(getString(R.string.scan_invalid_barcode));
            return;
        }
        startActivity(new Intent(this, ResultViewActivity.class).putExtra("PI", code));
        finish();
    }
}
