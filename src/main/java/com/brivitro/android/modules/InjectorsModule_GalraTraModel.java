package com.brivitro.android.modules;

import com.brivitro.android.offer_collection.GalraTraActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_GalraTraModel.ModelSubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_GalraTraModel {
  private InjectorsModule_GalraTraModel() {}

  @Binds
  @IntoMap
  @ClassKey(GalraTraActivity.Model.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModelSubcomponent.Factory builder);

  @Subcomponent
  public interface ModelSubcomponent extends AndroidInjector<GalraTraActivity.Model> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalraTraActivity.Model> {}
  }
}
