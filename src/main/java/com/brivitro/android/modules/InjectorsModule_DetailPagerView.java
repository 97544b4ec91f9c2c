package com.brivitro.android.modules;

import com.brivitro.android.offer_collection.DetailPagerView;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_DetailPagerView.DetailPagerViewSubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_DetailPagerView {
  private InjectorsModule_DetailPagerView() {}

  @Binds
  @IntoMap
  @ClassKey(DetailPagerView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailPagerViewSubcomponent.Factory builder);

  @Subcomponent
  public interface DetailPagerViewSubcomponent extends AndroidInjector<DetailPagerView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailPagerView> {}
  }
}
