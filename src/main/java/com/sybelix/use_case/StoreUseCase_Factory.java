package com.sybelix.use_case;

import com.sybelix.repository.StoreRepository;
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
public final class StoreUseCase_Factory implements Factory<StoreUseCase> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  public StoreUseCase_Factory(Provider<StoreRepository> storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public StoreUseCase get() {
    return newInstance(storeRepositoryProvider.get());
  }

  public static StoreUseCase_Factory create(Provider<StoreRepository> storeRepositoryProvider) {
    return new StoreUseCase_Factory(storeRepositoryProvider);
  }

  public static StoreUseCase newInstance(StoreRepository storeRepository) {
    return new StoreUseCase(storeRepository);
  }
}
