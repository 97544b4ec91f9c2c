/*
 * Registers injection for the fragment nested in ChangeBackendEndpointPreference by binding its
 * subcomponent factory into the class-keyed injector map.
 */
package com.brivitro.android.modules;

import com.brivitro.android.preference.ChangeBackendEndpointPreference;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_ChangeBackendEndpointPreferenceFragment.ChangeBackendEndpointPreferenceFragmentSubcomponent.class
)
public abstract class InjectorsModule_ChangeBackendEndpointPreferenceFragment {
  private InjectorsModule_ChangeBackendEndpointPreferenceFragment() {}

  /**
   * The key is the nested ChangeBackendEndpointPreference.ChangeBackendEndpointPreferenceFragment
   * class, so only that fragment is covered; InjectorsModule has no entry for the outer preference
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangeBackendEndpointPreference.ChangeBackendEndpointPreferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeBackendEndpointPreferenceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChangeBackendEndpointPreferenceFragmentSubcomponent extends AndroidInjector<ChangeBackendEndpointPreference.ChangeBackendEndpointPreferenceFragment> {
    /**
     * Its create method takes the fragment instance that is to be injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChangeBackendEndpointPreference.ChangeBackendEndpointPreferenceFragment> {}
  }
}
