/*
 * Makes AdPresenter objects. A null provider is rejected at construction and a null RuntimeToggles
 * value at each create().
 */
package com.brivitro.android.activity.startscreen;

import com.sybelix.feature.RuntimeToggles;
import javax.inject.Provider;

/**
 * Builds AdPresenter instances with dependencies taken from the providers on each create() call.
 */
public final class AdPresenterFactory {
    private final Provider<RuntimeToggles> runtimeTogglesProvider;

    public AdPresenterFactory(Provider<RuntimeToggles> runtimeTogglesProvider) {
        this.runtimeTogglesProvider = checkNotNull(runtimeTogglesProvider, 1);
    }

    public AdPresenter create() {
        return new AdPresenter(
                checkNotNull(runtimeTogglesProvider.get(), 1));
    }

    /**
     * Throws NullPointerException carrying the argument index, which is 1 for the only provided
     * argument. A non-null reference is returned unchanged.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + argumentIndex);
        }
        return reference;
    }
}
