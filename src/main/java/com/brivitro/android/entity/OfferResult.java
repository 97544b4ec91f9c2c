/*
 * Target of Simple XML for an offer search; commit runs after parsing and copies the total
 * attribute onto the offer list, so the list alone knows how many offers match.
 */
package com.brivitro.android.entity;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

/**
 * &lt;result total="n"&gt;&lt;offers&gt;brochure and product elements&lt;/offers&gt;&lt;/result&gt;
 */
@Root(name = "result")
public class OfferResult {
    /**
     * A primitive, so an absent attribute leaves total at 0.
     */
    @Attribute(required = false)
    long total;

    @ElementList(type = Offer.class)
    OfferList offers;

    public OfferList getOffers() {
        return offers;
    }

    public List<Product> getProducts() {
        // Builds a new list on each call, holding just the Product entries in list order.
        List<Product> products = new ArrayList<>();
        for (Offer offer : offers) {
            if (offer instanceof Product) {
                products.add((Product) offer);
            }
        }
        return products;
    }

    @Commit
    void commit() {
        offers.total = total;
    }
}
