package com.brivitro.android.modules;

import com.brivitro.android.offers.OffersGridView;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_OffersGridView.OffersGridViewSubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_OffersGridView {
  private InjectorsModule_OffersGridView() {}

  @Binds
  @IntoMap
  @ClassKey(OffersGridView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OffersGridViewSubcomponent.Factory builder);

  @Subcomponent
  public interface OffersGridViewSubcomponent extends AndroidInjector<OffersGridView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OffersGridView> {}
  }
}
