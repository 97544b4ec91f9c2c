/*
 * Holds a brochure and its related offers filled from JSON; the fields are package-private so the
 * mapper in this package assigns them directly.
 */
package com.sybelix.entity;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brivitro.android.entity.Brochure;

@JsonObject
public class BrochurePageFlip
{

    @JsonField
    Brochure brochure;

    @JsonField
    RelatedOffers relatedOffers;

    public Brochure getBrochure() {
        return brochure;
    }

    public RelatedOffers getRelatedOffers() {
        return relatedOffers;
    }
}
