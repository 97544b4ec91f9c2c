// Stand-in support (Dagger-generated) for the proprietary CIM tracker stand-in beside it.
package com.checkitmobile.cimTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CimTrackerIntentService_MembersInjector implements MembersInjector<CimTrackerIntentService> {
  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  public CimTrackerIntentService_MembersInjector(
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
  }

  public static MembersInjector<CimTrackerIntentService> create(
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
    return new CimTrackerIntentService_MembersInjector(cimTrackerEventClientProvider);
  }

  @Override
  public void injectMembers(CimTrackerIntentService instance) {
    injectCimTrackerEventClient(instance, cimTrackerEventClientProvider.get());
  }

  @InjectedFieldSignature("com.checkitmobile.cimTracker.CimTrackerIntentService.cimTrackerEventClient")
  public static void injectCimTrackerEventClient(CimTrackerIntentService instance,
      CimTrackerEventClient cimTrackerEventClient) {
    instance.cimTrackerEventClient = cimTrackerEventClient;
  }
}
