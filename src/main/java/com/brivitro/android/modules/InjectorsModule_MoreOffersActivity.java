package com.brivitro.android.modules;

import com.brivitro.android.activity.MoreOffersActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_MoreOffersActivity.MoreOffersActivitySubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_MoreOffersActivity {
  private InjectorsModule_MoreOffersActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MoreOffersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreOffersActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MoreOffersActivitySubcomponent extends AndroidInjector<MoreOffersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreOffersActivity> {}
  }
}
