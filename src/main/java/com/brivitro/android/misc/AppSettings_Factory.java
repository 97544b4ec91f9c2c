package com.brivitro.android.misc;

import com.brivitro.android.location.LocationHistory;
import com.brivitro.android.tracking.SessionManager;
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
public final class AppSettings_Factory implements Factory<AppSettings> {
  private final Provider<Settings> settingsProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<LocationHistory> locationHistoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AppSettings_Factory(Provider<Settings> settingsProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<LocationHistory> locationHistoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.settingsProvider = settingsProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.locationHistoryProvider = locationHistoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AppSettings get() {
    return newInstance(settingsProvider.get(), cookieManagerProvider.get(), locationHistoryProvider.get(), sessionManagerProvider.get());
  }

  public static AppSettings_Factory create(Provider<Settings> settingsProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<LocationHistory> locationHistoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppSettings_Factory(settingsProvider, cookieManagerProvider, locationHistoryProvider, sessionManagerProvider);
  }

  public static AppSettings newInstance(Settings settings, CookieManager cookieManager,
      LocationHistory locationHistory, SessionManager sessionManager) {
    return new AppSettings(settings, cookieManager, locationHistory, sessionManager);
  }
}
