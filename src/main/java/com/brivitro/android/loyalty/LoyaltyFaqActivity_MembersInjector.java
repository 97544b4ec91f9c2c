/*
 * Dagger members injector that fills a LoyaltyFaqActivity's fields from providers. It holds a
 * provider for every injected field, and injectMembers calls each one's get() at injection time.
 * Base-class fields are written first, through BaseActivity_MembersInjector and
 * SimpleActivity_MembersInjector, and this activity's own fields follow through the static inject
 * methods, which assign the activity's package-private fields directly. Mixpanel is written twice:
 * once into the base activity and once into this activity's own field.
 */
package com.brivitro.android.loyalty;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.brivitro.android.activity.BaseActivity_MembersInjector;
import com.brivitro.android.activity.SimpleActivity_MembersInjector;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.popup.PopupControl;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.OEWATracker;
import com.brivitro.android.tracking.TrackingManager;
import com.brivitro.android.uri_matching.ActivityNavigationUriMatcherListenerFactory;
import com.brivitro.android.uri_matching.AppUriMatcher;
import com.brivitro.android.widget.SearchSuggestionsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyFaqActivity_MembersInjector implements MembersInjector<LoyaltyFaqActivity> {
  /**
   * Providers are only stored here; nothing is fetched from them until injectMembers runs.
   */
  private final Provider<PopupControl> popupControlProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Used by both the base-class and the own Mixpanel injection.
   */
  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider;

  private final Provider<LoyaltyFaqLoaderFactory> loaderFactoryProvider;

  private final Provider<LoyaltyBackend> loyaltyBackendProvider;

  private final Provider<AppUriMatcher> appUriMatcherProvider;

  private final Provider<ActivityNavigationUriMatcherListenerFactory> appUriListenerFactoryProvider;

  private final Provider<OEWATracker> oewaTrackerProvider;

  /**
   * Argument order is the base-activity dependencies first, then SimpleActivity's toggles, then
   * this activity's own, matching create.
   */
  public LoyaltyFaqActivity_MembersInjector(Provider<PopupControl> popupControlProvider,
      Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> settingsProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider,
      Provider<LoyaltyFaqLoaderFactory> loaderFactoryProvider,
      Provider<LoyaltyBackend> loyaltyBackendProvider, Provider<AppUriMatcher> appUriMatcherProvider,
      Provider<ActivityNavigationUriMatcherListenerFactory> appUriListenerFactoryProvider,
      Provider<OEWATracker> oewaTrackerProvider) {
    this.popupControlProvider = popupControlProvider;
    this.toasterProvider = toasterProvider;
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
    this.permissionsProvider = permissionsProvider;
    this.settingsProvider = settingsProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.searchSuggestionsAdapterProvider = searchSuggestionsAdapterProvider;
    this.loaderFactoryProvider = loaderFactoryProvider;
    this.loyaltyBackendProvider = loyaltyBackendProvider;
    this.appUriMatcherProvider = appUriMatcherProvider;
    this.appUriListenerFactoryProvider = appUriListenerFactoryProvider;
    this.oewaTrackerProvider = oewaTrackerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; returns the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<LoyaltyFaqActivity> create(
      Provider<PopupControl> popupControlProvider, Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> settingsProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider,
      Provider<LoyaltyFaqLoaderFactory> loaderFactoryProvider,
      Provider<LoyaltyBackend> loyaltyBackendProvider, Provider<AppUriMatcher> appUriMatcherProvider,
      Provider<ActivityNavigationUriMatcherListenerFactory> appUriListenerFactoryProvider,
      Provider<OEWATracker> oewaTrackerProvider) {
    return new LoyaltyFaqActivity_MembersInjector(popupControlProvider, toasterProvider, cimTrackerEventClientProvider, permissionsProvider, settingsProvider, mixpanelProvider, trackingManagerProvider, runtimeTogglesProvider, searchSuggestionsAdapterProvider, loaderFactoryProvider, loyaltyBackendProvider, appUriMatcherProvider, appUriListenerFactoryProvider, oewaTrackerProvider);
  }

  /**
   * Every get() call happens here, so unscoped providers hand each injected activity newly
   * provided objects; superclass fields are written before this class's own.
   */
  @Override
  public void injectMembers(LoyaltyFaqActivity instance) {
    // These seven go into fields declared by the base activity classes.
    BaseActivity_MembersInjector.injectPopupControl(instance, popupControlProvider.get());
    BaseActivity_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, cimTrackerEventClientProvider.get());
    BaseActivity_MembersInjector.injectPermissions(instance, permissionsProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseActivity_MembersInjector.injectMixpanel(instance, mixpanelProvider.get());
    BaseActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // Belongs to SimpleActivity, the direct superclass.
    SimpleActivity_MembersInjector.injectRuntimeToggles(instance, runtimeTogglesProvider.get());
    // From here on, the fields written are LoyaltyFaqActivity's own.
    injectLoaderFactory(instance, loaderFactoryProvider.get());
    injectLoyaltyBackend(instance, loyaltyBackendProvider.get());
    injectAppUriMatcher(instance, appUriMatcherProvider.get());
    injectAppUriListenerFactory(instance, appUriListenerFactoryProvider.get());
    // Calls mixpanelProvider.get() a second time, separately from the base-class injection above;
    // both fields hold the same object only if the provider returns the same instance.
    injectMixpanel(instance, mixpanelProvider.get());
    injectOewaTracker(instance, oewaTrackerProvider.get());
  }

  /**
   * Public and static so other code can set this field without an injector instance.
   */
  public static void injectLoaderFactory(LoyaltyFaqActivity instance,
      LoyaltyFaqLoaderFactory loaderFactory) {
    instance.loaderFactory = loaderFactory;
  }

  public static void injectLoyaltyBackend(LoyaltyFaqActivity instance,
      LoyaltyBackend loyaltyBackend) {
    instance.loyaltyBackend = loyaltyBackend;
  }

  /**
   * Sets the matcher passed into each ExpandableHeadedTextView built in onLoadFinished.
   */
  public static void injectAppUriMatcher(LoyaltyFaqActivity instance, AppUriMatcher appUriMatcher) {
    instance.appUriMatcher = appUriMatcher;
  }

  /**
   * Sets the factory passed, alongside the matcher, to each FAQ entry view.
   */
  public static void injectAppUriListenerFactory(LoyaltyFaqActivity instance,
      ActivityNavigationUriMatcherListenerFactory appUriListenerFactory) {
    instance.appUriListenerFactory = appUriListenerFactory;
  }

  /**
   * Sets the activity's own mixpanel field, which onCreate uses to create the content load status;
   * the base class's field is set separately.
   */
  public static void injectMixpanel(LoyaltyFaqActivity instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  /**
   * Sets the tracker that onResume uses to report each view.
   */
  public static void injectOewaTracker(LoyaltyFaqActivity instance, OEWATracker oewaTracker) {
    instance.oewaTracker = oewaTracker;
  }
}
