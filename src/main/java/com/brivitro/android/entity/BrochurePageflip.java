/*
 * Holds a brochure and its related offers exactly as passed in; both are set once in the
 * constructor and returned as is, with no copy or null check.
 */
package com.brivitro.android.entity;

import java.util.List;

/**
 * A brochure together with the offers related to it.
 */
public class BrochurePageflip {
    private final Brochure brochure;
    private final List<Offer> relatedOffers;

    public BrochurePageflip(Brochure brochure, List<Offer> relatedOffers) {
        this.brochure = brochure;
        this.relatedOffers = relatedOffers;
    }

    public Brochure getBrochure() {
        return brochure;
    }

    public List<Offer> getRelatedOffers() {
        return relatedOffers;
    }
}
