package com.brivitro.android.user_registration;

import com.brivitro.android.misc.Settings;
import com.brivitro.android.rest.UserService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UserRegister_Factory implements Factory<UserRegister> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<Settings> settingsProvider;

  public UserRegister_Factory(Provider<UserService> userServiceProvider,
      Provider<Settings> settingsProvider) {
    this.userServiceProvider = userServiceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public UserRegister get() {
    return newInstance(userServiceProvider.get(), settingsProvider.get());
  }

  public static UserRegister_Factory create(Provider<UserService> userServiceProvider,
      Provider<Settings> settingsProvider) {
    return new UserRegister_Factory(userServiceProvider, settingsProvider);
  }

  public static UserRegister newInstance(UserService userService, Settings settings) {
    return new UserRegister(userService, settings);
  }
}
