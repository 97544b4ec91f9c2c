package com.brivitro.android.modules;

import com.brivitro.android.storemap.StorecardInfosTabView;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents = InjectorsModule_StorecardInfosTabView.StorecardInfosTabViewSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_StorecardInfosTabView {
  private InjectorsModule_StorecardInfosTabView() {}

  @Binds
  @IntoMap
  @ClassKey(StorecardInfosTabView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StorecardInfosTabViewSubcomponent.Factory builder);

  @Subcomponent
  public interface StorecardInfosTabViewSubcomponent
      extends AndroidInjector<StorecardInfosTabView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StorecardInfosTabView> {}
  }
}
