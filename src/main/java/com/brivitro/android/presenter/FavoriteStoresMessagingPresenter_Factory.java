package com.brivitro.android.presenter;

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
public final class FavoriteStoresMessagingPresenter_Factory implements Factory<FavoriteStoresMessagingPresenter> {
  private final Provider<Context> contextProvider;

  public FavoriteStoresMessagingPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteStoresMessagingPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static FavoriteStoresMessagingPresenter_Factory create(Provider<Context> contextProvider) {
    return new FavoriteStoresMessagingPresenter_Factory(contextProvider);
  }

  public static FavoriteStoresMessagingPresenter newInstance(Context context) {
    return new FavoriteStoresMessagingPresenter(context);
  }
}
