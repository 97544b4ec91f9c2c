package com.sybelix.repository;

import com.brivitro.android.rest.CimNotificationsService;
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
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<CimService> cimServiceProvider;

  private final Provider<CimNotificationsService> cimNotificationsServiceProvider;

  public NotificationRepository_Factory(Provider<CimService> cimServiceProvider,
      Provider<CimNotificationsService> cimNotificationsServiceProvider) {
    this.cimServiceProvider = cimServiceProvider;
    this.cimNotificationsServiceProvider = cimNotificationsServiceProvider;
  }

  @Override
  public NotificationRepository get() {
    return newInstance(cimServiceProvider.get(), cimNotificationsServiceProvider.get());
  }

  public static NotificationRepository_Factory create(Provider<CimService> cimServiceProvider,
      Provider<CimNotificationsService> cimNotificationsServiceProvider) {
    return new NotificationRepository_Factory(cimServiceProvider, cimNotificationsServiceProvider);
  }

  public static NotificationRepository newInstance(CimService cimService,
      CimNotificationsService cimNotificationsService) {
    return new NotificationRepository(cimService, cimNotificationsService);
  }
}
