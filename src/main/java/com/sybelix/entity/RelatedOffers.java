package com.sybelix.entity;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brivitro.android.entity.Offer;

import java.util.List;

/**
 * Offers related to a brochure, brochures and products mixed.
 */
@JsonObject
public class RelatedOffers {
    @JsonField
    List<Offer> list;

    public List<Offer> getList() {
        return list;
    }
}
