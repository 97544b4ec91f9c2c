package com.brivitro.android.widget;

import android.content.Context;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.SuggestionsService;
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
public final class SearchSuggestionsAdapter_Factory implements Factory<SearchSuggestionsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<SuggestionsService> suggestionsServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public SearchSuggestionsAdapter_Factory(Provider<Context> contextProvider,
      Provider<SuggestionsService> suggestionsServiceProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.suggestionsServiceProvider = suggestionsServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public SearchSuggestionsAdapter get() {
    return newInstance(contextProvider.get(), suggestionsServiceProvider.get(), locationManagerProvider.get());
  }

  public static SearchSuggestionsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<SuggestionsService> suggestionsServiceProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new SearchSuggestionsAdapter_Factory(contextProvider, suggestionsServiceProvider, locationManagerProvider);
  }

  public static SearchSuggestionsAdapter newInstance(Context context,
      SuggestionsService suggestionsService, LocationManager locationManager) {
    return new SearchSuggestionsAdapter(context, suggestionsService, locationManager);
  }
}
