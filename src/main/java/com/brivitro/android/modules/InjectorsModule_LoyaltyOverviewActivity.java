package com.brivitro.android.modules;

import com.brivitro.android.loyalty.LoyaltyOverviewActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents = InjectorsModule_LoyaltyOverviewActivity.LoyaltyOverviewActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_LoyaltyOverviewActivity {
  private InjectorsModule_LoyaltyOverviewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoyaltyOverviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoyaltyOverviewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoyaltyOverviewActivitySubcomponent
      extends AndroidInjector<LoyaltyOverviewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyOverviewActivity> {}
  }
}
