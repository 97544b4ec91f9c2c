/*
 * Creates StoresPresenter objects, each pairing the caller's tracking event with a StoreHelper
 * fetched from the provider at that moment; a null value is rejected with a NullPointerException
 * naming its argument index.
 */
package com.brivitro.android.store;

import javax.inject.Provider;

/**
 * Builds StoresPresenter instances from caller values plus dependencies taken from the providers on each create() call.
 */
public final class StoresPresenterFactory {
    private final Provider<StoreHelper> storeHelperProvider;

    public StoresPresenterFactory(Provider<StoreHelper> storeHelperProvider) {
        this.storeHelperProvider = checkNotNull(storeHelperProvider, 1);
    }

    public StoresPresenter create(String favoriteTrackingEvent) {
        return new StoresPresenter(
                checkNotNull(favoriteTrackingEvent, 1),
                checkNotNull(storeHelperProvider.get(), 2));
    }

    /**
     * Returns reference unchanged when it is non-null; otherwise throws, with argumentIndex in the
     * message.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + argumentIndex);
        }
        return reference;
    }
}
