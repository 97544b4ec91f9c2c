/*
 * Builds NextRelatedBrochureLoader instances by combining per-call arguments (a context, the
 * brochure id and the related ids) with an offer service, location manager and runtime toggles
 * drawn fresh from providers on every create call. Null checks at both construction and creation
 * turn a missing dependency into a NullPointerException that names the argument position, instead
 * of a failure later inside the loader.
 */
package com.brivitro.android.next_brochure_view;

import android.content.Context;

import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.brochure.NextRelatedBrochureLoader;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.OfferService;

import javax.inject.Provider;

public final class NextRelatedBrochureLoaderFactory {
    private final Provider<OfferService> offerServiceProvider;
    private final Provider<LocationManager> locationManagerProvider;
    private final Provider<RuntimeToggles> runtimeTogglesProvider;

    public NextRelatedBrochureLoaderFactory(
            Provider<OfferService> offerServiceProvider,
            Provider<LocationManager> locationManagerProvider,
            Provider<RuntimeToggles> runtimeTogglesProvider) {
        // Providers are checked once here; the values they supply are checked again on each create
        // call, because a provider can still hand back null.
        this.offerServiceProvider = checkNotNull(offerServiceProvider, 1);
        this.locationManagerProvider = checkNotNull(locationManagerProvider, 2);
        this.runtimeTogglesProvider = checkNotNull(runtimeTogglesProvider, 3);
    }

    public NextRelatedBrochureLoader create(
            Context context,
            long brochureId,
            long[] nextRelatedBrochureIds) {
        return new NextRelatedBrochureLoader(
                checkNotNull(context, 1),
                brochureId,
                checkNotNull(nextRelatedBrochureIds, 3),
                checkNotNull(offerServiceProvider.get(), 4),
                checkNotNull(locationManagerProvider.get(), 5),
                checkNotNull(runtimeTogglesProvider.get(), 6));
    }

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
