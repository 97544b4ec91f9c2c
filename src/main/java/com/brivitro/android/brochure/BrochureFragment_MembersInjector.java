package com.brivitro.android.brochure;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.tracking.PageImpressionManager;
import com.brivitro.android.tracking.Tracker;
import com.sybelix.feature.RuntimeToggles;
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
public final class BrochureFragment_MembersInjector implements MembersInjector<BrochureFragment> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<BrochureUseCase> brochureUseCaseProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<PageImpressionManager> pageImpressionManagerProvider;

  private final Provider<MissedBrochures> missedBrochuresProvider;

  public BrochureFragment_MembersInjector(Provider<LocationManager> locationManagerProvider,
      Provider<BrochureUseCase> brochureUseCaseProvider, Provider<Settings> settingsProvider,
      Provider<Tracker> trackerProvider, Provider<DatabaseHelper> databaseHelperProvider,
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<PageImpressionManager> pageImpressionManagerProvider,
      Provider<MissedBrochures> missedBrochuresProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.brochureUseCaseProvider = brochureUseCaseProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.pageImpressionManagerProvider = pageImpressionManagerProvider;
    this.missedBrochuresProvider = missedBrochuresProvider;
  }

  public static MembersInjector<BrochureFragment> create(
      Provider<LocationManager> locationManagerProvider,
      Provider<BrochureUseCase> brochureUseCaseProvider, Provider<Settings> settingsProvider,
      Provider<Tracker> trackerProvider, Provider<DatabaseHelper> databaseHelperProvider,
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<PageImpressionManager> pageImpressionManagerProvider,
      Provider<MissedBrochures> missedBrochuresProvider) {
    return new BrochureFragment_MembersInjector(locationManagerProvider, brochureUseCaseProvider, settingsProvider, trackerProvider, databaseHelperProvider, activityLauncherProvider, runtimeTogglesProvider, pageImpressionManagerProvider, missedBrochuresProvider);
  }

  @Override
  public void injectMembers(BrochureFragment instance) {
    injectLocationManager(instance, locationManagerProvider.get());
    injectBrochureUseCase(instance, brochureUseCaseProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
    injectActivityLauncher(instance, activityLauncherProvider.get());
    injectRuntimeToggles(instance, runtimeTogglesProvider.get());
    injectPageImpressionManager(instance, pageImpressionManagerProvider.get());
    injectMissedBrochures(instance, missedBrochuresProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochureFragment.locationManager")
  public static void injectLocationManager(BrochureFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochureFragment.brochureUseCase")
  public static void injectBrochureUseCase(BrochureFragment instance,
      BrochureUseCase brochureUseCase) {
    instance.brochureUseCase = brochureUseCase;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochureFragment.settings")
  public static void injectSettings(BrochureFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochureFragment.tracker")
  public static void injectTracker(BrochureFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochureFragment.databaseHelper")
  public static void injectDatabaseHelper(BrochureFragment instance,
      DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochureFragment.activityLauncher")
  public static void injectActivityLauncher(BrochureFragment instance,
      ActivityLauncher activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochureFragment.runtimeToggles")
  public static void injectRuntimeToggles(BrochureFragment instance,
      RuntimeToggles runtimeToggles) {
    instance.runtimeToggles = runtimeToggles;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochureFragment.pageImpressionManager")
  public static void injectPageImpressionManager(BrochureFragment instance,
      PageImpressionManager pageImpressionManager) {
    instance.pageImpressionManager = pageImpressionManager;
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochureFragment.missedBrochures")
  public static void injectMissedBrochures(BrochureFragment instance,
      MissedBrochures missedBrochures) {
    instance.missedBrochures = missedBrochures;
  }
}
