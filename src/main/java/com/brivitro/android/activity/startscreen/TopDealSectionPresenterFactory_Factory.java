package com.brivitro.android.activity.startscreen;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Tracker;
import com.sybelix.use_case.ProductUseCase;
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
public final class TopDealSectionPresenterFactory_Factory implements Factory<TopDealSectionPresenterFactory> {
  private final Provider<ProductUseCase> productUsecaseProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<Tracker> trackerProvider;

  public TopDealSectionPresenterFactory_Factory(Provider<ProductUseCase> productUsecaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ActivityLauncher> activityLauncherProvider, Provider<Tracker> trackerProvider) {
    this.productUsecaseProvider = productUsecaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TopDealSectionPresenterFactory get() {
    return newInstance(productUsecaseProvider, locationManagerProvider, activityLauncherProvider, trackerProvider);
  }

  public static TopDealSectionPresenterFactory_Factory create(
      Provider<ProductUseCase> productUsecaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ActivityLauncher> activityLauncherProvider, Provider<Tracker> trackerProvider) {
    return new TopDealSectionPresenterFactory_Factory(productUsecaseProvider, locationManagerProvider, activityLauncherProvider, trackerProvider);
  }

  public static TopDealSectionPresenterFactory newInstance(
      javax.inject.Provider<ProductUseCase> productUsecaseProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<ActivityLauncher> activityLauncherProvider,
      javax.inject.Provider<Tracker> trackerProvider) {
    return new TopDealSectionPresenterFactory(productUsecaseProvider, locationManagerProvider, activityLauncherProvider, trackerProvider);
  }
}
