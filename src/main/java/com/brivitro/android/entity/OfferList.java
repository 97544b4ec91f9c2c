package com.brivitro.android.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page or more of offers; total is the number of offers the whole query has.
 */
public class OfferList extends ArrayList<Offer> {
    long total;

    public OfferList() {
    }

    public OfferList(List<? extends Offer> offers, int total) {
        this(offers, (long) total);
    }

    public OfferList(List<? extends Offer> offers, long total) {
        super(offers);
        this.total = total;
    }

    public OfferList(OfferList offers) {
        this(offers, offers.total);
    }

    public long getTotal() {
        return total;
    }

    /**
     * Appends the offers of the next page in place and takes its total.
     */
    public void concat(OfferList offers) {
        addAll(offers);
        total = offers.total;
    }

    public boolean hasAllOffers() {
        return size() >= total;
    }

    public List<Brochure> extractBrochures() {
        List<Brochure> brochures = new ArrayList<>();
        for (Offer offer : this) {
            if (offer instanceof Brochure) {
                brochures.add((Brochure) offer);
            }
        }
        return brochures;
    }
}
