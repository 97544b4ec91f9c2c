/*
 * Supplies a UserService: get() resolves a Retrofit and lets ApplicationModule.userService build
 * the service from it, and a null result is rejected.
 */
package com.brivitro.android.modules;

import com.brivitro.android.rest.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_UserServiceFactory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_UserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // Nothing is cached, so repeated get() calls reach the module method each time.
    return userService(retrofitProvider.get());
  }

  public static ApplicationModule_UserServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_UserServiceFactory(retrofitProvider);
  }

  public static UserService userService(Retrofit retrofit) {
    // checkNotNull turns a null return into a NullPointerException with this message.
    return Preconditions.checkNotNull(ApplicationModule.userService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
