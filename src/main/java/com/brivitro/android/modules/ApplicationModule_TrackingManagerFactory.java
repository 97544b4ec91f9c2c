/*
 * Assembles a TrackingManager from eleven dependencies: context, two strings, the AppsFlyer
 * library, location manager, two HTTP clients, the tracking REST service, settings, feature
 * toggles and a session timer. Each get() resolves every provider in the declared order and passes
 * the values positionally to ApplicationModule.trackingManager. Because two parameters are Strings
 * and two are OkHttpClients, the types alone do not tell them apart; only the position of each
 * provider in the constructor and in the call decides which value lands in which parameter. A null
 * result from the module method is rejected with a NullPointerException.
 */
package com.brivitro.android.modules;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.sybelix.feature.Toggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.SessionTimer;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.rest.TrackingService;
import com.brivitro.android.tracking.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_TrackingManagerFactory implements Factory<TrackingManager> {
  private final Provider<Context> contextProvider;

  /**
   * This String provider and marktjagdIoBaseUriProvider share a type, so swapping their order in
   * the constructor or in create would compile and silently pass the visitor id as the base URI.
   */
  private final Provider<String> visitorIdProvider;

  private final Provider<String> marktjagdIoBaseUriProvider;

  private final Provider<AppsFlyerLib> appsFlyerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * The general client and marktjagdIoOkHttpClientProvider below are both OkHttpClient providers;
   * like the two String providers, they are kept apart only by argument position.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OkHttpClient> marktjagdIoOkHttpClientProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<SessionTimer> sessionTimerProvider;

  /**
   * The parameter order here must stay identical to the order used in create and in the static
   * trackingManager call.
   */
  public ApplicationModule_TrackingManagerFactory(Provider<Context> contextProvider,
      Provider<String> visitorIdProvider, Provider<String> marktjagdIoBaseUriProvider,
      Provider<AppsFlyerLib> appsFlyerProvider, Provider<LocationManager> locationManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpClient> marktjagdIoOkHttpClientProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<Settings> settingsProvider,
      Provider<Toggles> togglesProvider, Provider<SessionTimer> sessionTimerProvider) {
    this.contextProvider = contextProvider;
    this.visitorIdProvider = visitorIdProvider;
    this.marktjagdIoBaseUriProvider = marktjagdIoBaseUriProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.marktjagdIoOkHttpClientProvider = marktjagdIoOkHttpClientProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.settingsProvider = settingsProvider;
    this.togglesProvider = togglesProvider;
    this.sessionTimerProvider = sessionTimerProvider;
  }

  @Override
  public TrackingManager get() {
    // All eleven providers are queried on every call, in this left-to-right order, so any provider
    // that builds lazily will do its work here.
    return trackingManager(contextProvider.get(), visitorIdProvider.get(), marktjagdIoBaseUriProvider.get(), appsFlyerProvider.get(), locationManagerProvider.get(), okHttpClientProvider.get(), marktjagdIoOkHttpClientProvider.get(), trackingServiceProvider.get(), settingsProvider.get(), togglesProvider.get(), sessionTimerProvider.get());
  }

  public static ApplicationModule_TrackingManagerFactory create(
      Provider<Context> contextProvider, Provider<String> visitorIdProvider,
      Provider<String> marktjagdIoBaseUriProvider, Provider<AppsFlyerLib> appsFlyerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpClient> marktjagdIoOkHttpClientProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<Settings> settingsProvider,
      Provider<Toggles> togglesProvider, Provider<SessionTimer> sessionTimerProvider) {
    // create is the static entry point used when wiring the graph, and it forwards the providers
    // unchanged in the same order.
    return new ApplicationModule_TrackingManagerFactory(contextProvider, visitorIdProvider, marktjagdIoBaseUriProvider, appsFlyerProvider, locationManagerProvider, okHttpClientProvider, marktjagdIoOkHttpClientProvider, trackingServiceProvider, settingsProvider, togglesProvider, sessionTimerProvider);
  }

  public static TrackingManager trackingManager(Context context, String visitorId,
      String marktjagdIoBaseUri, AppsFlyerLib appsFlyer, LocationManager locationManager,
      OkHttpClient okHttpClient, OkHttpClient marktjagdIoOkHttpClient,
      TrackingService trackingService, Settings settings, Toggles toggles,
      SessionTimer sessionTimer) {
    // The static method lets callers that already hold the eleven values build a TrackingManager
    // without providers.
    return Preconditions.checkNotNull(ApplicationModule.trackingManager(context, visitorId, marktjagdIoBaseUri, appsFlyer, locationManager, okHttpClient, marktjagdIoOkHttpClient, trackingService, settings, toggles, sessionTimer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
