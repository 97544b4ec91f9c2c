/*
 * Turns the injected Context into a ContentResolver through ApplicationModule.contentResolver,
 * with a null check on the result.
 */
package com.brivitro.android.modules;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // The Context is resolved when get() runs, not at construction, so the factory can be built
    // before a Context is ready as long as one is available at the first get().
    return contentResolver(contextProvider.get());
  }

  public static ApplicationModule_ContentResolverFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ContentResolverFactory(contextProvider);
  }

  public static ContentResolver contentResolver(Context context) {
    return Preconditions.checkNotNull(ApplicationModule.contentResolver(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
