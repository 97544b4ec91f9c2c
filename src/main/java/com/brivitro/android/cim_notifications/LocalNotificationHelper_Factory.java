/*
 * Builds LocalNotificationHelper objects for dependency injection. The four providers given at
 * construction are kept, and each get() asks every provider for a value and passes the results to
 * the helper's constructor through newInstance.
 */
package com.brivitro.android.cim_notifications;

import android.content.Context;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.brivitro.android.tracking.Mixpanel;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LocalNotificationHelper_Factory implements Factory<LocalNotificationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  public LocalNotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Mixpanel> mixpanelProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
  }

  @Override
  public LocalNotificationHelper get() {
    // Providers are queried on every call in constructor order, and newInstance always constructs
    // a new helper, so no instance is cached here.
    return newInstance(contextProvider.get(), okHttpClientProvider.get(), mixpanelProvider.get(), cimTrackerEventClientProvider.get());
  }

  /**
   * Static route equal to the constructor; it only stores the providers and resolves none of them.
   */
  public static LocalNotificationHelper_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Mixpanel> mixpanelProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
    return new LocalNotificationHelper_Factory(contextProvider, okHttpClientProvider, mixpanelProvider, cimTrackerEventClientProvider);
  }

  /**
   * Builds a helper straight from already resolved dependencies, without going through any
   * provider.
   */
  public static LocalNotificationHelper newInstance(Context context, OkHttpClient okHttpClient,
      Mixpanel mixpanel, CimTrackerEventClient cimTrackerEventClient) {
    return new LocalNotificationHelper(context, okHttpClient, mixpanel, cimTrackerEventClient);
  }
}
