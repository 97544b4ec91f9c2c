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
public final class CimTrackerTaskService_MembersInjector implements MembersInjector<CimTrackerTaskService> {
  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  public CimTrackerTaskService_MembersInjector(
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
  }

  public static MembersInjector<CimTrackerTaskService> create(
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider) {
    return new CimTrackerTaskService_MembersInjector(cimTrackerEventClientProvider);
  }

  @Override
  public void injectMembers(CimTrackerTaskService instance) {
    injectCimTrackerEventClient(instance, cimTrackerEventClientProvider.get());
  }

  @InjectedFieldSignature("com.checkitmobile.cimTracker.CimTrackerTaskService.cimTrackerEventClient")
  public static void injectCimTrackerEventClient(CimTrackerTaskService instance,
      CimTrackerEventClient cimTrackerEventClient) {
    instance.cimTrackerEventClient = cimTrackerEventClient;
  }
}
