/*
 * Builds RelatedBrochuresLoader instances from the brochure id and optional next id given on each
 * call, plus a context, offer service, location manager and runtime toggles pulled from providers
 * at each create call. A null provider, or a null value from one, raises a NullPointerException
 * that carries an argument index.
 */
package com.brivitro.android.next_brochure_view;

import android.content.Context;

import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.OfferService;

import javax.inject.Provider;

public final class RelatedBrochuresLoaderFactory {
    private final Provider<Context> contextProvider;
    private final Provider<OfferService> offerServiceProvider;
    private final Provider<LocationManager> locationManagerProvider;
    private final Provider<RuntimeToggles> runtimeTogglesProvider;

    public RelatedBrochuresLoaderFactory(
            Provider<Context> contextProvider,
            Provider<OfferService> offerServiceProvider,
            Provider<LocationManager> locationManagerProvider,
            Provider<RuntimeToggles> runtimeTogglesProvider) {
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.offerServiceProvider = checkNotNull(offerServiceProvider, 2);
        this.locationManagerProvider = checkNotNull(locationManagerProvider, 3);
        this.runtimeTogglesProvider = checkNotNull(runtimeTogglesProvider, 4);
    }

    /**
     * The next id is passed through unchecked, so null is allowed and means no next brochure;
     * every provided dependency is checked.
     */
    public RelatedBrochuresLoader create(long brochureId, Long nextRelatedBrochureId) {
        return new RelatedBrochuresLoader(
                brochureId,
                nextRelatedBrochureId,
                checkNotNull(contextProvider.get(), 3),
                checkNotNull(offerServiceProvider.get(), 4),
                checkNotNull(locationManagerProvider.get(), 5),
                checkNotNull(runtimeTogglesProvider.get(), 6));
    }

    /**
     * Returns its argument unchanged when it is non-null, so it can be used inline in the
     * constructor call.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        } else {
            return reference;
        }
    }
}
