package com.brivitro.android.tracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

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
public final class HeartbeatService_MembersInjector implements MembersInjector<HeartbeatService> {
  private final Provider<TrackingManager> trackingManagerProvider;

  public HeartbeatService_MembersInjector(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<HeartbeatService> create(
      Provider<TrackingManager> trackingManagerProvider) {
    return new HeartbeatService_MembersInjector(trackingManagerProvider);
  }

  @Override
  public void injectMembers(HeartbeatService instance) {
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.tracking.HeartbeatService.trackingManager")
  public static void injectTrackingManager(HeartbeatService instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
