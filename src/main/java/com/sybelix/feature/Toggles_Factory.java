package com.sybelix.feature;

import android.content.res.Resources;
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
public final class Toggles_Factory implements Factory<Toggles> {
  private final Provider<Resources> resourcesProvider;

  public Toggles_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Toggles get() {
    return newInstance(resourcesProvider.get());
  }

  public static Toggles_Factory create(Provider<Resources> resourcesProvider) {
    return new Toggles_Factory(resourcesProvider);
  }

  public static Toggles newInstance(Resources resources) {
    return new Toggles(resources);
  }
}
