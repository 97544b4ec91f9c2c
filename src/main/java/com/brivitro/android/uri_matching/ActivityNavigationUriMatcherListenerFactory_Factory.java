package com.brivitro.android.uri_matching;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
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

  public ActivityNavigationUriMatcherListenerFactory_Factory(
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
  }

  @Override
  public ActivityNavigationUriMatcherListenerFactory get() {
    return newInstance(cimTrackerEventClientProvider);
  }

  public static ActivityNavigationUriMatcherListenerFactory_Factory create(
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
    return new ActivityNavigationUriMatcherListenerFactory_Factory(cimTrackerEventClientProvider);
  }

  public static ActivityNavigationUriMatcherListenerFactory newInstance(
      javax.inject.Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
    return new ActivityNavigationUriMatcherListenerFactory(cimTrackerEventClientProvider);
  }
}
