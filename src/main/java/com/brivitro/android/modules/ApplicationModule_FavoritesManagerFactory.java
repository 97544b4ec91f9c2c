/*
 * Builds a FavoritesManager from three collaborators, a DatabaseHelper, a UserService and a
 * UserRegister, each pulled from its own provider at the moment get() runs. The values pass
 * straight into ApplicationModule.favoritesManager, and a null return becomes a
 * NullPointerException, so no injection site receives null.
 */
package com.brivitro.android.modules;

import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.rest.UserService;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.user_registration.UserRegister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_FavoritesManagerFactory implements Factory<FavoritesManager> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UserRegister> userRegisterProvider;

  public ApplicationModule_FavoritesManagerFactory(Provider<DatabaseHelper> databaseHelperProvider,
      Provider<UserService> userServiceProvider, Provider<UserRegister> userRegisterProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.userServiceProvider = userServiceProvider;
    this.userRegisterProvider = userRegisterProvider;
  }

  @Override
  public FavoritesManager get() {
    // Java evaluates these arguments left to right, so the database helper is resolved first, then
    // the user service, then the user register; a provider that throws stops the later ones from
    // being asked.
    return favoritesManager(databaseHelperProvider.get(), userServiceProvider.get(), userRegisterProvider.get());
  }

  public static ApplicationModule_FavoritesManagerFactory create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<UserService> userServiceProvider,
      Provider<UserRegister> userRegisterProvider) {
    return new ApplicationModule_FavoritesManagerFactory(databaseHelperProvider, userServiceProvider, userRegisterProvider);
  }

  public static FavoritesManager favoritesManager(DatabaseHelper databaseHelper,
      UserService userService, UserRegister userRegister) {
    return Preconditions.checkNotNull(ApplicationModule.favoritesManager(databaseHelper, userService, userRegister), "Cannot return null from a non-@Nullable @Provides method");
  }
}
