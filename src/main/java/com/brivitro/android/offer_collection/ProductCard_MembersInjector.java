/*
 * Sets ProductCard's tracker, shoppingListManager and toaster fields from three providers.
 * injectMembers asks each provider for an instance in that order and assigns it through the static
 * setters, which can also be called on their own to set a single field.
 */
package com.brivitro.android.offer_collection;

import com.brivitro.android.misc.Toaster;
import com.brivitro.android.shoppinglist.ShoppingListManager;
import com.brivitro.android.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCard_MembersInjector implements MembersInjector<ProductCard> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<ShoppingListManager> shoppingListManagerProvider;

  private final Provider<Toaster> toasterProvider;

  public ProductCard_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<ShoppingListManager> shoppingListManagerProvider,
      Provider<Toaster> toasterProvider) {
    this.trackerProvider = trackerProvider;
    this.shoppingListManagerProvider = shoppingListManagerProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Works the same as the constructor; the providers are stored here and not called.
   */
  public static MembersInjector<ProductCard> create(Provider<Tracker> trackerProvider,
      Provider<ShoppingListManager> shoppingListManagerProvider,
      Provider<Toaster> toasterProvider) {
    return new ProductCard_MembersInjector(trackerProvider, shoppingListManagerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(ProductCard instance) {
    // get() is called on each provider for every injected card, so whether cards share an instance
    // depends on how each provider is scoped.
    injectTracker(instance, trackerProvider.get());
    injectShoppingListManager(instance, shoppingListManagerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  public static void injectTracker(ProductCard instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectShoppingListManager(ProductCard instance,
      ShoppingListManager shoppingListManager) {
    instance.shoppingListManager = shoppingListManager;
  }

  public static void injectToaster(ProductCard instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
