package com.brivitro.android.cim_geo;

import com.brivitro.android.notifications.SystemNotificationsManager;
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
public final class TimeAlarm_MembersInjector implements MembersInjector<TimeAlarm> {
  private final Provider<SystemNotificationsManager> systemNotificationsManagerProvider;

  public TimeAlarm_MembersInjector(
      Provider<SystemNotificationsManager> systemNotificationsManagerProvider) {
    this.systemNotificationsManagerProvider = systemNotificationsManagerProvider;
  }

  public static MembersInjector<TimeAlarm> create(
      Provider<SystemNotificationsManager> systemNotificationsManagerProvider) {
    return new TimeAlarm_MembersInjector(systemNotificationsManagerProvider);
  }

  @Override
  public void injectMembers(TimeAlarm instance) {
    injectSystemNotificationsManager(instance, systemNotificationsManagerProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.cim_geo.TimeAlarm.systemNotificationsManager")
  public static void injectSystemNotificationsManager(TimeAlarm instance,
      SystemNotificationsManager systemNotificationsManager) {
    instance.systemNotificationsManager = systemNotificationsManager;
  }
}
