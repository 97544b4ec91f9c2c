/*
 * Registers the injector for BrochurePager, from next_brochure_view, as a map entry keyed by
 * BrochurePager.class that points at its subcomponent factory.
 */
package com.brivitro.android.modules;

import com.brivitro.android.next_brochure_view.BrochurePager;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_BrochurePager.BrochurePagerSubcomponent.class
)
public abstract class InjectorsModule_BrochurePager {
  /**
   * The private constructor leaves this abstract class only as a holder of bindings; it is neither
   * instantiated nor subclassed outside itself.
   */
  private InjectorsModule_BrochurePager() {}

  @Binds
  @IntoMap
  @ClassKey(BrochurePager.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrochurePagerSubcomponent.Factory builder);

  @Subcomponent
  public interface BrochurePagerSubcomponent extends AndroidInjector<BrochurePager> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BrochurePager> {}
  }
}
