package com.brivitro.android.modules;

import com.brivitro.android.brochure.BrochureViewSegmentPager;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents =
      InjectorsModule_BrochureViewSegmentPager.BrochureViewSegmentPagerSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_BrochureViewSegmentPager {
  private InjectorsModule_BrochureViewSegmentPager() {}

  @Binds
  @IntoMap
  @ClassKey(BrochureViewSegmentPager.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrochureViewSegmentPagerSubcomponent.Factory builder);

  @Subcomponent
  public interface BrochureViewSegmentPagerSubcomponent
      extends AndroidInjector<BrochureViewSegmentPager> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrochureViewSegmentPager> {}
  }
}
