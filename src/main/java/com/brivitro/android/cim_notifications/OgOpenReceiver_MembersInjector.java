package com.brivitro.android.cim_notifications;

import com.brivitro.android.tracking.Mixpanel;
import com.checkitmobile.cimTracker.CimTrackerEventClient;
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
public final class OgOpenReceiver_MembersInjector implements MembersInjector<OgOpenReceiver> {
  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  public OgOpenReceiver_MembersInjector(Provider<Mixpanel> mixpanelProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
    this.mixpanelProvider = mixpanelProvider;
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
  }

  public static MembersInjector<OgOpenReceiver> create(Provider<Mixpanel> mixpanelProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
    return new OgOpenReceiver_MembersInjector(mixpanelProvider, cimTrackerEventClientProvider);
  }

  @Override
  public void injectMembers(OgOpenReceiver instance) {
    injectMixpanel(instance, mixpanelProvider.get());
    injectCimTrackerEventClient(instance, cimTrackerEventClientProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.cim_notifications.OgOpenReceiver.mixpanel")
  public static void injectMixpanel(OgOpenReceiver instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  @InjectedFieldSignature("com.brivitro.android.cim_notifications.OgOpenReceiver.cimTrackerEventClient")
  public static void injectCimTrackerEventClient(OgOpenReceiver instance,
      CimTrackerEventClient cimTrackerEventClient) {
    instance.cimTrackerEventClient = cimTrackerEventClient;
  }
}
