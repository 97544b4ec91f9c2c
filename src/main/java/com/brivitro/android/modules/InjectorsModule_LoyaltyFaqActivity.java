package com.brivitro.android.modules;

import com.brivitro.android.loyalty.LoyaltyFaqActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_LoyaltyFaqActivity.LoyaltyFaqActivitySubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_LoyaltyFaqActivity {
  private InjectorsModule_LoyaltyFaqActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoyaltyFaqActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoyaltyFaqActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoyaltyFaqActivitySubcomponent extends AndroidInjector<LoyaltyFaqActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyFaqActivity> {}
  }
}
