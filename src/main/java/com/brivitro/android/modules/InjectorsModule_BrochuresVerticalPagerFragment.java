package com.brivitro.android.modules;

import com.brivitro.android.brochure.BrochuresVerticalPagerFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents =
      InjectorsModule_BrochuresVerticalPagerFragment.BrochuresVerticalPagerFragmentSubcomponent
          .class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_BrochuresVerticalPagerFragment {
  private InjectorsModule_BrochuresVerticalPagerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BrochuresVerticalPagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrochuresVerticalPagerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BrochuresVerticalPagerFragmentSubcomponent
      extends AndroidInjector<BrochuresVerticalPagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrochuresVerticalPagerFragment> {}
  }
}
