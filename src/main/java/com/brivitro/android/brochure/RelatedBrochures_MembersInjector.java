package com.brivitro.android.brochure;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.tracking.Tracker;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.Toggles;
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
public final class RelatedBrochures_MembersInjector implements MembersInjector<RelatedBrochures> {
  private final Provider<BrochureUseCase> brochureUsecaseProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  public RelatedBrochures_MembersInjector(Provider<BrochureUseCase> brochureUsecaseProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Tracker> trackerProvider,
      Provider<Toaster> toasterProvider, Provider<Toggles> togglesProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    this.brochureUsecaseProvider = brochureUsecaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.trackerProvider = trackerProvider;
    this.toasterProvider = toasterProvider;
    this.togglesProvider = togglesProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
  }

  public static MembersInjector<RelatedBrochures> create(
      Provider<BrochureUseCase> brochureUsecaseProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Tracker> trackerProvider,
      Provider<Toaster> toasterProvider, Provider<Toggles> togglesProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new RelatedBrochures_MembersInjector(brochureUsecaseProvider, locationManagerProvider, trackerProvider, toasterProvider, togglesProvider, runtimeTogglesProvider);
  }

  @Override
  public void injectMembers(RelatedBrochures instance) {
    injectBrochureUsecase(instance, brochureUsecaseProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.RelatedBrochures.brochureUsecase")
  public static void injectBrochureUsecase(RelatedBrochures instance,
      BrochureUseCase brochureUsecase) {
    instance.brochureUsecase = brochureUsecase;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.RelatedBrochures.locationManager")
  public static void injectLocationManager(RelatedBrochures instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.RelatedBrochures.tracker")
  public static void injectTracker(RelatedBrochures instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.RelatedBrochures.toaster")
  public static void injectToaster(RelatedBrochures instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.RelatedBrochures.toggles")
  public static void injectToggles(RelatedBrochures instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.RelatedBrochures.runtimeToggles")
  public static void injectRuntimeToggles(RelatedBrochures instance,
      RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }
}
