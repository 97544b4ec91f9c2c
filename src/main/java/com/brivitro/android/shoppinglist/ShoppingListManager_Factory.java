package com.brivitro.android.shoppinglist;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.storage.DatabaseHelper;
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
public final class ShoppingListManager_Factory implements Factory<ShoppingListManager> {
  private final Provider<Settings> settingsProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public ShoppingListManager_Factory(Provider<Settings> settingsProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<OfferService> offerServiceProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.settingsProvider = settingsProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public ShoppingListManager get() {
    return newInstance(settingsProvider.get(), databaseHelperProvider.get(), offerServiceProvider.get(), locationManagerProvider.get());
  }

  public static ShoppingListManager_Factory create(Provider<Settings> settingsProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<OfferService> offerServiceProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new ShoppingListManager_Factory(settingsProvider, databaseHelperProvider, offerServiceProvider, locationManagerProvider);
  }

  public static ShoppingListManager newInstance(Settings settings, DatabaseHelper databaseHelper,
      OfferService offerService, LocationManager locationManager) {
    return new ShoppingListManager(settings, databaseHelper, offerService, locationManager);
  }
}
