package com.brivitro.android.brochure;

import com.brivitro.android.loyalty.LoyaltyCoin;

/**
 * A brochure page with its loyalty coins laid over it; a tapped coin is passed to the listener.
 */
public class BrochurePageLayout {
    public interface OnCoinClickListener {
        void onClick(LoyaltyCoin coin);
    }
}
