package com.brivitro.android.modules;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the WebView CookieManager through ApplicationModule.webkitCookieManager; it needs no
 * dependencies, so one shared factory instance serves every caller.
 */
public final class ApplicationModule_WebkitCookieManagerFactory implements Factory<CookieManager> {
  /**
   * The factory holds no state, so a single static instance can be shared by everyone who calls
   * create.
   */
  private static final ApplicationModule_WebkitCookieManagerFactory INSTANCE = new ApplicationModule_WebkitCookieManagerFactory();

  @Override
  public CookieManager get() {
    return webkitCookieManager();
  }

  public static ApplicationModule_WebkitCookieManagerFactory create() {
    return INSTANCE;
  }

  public static CookieManager webkitCookieManager() {
    return Preconditions.checkNotNull(ApplicationModule.webkitCookieManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
