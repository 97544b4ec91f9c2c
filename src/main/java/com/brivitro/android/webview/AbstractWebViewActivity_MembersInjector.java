package com.brivitro.android.webview;

import android.webkit.CookieManager;

import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields AbstractWebViewActivity reads as injected when the CIM backend component injects
 * it; subclasses that declare their own copies still get these.
 */
public final class AbstractWebViewActivity_MembersInjector implements MembersInjector<AbstractWebViewActivity> {
  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Toaster> toasterProvider;

  public AbstractWebViewActivity_MembersInjector(Provider<CookieManager> cookieManagerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<Toaster> toasterProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<AbstractWebViewActivity> create(Provider<CookieManager> cookieManagerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<Toaster> toasterProvider) {
    return new AbstractWebViewActivity_MembersInjector(cookieManagerProvider, appSettingsProvider, toasterProvider);
  }

  @Override
  public void injectMembers(AbstractWebViewActivity instance) {
    injectCookieManager(instance, cookieManagerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  public static void injectCookieManager(AbstractWebViewActivity instance, CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectAppSettings(AbstractWebViewActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectToaster(AbstractWebViewActivity instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
