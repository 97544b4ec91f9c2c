/*
 * Binds the subcomponent factory for CimTrackerIntentService, a class imported from outside the
 * com.brivitro.android packages, into the class-keyed injector map.
 */
package com.brivitro.android.modules;

import com.checkitmobile.cimTracker.CimTrackerIntentService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_CimTrackerIntentService.CimTrackerIntentServiceSubcomponent.class
)
public abstract class InjectorsModule_CimTrackerIntentService {
  private InjectorsModule_CimTrackerIntentService() {}

  /**
   * The entry lets a service type defined outside the app's own packages be injected through the
   * same map as the app's own components.
   */
  @Binds
  @IntoMap
  @ClassKey(CimTrackerIntentService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CimTrackerIntentServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface CimTrackerIntentServiceSubcomponent extends AndroidInjector<CimTrackerIntentService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CimTrackerIntentService> {}
  }
}
