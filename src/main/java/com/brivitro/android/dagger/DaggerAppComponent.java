package com.brivitro.android.dagger;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;
import com.appsflyer.AppsFlyerLib;
import com.brivitro.android.App;
import com.brivitro.android.http.ApiInterceptor;
import com.brivitro.android.http.ApiInterceptor_Factory;
import com.brivitro.android.http.HideCompaniesInterceptor;
import com.brivitro.android.http.HideCompaniesInterceptor_Factory;
import com.brivitro.android.location.LocationHistory;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.AppSettings_Factory;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Permissions_Factory;
import com.brivitro.android.misc.SessionTimer_Factory;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.modules.ApplicationModule;
import com.brivitro.android.modules.ApplicationModule_ActivityLifecycleCallbacksFactory;
import com.brivitro.android.modules.ApplicationModule_AppModule_AppFactory;
import com.brivitro.android.modules.ApplicationModule_AppModule_ApplicationContextFactory;
import com.brivitro.android.modules.ApplicationModule_ApplicationResourcesFactory;
import com.brivitro.android.modules.ApplicationModule_AppsFlyerFactory;
import com.brivitro.android.modules.ApplicationModule_CityServiceFactory;
import com.brivitro.android.modules.ApplicationModule_CompanyServiceFactory;
import com.brivitro.android.modules.ApplicationModule_ContentResolverFactory;
import com.brivitro.android.modules.ApplicationModule_CookieManagerFactory;
import com.brivitro.android.modules.ApplicationModule_FavoritesManagerFactory;
import com.brivitro.android.modules.ApplicationModule_IndustryServiceFactory;
import com.brivitro.android.modules.ApplicationModule_LocalBroadcastManagerFactory;
import com.brivitro.android.modules.ApplicationModule_LocationHistoryFactory;
import com.brivitro.android.modules.ApplicationModule_LocationManagerFactory;
import com.brivitro.android.modules.ApplicationModule_MarktjagdIoBaseUriFactory;
import com.brivitro.android.modules.ApplicationModule_MarktjagdIoOkHttpClientFactory;
import com.brivitro.android.modules.ApplicationModule_MarktjagdIoRetrofitFactory;
import com.brivitro.android.modules.ApplicationModule_MixpanelApiTokenFactory;
import com.brivitro.android.modules.ApplicationModule_OfferServiceFactory;
import com.brivitro.android.modules.ApplicationModule_OkHttpClientFactory;
import com.brivitro.android.modules.ApplicationModule_SettingsFactory;
import com.brivitro.android.modules.ApplicationModule_StoreServiceFactory;
import com.brivitro.android.modules.ApplicationModule_SuggestionsServiceFactory;
import com.brivitro.android.modules.ApplicationModule_TrackerSettingsProviderFactory;
import com.brivitro.android.modules.ApplicationModule_TrackingManagerFactory;
import com.brivitro.android.modules.ApplicationModule_TrackingServiceFactory;
import com.brivitro.android.modules.ApplicationModule_UrlServiceFactory;
import com.brivitro.android.modules.ApplicationModule_UserServiceFactory;
import com.brivitro.android.modules.ApplicationModule_UserUUIDFactory;
import com.brivitro.android.modules.ApplicationModule_VisitorIdFactory;
import com.brivitro.android.modules.ApplicationModule_WebkitCookieManagerFactory;
import com.brivitro.android.modules.NotificationsModule_NotificationManagerCompatFactory;
import com.brivitro.android.modules.NotificationsModule_NotificationManagerFactory;
import com.brivitro.android.modules.NotificationsModule_WorkManagerFactory;
import com.brivitro.android.rest.CityService;
import com.brivitro.android.rest.CompanyService;
import com.brivitro.android.rest.IndustryService;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.rest.StoreService;
import com.brivitro.android.rest.SuggestionsService;
import com.brivitro.android.rest.TrackingService;
import com.brivitro.android.rest.UrlService;
import com.brivitro.android.rest.UserService;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.storage.DatabaseHelper_Factory;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.Mixpanel_Factory;
import com.brivitro.android.tracking.PageImpressionManager;
import com.brivitro.android.tracking.PageImpressionManager_Factory;
import com.brivitro.android.tracking.SessionManager;
import com.brivitro.android.tracking.SessionManager_Factory;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.tracking.TrackerSettingsProvider;
import com.brivitro.android.tracking.TrackerSettingsProvider_Factory;
import com.brivitro.android.tracking.Tracker_Factory;
import com.brivitro.android.tracking.TrackingManager;
import com.brivitro.android.user_registration.UserRegister;
import com.brivitro.android.user_registration.UserRegister_Factory;
import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.checkitmobile.cimTracker.CimTrackerEventClient_Factory;
import com.checkitmobile.cimTracker.TrackerSettingsProviderInterface;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.RuntimeToggles_Factory;
import com.sybelix.feature.Toggles;
import com.sybelix.feature.Toggles_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.net.CookieManager;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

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
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationModule.AppModule appModule;

    private Builder() {
    }

    public Builder appModule(ApplicationModule.AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, ApplicationModule.AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final ApplicationModule.AppModule appModule;

    private final AppComponentImpl appComponentImpl = this;

    Provider<Context> applicationContextProvider;

    Provider<Settings> settingsProvider;

    Provider<CookieManager> cookieManagerProvider;

    Provider<Permissions> permissionsProvider;

    Provider<LocationManager> locationManagerProvider;

    Provider<LocationHistory> locationHistoryProvider;

    Provider<SessionManager> sessionManagerProvider;

    Provider<AppSettings> appSettingsProvider;

    Provider<TrackerSettingsProvider> trackerSettingsProvider;

    Provider<TrackerSettingsProviderInterface> trackerSettingsProvider2;

    Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

    Provider<PageImpressionManager> pageImpressionManagerProvider;

    Provider<String> mixpanelApiTokenProvider;

    Provider<Mixpanel> mixpanelProvider;

    Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksProvider;

    Provider<ContentResolver> contentResolverProvider;

    Provider<OkHttpClient> okHttpClientProvider;

    Provider<LocalBroadcastManager> localBroadcastManagerProvider;

    Provider<DatabaseHelper> databaseHelperProvider;

    Provider<Resources> applicationResourcesProvider;

    Provider<Toggles> togglesProvider;

    Provider<RuntimeToggles> runtimeTogglesProvider;

    Provider<ApiInterceptor> apiInterceptorProvider;

    Provider<HideCompaniesInterceptor> hideCompaniesInterceptorProvider;

    Provider<OkHttpClient> marktjagdIoOkHttpClientProvider;

    Provider<String> marktjagdIoBaseUriProvider;

    Provider<Retrofit> marktjagdIoRetrofitProvider;

    Provider<UserService> userServiceProvider;

    Provider<UserRegister> userRegisterProvider;

    Provider<FavoritesManager> favoritesManagerProvider;

    Provider<String> userUUIDProvider;

    Provider<String> visitorIdProvider;

    Provider<App> appProvider;

    Provider<AppsFlyerLib> appsFlyerProvider;

    Provider<TrackingService> trackingServiceProvider;

    Provider<TrackingManager> trackingManagerProvider;

    Provider<Tracker> trackerProvider;

    Provider<OfferService> offerServiceProvider;

    Provider<StoreService> storeServiceProvider;

    Provider<CompanyService> companyServiceProvider;

    Provider<IndustryService> industryServiceProvider;

    Provider<CityService> cityServiceProvider;

    Provider<SuggestionsService> suggestionsServiceProvider;

    Provider<UrlService> urlServiceProvider;

    AppComponentImpl(ApplicationModule.AppModule appModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam);
      initialize2(appModuleParam);

    }

    Toggles toggles() {
      return new Toggles(resources());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule.AppModule appModuleParam) {
      this.applicationContextProvider = ApplicationModule_AppModule_ApplicationContextFactory.create(appModuleParam);
      this.settingsProvider = ApplicationModule_SettingsFactory.create(applicationContextProvider);
      this.cookieManagerProvider = DoubleCheck.provider(ApplicationModule_CookieManagerFactory.create());
      this.permissionsProvider = Permissions_Factory.create(applicationContextProvider);
      this.locationManagerProvider = DoubleCheck.provider(ApplicationModule_LocationManagerFactory.create(applicationContextProvider, permissionsProvider));
      this.locationHistoryProvider = ApplicationModule_LocationHistoryFactory.create(locationManagerProvider);
      this.sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create());
      this.appSettingsProvider = AppSettings_Factory.create(settingsProvider, cookieManagerProvider, locationHistoryProvider, sessionManagerProvider);
      this.trackerSettingsProvider = TrackerSettingsProvider_Factory.create(appSettingsProvider, settingsProvider, cookieManagerProvider);
      this.trackerSettingsProvider2 = DoubleCheck.provider(ApplicationModule_TrackerSettingsProviderFactory.create(trackerSettingsProvider));
      this.cimTrackerEventClientProvider = DoubleCheck.provider(CimTrackerEventClient_Factory.create(trackerSettingsProvider2));
      this.pageImpressionManagerProvider = DoubleCheck.provider(PageImpressionManager_Factory.create(cimTrackerEventClientProvider));
      this.mixpanelApiTokenProvider = ApplicationModule_MixpanelApiTokenFactory.create(applicationContextProvider);
      this.mixpanelProvider = DoubleCheck.provider(Mixpanel_Factory.create(applicationContextProvider, mixpanelApiTokenProvider, settingsProvider, locationManagerProvider, permissionsProvider, sessionManagerProvider));
      this.activityLifecycleCallbacksProvider = DoubleCheck.provider(ApplicationModule_ActivityLifecycleCallbacksFactory.create(pageImpressionManagerProvider, cimTrackerEventClientProvider, mixpanelProvider, sessionManagerProvider));
      this.contentResolverProvider = DoubleCheck.provider(ApplicationModule_ContentResolverFactory.create(applicationContextProvider));
      this.okHttpClientProvider = DoubleCheck.provider(ApplicationModule_OkHttpClientFactory.create(applicationContextProvider, cookieManagerProvider));
      this.localBroadcastManagerProvider = DoubleCheck.provider(ApplicationModule_LocalBroadcastManagerFactory.create(applicationContextProvider));
      this.databaseHelperProvider = DoubleCheck.provider(DatabaseHelper_Factory.create(applicationContextProvider));
      this.applicationResourcesProvider = ApplicationModule_ApplicationResourcesFactory.create(applicationContextProvider);
      this.togglesProvider = Toggles_Factory.create(applicationResourcesProvider);
      this.runtimeTogglesProvider = RuntimeToggles_Factory.create(settingsProvider, togglesProvider);
      this.apiInterceptorProvider = ApiInterceptor_Factory.create(settingsProvider, runtimeTogglesProvider);
      this.hideCompaniesInterceptorProvider = HideCompaniesInterceptor_Factory.create(runtimeTogglesProvider);
      this.marktjagdIoOkHttpClientProvider = DoubleCheck.provider(ApplicationModule_MarktjagdIoOkHttpClientFactory.create(okHttpClientProvider, apiInterceptorProvider, hideCompaniesInterceptorProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationModule.AppModule appModuleParam) {
      this.marktjagdIoBaseUriProvider = ApplicationModule_MarktjagdIoBaseUriFactory.create(applicationContextProvider);
      this.marktjagdIoRetrofitProvider = DoubleCheck.provider(ApplicationModule_MarktjagdIoRetrofitFactory.create(marktjagdIoOkHttpClientProvider, marktjagdIoBaseUriProvider));
      this.userServiceProvider = DoubleCheck.provider(ApplicationModule_UserServiceFactory.create(marktjagdIoRetrofitProvider));
      this.userRegisterProvider = UserRegister_Factory.create(userServiceProvider, settingsProvider);
      this.favoritesManagerProvider = DoubleCheck.provider(ApplicationModule_FavoritesManagerFactory.create(databaseHelperProvider, userServiceProvider, userRegisterProvider));
      this.userUUIDProvider = ApplicationModule_UserUUIDFactory.create(settingsProvider);
      this.visitorIdProvider = ApplicationModule_VisitorIdFactory.create(settingsProvider);
      this.appProvider = ApplicationModule_AppModule_AppFactory.create(appModuleParam);
      this.appsFlyerProvider = DoubleCheck.provider(ApplicationModule_AppsFlyerFactory.create(userUUIDProvider, appProvider, applicationContextProvider));
      this.trackingServiceProvider = DoubleCheck.provider(ApplicationModule_TrackingServiceFactory.create(marktjagdIoRetrofitProvider));
      this.trackingManagerProvider = DoubleCheck.provider(ApplicationModule_TrackingManagerFactory.create(applicationContextProvider, userUUIDProvider, visitorIdProvider, appsFlyerProvider, locationManagerProvider, okHttpClientProvider, okHttpClientProvider, trackingServiceProvider, settingsProvider, togglesProvider, SessionTimer_Factory.create()));
      this.trackerProvider = DoubleCheck.provider(Tracker_Factory.create(mixpanelProvider, trackingManagerProvider));
      this.offerServiceProvider = DoubleCheck.provider(ApplicationModule_OfferServiceFactory.create(marktjagdIoRetrofitProvider));
      this.storeServiceProvider = DoubleCheck.provider(ApplicationModule_StoreServiceFactory.create(marktjagdIoRetrofitProvider));
      this.companyServiceProvider = DoubleCheck.provider(ApplicationModule_CompanyServiceFactory.create(marktjagdIoRetrofitProvider));
      this.industryServiceProvider = DoubleCheck.provider(ApplicationModule_IndustryServiceFactory.create(marktjagdIoRetrofitProvider));
      this.cityServiceProvider = DoubleCheck.provider(ApplicationModule_CityServiceFactory.create(marktjagdIoRetrofitProvider));
      this.suggestionsServiceProvider = DoubleCheck.provider(ApplicationModule_SuggestionsServiceFactory.create(marktjagdIoRetrofitProvider));
      this.urlServiceProvider = DoubleCheck.provider(ApplicationModule_UrlServiceFactory.create(marktjagdIoRetrofitProvider));
    }

    @Override
    public Application.ActivityLifecycleCallbacks activityLifecycleCallbacks() {
      return activityLifecycleCallbacksProvider.get();
    }

    @Override
    public Mixpanel mixpanel() {
      return mixpanelProvider.get();
    }

    @Override
    public RuntimeToggles runtimeToggles() {
      return new RuntimeToggles(settings(), toggles());
    }

    @Override
    public App app() {
      return ApplicationModule_AppModule_AppFactory.app(appModule);
    }

    @Override
    public Context context() {
      return ApplicationModule_AppModule_ApplicationContextFactory.applicationContext(appModule);
    }

    @Override
    public Resources resources() {
      return ApplicationModule_ApplicationResourcesFactory.applicationResources(ApplicationModule_AppModule_ApplicationContextFactory.applicationContext(appModule));
    }

    @Override
    public ContentResolver contentResolver() {
      return contentResolverProvider.get();
    }

    @Override
    public Settings settings() {
      return ApplicationModule_SettingsFactory.settings(ApplicationModule_AppModule_ApplicationContextFactory.applicationContext(appModule));
    }

    @Override
    public String userUuid() {
      return ApplicationModule_UserUUIDFactory.userUUID(settings());
    }

    @Override
    public String visitorId() {
      return ApplicationModule_VisitorIdFactory.visitorId(settings());
    }

    @Override
    public OkHttpClient okHttpClient() {
      return okHttpClientProvider.get();
    }

    @Override
    public CookieManager cookieManager() {
      return cookieManagerProvider.get();
    }

    @Override
    public android.webkit.CookieManager webkitCookieManager() {
      return ApplicationModule_WebkitCookieManagerFactory.webkitCookieManager();
    }

    @Override
    public LocalBroadcastManager localBroadcastManager() {
      return localBroadcastManagerProvider.get();
    }

    @Override
    public NotificationManagerCompat notificationManagerCompat() {
      return NotificationsModule_NotificationManagerCompatFactory.notificationManagerCompat(ApplicationModule_AppModule_ApplicationContextFactory.applicationContext(appModule));
    }

    @Override
    public NotificationManager notificationManager() {
      return NotificationsModule_NotificationManagerFactory.notificationManager(ApplicationModule_AppModule_ApplicationContextFactory.applicationContext(appModule));
    }

    @Override
    public WorkManager workManager() {
      return NotificationsModule_WorkManagerFactory.workManager(ApplicationModule_AppModule_ApplicationContextFactory.applicationContext(appModule));
    }

    @Override
    public LocationManager locationManager() {
      return locationManagerProvider.get();
    }

    @Override
    public LocationHistory locationHistory() {
      return ApplicationModule_LocationHistoryFactory.locationHistory(locationManagerProvider.get());
    }

    @Override
    public FavoritesManager favoritesManager() {
      return favoritesManagerProvider.get();
    }

    @Override
    public DatabaseHelper databaseHelper() {
      return databaseHelperProvider.get();
    }

    @Override
    public TrackingManager trackingManager() {
      return trackingManagerProvider.get();
    }

    @Override
    public TrackerSettingsProviderInterface trackerSettingsProvider() {
      return trackerSettingsProvider2.get();
    }

    @Override
    public CimTrackerEventClient cimTrackerEventClient() {
      return cimTrackerEventClientProvider.get();
    }

    @Override
    public Tracker tracker() {
      return trackerProvider.get();
    }

    @Override
    public PageImpressionManager pageImpressionManager() {
      return pageImpressionManagerProvider.get();
    }

    @Override
    public SessionManager sessionManager() {
      return sessionManagerProvider.get();
    }

    @Override
    public OfferService offerService() {
      return offerServiceProvider.get();
    }

    @Override
    public StoreService storeService() {
      return storeServiceProvider.get();
    }

    @Override
    public CompanyService companyService() {
      return companyServiceProvider.get();
    }

    @Override
    public IndustryService industryService() {
      return industryServiceProvider.get();
    }

    @Override
    public CityService cityService() {
      return cityServiceProvider.get();
    }

    @Override
    public SuggestionsService suggestionsService() {
      return suggestionsServiceProvider.get();
    }

    @Override
    public UserService userService() {
      return userServiceProvider.get();
    }

    @Override
    public UrlService urlService() {
      return urlServiceProvider.get();
    }

    @Override
    public TrackingService trackingService() {
      return trackingServiceProvider.get();
    }
  }
}
