/*
 * Places the subcomponent factory for CimTrackerTaskService in the injector map under its class,
 * next to the entry for CimTrackerIntentService.
 */
package com.brivitro.android.modules;

import com.checkitmobile.cimTracker.CimTrackerTaskService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_CimTrackerTaskService.CimTrackerTaskServiceSubcomponent.class
)
public abstract class InjectorsModule_CimTrackerTaskService {
  private InjectorsModule_CimTrackerTaskService() {}

  @Binds
  @IntoMap
  @ClassKey(CimTrackerTaskService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CimTrackerTaskServiceSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so every field this service has injected must be
   * satisfiable from the parent graph.
   */
  @Subcomponent
  public interface CimTrackerTaskServiceSubcomponent extends AndroidInjector<CimTrackerTaskService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CimTrackerTaskService> {}
  }
}
