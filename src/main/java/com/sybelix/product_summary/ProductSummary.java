package com.sybelix.product_summary;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brivitro.android.entity.OfferList;
import com.brivitro.android.entity.Product;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * What is known about one scanned code: the product data (Entity), offers for the code near the
 * user and brochures found by the product's title. Filled in place as the requests finish, on any
 * thread; changes() reports each update.
 */
public class ProductSummary {

    /**
     * Product data for a code. Fields are package-private so the mapper can assign them.
     */
    @JsonObject
    public static class Entity {
        @JsonField
        String title;

        @JsonField(name = "industry_ids")
        List<Long> industryIds;

        public String getTitle() {
            return title;
        }

        public List<Long> getIndustryIds() {
            return industryIds;
        }
    }

    private final String pi;
    private final String pins;
    private final String country;
    private Entity entity;
    private List<Product> offers;
    private OfferList brochures;
    private boolean barcooFailed;
    private boolean marktjagdFailed;

    private final Subject<String> searchTitle = BehaviorSubject.<String>create().toSerialized();
    private final Subject<List<Long>> industryIdWhitelist = BehaviorSubject.<List<Long>>create().toSerialized();
    private final Subject<ProductSummary> changes = BehaviorSubject.<ProductSummary>create().toSerialized();

    public ProductSummary(String pi, String pins, String country) {
        this.pi = pi;
        this.pins = pins;
        this.country = country;
        changes.onNext(this);
    }

    /**
     * The product's title, or without product data the title of the first offer for the code.
     */
    public Observable<String> searchTitle() {
        return searchTitle.distinctUntilChanged();
    }

    /**
     * Industries the brochure search is limited to; empty means any.
     */
    public Observable<List<Long>> industryIdWhitelist() {
        return industryIdWhitelist.distinctUntilChanged();
    }

    public Observable<ProductSummary> changes() {
        return changes;
    }

    public synchronized void updateFrom(Entity entity) {
        this.entity = entity;
        industryIdWhitelist.onNext(entity.industryIds != null ? entity.industryIds : Collections.emptyList());
        if (entity.title != null && !entity.title.isEmpty()) {
            searchTitle.onNext(entity.title);
        } else {
            titleFromOffers();
        }
        changes.onNext(this);
    }

    public synchronized void updateFrom(List<Product> offers) {
        this.offers = offers;
        if (entity == null || entity.title == null || entity.title.isEmpty()) titleFromOffers();
        changes.onNext(this);
    }

    public synchronized void updateBrochures(OfferList brochures) {
        this.brochures = brochures;
        changes.onNext(this);
    }

    public synchronized void setBarcooFailed() {
        barcooFailed = true;
        industryIdWhitelist.onNext(Collections.emptyList());
        titleFromOffers();
        changes.onNext(this);
    }

    public synchronized void setMarktjagdFailed() {
        marktjagdFailed = true;
        changes.onNext(this);
    }

    private void titleFromOffers() {
        if (offers != null && !offers.isEmpty() && (entity != null || barcooFailed)) {
            searchTitle.onNext(offers.get(0).getTitle());
        }
    }

    public String getPi() {
        return pi;
    }

    public String getPins() {
        return pins;
    }

    public String getCountry() {
        return country;
    }

    public synchronized Entity getEntity() {
        return entity;
    }

    public synchronized List<Product> getOffers() {
        return offers;
    }

    public synchronized OfferList getBrochures() {
        return brochures;
    }

    public synchronized boolean isBarcooFailed() {
        return barcooFailed;
    }

    public synchronized boolean isMarktjagdFailed() {
        return marktjagdFailed;
    }
}
