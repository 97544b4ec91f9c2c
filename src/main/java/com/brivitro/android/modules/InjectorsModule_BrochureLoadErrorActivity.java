/*
 * Binds the subcomponent factory for BrochureLoadErrorActivity into the class-keyed injector map,
 * so that activity can be injected through a lookup by its runtime class.
 */
package com.brivitro.android.modules;

import com.brivitro.android.activity.BrochureLoadErrorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_BrochureLoadErrorActivity.BrochureLoadErrorActivitySubcomponent.class
)
public abstract class InjectorsModule_BrochureLoadErrorActivity {
  private InjectorsModule_BrochureLoadErrorActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BrochureLoadErrorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrochureLoadErrorActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BrochureLoadErrorActivitySubcomponent extends AndroidInjector<BrochureLoadErrorActivity> {
    /**
     * The create method, inherited from AndroidInjector.Factory, takes the activity instance and
     * returns a subcomponent whose inject method fills that instance's members.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BrochureLoadErrorActivity> {}
  }
}
