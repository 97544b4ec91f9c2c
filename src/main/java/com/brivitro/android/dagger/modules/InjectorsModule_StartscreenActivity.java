/*
 * Declares an activity-scoped subcomponent for StartscreenActivity and binds its Factory as an
 * AndroidInjector.Factory; the private constructor keeps the abstract holder class from ever being
 * instantiated.
 */
package com.brivitro.android.dagger.modules;

import com.brivitro.android.dagger.components.ActivityScope;

import dagger.android.AndroidInjector;

public abstract class InjectorsModule_StartscreenActivity {
  private InjectorsModule_StartscreenActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartscreenActivitySubcomponent.Factory builder);

  @ActivityScope
  public interface StartscreenActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
