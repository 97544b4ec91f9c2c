package com.brivitro.android.brochure;

import com.brivitro.android.misc.Toaster;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.TrackingManager;
import com.sybelix.feature.Toggles;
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
public final class BrochurePager_MembersInjector implements MembersInjector<BrochurePager> {
  private final Provider<BrochurePresenterFactory> presenterFactoryProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<Toaster> toasterProvider;

  public BrochurePager_MembersInjector(Provider<BrochurePresenterFactory> presenterFactoryProvider,
      Provider<Toggles> togglesProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<ActivityLauncher> activityLauncherProvider, Provider<Toaster> toasterProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.togglesProvider = togglesProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<BrochurePager> create(
      Provider<BrochurePresenterFactory> presenterFactoryProvider,
      Provider<Toggles> togglesProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<ActivityLauncher> activityLauncherProvider, Provider<Toaster> toasterProvider) {
    return new BrochurePager_MembersInjector(presenterFactoryProvider, togglesProvider, trackingManagerProvider, activityLauncherProvider, toasterProvider);
  }

  @Override
  public void injectMembers(BrochurePager instance) {
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectActivityLauncher(instance, activityLauncherProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochurePager.presenterFactory")
  public static void injectPresenterFactory(BrochurePager instance,
      BrochurePresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochurePager.toggles")
  public static void injectToggles(BrochurePager instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochurePager.trackingManager")
  public static void injectTrackingManager(BrochurePager instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochurePager.activityLauncher")
  public static void injectActivityLauncher(BrochurePager instance,
      ActivityLauncher activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochurePager.toaster")
  public static void injectToaster(BrochurePager instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
