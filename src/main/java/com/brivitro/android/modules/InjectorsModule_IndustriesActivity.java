package com.brivitro.android.modules;

import com.brivitro.android.industry.IndustriesActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_IndustriesActivity.IndustriesActivitySubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_IndustriesActivity {
  private InjectorsModule_IndustriesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(IndustriesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IndustriesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface IndustriesActivitySubcomponent extends AndroidInjector<IndustriesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IndustriesActivity> {}
  }
}
