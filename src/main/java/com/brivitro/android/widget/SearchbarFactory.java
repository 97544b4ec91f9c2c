/*
 * Creates Searchbar instances. The caller supplies the content view to dim, and the tracker,
 * toggles, launcher and suggestions adapter come from injected providers. Each create call asks
 * every provider again and rejects null values with a NullPointerException that names the argument
 * index.
 */
package com.brivitro.android.widget;

import android.view.View;

import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Tracker;
import com.sybelix.feature.Toggles;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds Searchbar instances from the per-call dim view, plus dependencies pulled from the injected
 * providers.
 */
public final class SearchbarFactory {
  private final Provider<Tracker> trackerProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider;

  @Inject
  public SearchbarFactory(Provider<Tracker> trackerProvider, Provider<Toggles> togglesProvider,
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider) {
    // These indices number the constructor's arguments, so an exception message points to the
    // missing one.
    this.trackerProvider = checkNotNull(trackerProvider, 1);
    this.togglesProvider = checkNotNull(togglesProvider, 2);
    this.activityLauncherProvider = checkNotNull(activityLauncherProvider, 3);
    this.searchSuggestionsAdapterProvider = checkNotNull(searchSuggestionsAdapterProvider, 4);
  }

  /**
   * The searchbar is made in the dim view's context, and that view is dimmed while searching.
   */
  public Searchbar create(View contentDim) {
    // The dim view supplies the context, so it must not be null here, even though Searchbar itself
    // allows a null dim view.
    return new Searchbar(
        checkNotNull(contentDim, 1).getContext(),
        contentDim,
        checkNotNull(trackerProvider.get(), 2),
        checkNotNull(togglesProvider.get(), 3),
        checkNotNull(activityLauncherProvider.get(), 4),
        checkNotNull(searchSuggestionsAdapterProvider.get(), 5));
  }

  /**
   * Returns its argument unchanged when it is not null, so it can be used inline.
   */
  private static <T> T checkNotNull(T provided, int argumentIndex) {
    if (provided == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return provided;
  }
}
