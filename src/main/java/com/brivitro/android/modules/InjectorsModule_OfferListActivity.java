package com.brivitro.android.modules;

import com.brivitro.android.activity.OfferListActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_OfferListActivity.OfferListActivitySubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_OfferListActivity {
  private InjectorsModule_OfferListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OfferListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfferListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OfferListActivitySubcomponent extends AndroidInjector<OfferListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfferListActivity> {}
  }
}
