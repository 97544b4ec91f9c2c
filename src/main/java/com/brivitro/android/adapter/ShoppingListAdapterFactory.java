/*
 * Builds ShoppingListAdapter instances from a Context plus injected providers for the other
 * constructor arguments. Null checks run once on the providers when the factory is built, and on
 * every value each time create is called. Each create call asks every provider for a value.
 */
package com.brivitro.android.adapter;

import android.content.Context;

import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.ShoppingListHelper;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.tracking.Mixpanel;

import javax.inject.Provider;

public final class ShoppingListAdapterFactory {
  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ShoppingListHelper> shoppingListHelperProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  /**
   * Each provider is checked for null here, with its 1-based position in the error message, so a
   * missing binding fails when the factory is built.
   */
  public ShoppingListAdapterFactory(Provider<Mixpanel> mixpanelProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<OfferService> offerServiceProvider, Provider<Toaster> toasterProvider,
      Provider<ShoppingListHelper> shoppingListHelperProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    this.mixpanelProvider = checkNotNull(mixpanelProvider, 1);
    this.locationManagerProvider = checkNotNull(locationManagerProvider, 2);
    this.offerServiceProvider = checkNotNull(offerServiceProvider, 3);
    this.toasterProvider = checkNotNull(toasterProvider, 4);
    this.shoppingListHelperProvider = checkNotNull(shoppingListHelperProvider, 5);
    this.runtimeTogglesProvider = checkNotNull(runtimeTogglesProvider, 6);
  }

  public ShoppingListAdapter create(Context context) {
    // The Context is checked as argument 1 and each provided value as arguments 2 to 7 in
    // constructor order; a null provider result raises NullPointerException before the adapter
    // exists.
    return new ShoppingListAdapter(checkNotNull(context, 1), checkNotNull(mixpanelProvider.get(), 2), checkNotNull(locationManagerProvider.get(), 3), checkNotNull(offerServiceProvider.get(), 4), checkNotNull(toasterProvider.get(), 5), checkNotNull(shoppingListHelperProvider.get(), 6), checkNotNull(runtimeTogglesProvider.get(), 7));
  }

  /**
   * Returns the instance unchanged when it is not null; otherwise the message names the argument's
   * position.
   */
  private static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
