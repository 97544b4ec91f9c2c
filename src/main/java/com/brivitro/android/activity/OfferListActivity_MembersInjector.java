/*
 * Fills the dependency fields of an OfferListActivity from nineteen Providers. These include the
 * fields set through the injectors for SharedBaseActivity, BaseActivity and SimpleActivity, not
 * only the activity's own. injectMembers works from the most general injector to the most
 * specific: three values through SharedBaseActivity_MembersInjector, six through
 * BaseActivity_MembersInjector and two through SimpleActivity_MembersInjector. The last eight go
 * to OfferListActivity's own fields through this class's static inject methods. The providers are
 * captured once by the constructor or create and resolved with get() on each injectMembers call.
 */
package com.brivitro.android.activity;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.use_case.IndustryUseCase;
import com.brivitro.android.widget.SearchbarFactory;
import com.sybelix.base.SharedBaseActivity_MembersInjector;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.Toggles;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.shoppinglist.ShoppingListManager;
import com.sybelix.use_case.BrochureUseCase;
import com.sybelix.use_case.OfferUseCase;
import com.sybelix.use_case.ProductUseCase;
import com.sybelix.use_case.StoreUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector because the Android system instantiates the activity, so its
 * dependencies are assigned to fields afterwards instead of passed to a constructor.
 */
public final class OfferListActivity_MembersInjector implements MembersInjector<OfferListActivity> {
  private final Provider<Toggles> togglesProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Supplies dagger.android's DispatchingAndroidInjector, which is handed to
   * SharedBaseActivity_MembersInjector.injectFragmentInjector so injection can be dispatched
   * onward from this activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  private final Provider<Permissions> permissionsProvider;

  /**
   * A second Provider<Settings> beside settingsProvider: settingsProvider feeds
   * SharedBaseActivity_MembersInjector.injectSettings and this one feeds
   * BaseActivity_MembersInjector.injectSettings. Both may or may not resolve to the same object,
   * depending on the binding.
   */
  private final Provider<Settings> baseSettingsProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<SearchbarFactory> searchbarFactoryProvider;

  /**
   * The eight providers from here down feed fields declared on OfferListActivity itself, set by
   * the static inject methods at the bottom of this class.
   */
  private final Provider<StoreUseCase> storeUsecaseProvider;

  private final Provider<IndustryUseCase> industryUsecaseProvider;

  private final Provider<BrochureUseCase> brochureUsecaseProvider;

  private final Provider<ProductUseCase> productUsecaseProvider;

  private final Provider<OfferUseCase> offerUsecaseProvider;

  private final Provider<ShoppingListManager> shoppingListManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Parameter order matches field order. Positions 2 and 7 both take Provider<Settings>, so
   * swapping those two arguments still compiles and quietly hands each injector the other's
   * provider.
   */
  public OfferListActivity_MembersInjector(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> baseSettingsProvider,
      Provider<Tracker> trackerProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<SearchbarFactory> searchbarFactoryProvider,
      Provider<StoreUseCase> storeUsecaseProvider, Provider<IndustryUseCase> industryUsecaseProvider,
      Provider<BrochureUseCase> brochureUsecaseProvider,
      Provider<ProductUseCase> productUsecaseProvider, Provider<OfferUseCase> offerUsecaseProvider,
      Provider<ShoppingListManager> shoppingListManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.togglesProvider = togglesProvider;
    this.settingsProvider = settingsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.toasterProvider = toasterProvider;
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
    this.permissionsProvider = permissionsProvider;
    this.baseSettingsProvider = baseSettingsProvider;
    this.trackerProvider = trackerProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.searchbarFactoryProvider = searchbarFactoryProvider;
    this.storeUsecaseProvider = storeUsecaseProvider;
    this.industryUsecaseProvider = industryUsecaseProvider;
    this.brochureUsecaseProvider = brochureUsecaseProvider;
    this.productUsecaseProvider = productUsecaseProvider;
    this.offerUsecaseProvider = offerUsecaseProvider;
    this.shoppingListManagerProvider = shoppingListManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface. It
   * forwards all nineteen arguments in the same order, so the same caution about the two Settings
   * providers applies.
   */
  public static MembersInjector<OfferListActivity> create(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> baseSettingsProvider,
      Provider<Tracker> trackerProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<SearchbarFactory> searchbarFactoryProvider,
      Provider<StoreUseCase> storeUsecaseProvider, Provider<IndustryUseCase> industryUsecaseProvider,
      Provider<BrochureUseCase> brochureUsecaseProvider,
      Provider<ProductUseCase> productUsecaseProvider, Provider<OfferUseCase> offerUsecaseProvider,
      Provider<ShoppingListManager> shoppingListManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new OfferListActivity_MembersInjector(togglesProvider, settingsProvider, fragmentInjectorProvider, toasterProvider, cimTrackerEventClientProvider, permissionsProvider, baseSettingsProvider, trackerProvider, activityLauncherProvider, runtimeTogglesProvider, searchbarFactoryProvider, storeUsecaseProvider, industryUsecaseProvider, brochureUsecaseProvider, productUsecaseProvider, offerUsecaseProvider, shoppingListManagerProvider, favoritesManagerProvider, locationManagerProvider);
  }

  /**
   * Assigns the fields of the more general types before the activity's own. If any get() throws,
   * the fields set before it remain assigned and those after it do not.
   */
  @Override
  public void injectMembers(OfferListActivity instance) {
    SharedBaseActivity_MembersInjector.injectToggles(instance, togglesProvider.get());
    // The first of two Settings assignments. This one goes through
    // SharedBaseActivity_MembersInjector with settingsProvider, and the second goes through
    // BaseActivity_MembersInjector with baseSettingsProvider.
    SharedBaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, cimTrackerEventClientProvider.get());
    BaseActivity_MembersInjector.injectPermissions(instance, permissionsProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, baseSettingsProvider.get());
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    BaseActivity_MembersInjector.injectActivityLauncher(instance, activityLauncherProvider.get());
    // The SimpleActivity step comes after the BaseActivity step and before the activity's own
    // fields, keeping the general-to-specific order.
    SimpleActivity_MembersInjector.injectRuntimeToggles(instance, runtimeTogglesProvider.get());
    SimpleActivity_MembersInjector.injectSearchbarFactory(instance, searchbarFactoryProvider.get());
    // From here on the values go to OfferListActivity's own fields through this class's static
    // methods rather than another injector.
    injectStoreUsecase(instance, storeUsecaseProvider.get());
    injectIndustryUsecase(instance, industryUsecaseProvider.get());
    injectBrochureUsecase(instance, brochureUsecaseProvider.get());
    injectProductUsecase(instance, productUsecaseProvider.get());
    injectOfferUsecase(instance, offerUsecaseProvider.get());
    injectShoppingListManager(instance, shoppingListManagerProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Assigns the field directly, which relies on OfferListActivity being in this package and the
   * field not being private.
   */
  public static void injectStoreUsecase(OfferListActivity instance, StoreUseCase storeUsecase) {
    instance.storeUsecase = storeUsecase;
  }

  public static void injectIndustryUsecase(OfferListActivity instance,
      IndustryUseCase industryUsecase) {
    instance.industryUsecase = industryUsecase;
  }

  public static void injectBrochureUsecase(OfferListActivity instance,
      BrochureUseCase brochureUsecase) {
    instance.brochureUsecase = brochureUsecase;
  }

  public static void injectProductUsecase(OfferListActivity instance,
      ProductUseCase productUsecase) {
    instance.productUsecase = productUsecase;
  }

  public static void injectOfferUsecase(OfferListActivity instance, OfferUseCase offerUsecase) {
    instance.offerUsecase = offerUsecase;
  }

  public static void injectShoppingListManager(OfferListActivity instance,
      ShoppingListManager shoppingListManager) {
    instance.shoppingListManager = shoppingListManager;
  }

  public static void injectFavoritesManager(OfferListActivity instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  /**
   * Each of these static setters assigns one field and returns. They can be called alone to set
   * that field without running injectMembers.
   */
  public static void injectLocationManager(OfferListActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
