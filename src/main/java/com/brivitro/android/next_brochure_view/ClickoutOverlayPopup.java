/*
 * Inflates the overlay layout into a popup the size of the window, dims what lies beneath with a
 * translucent black background, and closes on a tap on its content or outside it.
 */
package com.brivitro.android.next_brochure_view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.brivitro.android.R;

/**
 * Full-screen hint over the brochure page that explains its links; a touch anywhere closes it.
 */
public class ClickoutOverlayPopup extends PopupWindow {
    public ClickoutOverlayPopup(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_clickout_overlay, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.black_75)));
        setOutsideTouchable(true);
        // The content fills the window, so a click on it is the usual way the popup closes.
        getContentView().setOnClickListener(v -> dismiss());
    }
}
