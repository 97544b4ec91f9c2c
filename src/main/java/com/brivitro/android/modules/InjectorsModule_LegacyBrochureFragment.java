package com.brivitro.android.modules;

import com.brivitro.android.brochure.BrochureFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_LegacyBrochureFragment.BrochureFragmentSubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_LegacyBrochureFragment {
  private InjectorsModule_LegacyBrochureFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BrochureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrochureFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BrochureFragmentSubcomponent extends AndroidInjector<BrochureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrochureFragment> {}
  }
}
