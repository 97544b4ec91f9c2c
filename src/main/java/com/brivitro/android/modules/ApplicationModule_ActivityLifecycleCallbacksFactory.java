/*
 * Dagger factory for the activity lifecycle callbacks that ApplicationModule provides. It keeps
 * one provider per dependency, and get reads all four providers and forwards their values to the
 * module's static method. get caches nothing, so each call builds a new ActivityLifecycles.
 */
package com.brivitro.android.modules;

import android.app.Application;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.PageImpressionManager;
import com.brivitro.android.tracking.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ActivityLifecycleCallbacksFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  private final Provider<PageImpressionManager> pageImpressionManagerProvider;

  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ApplicationModule_ActivityLifecycleCallbacksFactory(
      Provider<PageImpressionManager> pageImpressionManagerProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<SessionManager> sessionManagerProvider) {
    this.pageImpressionManagerProvider = pageImpressionManagerProvider;
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Application.ActivityLifecycleCallbacks get() {
    // Providers are read in parameter order: page impressions, tracker client, Mixpanel, then
    // session manager.
    return activityLifecycleCallbacks(pageImpressionManagerProvider.get(), cimTrackerEventClientProvider.get(), mixpanelProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static creation hook with the same effect as the constructor.
   */
  public static ApplicationModule_ActivityLifecycleCallbacksFactory create(
      Provider<PageImpressionManager> pageImpressionManagerProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<SessionManager> sessionManagerProvider) {
    return new ApplicationModule_ActivityLifecycleCallbacksFactory(pageImpressionManagerProvider, cimTrackerEventClientProvider, mixpanelProvider, sessionManagerProvider);
  }

  public static Application.ActivityLifecycleCallbacks activityLifecycleCallbacks(
      PageImpressionManager pageImpressionManager, CimTrackerEventClient cimTrackerEventClient,
      Mixpanel mixpanel, SessionManager sessionManager) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(ApplicationModule.activityLifecycleCallbacks(pageImpressionManager, cimTrackerEventClient, mixpanel, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
