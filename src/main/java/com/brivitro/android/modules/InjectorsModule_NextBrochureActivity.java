package com.brivitro.android.modules;

import com.brivitro.android.next_brochure_view.BrochureActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(subcomponents = InjectorsModule_NextBrochureActivity.BrochureActivitySubcomponent.class)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_NextBrochureActivity {
  private InjectorsModule_NextBrochureActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BrochureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrochureActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BrochureActivitySubcomponent extends AndroidInjector<BrochureActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrochureActivity> {}
  }
}
