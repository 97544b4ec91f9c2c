package com.brivitro.android.tracking;

import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.Settings;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.net.CookieManager;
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
public final class TrackerSettingsProvider_Factory implements Factory<TrackerSettingsProvider> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public TrackerSettingsProvider_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<Settings> settingsProvider, Provider<CookieManager> cookieManagerProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.settingsProvider = settingsProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public TrackerSettingsProvider get() {
    return newInstance(appSettingsProvider.get(), settingsProvider.get(), cookieManagerProvider.get());
  }

  public static TrackerSettingsProvider_Factory create(Provider<AppSettings> appSettingsProvider,
      Provider<Settings> settingsProvider, Provider<CookieManager> cookieManagerProvider) {
    return new TrackerSettingsProvider_Factory(appSettingsProvider, settingsProvider, cookieManagerProvider);
  }

  public static TrackerSettingsProvider newInstance(AppSettings appSettings, Settings settings,
      CookieManager cookieManager) {
    return new TrackerSettingsProvider(appSettings, settings, cookieManager);
  }
}
