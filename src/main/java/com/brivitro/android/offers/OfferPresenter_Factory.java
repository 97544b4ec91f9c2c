package com.brivitro.android.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class OfferPresenter_Factory implements Factory<OfferPresenter> {
  @Override
  public OfferPresenter get() {
    return newInstance();
  }

  public static OfferPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferPresenter newInstance() {
    return new OfferPresenter();
  }

  private static final class InstanceHolder {
    static final OfferPresenter_Factory INSTANCE = new OfferPresenter_Factory();
  }
}
