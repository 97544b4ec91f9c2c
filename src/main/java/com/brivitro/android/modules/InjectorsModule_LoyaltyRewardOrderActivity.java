package com.brivitro.android.modules;

import com.brivitro.android.loyalty.LoyaltyRewardOrderActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents =
      InjectorsModule_LoyaltyRewardOrderActivity.LoyaltyRewardOrderActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_LoyaltyRewardOrderActivity {
  private InjectorsModule_LoyaltyRewardOrderActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoyaltyRewardOrderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoyaltyRewardOrderActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoyaltyRewardOrderActivitySubcomponent
      extends AndroidInjector<LoyaltyRewardOrderActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyRewardOrderActivity> {}
  }
}
