/*
 * Dagger Factory for BrochurePresenterFactory. It holds the twelve Providers the presenter factory
 * needs. Each get() call builds a new BrochurePresenterFactory around those same Provider objects,
 * not around their current values. The dependencies are therefore resolved later, on every
 * create() of the resulting factory. The static create() builds this Factory from providers. The
 * static newInstance() builds a BrochurePresenterFactory directly, without holding a Factory
 * object.
 */
package com.brivitro.android.brochure;

import android.content.res.Resources;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.loyalty.LoyaltyBackend;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.ShoppingListHelper;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.UrlService;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochurePresenterFactory_Factory implements Factory<BrochurePresenterFactory> {
  /**
   * Providers are stored here without a null check. A null one is rejected only when get() or
   * newInstance() hands it to the BrochurePresenterFactory constructor, which reports its 1-based
   * parameter index.
   */
  private final Provider<BrochurePageList> pageListProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<UrlService> urlServiceProvider;

  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  private final Provider<ShoppingListHelper> shoppingListHelperProvider;

  private final Provider<LoyaltyBackend> loyaltyBackendProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public BrochurePresenterFactory_Factory(Provider<BrochurePageList> pageListProvider,
      Provider<Settings> settingsProvider, Provider<UrlService> urlServiceProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<ShoppingListHelper> shoppingListHelperProvider,
      Provider<LoyaltyBackend> loyaltyBackendProvider, Provider<Resources> resourcesProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Toaster> toasterProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.pageListProvider = pageListProvider;
    this.settingsProvider = settingsProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
    this.shoppingListHelperProvider = shoppingListHelperProvider;
    this.loyaltyBackendProvider = loyaltyBackendProvider;
    this.resourcesProvider = resourcesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.toasterProvider = toasterProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public BrochurePresenterFactory get() {
    // Passes the Provider objects themselves, not provider.get() values, so each returned factory
    // draws fresh dependencies for each presenter it creates. Two get() calls return two distinct
    // factories that share the same twelve providers.
    return newInstance(pageListProvider, settingsProvider, urlServiceProvider, cimTrackerEventClientProvider, shoppingListHelperProvider, loyaltyBackendProvider, resourcesProvider, databaseHelperProvider, toasterProvider, mixpanelProvider, runtimeTogglesProvider, trackingManagerProvider);
  }

  /**
   * Only wraps the providers. Nothing is resolved or checked until get() runs, so wiring mistakes
   * show up on first use rather than here.
   */
  public static BrochurePresenterFactory_Factory create(
      Provider<BrochurePageList> pageListProvider, Provider<Settings> settingsProvider,
      Provider<UrlService> urlServiceProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<ShoppingListHelper> shoppingListHelperProvider,
      Provider<LoyaltyBackend> loyaltyBackendProvider, Provider<Resources> resourcesProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Toaster> toasterProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new BrochurePresenterFactory_Factory(pageListProvider, settingsProvider, urlServiceProvider, cimTrackerEventClientProvider, shoppingListHelperProvider, loyaltyBackendProvider, resourcesProvider, databaseHelperProvider, toasterProvider, mixpanelProvider, runtimeTogglesProvider, trackingManagerProvider);
  }

  /**
   * Builds the same object as get(), null checks included, for callers that hold providers but no
   * Factory instance. The argument order matches the BrochurePresenterFactory constructor.
   */
  public static BrochurePresenterFactory newInstance(Provider<BrochurePageList> pageListProvider,
      Provider<Settings> settingsProvider, Provider<UrlService> urlServiceProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<ShoppingListHelper> shoppingListHelperProvider,
      Provider<LoyaltyBackend> loyaltyBackendProvider, Provider<Resources> resourcesProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Toaster> toasterProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new BrochurePresenterFactory(pageListProvider, settingsProvider, urlServiceProvider, cimTrackerEventClientProvider, shoppingListHelperProvider, loyaltyBackendProvider, resourcesProvider, databaseHelperProvider, toasterProvider, mixpanelProvider, runtimeTogglesProvider, trackingManagerProvider);
  }
}
