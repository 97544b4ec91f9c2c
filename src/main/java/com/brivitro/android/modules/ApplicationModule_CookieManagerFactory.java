/*
 * Provides a CookieManager from ApplicationModule.cookieManager, which takes no inputs, so one
 * factory instance can serve every caller.
 */
package com.brivitro.android.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

public final class ApplicationModule_CookieManagerFactory implements Factory<CookieManager> {
  /**
   * Returned by create(); the factory holds no state, but get() still calls the module method on
   * each use.
   */
  private static final ApplicationModule_CookieManagerFactory INSTANCE = new ApplicationModule_CookieManagerFactory();

  @Override
  public CookieManager get() {
    return cookieManager();
  }

  public static ApplicationModule_CookieManagerFactory create() {
    return INSTANCE;
  }

  public static CookieManager cookieManager() {
    return Preconditions.checkNotNull(ApplicationModule.cookieManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
