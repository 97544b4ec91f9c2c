package com.brivitro.android.offer_collection;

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
public final class DetailPagerAdapter_Factory implements Factory<DetailPagerAdapter> {
  @Override
  public DetailPagerAdapter get() {
    return newInstance();
  }

  public static DetailPagerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetailPagerAdapter newInstance() {
    return new DetailPagerAdapter();
  }

  private static final class InstanceHolder {
    static final DetailPagerAdapter_Factory INSTANCE = new DetailPagerAdapter_Factory();
  }
}
