package com.brivitro.android.modules;

import com.brivitro.android.activity.ImprintActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_ImprintActivity.ImprintActivitySubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_ImprintActivity {
  private InjectorsModule_ImprintActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ImprintActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImprintActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ImprintActivitySubcomponent extends AndroidInjector<ImprintActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImprintActivity> {}
  }
}
