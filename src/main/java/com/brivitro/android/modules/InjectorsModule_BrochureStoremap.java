/*
 * Provides the injector entry for BrochureStoremap: its subcomponent factory goes into the
 * injector-factory map under BrochureStoremap.class.
 */
package com.brivitro.android.modules;

import com.brivitro.android.next_brochure_view.BrochureStoremap;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_BrochureStoremap.BrochureStoremapSubcomponent.class
)
public abstract class InjectorsModule_BrochureStoremap {
  private InjectorsModule_BrochureStoremap() {}

  /**
   * Because the key is an exact class, this entry does not match a subclass of BrochureStoremap,
   * which would need a key of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(BrochureStoremap.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrochureStoremapSubcomponent.Factory builder);

  @Subcomponent
  public interface BrochureStoremapSubcomponent extends AndroidInjector<BrochureStoremap> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BrochureStoremap> {}
  }
}
