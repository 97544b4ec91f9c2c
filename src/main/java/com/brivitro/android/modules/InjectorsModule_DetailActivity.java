/*
 * Binds the subcomponent factory for DetailActivity into the injector-factory map keyed by
 * DetailActivity.class, making the activity injectable.
 */
package com.brivitro.android.modules;

import com.brivitro.android.activity.DetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_DetailActivity.DetailActivitySubcomponent.class
)
public abstract class InjectorsModule_DetailActivity {
  private InjectorsModule_DetailActivity() {}

  /**
   * Without this map entry, injecting DetailActivity would fail at run time rather than when the
   * graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(DetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DetailActivitySubcomponent extends AndroidInjector<DetailActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DetailActivity> {}
  }
}
