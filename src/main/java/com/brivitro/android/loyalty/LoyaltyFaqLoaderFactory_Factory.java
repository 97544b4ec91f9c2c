/*
 * Dagger Factory that builds a LoyaltyFaqLoaderFactory from three providers. The providers
 * themselves, not their values, are handed on, so Context, CimService and Toaster are resolved
 * only when a loader is created. create wraps the providers in this factory, and newInstance
 * builds the LoyaltyFaqLoaderFactory directly.
 */
package com.brivitro.android.loyalty;

import android.content.Context;

import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.CimService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyFaqLoaderFactory_Factory implements Factory<LoyaltyFaqLoaderFactory> {
    private final Provider<Context> contextProvider;
    private final Provider<CimService> cimServiceProvider;
    private final Provider<Toaster> toasterProvider;

    public LoyaltyFaqLoaderFactory_Factory(Provider<Context> contextProvider, Provider<CimService> cimServiceProvider, Provider<Toaster> toasterProvider) {
        this.contextProvider = contextProvider;
        this.cimServiceProvider = cimServiceProvider;
        this.toasterProvider = toasterProvider;
    }

    @Override
    public LoyaltyFaqLoaderFactory get() {
        // Each call returns a new LoyaltyFaqLoaderFactory sharing the same three providers;
        // nothing is cached here.
        return newInstance(contextProvider, cimServiceProvider, toasterProvider);
    }

    public static LoyaltyFaqLoaderFactory_Factory create(Provider<Context> contextProvider, Provider<CimService> cimServiceProvider, Provider<Toaster> toasterProvider) {
        return new LoyaltyFaqLoaderFactory_Factory(contextProvider, cimServiceProvider, toasterProvider);
    }

    public static LoyaltyFaqLoaderFactory newInstance(
            javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CimService> cimServiceProvider, javax.inject.Provider<Toaster> toasterProvider) {
        return new LoyaltyFaqLoaderFactory(contextProvider, cimServiceProvider, toasterProvider);
    }
}
