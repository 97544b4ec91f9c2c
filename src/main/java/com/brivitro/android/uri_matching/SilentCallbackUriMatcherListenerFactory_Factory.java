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
public final class SilentCallbackUriMatcherListenerFactory_Factory implements Factory<SilentCallbackUriMatcherListenerFactory> {
  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  public SilentCallbackUriMatcherListenerFactory_Factory(
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
  }

  @Override
  public SilentCallbackUriMatcherListenerFactory get() {
    return newInstance(cimTrackerEventClientProvider);
  }

  public static SilentCallbackUriMatcherListenerFactory_Factory create(
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
    return new SilentCallbackUriMatcherListenerFactory_Factory(cimTrackerEventClientProvider);
  }

  public static SilentCallbackUriMatcherListenerFactory newInstance(
      javax.inject.Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
    return new SilentCallbackUriMatcherListenerFactory(cimTrackerEventClientProvider);
  }
}
