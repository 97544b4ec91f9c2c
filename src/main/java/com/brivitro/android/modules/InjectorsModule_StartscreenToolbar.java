package com.brivitro.android.modules;

import com.brivitro.android.activity.startscreen.StartscreenToolbar;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_StartscreenToolbar.StartscreenToolbarSubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_StartscreenToolbar {
  private InjectorsModule_StartscreenToolbar() {}

  @Binds
  @IntoMap
  @ClassKey(StartscreenToolbar.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartscreenToolbarSubcomponent.Factory builder);

  @Subcomponent
  public interface StartscreenToolbarSubcomponent extends AndroidInjector<StartscreenToolbar> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartscreenToolbar> {}
  }
}
