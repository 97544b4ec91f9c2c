package com.brivitro.android.brochure;

/**
 * A fragment that handles the back press itself returns true.
 */
public interface OnBackPressListener {
    boolean onBackPressed();
}
