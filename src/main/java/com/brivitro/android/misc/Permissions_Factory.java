package com.brivitro.android.misc;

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
public final class Permissions_Factory implements Factory<Permissions> {
  private final Provider<Context> contextProvider;

  public Permissions_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Permissions get() {
    return newInstance(contextProvider.get());
  }

  public static Permissions_Factory create(Provider<Context> contextProvider) {
    return new Permissions_Factory(contextProvider);
  }

  public static Permissions newInstance(Context context) {
    return new Permissions(context);
  }
}
