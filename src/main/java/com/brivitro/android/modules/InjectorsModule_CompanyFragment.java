/*
 * Binds the subcomponent factory for CompanyFragment into the injector map under
 * CompanyFragment.class, so the fragment can be injected by class lookup.
 */
package com.brivitro.android.modules;

import com.brivitro.android.fragment.CompanyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_CompanyFragment.CompanyFragmentSubcomponent.class
)
public abstract class InjectorsModule_CompanyFragment {
  private InjectorsModule_CompanyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CompanyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompanyFragmentSubcomponent.Factory builder);

  /**
   * The factory's create method receives the CompanyFragment being injected and returns the
   * subcomponent that injects it.
   */
  @Subcomponent
  public interface CompanyFragmentSubcomponent extends AndroidInjector<CompanyFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompanyFragment> {}
  }
}
