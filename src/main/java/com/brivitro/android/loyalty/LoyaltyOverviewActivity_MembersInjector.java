/*
 * Fills the injectable fields of a LoyaltyOverviewActivity from fifteen Providers that are stored
 * at construction and queried only when injectMembers runs. Injection goes in three stages: fields
 * belonging to BaseActivity, then those of NavigationMenuActivity, then those declared on the
 * activity itself. Each stage uses static setters that assign one field directly. The Settings,
 * RuntimeToggles and Mixpanel providers feed more than one stage, and every stage calls get()
 * again, so whether those stages receive the same object depends on how each provider is scoped.
 */
package com.brivitro.android.loyalty;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.brivitro.android.activity.BaseActivity_MembersInjector;
import com.brivitro.android.activity.NavigationMenuActivity_MembersInjector;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.Toggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.notifications.NotificationsManager;
import com.brivitro.android.popup.PopupControl;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.OEWATracker;
import com.brivitro.android.tracking.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyOverviewActivity_MembersInjector implements MembersInjector<LoyaltyOverviewActivity> {
  private final Provider<PopupControl> popupControlProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<LoyaltyBackend> loyaltyBackendProvider;

  private final Provider<LoyaltyOverviewLoaderFactory> loaderFactoryProvider;

  private final Provider<OEWATracker> oewaTrackerProvider;

  /**
   * Only keeps references; no provider is asked for a value here, so a provider that fails or
   * returns null shows up later, during injectMembers.
   */
  public LoyaltyOverviewActivity_MembersInjector(
      Provider<PopupControl> popupControlProvider,
      Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider,
      Provider<Settings> settingsProvider,
      Provider<Mixpanel> mixpanelProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<Toggles> togglesProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<LoyaltyBackend> loyaltyBackendProvider,
      Provider<LoyaltyOverviewLoaderFactory> loaderFactoryProvider,
      Provider<OEWATracker> oewaTrackerProvider) {
    this.popupControlProvider = popupControlProvider;
    this.toasterProvider = toasterProvider;
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
    this.permissionsProvider = permissionsProvider;
    this.settingsProvider = settingsProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.togglesProvider = togglesProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.loyaltyBackendProvider = loyaltyBackendProvider;
    this.loaderFactoryProvider = loaderFactoryProvider;
    this.oewaTrackerProvider = oewaTrackerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the MembersInjector interface so
   * callers do not depend on this concrete class.
   */
  public static MembersInjector<LoyaltyOverviewActivity> create(
      Provider<PopupControl> popupControlProvider,
      Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider,
      Provider<Settings> settingsProvider,
      Provider<Mixpanel> mixpanelProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<Toggles> togglesProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<LoyaltyBackend> loyaltyBackendProvider,
      Provider<LoyaltyOverviewLoaderFactory> loaderFactoryProvider,
      Provider<OEWATracker> oewaTrackerProvider) {
    return new LoyaltyOverviewActivity_MembersInjector(popupControlProvider, toasterProvider, cimTrackerEventClientProvider, permissionsProvider, settingsProvider, mixpanelProvider, trackingManagerProvider, locationManagerProvider, localBroadcastManagerProvider, notificationsManagerProvider, togglesProvider, runtimeTogglesProvider, loyaltyBackendProvider, loaderFactoryProvider, oewaTrackerProvider);
  }

  @Override
  public void injectMembers(LoyaltyOverviewActivity instance) {
    // First stage: the seven BaseActivity fields, set through BaseActivity_MembersInjector's
    // static setters.
    BaseActivity_MembersInjector.injectPopupControl(instance, popupControlProvider.get()
        );
    BaseActivity_MembersInjector.injectToaster(instance, toasterProvider.get()
        );
    BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, cimTrackerEventClientProvider.get()
        );
    BaseActivity_MembersInjector.injectPermissions(instance, permissionsProvider.get()
        );
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get()
        );
    BaseActivity_MembersInjector.injectMixpanel(instance, mixpanelProvider.get()
        );
    BaseActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get()
        );
    // Second stage: six NavigationMenuActivity fields, with mixpanel fetched again for that
    // class's own setter.
    NavigationMenuActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get()
        );
    NavigationMenuActivity_MembersInjector.injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get()
        );
    NavigationMenuActivity_MembersInjector.injectNotificationsManager(instance, notificationsManagerProvider.get()
        );
    NavigationMenuActivity_MembersInjector.injectToggles(instance, togglesProvider.get()
        );
    NavigationMenuActivity_MembersInjector.injectRuntimeToggles(instance, runtimeTogglesProvider.get()
        );
    NavigationMenuActivity_MembersInjector.injectMixpanel(instance, mixpanelProvider.get()
        );
    // Third stage: six fields declared on LoyaltyOverviewActivity, including settings,
    // runtimeToggles and mixpanel once more, each from a separate get() call.
    injectLoyaltyBackend(instance, loyaltyBackendProvider.get()
        );
    injectLoaderFactory(instance, loaderFactoryProvider.get()
        );
    injectSettings(instance, settingsProvider.get()
        );
    injectRuntimeToggles(instance, runtimeTogglesProvider.get()
        );
    injectMixpanel(instance, mixpanelProvider.get()
        );
    injectOewaTracker(instance, oewaTrackerProvider.get()
        );
  }

  /**
   * Each static setter below assigns one field with no null check, so the field must be visible to
   * this package and a null from a provider is stored as is.
   */
  public static void injectLoyaltyBackend(LoyaltyOverviewActivity instance,
      LoyaltyBackend loyaltyBackend) {
    instance.loyaltyBackend = loyaltyBackend;
  }

  public static void injectLoaderFactory(LoyaltyOverviewActivity instance,
      LoyaltyOverviewLoaderFactory loaderFactory) {
    instance.loaderFactory = loaderFactory;
  }

  public static void injectSettings(LoyaltyOverviewActivity instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectRuntimeToggles(LoyaltyOverviewActivity instance,
      RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }

  public static void injectMixpanel(LoyaltyOverviewActivity instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  public static void injectOewaTracker(LoyaltyOverviewActivity instance, OEWATracker oewaTracker) {
    instance.oewaTracker = oewaTracker;
  }
}
