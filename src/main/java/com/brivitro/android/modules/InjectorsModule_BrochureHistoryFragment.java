/*
 * Connects BrochureHistoryFragment to dagger-android injection by placing its subcomponent factory
 * into the map keyed by component class.
 */
package com.brivitro.android.modules;

import com.brivitro.android.activity.startscreen.BrochureHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_BrochureHistoryFragment.BrochureHistoryFragmentSubcomponent.class
)
public abstract class InjectorsModule_BrochureHistoryFragment {
  private InjectorsModule_BrochureHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BrochureHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrochureHistoryFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent names no modules, so injecting BrochureHistoryFragment can use only bindings
   * visible from the parent component; any binding a field needs must be provided there.
   */
  @Subcomponent
  public interface BrochureHistoryFragmentSubcomponent extends AndroidInjector<BrochureHistoryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BrochureHistoryFragment> {}
  }
}
