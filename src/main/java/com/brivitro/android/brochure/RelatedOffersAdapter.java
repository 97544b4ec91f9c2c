package com.brivitro.android.brochure;

import com.brivitro.android.entity.Brochure;

/**
 * The related brochures of an inbetween page; a click on one and its first appearance are
 * reported through these listeners.
 */
public class RelatedOffersAdapter {
    public interface OnBrochureClickListener {
        void onBrochureClick(Brochure brochure);
    }

    public interface OnBrochureFirstTimeVisibleListener {
        void onBrochureFirstTimeVisible(Brochure brochure);
    }
}
