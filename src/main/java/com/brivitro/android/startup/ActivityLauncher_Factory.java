package com.brivitro.android.startup;

import android.content.Context;
import com.sybelix.feature.RuntimeToggles;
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
public final class ActivityLauncher_Factory implements Factory<ActivityLauncher> {
  private final Provider<Context> contextProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  public ActivityLauncher_Factory(Provider<Context> contextProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    this.contextProvider = contextProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
  }

  @Override
  public ActivityLauncher get() {
    return newInstance(contextProvider.get(), runtimeTogglesProvider.get());
  }

  public static ActivityLauncher_Factory create(Provider<Context> contextProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider) {
    return new ActivityLauncher_Factory(contextProvider, runtimeTogglesProvider);
  }

  public static ActivityLauncher newInstance(Context context, RuntimeToggles runtimeToggles) {
    return new ActivityLauncher(context, runtimeToggles);
  }
}
