package com.brivitro.android.modules;

import com.brivitro.android.brochure.BrochureClickoutButton;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
  subcomponents = InjectorsModule_BrochureClickoutButton.BrochureClickoutButtonSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class InjectorsModule_BrochureClickoutButton {
  private InjectorsModule_BrochureClickoutButton() {}

  @Binds
  @IntoMap
  @ClassKey(BrochureClickoutButton.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrochureClickoutButtonSubcomponent.Factory builder);

  @Subcomponent
  public interface BrochureClickoutButtonSubcomponent
      extends AndroidInjector<BrochureClickoutButton> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrochureClickoutButton> {}
  }
}
