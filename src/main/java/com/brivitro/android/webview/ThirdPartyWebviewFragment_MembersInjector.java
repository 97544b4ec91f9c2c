package com.brivitro.android.webview;

import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.tracking.Mixpanel;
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
public final class ThirdPartyWebviewFragment_MembersInjector implements MembersInjector<ThirdPartyWebviewFragment> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  public ThirdPartyWebviewFragment_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<Settings> settingsProvider, Provider<Mixpanel> mixpanelProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.settingsProvider = settingsProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<ThirdPartyWebviewFragment> create(
      Provider<AppSettings> appSettingsProvider, Provider<Settings> settingsProvider,
      Provider<Mixpanel> mixpanelProvider) {
    return new ThirdPartyWebviewFragment_MembersInjector(appSettingsProvider, settingsProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(ThirdPartyWebviewFragment instance) {
    injectAppSettings(instance, appSettingsProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.webview.ThirdPartyWebviewFragment.appSettings")
  public static void injectAppSettings(ThirdPartyWebviewFragment instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  @InjectedFieldSignature("com.brivitro.android.webview.ThirdPartyWebviewFragment.settings")
  public static void injectSettings(ThirdPartyWebviewFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.brivitro.android.webview.ThirdPartyWebviewFragment.mixpanel")
  public static void injectMixpanel(ThirdPartyWebviewFragment instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }
}
