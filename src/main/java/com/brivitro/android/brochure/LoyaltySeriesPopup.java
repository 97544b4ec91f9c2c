/*
 * Shows a full-screen, focusable popup over an activity with a company's loyalty series progress
 * for one week. getInstance inflates the layout and passes the view to the private constructor,
 * which fills the title and star image, tints the stars when a coin color is given, and wires the
 * close button to dismiss. show then centres the popup on the activity's decor view that was
 * captured at construction.
 */
package com.brivitro.android.brochure;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivitro.android.R;
import com.brivitro.android.entity.Company;
import com.brivitro.android.misc.Debounce;

/**
 * Full-screen popup with a company's loyalty series progress: one star per completed week.
 */
public class LoyaltySeriesPopup extends PopupWindow {
    private final View anchor;

    public static LoyaltySeriesPopup getInstance(Context context, Company company, int week, boolean animate, Integer coinColor) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_loyalty_series, null, false);
        return new LoyaltySeriesPopup(context, view, company, week, animate, coinColor);
    }

    private LoyaltySeriesPopup(Context context, View view, Company company, int week, boolean animate, Integer coinColor) {
        super(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The context is cast to Activity, so any other kind of context throws ClassCastException
        // here.
        anchor = ((Activity) context).getWindow().getDecorView();
        if (animate) setAnimationStyle(R.style.AnimationPopup);

        ((TextView) view.findViewById(R.id.loyalty_series_title))
                .setText(context.getString(R.string.loyalty_series_popup_title, week, company.title));
        ImageView stars = view.findViewById(R.id.loyalty_series_stars);
        stars.setImageResource(starsForWeek(week));
        if (coinColor != null) stars.setColorFilter(coinColor);
        view.findViewById(R.id.close).setOnClickListener(Debounce.debounce(v -> dismiss()));
    }

    /**
     * Weeks 1 to 3 each map to their own drawable; every other value, including 0, negatives and 5
     * or more, gets the four-star image.
     */
    private static int starsForWeek(int week) {
        switch (week) {
            case 1:
                return R.drawable.ic_star_1_24dp;
            case 2:
                return R.drawable.ic_star_2_24dp;
            case 3:
                return R.drawable.ic_star_3_24dp;
            default:
                return R.drawable.ic_star_4_24dp;
        }
    }

    public void show() {
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
