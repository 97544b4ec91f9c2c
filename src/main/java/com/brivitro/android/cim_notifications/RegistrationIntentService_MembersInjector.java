package com.brivitro.android.cim_notifications;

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
public final class RegistrationIntentService_MembersInjector implements MembersInjector<RegistrationIntentService> {
  private final Provider<FcmManager> fcmManagerProvider;

  public RegistrationIntentService_MembersInjector(Provider<FcmManager> fcmManagerProvider) {
    this.fcmManagerProvider = fcmManagerProvider;
  }

  public static MembersInjector<RegistrationIntentService> create(
      Provider<FcmManager> fcmManagerProvider) {
    return new RegistrationIntentService_MembersInjector(fcmManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationIntentService instance) {
    injectFcmManager(instance, fcmManagerProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.cim_notifications.RegistrationIntentService.fcmManager")
  public static void injectFcmManager(RegistrationIntentService instance, FcmManager fcmManager) {
    instance.fcmManager = fcmManager;
  }
}
