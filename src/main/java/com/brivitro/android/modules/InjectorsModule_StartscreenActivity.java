package com.brivitro.android.modules;

import com.brivitro.android.activity.startscreen.StartscreenActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_StartscreenActivity.StartscreenActivitySubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_StartscreenActivity {
  private InjectorsModule_StartscreenActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StartscreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartscreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StartscreenActivitySubcomponent extends AndroidInjector<StartscreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartscreenActivity> {}
  }
}
