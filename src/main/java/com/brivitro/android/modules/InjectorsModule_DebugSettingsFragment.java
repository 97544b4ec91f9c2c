/*
 * Registers injection for DebugActivity.SettingsFragment by binding its subcomponent factory into
 * the class-keyed injector map.
 */
package com.brivitro.android.modules;

import com.brivitro.android.activity.DebugActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_DebugSettingsFragment.SettingsFragmentSubcomponent.class
)
public abstract class InjectorsModule_DebugSettingsFragment {
  private InjectorsModule_DebugSettingsFragment() {}

  /**
   * SettingsActivity has its own SettingsFragment. The nested-class key keeps the two apart, and
   * the name SettingsFragmentSubcomponent refers only to the DebugActivity one.
   */
  @Binds
  @IntoMap
  @ClassKey(DebugActivity.SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<DebugActivity.SettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DebugActivity.SettingsFragment> {}
  }
}
