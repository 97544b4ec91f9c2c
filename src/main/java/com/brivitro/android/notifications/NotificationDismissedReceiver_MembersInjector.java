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
public final class NotificationDismissedReceiver_MembersInjector implements MembersInjector<NotificationDismissedReceiver> {
  private final Provider<SystemNotificationsManager> systemNotificationsManagerProvider;

  public NotificationDismissedReceiver_MembersInjector(
      Provider<SystemNotificationsManager> systemNotificationsManagerProvider) {
    this.systemNotificationsManagerProvider = systemNotificationsManagerProvider;
  }

  public static MembersInjector<NotificationDismissedReceiver> create(
      Provider<SystemNotificationsManager> systemNotificationsManagerProvider) {
    return new NotificationDismissedReceiver_MembersInjector(systemNotificationsManagerProvider);
  }

  @Override
  public void injectMembers(NotificationDismissedReceiver instance) {
    injectSystemNotificationsManager(instance, systemNotificationsManagerProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.notifications.NotificationDismissedReceiver.systemNotificationsManager")
  public static void injectSystemNotificationsManager(NotificationDismissedReceiver instance,
      SystemNotificationsManager systemNotificationsManager) {
    instance.systemNotificationsManager = systemNotificationsManager;
  }
}
