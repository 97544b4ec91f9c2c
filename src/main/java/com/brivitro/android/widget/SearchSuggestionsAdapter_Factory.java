package com.brivitro.android.widget;

import android.content.Context;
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

  public SearchSuggestionsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchSuggestionsAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SearchSuggestionsAdapter_Factory create(Provider<Context> contextProvider) {
    return new SearchSuggestionsAdapter_Factory(contextProvider);
  }

  public static SearchSuggestionsAdapter newInstance(Context context) {
    return new SearchSuggestionsAdapter(context);
  }
}
