package com.brivitro.android.uri_matching;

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
public final class AppUriMatcher_Factory implements Factory<AppUriMatcher> {
  @Override
  public AppUriMatcher get() {
    return newInstance();
  }

  public static AppUriMatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppUriMatcher newInstance() {
    return new AppUriMatcher();
  }

  private static final class InstanceHolder {
    static final AppUriMatcher_Factory INSTANCE = new AppUriMatcher_Factory();
  }
}
