/*
 * Registers the injector for com.brivitro.android.brochure.BrochureActivity by binding its
 * subcomponent factory into the class-keyed AndroidInjector.Factory map.
 */
package com.brivitro.android.modules;

import com.brivitro.android.brochure.BrochureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_BrochureActivity.BrochureActivitySubcomponent.class
)
public abstract class InjectorsModule_BrochureActivity {
  private InjectorsModule_BrochureActivity() {}

  /**
   * This key is the brochure-package class. The next_brochure_view BrochureActivity is a separate
   * class and needs its own key.
   */
  @Binds
  @IntoMap
  @ClassKey(BrochureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrochureActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BrochureActivitySubcomponent extends AndroidInjector<BrochureActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BrochureActivity> {}
  }
}
