package com.brivitro.android.popup;

import com.brivitro.android.misc.Settings;
import com.brivitro.android.tracking.Mixpanel;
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
public final class PopupControl_Factory implements Factory<PopupControl> {
  private final Provider<Settings> settingsProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  public PopupControl_Factory(Provider<Settings> settingsProvider,
      Provider<Mixpanel> mixpanelProvider) {
    this.settingsProvider = settingsProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  @Override
  public PopupControl get() {
    return newInstance(settingsProvider.get(), mixpanelProvider.get());
  }

  public static PopupControl_Factory create(Provider<Settings> settingsProvider,
      Provider<Mixpanel> mixpanelProvider) {
    return new PopupControl_Factory(settingsProvider, mixpanelProvider);
  }

  public static PopupControl newInstance(Settings settings, Mixpanel mixpanel) {
    return new PopupControl(settings, mixpanel);
  }
}
