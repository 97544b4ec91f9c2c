package com.brivitro.android.tracking;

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
public final class Tracker_Factory implements Factory<Tracker> {
  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public Tracker_Factory(Provider<Mixpanel> mixpanelProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.mixpanelProvider = mixpanelProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public Tracker get() {
    return newInstance(mixpanelProvider.get(), trackingManagerProvider.get());
  }

  public static Tracker_Factory create(Provider<Mixpanel> mixpanelProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new Tracker_Factory(mixpanelProvider, trackingManagerProvider);
  }

  public static Tracker newInstance(Mixpanel mixpanel, TrackingManager trackingManager) {
    return new Tracker(mixpanel, trackingManager);
  }
}
