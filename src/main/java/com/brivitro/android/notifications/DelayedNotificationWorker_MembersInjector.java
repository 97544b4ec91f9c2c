package com.brivitro.android.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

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
public final class DelayedNotificationWorker_MembersInjector implements MembersInjector<DelayedNotificationWorker> {
  private final Provider<SystemNotificationsManager> systemNotificationsManagerProvider;

  public DelayedNotificationWorker_MembersInjector(
      Provider<SystemNotificationsManager> systemNotificationsManagerProvider) {
    this.systemNotificationsManagerProvider = systemNotificationsManagerProvider;
  }

  public static MembersInjector<DelayedNotificationWorker> create(
      Provider<SystemNotificationsManager> systemNotificationsManagerProvider) {
    return new DelayedNotificationWorker_MembersInjector(systemNotificationsManagerProvider);
  }

  @Override
  public void injectMembers(DelayedNotificationWorker instance) {
    injectSystemNotificationsManager(instance, systemNotificationsManagerProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.notifications.DelayedNotificationWorker.systemNotificationsManager")
  public static void injectSystemNotificationsManager(DelayedNotificationWorker instance,
      SystemNotificationsManager systemNotificationsManager) {
    instance.systemNotificationsManager = systemNotificationsManager;
  }
}
