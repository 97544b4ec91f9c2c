package com.brivitro.android.modules;

import com.brivitro.android.loyalty.LoyaltyOnboardingActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents =
      InjectorsModule_LoyaltyOnboardingActivity.LoyaltyOnboardingActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_LoyaltyOnboardingActivity {
  private InjectorsModule_LoyaltyOnboardingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoyaltyOnboardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoyaltyOnboardingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoyaltyOnboardingActivitySubcomponent
      extends AndroidInjector<LoyaltyOnboardingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyOnboardingActivity> {}
  }
}
