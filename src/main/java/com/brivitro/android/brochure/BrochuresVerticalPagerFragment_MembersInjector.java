package com.brivitro.android.brochure;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.tracking.Tracker;
import com.sybelix.use_case.BrochureUseCase;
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
public final class BrochuresVerticalPagerFragment_MembersInjector implements MembersInjector<BrochuresVerticalPagerFragment> {
  private final Provider<BrochureUseCase> brochureUseCaseProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public BrochuresVerticalPagerFragment_MembersInjector(
      Provider<BrochureUseCase> brochureUseCaseProvider, Provider<Tracker> trackerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.brochureUseCaseProvider = brochureUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<BrochuresVerticalPagerFragment> create(
      Provider<BrochureUseCase> brochureUseCaseProvider, Provider<Tracker> trackerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new BrochuresVerticalPagerFragment_MembersInjector(brochureUseCaseProvider, trackerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(BrochuresVerticalPagerFragment instance) {
    injectBrochureUseCase(instance, brochureUseCaseProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochuresVerticalPagerFragment.brochureUseCase")
  public static void injectBrochureUseCase(BrochuresVerticalPagerFragment instance,
      BrochureUseCase brochureUseCase) {
    instance.brochureUseCase = brochureUseCase;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochuresVerticalPagerFragment.tracker")
  public static void injectTracker(BrochuresVerticalPagerFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochuresVerticalPagerFragment.locationManager")
  public static void injectLocationManager(BrochuresVerticalPagerFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
