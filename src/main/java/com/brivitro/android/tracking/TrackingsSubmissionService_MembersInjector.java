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
public final class TrackingsSubmissionService_MembersInjector implements MembersInjector<TrackingsSubmissionService> {
  private final Provider<TrackingManager> trackingManagerProvider;

  public TrackingsSubmissionService_MembersInjector(
      Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<TrackingsSubmissionService> create(
      Provider<TrackingManager> trackingManagerProvider) {
    return new TrackingsSubmissionService_MembersInjector(trackingManagerProvider);
  }

  @Override
  public void injectMembers(TrackingsSubmissionService instance) {
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.tracking.TrackingsSubmissionService.trackingManager")
  public static void injectTrackingManager(TrackingsSubmissionService instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
