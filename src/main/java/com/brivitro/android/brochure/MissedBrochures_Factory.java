package com.brivitro.android.brochure;

import com.brivitro.android.misc.Settings;
import com.brivitro.android.rest.CimService;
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
public final class MissedBrochures_Factory implements Factory<MissedBrochures> {
  private final Provider<Settings> settingsProvider;

  private final Provider<CimService> cimServiceProvider;

  public MissedBrochures_Factory(Provider<Settings> settingsProvider,
      Provider<CimService> cimServiceProvider) {
    this.settingsProvider = settingsProvider;
    this.cimServiceProvider = cimServiceProvider;
  }

  @Override
  public MissedBrochures get() {
    return newInstance(settingsProvider.get(), cimServiceProvider.get());
  }

  public static MissedBrochures_Factory create(Provider<Settings> settingsProvider,
      Provider<CimService> cimServiceProvider) {
    return new MissedBrochures_Factory(settingsProvider, cimServiceProvider);
  }

  public static MissedBrochures newInstance(Settings settings, CimService cimService) {
    return new MissedBrochures(settings, cimService);
  }
}
