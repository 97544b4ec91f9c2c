/*
 * Binds a subcomponent factory into Dagger's class-keyed injector map under
 * AboutActivity.AboutFragment.class, so that nested fragment type can be injected through a map
 * lookup.
 */
package com.brivitro.android.modules;

import com.brivitro.android.activity.AboutActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_AboutFragment.AboutFragmentSubcomponent.class
)
public abstract class InjectorsModule_AboutFragment {
  private InjectorsModule_AboutFragment() {}

  /**
   * The key is the nested fragment class; InjectorsModule lists no entry for AboutActivity itself.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutActivity.AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutActivity.AboutFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AboutActivity.AboutFragment> {}
  }
}
