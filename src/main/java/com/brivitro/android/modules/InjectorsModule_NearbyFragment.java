package com.brivitro.android.modules;

import com.brivitro.android.activity.startscreen.NearbyFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_NearbyFragment.NearbyFragmentSubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_NearbyFragment {
  private InjectorsModule_NearbyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NearbyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NearbyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NearbyFragmentSubcomponent extends AndroidInjector<NearbyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NearbyFragment> {}
  }
}
