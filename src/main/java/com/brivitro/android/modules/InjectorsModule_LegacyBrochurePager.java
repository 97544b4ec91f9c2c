package com.brivitro.android.modules;

import com.brivitro.android.brochure.BrochurePager;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_LegacyBrochurePager.BrochurePagerSubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_LegacyBrochurePager {
  private InjectorsModule_LegacyBrochurePager() {}

  @Binds
  @IntoMap
  @ClassKey(BrochurePager.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrochurePagerSubcomponent.Factory builder);

  @Subcomponent
  public interface BrochurePagerSubcomponent extends AndroidInjector<BrochurePager> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrochurePager> {}
  }
}
