package com.brivitro.android.uri_matching;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.sybelix.feature.RuntimeToggles;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ActivityNavigationUriMatcherListenerFactory_Factory implements Factory<ActivityNavigationUriMatcherListenerFactory> {
  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  public ActivityNavigationUriMatcherListenerFactory_Factory(
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
  }

  @Override
  public ActivityNavigationUriMatcherListenerFactory get() {
    return newInstance(cimTrackerEventClientProvider, runtimeTogglesProvider);
  }

  public static ActivityNavigationUriMatcherListenerFactory_Factory create(
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new ActivityNavigationUriMatcherListenerFactory_Factory(cimTrackerEventClientProvider, runtimeTogglesProvider);
  }

  public static ActivityNavigationUriMatcherListenerFactory newInstance(
      javax.inject.Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      javax.inject.Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new ActivityNavigationUriMatcherListenerFactory(cimTrackerEventClientProvider, runtimeTogglesProvider);
  }
}
