package com.brivitro.android.product_stack;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.storage.DatabaseHelper;
import com.sybelix.use_case.ProductUseCase;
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
public final class ProductStackManager_Factory implements Factory<ProductStackManager> {
  private final Provider<ProductUseCase> productUseCaseProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public ProductStackManager_Factory(Provider<ProductUseCase> productUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.productUseCaseProvider = productUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public ProductStackManager get() {
    return newInstance(productUseCaseProvider.get(), locationManagerProvider.get(), databaseHelperProvider.get());
  }

  public static ProductStackManager_Factory create(Provider<ProductUseCase> productUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new ProductStackManager_Factory(productUseCaseProvider, locationManagerProvider, databaseHelperProvider);
  }

  public static ProductStackManager newInstance(ProductUseCase productUseCase,
      LocationManager locationManager, DatabaseHelper databaseHelper) {
    return new ProductStackManager(productUseCase, locationManager, databaseHelper);
  }
}
