package com.brivitro.android.preference;

import com.brivitro.android.misc.AppSettings;
import dagger.MembersInjector;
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
public final class ChangeBackendEndpointPreference_ChangeBackendEndpointPreferenceFragment_MembersInjector implements MembersInjector<ChangeBackendEndpointPreference.ChangeBackendEndpointPreferenceFragment> {
  private final Provider<AppSettings> appSettingsProvider;

  public ChangeBackendEndpointPreference_ChangeBackendEndpointPreferenceFragment_MembersInjector(
      Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<ChangeBackendEndpointPreference.ChangeBackendEndpointPreferenceFragment> create(
      Provider<AppSettings> appSettingsProvider) {
    return new ChangeBackendEndpointPreference_ChangeBackendEndpointPreferenceFragment_MembersInjector(appSettingsProvider);
  }

  @Override
  public void injectMembers(
      ChangeBackendEndpointPreference.ChangeBackendEndpointPreferenceFragment instance) {
    injectAppSettings(instance, appSettingsProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.preference.ChangeBackendEndpointPreference.ChangeBackendEndpointPreferenceFragment.appSettings")
  public static void injectAppSettings(
      ChangeBackendEndpointPreference.ChangeBackendEndpointPreferenceFragment instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
