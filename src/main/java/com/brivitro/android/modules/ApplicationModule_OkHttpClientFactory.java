/*
 * Builds an OkHttpClient from the injected Context and a CookieManager, both pulled from providers
 * each time get() runs, by delegating to ApplicationModule.okHttpClient with a null check.
 */
package com.brivitro.android.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  /**
   * When this comes from ApplicationModule_CookieManagerFactory, whose get() calls the module
   * method each time, any cookie sharing between clients rests on that method or on scoping
   * outside this class.
   */
  private final Provider<CookieManager> cookieManagerProvider;

  public ApplicationModule_OkHttpClientFactory(Provider<Context> contextProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.contextProvider = contextProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(contextProvider.get(), cookieManagerProvider.get());
  }

  public static ApplicationModule_OkHttpClientFactory create(Provider<Context> contextProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new ApplicationModule_OkHttpClientFactory(contextProvider, cookieManagerProvider);
  }

  public static OkHttpClient okHttpClient(Context context, CookieManager cookieManager) {
    return Preconditions.checkNotNull(ApplicationModule.okHttpClient(context, cookieManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
