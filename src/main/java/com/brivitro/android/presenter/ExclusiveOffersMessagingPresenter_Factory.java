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
public final class ExclusiveOffersMessagingPresenter_Factory implements Factory<ExclusiveOffersMessagingPresenter> {
  private final Provider<Context> contextProvider;

  public ExclusiveOffersMessagingPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExclusiveOffersMessagingPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static ExclusiveOffersMessagingPresenter_Factory create(
      Provider<Context> contextProvider) {
    return new ExclusiveOffersMessagingPresenter_Factory(contextProvider);
  }

  public static ExclusiveOffersMessagingPresenter newInstance(Context context) {
    return new ExclusiveOffersMessagingPresenter(context);
  }
}
