package com.brivitro.android.storemap;

import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Tracker;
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
public final class StorecardOffersTabView_MembersInjector implements MembersInjector<StorecardOffersTabView> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  public StorecardOffersTabView_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<ActivityLauncher> activityLauncherProvider) {
    this.trackerProvider = trackerProvider;
    this.activityLauncherProvider = activityLauncherProvider;
  }

  public static MembersInjector<StorecardOffersTabView> create(Provider<Tracker> trackerProvider,
      Provider<ActivityLauncher> activityLauncherProvider) {
    return new StorecardOffersTabView_MembersInjector(trackerProvider, activityLauncherProvider);
  }

  @Override
  public void injectMembers(StorecardOffersTabView instance) {
    injectTracker(instance, trackerProvider.get());
    injectActivityLauncher(instance, activityLauncherProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.storemap.StorecardOffersTabView.tracker")
  public static void injectTracker(StorecardOffersTabView instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.brivitro.android.storemap.StorecardOffersTabView.activityLauncher")
  public static void injectActivityLauncher(StorecardOffersTabView instance,
      ActivityLauncher activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }
}
