package com.brivitro.android.notifications;

import com.brivitro.android.misc.Settings;
import com.brivitro.android.rest.CimNotificationsService;
import com.brivitro.android.storage.DatabaseHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("com.brivitro.android.components.CimBackendScope")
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
public final class NotificationsManager_Factory implements Factory<NotificationsManager> {
  private final Provider<CimNotificationsService> cimNotificationsServiceProvider;

  private final Provider<DatabaseHelper> dbProvider;

  private final Provider<Settings> settingsProvider;

  public NotificationsManager_Factory(
      Provider<CimNotificationsService> cimNotificationsServiceProvider,
      Provider<DatabaseHelper> dbProvider, Provider<Settings> settingsProvider) {
    this.cimNotificationsServiceProvider = cimNotificationsServiceProvider;
    this.dbProvider = dbProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NotificationsManager get() {
    return newInstance(cimNotificationsServiceProvider.get(), dbProvider.get(), settingsProvider.get());
  }

  public static NotificationsManager_Factory create(
      Provider<CimNotificationsService> cimNotificationsServiceProvider,
      Provider<DatabaseHelper> dbProvider, Provider<Settings> settingsProvider) {
    return new NotificationsManager_Factory(cimNotificationsServiceProvider, dbProvider, settingsProvider);
  }

  public static NotificationsManager newInstance(CimNotificationsService cimNotificationsService,
      DatabaseHelper db, Settings settings) {
    return new NotificationsManager(cimNotificationsService, db, settings);
  }
}
