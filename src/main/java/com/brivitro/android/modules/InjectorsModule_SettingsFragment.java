package com.brivitro.android.modules;

import com.brivitro.android.activity.SettingsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_SettingsFragment.SettingsFragmentSubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_SettingsFragment {
  private InjectorsModule_SettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent
      extends AndroidInjector<SettingsActivity.SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity.SettingsFragment> {}
  }
}
