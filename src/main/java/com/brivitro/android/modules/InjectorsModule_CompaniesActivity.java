/*
 * Registers CompaniesActivity for dagger-android injection by binding its subcomponent factory
 * into the class-keyed injector-factory map.
 */
package com.brivitro.android.modules;

import com.brivitro.android.company.CompaniesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_CompaniesActivity.CompaniesActivitySubcomponent.class
)
public abstract class InjectorsModule_CompaniesActivity {
  private InjectorsModule_CompaniesActivity() {}

  /**
   * Map values are widened to AndroidInjector.Factory<?>, so one map can hold factories for
   * activities, fragments and services alike.
   */
  @Binds
  @IntoMap
  @ClassKey(CompaniesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompaniesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CompaniesActivitySubcomponent extends AndroidInjector<CompaniesActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompaniesActivity> {}
  }
}
