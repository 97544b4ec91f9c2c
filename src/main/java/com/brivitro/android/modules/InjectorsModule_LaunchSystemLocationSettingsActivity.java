package com.brivitro.android.modules;

import com.brivitro.android.activity.LaunchSystemLocationSettingsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents =
      InjectorsModule_LaunchSystemLocationSettingsActivity
          .LaunchSystemLocationSettingsActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_LaunchSystemLocationSettingsActivity {
  private InjectorsModule_LaunchSystemLocationSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LaunchSystemLocationSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LaunchSystemLocationSettingsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LaunchSystemLocationSettingsActivitySubcomponent
      extends AndroidInjector<LaunchSystemLocationSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LaunchSystemLocationSettingsActivity> {}
  }
}
