package com.sybelix.base;

import com.brivitro.android.misc.Settings;
import com.sybelix.feature.Toggles;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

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
public final class SharedBaseActivity_MembersInjector implements MembersInjector<SharedBaseActivity> {
  private final Provider<Toggles> togglesProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public SharedBaseActivity_MembersInjector(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.togglesProvider = togglesProvider;
    this.settingsProvider = settingsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<SharedBaseActivity> create(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new SharedBaseActivity_MembersInjector(togglesProvider, settingsProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SharedBaseActivity instance) {
    injectToggles(instance, togglesProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.sybelix.base.SharedBaseActivity.toggles")
  public static void injectToggles(SharedBaseActivity instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.sybelix.base.SharedBaseActivity.settings")
  public static void injectSettings(SharedBaseActivity instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.sybelix.base.SharedBaseActivity.fragmentInjector")
  public static void injectFragmentInjector(SharedBaseActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
