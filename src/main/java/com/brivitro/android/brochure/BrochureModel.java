package com.brivitro.android.brochure;

import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.BrochurePageflip;
import com.brivitro.android.entity.Offer;
import com.sybelix.misc.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Model representing offers or brochures. Can be any of {@link BrochurePageflip} or {@link Brochure}.
 */
class BrochureModel {
    /**
     * Exactly one of brochure and brochurePageflip is set, depending on the constructor used.
     */
    private final Brochure brochure;
    private final BrochurePageflip brochurePageflip;
    private final List<Brochure> relatedBrochures;

    public BrochureModel(Brochure brochure, List<Brochure> relatedBrochures) {
        Preconditions.checkNotNull(brochure);

        this.brochure = brochure;
        // Wraps the caller's list without copying it, so later changes to that list show through
        // here. A null list throws here.
        this.relatedBrochures = Collections.unmodifiableList(relatedBrochures);
        this.brochurePageflip = null;
    }

    public BrochureModel(Brochure brochure) {
        Preconditions.checkNotNull(brochure);

        this.brochure = brochure;
        this.brochurePageflip = null;
        // A null relatedBrochures is how "no related list" is told apart from an empty list.
        this.relatedBrochures = null;
    }

    public BrochureModel(BrochurePageflip bp) {
        Preconditions.checkNotNull(bp);

        this.brochurePageflip = bp;
        this.brochure = null;
        this.relatedBrochures = null;
    }

    public Brochure getBrochure() {
        if (brochure != null) return brochure;
        // A pageflip model takes its main brochure from the pageflip.
        if (brochurePageflip != null) return brochurePageflip.getBrochure();

        throw new IllegalStateException("Either brochure or brochurePageFlip must be present!");
    }

    /**
     * @return this and all associated brochures (e.g. Brochure->related brochures, BrochurePageflip->related offers that are also brochures)
     */
    public List<Brochure> getBrochures() {
        // size() is only a capacity hint. For a pageflip it also counts related offers that are
        // not brochures.
        List<Brochure> brochures = new ArrayList<>(this.size());

        // The main brochure is always the first element.
        brochures.add(getBrochure());
        if (relatedBrochures != null) {
            brochures.addAll(relatedBrochures);
        } else if (brochurePageflip != null) {
            for (Offer offer : brochurePageflip.getRelatedOffers()) {
                if (offer instanceof Brochure) brochures.add((Brochure) offer);
            }
        }

        return brochures;
    }

    public boolean hasRelatedBrochures() {
        // True even when the related list is empty; false only for a model built from a single
        // brochure.
        return brochurePageflip != null || relatedBrochures != null;
    }

    /**
     * @return all associated brochures (e.g. Brochure->related brochures, BrochurePageflip->related offers that are also brochures)
     */
    public List<Brochure> getRelatedBrochures() {
        if (relatedBrochures != null) {
            return relatedBrochures;
        } else if (brochurePageflip != null) {
            // can't return offers list directly because of type constraints, also it may contain objects that are no brochures
            List<Offer> offers = brochurePageflip.getRelatedOffers();
            List<Brochure> brochures = new ArrayList<>(offers.size());

            for (Offer offer : offers) {
                if (offer instanceof Brochure) brochures.add((Brochure) offer);
            }

            return brochures;
        }

        // Reached only for a model built from a single brochure.
        return null;
    }

    /**
     * @return brochurePageflip: number of related offers plus one, else: brochure & related brochures
     */
    public int size() {
        // Example: a pageflip with 3 related offers gives 4, whether or not those offers are
        // brochures.
        if (brochurePageflip != null) {
            return brochurePageflip.getRelatedOffers().size() + 1;
        }

        // Example: a brochure with 2 related brochures gives 3.
        int result = brochure == null ? 0 : 1;
        if (relatedBrochures != null) result += relatedBrochures.size();
        return result;
    }
}
