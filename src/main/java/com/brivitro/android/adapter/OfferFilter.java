/*
 * Lists the filter options for offers. Each constant overrides getMixpanelElement to supply its
 * own Mixpanel element name. The five constants without the QUERY_ prefix return null. The five
 * QUERY_ constants each return a different fixed tab name. Because some constants return null,
 * callers must check the result before using it as a tracking element.
 */
package com.brivitro.android.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This enumeration describes the range of filter options for offers.
 */
public enum OfferFilter {

    /**
     * Null here means this filter sends no Mixpanel element, so the caller has to handle the
     * missing value.
     */
    PRODUCTS {
        @Override
        @Nullable
        public String getMixpanelElement() {
            return null;
        }
    },
    ALL_OFFERS {
        @Override
        @Nullable
        public String getMixpanelElement() {
            return null;
        }
    },
    NEWEST_OFFERS {
        @Override
        @Nullable
        public String getMixpanelElement() {
            return null;
        }
    },
    BROCHURES {
        @Override
        @Nullable
        public String getMixpanelElement() {
            return null;
        }
    },
    BROCHURES_NEW {
        @Override
        @Nullable
        public String getMixpanelElement() {
            return null;
        }
    },
    QUERY_PRODUCTS_PRICE_DESC {
        @Override
        @NonNull
        public String getMixpanelElement() {
            return "pricedesctab";
        }
    },
    QUERY_PRODUCTS_PRICE_ASC {
        @Override
        @NonNull
        public String getMixpanelElement() {
            return "priceasctab";
        }
    },
    QUERY_PRODUCTS {
        @Override
        @NonNull
        public String getMixpanelElement() {
            return "onlysingleoffertab";
        }
    },
    QUERY_BEST_HITS {
        @Override
        @NonNull
        public String getMixpanelElement() {
            return "bestresultstab";
        }
    },
    QUERY_BROCHURES {
        @Override
        @NonNull
        public String getMixpanelElement() {
            return "onlybrochuretab";
        }
    };

    /**
     * The mixpanel element for this filter, or null if it has none.
     */
    @Nullable
    public abstract String getMixpanelElement();
}
