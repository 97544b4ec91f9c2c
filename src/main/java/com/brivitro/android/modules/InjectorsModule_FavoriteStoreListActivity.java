/*
 * Makes FavoriteStoreListActivity injectable by placing its subcomponent factory in the injector
 * map under that activity's class.
 */
package com.brivitro.android.modules;

import com.brivitro.android.activity.FavoriteStoreListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_FavoriteStoreListActivity.FavoriteStoreListActivitySubcomponent.class
)
public abstract class InjectorsModule_FavoriteStoreListActivity {
  private InjectorsModule_FavoriteStoreListActivity() {}

  /**
   * StoreListActivity and its nested StoreListFragment and StoreListTab have separate entries in
   * InjectorsModule; this key matches FavoriteStoreListActivity only.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoriteStoreListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteStoreListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FavoriteStoreListActivitySubcomponent extends AndroidInjector<FavoriteStoreListActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FavoriteStoreListActivity> {}
  }
}
