package com.sybelix.repository;

import com.brivitro.android.rest.CimService;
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
public final class ProductSummaryRepository_Factory implements Factory<ProductSummaryRepository> {
  private final Provider<CimService> cimServiceProvider;

  public ProductSummaryRepository_Factory(Provider<CimService> cimServiceProvider) {
    this.cimServiceProvider = cimServiceProvider;
  }

  @Override
  public ProductSummaryRepository get() {
    return newInstance(cimServiceProvider.get());
  }

  public static ProductSummaryRepository_Factory create(Provider<CimService> cimServiceProvider) {
    return new ProductSummaryRepository_Factory(cimServiceProvider);
  }

  public static ProductSummaryRepository newInstance(CimService cimService) {
    return new ProductSummaryRepository(cimService);
  }
}
