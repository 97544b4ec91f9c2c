/*
 * Dagger factory that builds BrochurePagerPresenter from eight providers. create wraps the
 * providers in a factory, and get() pulls one value from every provider on each call and passes
 * them to newInstance in constructor order. newInstance also lets callers that already hold the
 * dependencies build the presenter directly.
 */
package com.brivitro.android.next_brochure_view;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.brivitro.android.loyalty.LoyaltyBackend;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.ShoppingListHelper;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.rest.UrlService;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochurePagerPresenter_Factory implements Factory<BrochurePagerPresenter> {
  private final Provider<Settings> settingsProvider;

  private final Provider<UrlService> urlServiceProvider;

  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  private final Provider<ShoppingListHelper> shoppingListHelperProvider;

  private final Provider<LoyaltyBackend> loyaltyBackendProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() runs.
   */
  public BrochurePagerPresenter_Factory(Provider<Settings> settingsProvider,
      Provider<UrlService> urlServiceProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<ShoppingListHelper> shoppingListHelperProvider,
      Provider<LoyaltyBackend> loyaltyBackendProvider, Provider<Toaster> toasterProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<TrackingManager> trackingManagerProvider) {
    this.settingsProvider = settingsProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
    this.shoppingListHelperProvider = shoppingListHelperProvider;
    this.loyaltyBackendProvider = loyaltyBackendProvider;
    this.toasterProvider = toasterProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public BrochurePagerPresenter get() {
    // Each call invokes every provider and returns a new presenter. Whether dependencies are
    // shared between presenters depends on how the providers are scoped.
    return newInstance(settingsProvider.get(), urlServiceProvider.get(), cimTrackerEventClientProvider.get(), shoppingListHelperProvider.get(), loyaltyBackendProvider.get(), toasterProvider.get(), mixpanelProvider.get(), trackingManagerProvider.get());
  }

  public static BrochurePagerPresenter_Factory create(Provider<Settings> settingsProvider,
      Provider<UrlService> urlServiceProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<ShoppingListHelper> shoppingListHelperProvider,
      Provider<LoyaltyBackend> loyaltyBackendProvider, Provider<Toaster> toasterProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new BrochurePagerPresenter_Factory(settingsProvider, urlServiceProvider, cimTrackerEventClientProvider, shoppingListHelperProvider, loyaltyBackendProvider, toasterProvider, mixpanelProvider, trackingManagerProvider);
  }

  /**
   * The argument order must match the presenter constructor, which assigns each value to its field
   * in that order.
   */
  public static BrochurePagerPresenter newInstance(Settings settings, UrlService urlService,
      CimTrackerEventClient cimTrackerEventClient, ShoppingListHelper shoppingListHelper,
      LoyaltyBackend loyaltyBackend, Toaster toaster, Mixpanel mixpanel,
      TrackingManager trackingManager) {
    return new BrochurePagerPresenter(settings, urlService, cimTrackerEventClient, shoppingListHelper, loyaltyBackend, toaster, mixpanel, trackingManager);
  }
}
