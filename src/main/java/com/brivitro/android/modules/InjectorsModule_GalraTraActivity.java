package com.brivitro.android.modules;

import com.brivitro.android.offer_collection.GalraTraActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_GalraTraActivity.GalraTraActivitySubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_GalraTraActivity {
  private InjectorsModule_GalraTraActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GalraTraActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalraTraActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface GalraTraActivitySubcomponent extends AndroidInjector<GalraTraActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalraTraActivity> {}
  }
}
