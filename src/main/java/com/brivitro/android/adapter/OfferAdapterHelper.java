/*
 * Static helper that sets both badges of an offer tile from the offer alone. It reads the clock
 * once per call, so both date checks compare against the same moment.
 */
package com.brivitro.android.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.brivitro.android.R;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.Product;
import com.brivitro.android.widget.BadgeView;
import com.brivitro.android.widget.SaleBadge;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Badges of an offer tile: the price reduction of a product, and whether the offer starts later
 * or ends within a day.
 */
public final class OfferAdapterHelper {
    private OfferAdapterHelper() {
    }

    public static void initBadge(BadgeView offerBadge, SaleBadge saleBadge, Offer offer) {
        // Only products can carry a percentage; any other offer hides the sale badge.
        Integer percent = offer instanceof Product ? ((Product) offer).getSpecialPricePercent() : null;
        if (percent != null) {
            saleBadge.setText(saleBadge.getResources().getString(R.string.badge_sale_percent, percent));
            saleBadge.setVisibility(View.VISIBLE);
        } else {
            saleBadge.setVisibility(View.GONE);
        }

        Date now = new Date();
        int text = 0;
        // A future start is checked before the last-day case, so an offer that starts later shows
        // the soon badge even if it also ends within a day.
        if (offer.getValidFrom() != null && offer.getValidFrom().after(now)) {
            text = R.string.badge_soon;
        } else if (offer.getValidTo() != null && !offer.getValidTo().before(now)
                && offer.getValidTo().getTime() - now.getTime() < TimeUnit.DAYS.toMillis(1)) {
            // Reached when validTo is now or later and less than 24 hours away: an offer ending in
            // 10 hours gets the last-day badge, while one ending in 30 hours or already ended gets
            // none.
            text = R.string.badge_last_day;
        }

        // 0 means that no time badge applies, because resource ids are never 0.
        if (text != 0) {
            offerBadge.setBadgeColor(ContextCompat.getColor(offerBadge.getContext(), R.color.background_time_badge));
            offerBadge.setText(text);
            offerBadge.setVisibility(View.VISIBLE);
        } else {
            offerBadge.setVisibility(View.GONE);
        }
    }
}
