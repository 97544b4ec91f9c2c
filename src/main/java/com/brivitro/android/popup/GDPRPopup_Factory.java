package com.brivitro.android.popup;

import com.brivitro.android.misc.Settings;
import com.sybelix.feature.Toggles;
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
public final class GDPRPopup_Factory implements Factory<GDPRPopup> {
  private final Provider<Settings> settingsProvider;

  private final Provider<Toggles> togglesProvider;

  public GDPRPopup_Factory(Provider<Settings> settingsProvider, Provider<Toggles> togglesProvider) {
    this.settingsProvider = settingsProvider;
    this.togglesProvider = togglesProvider;
  }

  @Override
  public GDPRPopup get() {
    return newInstance(settingsProvider.get(), togglesProvider.get());
  }

  public static GDPRPopup_Factory create(Provider<Settings> settingsProvider,
      Provider<Toggles> togglesProvider) {
    return new GDPRPopup_Factory(settingsProvider, togglesProvider);
  }

  public static GDPRPopup newInstance(Settings settings, Toggles toggles) {
    return new GDPRPopup(settings, toggles);
  }
}
