/*
 * Builds ProductLoader instances from five injected providers (context, offer service, company
 * service, location manager, toaster), resolving each provider afresh on every create call. The
 * constructor rejects a null provider, and create rejects a null instance from any provider, both
 * by throwing NullPointerException with an index in the message. The per-call values productId,
 * prefetchedProduct and companyId are passed straight through unchecked, so the last two may be
 * null.
 */
package com.brivitro.android.product;

import android.content.Context;

import com.brivitro.android.entity.Product;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.CompanyService;
import com.brivitro.android.rest.OfferService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProductLoaderFactory {
    private final Provider<Context> contextProvider;
    private final Provider<OfferService> offerServiceProvider;
    private final Provider<CompanyService> companyServiceProvider;
    private final Provider<LocationManager> locationManagerProvider;
    private final Provider<Toaster> toasterProvider;

    @Inject
    public ProductLoaderFactory(Provider<Context> contextProvider, Provider<OfferService> offerServiceProvider, Provider<CompanyService> companyServiceProvider, Provider<LocationManager> locationManagerProvider, Provider<Toaster> toasterProvider) {
        // A null provider fails here at construction time, not later at the first create call.
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.offerServiceProvider = checkNotNull(offerServiceProvider, 2);
        this.companyServiceProvider = checkNotNull(companyServiceProvider, 3);
        this.locationManagerProvider = checkNotNull(locationManagerProvider, 4);
        this.toasterProvider = checkNotNull(toasterProvider, 5);
    }

    /**
     * Whether loaders share service instances depends on how each provider is scoped, because
     * get() is called once per loader.
     */
    public ProductLoader create(long productId, Product prefetchedProduct, Long companyId) {
        return new ProductLoader(productId, prefetchedProduct, companyId, checkNotNull(contextProvider.get(), 4), checkNotNull(offerServiceProvider.get(), 5), checkNotNull(companyServiceProvider.get(), 6), checkNotNull(locationManagerProvider.get(), 7), checkNotNull(toasterProvider.get(), 8));
    }

    /**
     * Returns the reference unchanged so the check can wrap an assignment or argument inline; the
     * index only labels the exception message.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
