package com.brivitro.android.brochure;

import com.brivitro.android.tracking.Tracker;
import com.sybelix.feature.RuntimeToggles;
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
public final class BrochureViewSegmentPager_MembersInjector implements MembersInjector<BrochureViewSegmentPager> {
  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<Tracker> trackerProvider;

  public BrochureViewSegmentPager_MembersInjector(Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<Tracker> trackerProvider) {
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BrochureViewSegmentPager> create(
      Provider<RuntimeToggles> runtimeTogglesProvider, Provider<Tracker> trackerProvider) {
    return new BrochureViewSegmentPager_MembersInjector(runtimeTogglesProvider, trackerProvider);
  }

  @Override
  public void injectMembers(BrochureViewSegmentPager instance) {
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochureViewSegmentPager.runtimeToggles")
  public static void injectRuntimeToggles(BrochureViewSegmentPager instance,
      RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochureViewSegmentPager.tracker")
  public static void injectTracker(BrochureViewSegmentPager instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
