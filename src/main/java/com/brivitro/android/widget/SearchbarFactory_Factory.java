package com.brivitro.android.widget;

import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Tracker;
import com.sybelix.feature.Toggles;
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
public final class SearchbarFactory_Factory implements Factory<SearchbarFactory> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider;

  public SearchbarFactory_Factory(Provider<Tracker> trackerProvider,
      Provider<Toggles> togglesProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider) {
    this.trackerProvider = trackerProvider;
    this.togglesProvider = togglesProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.searchSuggestionsAdapterProvider = searchSuggestionsAdapterProvider;
  }

  @Override
  public SearchbarFactory get() {
    return newInstance(trackerProvider, togglesProvider, activityLauncherProvider, searchSuggestionsAdapterProvider);
  }

  public static SearchbarFactory_Factory create(Provider<Tracker> trackerProvider,
      Provider<Toggles> togglesProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider) {
    return new SearchbarFactory_Factory(trackerProvider, togglesProvider, activityLauncherProvider, searchSuggestionsAdapterProvider);
  }

  public static SearchbarFactory newInstance(javax.inject.Provider<Tracker> trackerProvider,
      javax.inject.Provider<Toggles> togglesProvider,
      javax.inject.Provider<ActivityLauncher> activityLauncherProvider,
      javax.inject.Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider) {
    return new SearchbarFactory(trackerProvider, togglesProvider, activityLauncherProvider, searchSuggestionsAdapterProvider);
  }
}
