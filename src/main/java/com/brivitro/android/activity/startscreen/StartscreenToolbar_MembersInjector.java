package com.brivitro.android.activity.startscreen;

import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.widget.SearchSuggestionsAdapter;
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
public final class StartscreenToolbar_MembersInjector implements MembersInjector<StartscreenToolbar> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider;

  public StartscreenToolbar_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<Toggles> togglesProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider) {
    this.trackerProvider = trackerProvider;
    this.togglesProvider = togglesProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.searchSuggestionsAdapterProvider = searchSuggestionsAdapterProvider;
  }

  public static MembersInjector<StartscreenToolbar> create(Provider<Tracker> trackerProvider,
      Provider<Toggles> togglesProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider) {
    return new StartscreenToolbar_MembersInjector(trackerProvider, togglesProvider, activityLauncherProvider, searchSuggestionsAdapterProvider);
  }

  @Override
  public void injectMembers(StartscreenToolbar instance) {
    injectTracker(instance, trackerProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectActivityLauncher(instance, activityLauncherProvider.get());
    injectSearchSuggestionsAdapter(instance, searchSuggestionsAdapterProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.StartscreenToolbar.tracker")
  public static void injectTracker(StartscreenToolbar instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.StartscreenToolbar.toggles")
  public static void injectToggles(StartscreenToolbar instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.StartscreenToolbar.activityLauncher")
  public static void injectActivityLauncher(StartscreenToolbar instance,
      ActivityLauncher activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  @InjectedFieldSignature("com.brivitro.android.activity.startscreen.StartscreenToolbar.searchSuggestionsAdapter")
  public static void injectSearchSuggestionsAdapter(StartscreenToolbar instance,
      SearchSuggestionsAdapter searchSuggestionsAdapter) {
    instance.searchSuggestionsAdapter = searchSuggestionsAdapter;
  }
}
