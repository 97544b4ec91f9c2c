package com.brivitro.android.modules;

import com.brivitro.android.activity.onboarding.OnboardingActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_MjOnboardingActivity.OnboardingActivitySubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_MjOnboardingActivity {
  private InjectorsModule_MjOnboardingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingActivity> {}
  }
}
