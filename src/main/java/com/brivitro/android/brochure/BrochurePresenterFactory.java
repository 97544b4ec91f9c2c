/*
 * Builds BrochurePresenter objects that combine per-call values (an id, a brochure offset and a
 * pageflip id) with twelve injected dependencies. The constructor keeps a Provider for each
 * dependency and rejects null providers. On each call, create() asks every provider for a value,
 * rejects null results, and passes all fifteen arguments to the presenter constructor in a fixed
 * order. Any null fails with a NullPointerException that carries an argument index.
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

import javax.inject.Provider;

public final class BrochurePresenterFactory {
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

  public BrochurePresenterFactory(Provider<BrochurePageList> pageListProvider,
      Provider<Settings> settingsProvider, Provider<UrlService> urlServiceProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<ShoppingListHelper> shoppingListHelperProvider,
      Provider<LoyaltyBackend> loyaltyBackendProvider, Provider<Resources> resourcesProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Toaster> toasterProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // The index here is the 1-based position in this constructor's parameter list, so a null
    // settings provider reports index 2.
    this.pageListProvider = checkNotNull(pageListProvider, 1);
    this.settingsProvider = checkNotNull(settingsProvider, 2);
    this.urlServiceProvider = checkNotNull(urlServiceProvider, 3);
    this.cimTrackerEventClientProvider = checkNotNull(cimTrackerEventClientProvider, 4);
    this.shoppingListHelperProvider = checkNotNull(shoppingListHelperProvider, 5);
    this.loyaltyBackendProvider = checkNotNull(loyaltyBackendProvider, 6);
    this.resourcesProvider = checkNotNull(resourcesProvider, 7);
    this.databaseHelperProvider = checkNotNull(databaseHelperProvider, 8);
    this.toasterProvider = checkNotNull(toasterProvider, 9);
    this.mixpanelProvider = checkNotNull(mixpanelProvider, 10);
    this.runtimeTogglesProvider = checkNotNull(runtimeTogglesProvider, 11);
    this.trackingManagerProvider = checkNotNull(trackingManagerProvider, 12);
  }

  /**
   * Each call resolves the providers again, so whether two presenters share a dependency instance
   * depends on how each provider is scoped. The indices 4 to 15 are positions in the presenter
   * constructor, after id, offset and pageflip id. For example, a null from pageListProvider.get()
   * reports index 4. brochurePageflipId is passed on without a null check.
   */
  public BrochurePresenter create(long id, int brochureOffset, String brochurePageflipId) {
    return new BrochurePresenter(
        id, 
        brochureOffset, 
        brochurePageflipId, 
        checkNotNull(pageListProvider.get(), 4), 
        checkNotNull(settingsProvider.get(), 5), 
        checkNotNull(urlServiceProvider.get(), 6), 
        checkNotNull(cimTrackerEventClientProvider.get(), 7), 
        checkNotNull(shoppingListHelperProvider.get(), 8), 
        checkNotNull(loyaltyBackendProvider.get(), 9), 
        checkNotNull(resourcesProvider.get(), 10), 
        checkNotNull(databaseHelperProvider.get(), 11), 
        checkNotNull(toasterProvider.get(), 12), 
        checkNotNull(mixpanelProvider.get(), 13), 
        checkNotNull(runtimeTogglesProvider.get(), 14), 
        checkNotNull(trackingManagerProvider.get(), 15));
  }

  /**
   * Returns its argument unchanged, so the check can sit inline in assignments and argument lists.
   * The index is used only in the error message.
   */
  private static <T> T checkNotNull(T provided, int argumentIndex) {
    if (provided == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return provided;
  }
}
