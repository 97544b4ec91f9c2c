package com.brivitro.android.notifications;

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
public final class NotificationsReminder_Factory implements Factory<NotificationsReminder> {
  private final Provider<NotificationsManager> notificationsManagerProvider;

  public NotificationsReminder_Factory(
      Provider<NotificationsManager> notificationsManagerProvider) {
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public NotificationsReminder get() {
    return newInstance(notificationsManagerProvider.get());
  }

  public static NotificationsReminder_Factory create(
      Provider<NotificationsManager> notificationsManagerProvider) {
    return new NotificationsReminder_Factory(notificationsManagerProvider);
  }

  public static NotificationsReminder newInstance(NotificationsManager notificationsManager) {
    return new NotificationsReminder(notificationsManager);
  }
}
