package com.brivitro.android.modules;

import com.brivitro.android.offer_collection.DetailView;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_DetailView.DetailViewSubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_DetailView {
  private InjectorsModule_DetailView() {}

  @Binds
  @IntoMap
  @ClassKey(DetailView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailViewSubcomponent.Factory builder);

  @Subcomponent
  public interface DetailViewSubcomponent extends AndroidInjector<DetailView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailView> {}
  }
}
