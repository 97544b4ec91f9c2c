/*
 * Binds the subcomponent factory for FavoritesSyncService into dagger-android's injector map,
 * keyed by the service class.
 */
package com.brivitro.android.modules;

import com.brivitro.android.favorites.FavoritesSyncService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_FavoritesSyncService.FavoritesSyncServiceSubcomponent.class
)
public abstract class InjectorsModule_FavoritesSyncService {
  private InjectorsModule_FavoritesSyncService() {}

  @Binds
  @IntoMap
  @ClassKey(FavoritesSyncService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoritesSyncServiceSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so every dependency FavoritesSyncService asks for must
   * already be bound in the parent component; a missing one fails the graph build.
   */
  @Subcomponent
  public interface FavoritesSyncServiceSubcomponent extends AndroidInjector<FavoritesSyncService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FavoritesSyncService> {}
  }
}
