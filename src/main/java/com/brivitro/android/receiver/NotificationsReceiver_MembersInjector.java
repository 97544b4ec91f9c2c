package com.brivitro.android.receiver;

import com.brivitro.android.notifications.NotificationsManager;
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
public final class NotificationsReceiver_MembersInjector implements MembersInjector<NotificationsReceiver> {
  private final Provider<NotificationsManager> notificationsManagerProvider;

  public NotificationsReceiver_MembersInjector(
      Provider<NotificationsManager> notificationsManagerProvider) {
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  public static MembersInjector<NotificationsReceiver> create(
      Provider<NotificationsManager> notificationsManagerProvider) {
    return new NotificationsReceiver_MembersInjector(notificationsManagerProvider);
  }

  @Override
  public void injectMembers(NotificationsReceiver instance) {
    injectNotificationsManager(instance, notificationsManagerProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.receiver.NotificationsReceiver.notificationsManager")
  public static void injectNotificationsManager(NotificationsReceiver instance,
      NotificationsManager notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }
}
