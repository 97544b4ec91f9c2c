package com.brivitro.android.modules;

import com.brivitro.android.storemap.StorecardOffersTabView;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents = InjectorsModule_StorecardOffersTabView.StorecardOffersTabViewSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_StorecardOffersTabView {
  private InjectorsModule_StorecardOffersTabView() {}

  @Binds
  @IntoMap
  @ClassKey(StorecardOffersTabView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StorecardOffersTabViewSubcomponent.Factory builder);

  @Subcomponent
  public interface StorecardOffersTabViewSubcomponent
      extends AndroidInjector<StorecardOffersTabView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StorecardOffersTabView> {}
  }
}
