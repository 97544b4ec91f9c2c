/*
 * Registers FavoritesCheckService, from the favorites.check package, for injection by binding its
 * subcomponent factory into the class-keyed map.
 */
package com.brivitro.android.modules;

import com.brivitro.android.favorites.check.FavoritesCheckService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InjectorsModule_FavoritesCheckService.FavoritesCheckServiceSubcomponent.class
)
public abstract class InjectorsModule_FavoritesCheckService {
  private InjectorsModule_FavoritesCheckService() {}

  /**
   * This entry is separate from the one for FavoritesSyncService; each service is looked up by its
   * own exact class, so neither covers the other.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoritesCheckService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoritesCheckServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface FavoritesCheckServiceSubcomponent extends AndroidInjector<FavoritesCheckService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FavoritesCheckService> {}
  }
}
