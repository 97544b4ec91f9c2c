/*
 * Dagger Factory for ShoppingListAdapterFactory. It keeps the six dependency providers and passes
 * the providers themselves, not their values, to each new ShoppingListAdapterFactory. As a result
 * the adapter's dependencies are resolved only when ShoppingListAdapterFactory.create runs.
 */
package com.brivitro.android.adapter;

import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.ShoppingListHelper;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.tracking.Mixpanel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingListAdapterFactory_Factory implements Factory<ShoppingListAdapterFactory> {
  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ShoppingListHelper> shoppingListHelperProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  // The providers are stored without null checks; ShoppingListAdapterFactory's constructor checks
  // them when get builds one.
  public ShoppingListAdapterFactory_Factory(Provider<Mixpanel> mixpanelProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<OfferService> offerServiceProvider, Provider<Toaster> toasterProvider,
      Provider<ShoppingListHelper> shoppingListHelperProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    this.mixpanelProvider = mixpanelProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.toasterProvider = toasterProvider;
    this.shoppingListHelperProvider = shoppingListHelperProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
  }

  // Each call builds a new ShoppingListAdapterFactory; nothing is cached here.
  @Override
  public ShoppingListAdapterFactory get() {
    return newInstance(mixpanelProvider, locationManagerProvider, offerServiceProvider, toasterProvider, shoppingListHelperProvider, runtimeTogglesProvider);
  }

  // Static entry point that wraps the providers in a new Factory; it simply forwards to the
  // constructor.
  public static ShoppingListAdapterFactory_Factory create(Provider<Mixpanel> mixpanelProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<OfferService> offerServiceProvider, Provider<Toaster> toasterProvider,
      Provider<ShoppingListHelper> shoppingListHelperProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new ShoppingListAdapterFactory_Factory(mixpanelProvider, locationManagerProvider, offerServiceProvider, toasterProvider, shoppingListHelperProvider, runtimeTogglesProvider);
  }

  // Lets callers build a ShoppingListAdapterFactory from providers without creating this Factory
  // first; get uses the same path.
  public static ShoppingListAdapterFactory newInstance(Provider<Mixpanel> mixpanelProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<OfferService> offerServiceProvider, Provider<Toaster> toasterProvider,
      Provider<ShoppingListHelper> shoppingListHelperProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new ShoppingListAdapterFactory(mixpanelProvider, locationManagerProvider, offerServiceProvider, toasterProvider, shoppingListHelperProvider, runtimeTogglesProvider);
  }
}
