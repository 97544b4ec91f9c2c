package com.brivitro.android.receiver;

import com.brivitro.android.tracking.Mixpanel;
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
public final class NotificationDeletedReceiver_MembersInjector implements MembersInjector<NotificationDeletedReceiver> {
  private final Provider<Mixpanel> mixpanelProvider;

  public NotificationDeletedReceiver_MembersInjector(Provider<Mixpanel> mixpanelProvider) {
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<NotificationDeletedReceiver> create(
      Provider<Mixpanel> mixpanelProvider) {
    return new NotificationDeletedReceiver_MembersInjector(mixpanelProvider);
  }

  @Override
  public void injectMembers(NotificationDeletedReceiver instance) {
    injectMixpanel(instance, mixpanelProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.receiver.NotificationDeletedReceiver.mixpanel")
  public static void injectMixpanel(NotificationDeletedReceiver instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }
}
