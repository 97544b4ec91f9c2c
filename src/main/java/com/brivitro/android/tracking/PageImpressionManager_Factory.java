package com.brivitro.android.tracking;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class PageImpressionManager_Factory implements Factory<PageImpressionManager> {
  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  public PageImpressionManager_Factory(
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
  }

  @Override
  public PageImpressionManager get() {
    return newInstance(cimTrackerEventClientProvider.get());
  }

  public static PageImpressionManager_Factory create(
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
    return new PageImpressionManager_Factory(cimTrackerEventClientProvider);
  }

  public static PageImpressionManager newInstance(CimTrackerEventClient cimTrackerEventClient) {
    return new PageImpressionManager(cimTrackerEventClient);
  }
}
