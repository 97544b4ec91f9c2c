/*
 * Dagger factory that builds a ShoppingListHelper from a content resolver provider and a company
 * service provider. Each get reads both providers and passes the values to newInstance, so this
 * class keeps no helper between calls.
 */
package com.brivitro.android.misc;

import android.content.ContentResolver;

import com.brivitro.android.rest.CompanyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListHelper_Factory implements Factory<ShoppingListHelper> {
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<CompanyService> companyServiceProvider;

  public ShoppingListHelper_Factory(Provider<ContentResolver> contentResolverProvider,
      Provider<CompanyService> companyServiceProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.companyServiceProvider = companyServiceProvider;
  }

  @Override
  public ShoppingListHelper get() {
    // A new ShoppingListHelper is built on every call; any sharing depends on how the caller uses
    // this factory.
    return newInstance(contentResolverProvider.get(), companyServiceProvider.get());
  }

  public static ShoppingListHelper_Factory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<CompanyService> companyServiceProvider) {
    return new ShoppingListHelper_Factory(contentResolverProvider, companyServiceProvider);
  }

  /**
   * Static constructor call shared by get; usable directly when both dependencies are already at
   * hand.
   */
  public static ShoppingListHelper newInstance(ContentResolver contentResolver,
      CompanyService companyService) {
    return new ShoppingListHelper(contentResolver, companyService);
  }
}
