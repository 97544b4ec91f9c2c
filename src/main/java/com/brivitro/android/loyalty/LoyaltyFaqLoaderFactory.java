/*
 * Builds LoyaltyFaqLoader instances: the load status comes from the caller, while Context,
 * CimService and Toaster are pulled from their providers anew on each create call. The providers
 * and the values they provide are checked for null, and a null one raises a NullPointerException
 * naming its argument index.
 */
package com.brivitro.android.loyalty;

import android.content.Context;

import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.CimService;
import com.brivitro.android.tracking.Mixpanel;

import javax.inject.Provider;

public final class LoyaltyFaqLoaderFactory {
    private final Provider<Context> contextProvider;

    private final Provider<CimService> cimServiceProvider;

    private final Provider<Toaster> toasterProvider;

    public LoyaltyFaqLoaderFactory(
            Provider<Context> contextProvider,
            Provider<CimService> cimServiceProvider,
            Provider<Toaster> toasterProvider) {
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.cimServiceProvider = checkNotNull(cimServiceProvider, 2);
        this.toasterProvider = checkNotNull(toasterProvider, 3);
    }

    /**
     * loadStatus is passed through unchecked; only the provided values go through checkNotNull.
     */
    public LoyaltyFaqLoader create(Mixpanel.ImpressionManager.ContentLoadStatus loadStatus) {
        return new LoyaltyFaqLoader(
                loadStatus,
                checkNotNull(contextProvider.get(), 2),
                checkNotNull(cimServiceProvider.get(), 3),
                checkNotNull(toasterProvider.get(), 4));
    }

    /**
     * Returns instance unchanged so it can wrap an argument inline; index only labels the failure
     * message.
     */
    private static <T> T checkNotNull(T instance, int index) {
        if (instance == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable."
                            + " Argument index: "
                            + index);
        }
        return instance;
    }
}
