/*
 * Makes next_brochure_view.BrochureFragment injectable: the nested subcomponent factory is bound
 * into the injector map under that fragment's class.
 */
package com.brivitro.android.modules;

import com.brivitro.android.next_brochure_view.BrochureFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_BrochureFragment.BrochureFragmentSubcomponent.class
)
public abstract class InjectorsModule_BrochureFragment {
  private InjectorsModule_BrochureFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BrochureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrochureFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BrochureFragmentSubcomponent extends AndroidInjector<BrochureFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BrochureFragment> {}
  }
}
