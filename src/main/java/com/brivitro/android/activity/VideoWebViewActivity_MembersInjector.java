/*
 * Fills the four injected fields of VideoWebViewActivity from Dagger providers. create or the
 * constructor stores the providers. injectMembers then calls get on each one and passes the value
 * to a static helper that assigns one field. The helpers can also be called on their own to set a
 * single field. They write the fields directly, which works only because the activity's fields are
 * package-visible, not private, and this class sits in the same package.
 */
package com.brivitro.android.activity;

import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.loyalty.LoyaltyBackend;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.tracking.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoWebViewActivity_MembersInjector implements MembersInjector<VideoWebViewActivity> {
  /**
   * Providers are stored instead of values, so every injectMembers call asks each provider again;
   * whether the same instance comes back depends on the provider's scope.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LoyaltyBackend> loyaltyBackendProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  public VideoWebViewActivity_MembersInjector(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Settings> settingsProvider,
      Provider<LoyaltyBackend> loyaltyBackendProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.settingsProvider = settingsProvider;
    this.loyaltyBackendProvider = loyaltyBackendProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns it typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<VideoWebViewActivity> create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Settings> settingsProvider,
      Provider<LoyaltyBackend> loyaltyBackendProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new VideoWebViewActivity_MembersInjector(
        trackingManagerProvider,
        settingsProvider,
        loyaltyBackendProvider,
        runtimeTogglesProvider);
  }

  @Override
  public void injectMembers(VideoWebViewActivity instance) {
    // Fields are set in a fixed order: tracking, settings, loyalty, toggles. If one provider's get
    // throws, the fields after it stay unset.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectLoyaltyBackend(instance, loyaltyBackendProvider.get());
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
  }

  public static void injectTrackingManager(VideoWebViewActivity instance,
      TrackingManager trackingManager) {
    // This is a plain field write with no null check, so a null from the provider is stored as it
    // is.
    instance.trackingManager = trackingManager;
  }

  public static void injectSettings(VideoWebViewActivity instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectLoyaltyBackend(VideoWebViewActivity instance,
      LoyaltyBackend loyaltyBackend) {
    instance.loyaltyBackend = loyaltyBackend;
  }

  public static void injectRuntimeToggles(VideoWebViewActivity instance,
      RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }
}
