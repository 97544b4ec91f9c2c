/*
 * Dagger module that wires the app's shared objects: settings, tracking, location, cookies, HTTP
 * clients, Retrofit instances and the REST service interfaces. A base OkHttpClient with a disk
 * cache, logging, a user agent and cookie handling is built first. The marktjagd-io client is
 * derived from it with extra API and hide-companies interceptors, and the Retrofit instances built
 * on these clients create the service interfaces. Most bindings are singletons, while Settings,
 * the string values, Resources, LocationHistory and the webkit cookie manager are provided anew on
 * each request. The nested AppModule supplies the App and the application context that most
 * providers here take.
 */
package com.brivitro.android.modules;

import android.app.Application;
import android.app.backup.BackupManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Geocoder;
import android.net.TrafficStats;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerLib;
import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.checkitmobile.cimTracker.TrackerSettingsProviderInterface;
import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.brivitro.android.ActivityLifecycles;
import com.brivitro.android.App;
import com.brivitro.android.R;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.converters.OfferConverter;
import com.sybelix.feature.Toggles;
import com.brivitro.android.http.ApiInterceptor;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.http.HideCompaniesInterceptor;
import com.brivitro.android.http.LogInterceptor;
import com.brivitro.android.http.UserAgentInterceptor;
import com.brivitro.android.location.LocationHistory;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.location.Locator;
import com.brivitro.android.misc.DelegatingSocketFactory;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.SessionTimer;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.rest.ApiMatcher;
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
import com.brivitro.android.storage.TrackingsDatabase;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.PageImpressionManager;
import com.brivitro.android.tracking.SessionManager;
import com.brivitro.android.tracking.TrackerSettingsProvider;
import com.brivitro.android.tracking.TrackingManager;
import com.brivitro.android.tracking.TrackingsSubmissionService;
import com.brivitro.android.user_registration.UserRegister;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.Socket;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.SocketFactory;

import okhttp3.Cache;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

import org.simpleframework.xml.convert.Registry;
import org.simpleframework.xml.convert.RegistryStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Every provider in this outer class is static, so Dagger can call them without an instance of the
 * module.
 */
@Module
public class ApplicationModule {

    @Provides
    public static Settings settings(Context applicationContext) {
        // Settings is not scoped, so each injection gets a new wrapper over the same default
        // preferences.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        BackupManager bm = new BackupManager(applicationContext);
        return new Settings(applicationContext, sp, bm);
    }

    /**
     * httpClient and trackingHttpClient are both unqualified OkHttpClient parameters, so Dagger
     * gives both the same base singleton client.
     */
    @Provides
    @Singleton
    static TrackingManager trackingManager(Context context,
                                           @Named("uuid") String uuid,
                                           @Named("visitorId") String visitorId,
                                           AppsFlyerLib appsFlyerLib,
                                           LocationManager locationManager,
                                           OkHttpClient httpClient,
                                           OkHttpClient trackingHttpClient,
                                           TrackingService trackingService,
                                           Settings settings,
                                           Toggles toggles,
                                           SessionTimer sessionTimer) {
        // Opens its own TrackingsDatabase and passes a callback that schedules
        // TrackingsSubmissionService for this context.
        return new TrackingManager(context,
                uuid,
                visitorId,
                new TrackingsDatabase(context),
                appsFlyerLib,
                locationManager,
                httpClient,
                trackingHttpClient,
                trackingService,
                settings,
                toggles,
                sessionTimer,
                () -> TrackingsSubmissionService.schedule(context));
    }

    @Provides
    @Singleton
    static Application.ActivityLifecycleCallbacks activityLifecycleCallbacks(PageImpressionManager pageImpressionManager,
                                                                 CimTrackerEventClient cimTrackerEventClient,
                                                                 Mixpanel mixpanel,
                                                                 SessionManager sessionManager) {
        return new ActivityLifecycles(pageImpressionManager, cimTrackerEventClient, mixpanel, sessionManager);
    }

    @Provides
    @Singleton
    static LocalBroadcastManager localBroadcastManager(Context appContext) {
        return LocalBroadcastManager.getInstance(appContext);
    }

    /**
     * Holds the App passed in when the component is built; it is the source of the App and Context
     * bindings that this module's providers take.
     */
    public static class AppModule {
        private final App app;

        public AppModule(App app) {
            this.app = app;
        }

        @Provides
        App app() {
            return this.app;
        }

        @Provides
        Context applicationContext() {
            // Every Context parameter in this module receives this application context.
            return this.app.getApplicationContext();
        }
    }

    @Provides
    static Resources applicationResources(Context context) {
        // Resources come from the context localized by Utils, not straight from the application
        // context.
        return Utils.getLocalizedContext(context).getResources();
    }

    @Provides
    @Singleton
    static OkHttpClient okHttpClient(Context context, CookieManager cookieManager) {
        // This default client exists only to obtain a builder.
        final OkHttpClient client = new OkHttpClient();
        final File cacheDir = Utils.createHttpCacheDir(context);
        final OkHttpClient.Builder builder = client.newBuilder();
        // The disk cache lives in the directory Utils creates, and Utils sizes it from that
        // directory.
        builder.cache(new Cache(cacheDir, Utils.calculateHttpCacheSize(cacheDir)));
        // Application interceptors run in the order they are added, so logging runs before the
        // user-agent interceptor.
        builder.addInterceptor(new LogInterceptor());
        builder.addInterceptor(new UserAgentInterceptor());
        // Cookies are stored in the singleton java.net CookieManager, which is set to accept all
        // cookies.
        builder.cookieJar(new JavaNetCookieJar(cookieManager));
        builder.socketFactory(new DelegatingSocketFactory(SocketFactory.getDefault()) {
            @Override
            protected Socket configureSocket(Socket socket) throws IOException {
                // tag the traffic of this thread for network statistics
                TrafficStats.setThreadStatsTag(1);

                return socket;
            }
        });
        return builder.build();
    }

    @Provides
    @Named("uuid")
    static String userUUID(Settings settings) {
        // Not scoped, so the value is read from Settings again on each injection.
        return settings.getUserUuid();
    }

    @Provides
    @Named("visitorId")
    static String visitorId(Settings settings) {
        return settings.getVisitorId();
    }

    @Provides
    @Named("mixpanel-api-token")
    static String mixpanelApiToken(Context context) {
        return context.getString(R.string.mixpanel_api_token);
    }

    @Provides
    @Singleton
    static CookieManager cookieManager() {
        // Fully qualified because android.webkit.CookieManager is also provided in this module.
        final CookieManager cookieManager = new java.net.CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        return cookieManager;
    }

    @Provides
    static android.webkit.CookieManager webkitCookieManager() {
        // Not scoped, but getInstance returns the process-wide webkit cookie manager.
        return android.webkit.CookieManager.getInstance();
    }

    @Provides
    @Singleton
    @Named("marktjagd-io")
    static Retrofit marktjagdIoRetrofit(@Named("marktjagd-io") OkHttpClient okHttpClient, @Named("marktjagd-io") String baseUri) {
        // The registry maps Offer to OfferConverter for the XML persister, and ApiMatcher is given
        // to the persister as its matcher.
        final Registry registry = new Registry();
        final RegistryStrategy strategy = new RegistryStrategy(registry);
        final Persister persister = new Persister(strategy, new ApiMatcher());
        try {
            registry.bind(Offer.class, OfferConverter.class);
        }
        catch (Exception e) {
            // we don't handle this...
        }
        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUri);
        builder.client(okHttpClient);
        // Non-strict parsing tolerates XML elements and attributes that the entity classes don't
        // declare.
        builder.addConverterFactory(SimpleXmlConverterFactory.createNonStrict(persister));
        // Lets service methods return RxJava 2 types.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }

    /**
     * This is the unqualified Retrofit binding. It uses an unchanged copy of the base client and
     * converts bodies as plain scalars such as String.
     */
    @Provides
    @Singleton
    static Retrofit portalApiRetrofit(OkHttpClient httpClient, @Named("portal-api") String baseUri) {
        OkHttpClient.Builder builder = httpClient.newBuilder();
        final Retrofit.Builder retrofitbuilder = new Retrofit.Builder();
        retrofitbuilder.baseUrl(baseUri);
        retrofitbuilder.client(builder.build());
        retrofitbuilder.addConverterFactory(ScalarsConverterFactory.create());
        retrofitbuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return retrofitbuilder.build();
    }

    /**
     * Uses the same base URI as the XML Retrofit, but over the base client without the API and
     * hide-companies interceptors, and converts JSON with LoganSquare.
     */
    @Provides
    @Singleton
    @Named("brivitro")
    static Retrofit jsonMarktjagdIoRetrofit(OkHttpClient okHttpClient, @Named("marktjagd-io") String baseUri) {
        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUri);
        builder.client(okHttpClient);
        builder.addConverterFactory(LoganSquareConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }

    @Provides
    @Singleton
    @Named("marktjagd-io")
    static OkHttpClient marktjagdIoOkHttpClient(OkHttpClient okHttpClient,
                                                ApiInterceptor apiInterceptor,
                                                HideCompaniesInterceptor hideCompaniesInterceptor) {
        // The builder copies the base client's cache, cookie jar, socket factory and interceptors,
        // and the two interceptors added here run after those.
        final OkHttpClient.Builder builder = okHttpClient.newBuilder();
        builder.addInterceptor(apiInterceptor);
        builder.addInterceptor(hideCompaniesInterceptor);
        return builder.build();
    }

    @Provides
    @Named("marktjagd-io")
    static String marktjagdIoBaseUri(Context context) {
        return context.getString(R.string.api_base_uri);
    }

    @Provides
    @Named("portal-api")
    static String portalApiBaseUri(Context context) {
        return context.getString(R.string.api_portal_base_uri);
    }

    /**
     * This service and every REST service below are created from the XML marktjagd-io Retrofit, so
     * all of them use its converter and interceptors.
     */
    @Provides
    @Singleton
    static UrlService urlService(@Named("marktjagd-io") Retrofit retrofit) {
        return retrofit.create(UrlService.class);
    }

    @Provides
    static LocationHistory locationHistory(LocationManager locationManager) {
        // Not scoped, but it returns the history held by the singleton LocationManager.
        return locationManager.getHistory();
    }

    @Provides
    @Singleton
    static FavoritesManager favoritesManager(DatabaseHelper databaseHelper,
                                             UserService userService,
                                             UserRegister userRegister) {
        return new FavoritesManager(databaseHelper, ApiUtils.getDateFormat(), userService, userRegister);
    }

    @Provides
    @Singleton
    static LocationManager locationManager(Context context, Permissions permissions) {
        // The LocationManager and the Places wrapper share one history object.
        final LocationHistory history = new LocationHistory(context);
        final Locator locator = new Locator(context, permissions);
        // Places must be initialized with the API key before createClient is called.
        Places.initialize(context, context.getString(R.string.google_maps_api_key));
        final PlacesClient client = Places.createClient(context);
        final com.brivitro.android.location.Places places = new com.brivitro.android.location.Places(history, client);
        return new LocationManager(
                history,
                locator,
                places,
                new Geocoder(context)
        );
    }

    @Provides
    @Singleton
    static CompanyService companyService(@Named("marktjagd-io") Retrofit retrofit) {
        return retrofit.create(CompanyService.class);
    }

    @Provides
    @Singleton
    static SuggestionsService suggestionsService(@Named("marktjagd-io") Retrofit retrofit) {
        return retrofit.create(SuggestionsService.class);
    }

    @Provides
    @Singleton
    static StoreService storeService(@Named("marktjagd-io") Retrofit retrofit) {
        return retrofit.create(StoreService.class);
    }

    @Provides
    @Singleton
    static OfferService offerService(@Named("marktjagd-io") Retrofit retrofit) {
        return retrofit.create(OfferService.class);
    }

    @Provides
    @Singleton
    static TrackingService trackingService(@Named("marktjagd-io") Retrofit retrofit) {
        return retrofit.create(TrackingService.class);
    }

    @Provides
    @Singleton
    static UserService userService(@Named("marktjagd-io") Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Provides
    @Singleton
    static CityService cityService(@Named("marktjagd-io") Retrofit retrofit) {
        return retrofit.create(CityService.class);
    }

    @Provides
    @Singleton
    static IndustryService industryService(@Named("marktjagd-io") Retrofit retrofit) {
        return retrofit.create(IndustryService.class);
    }

    @Provides
    @Singleton
    static ContentResolver contentResolver(Context context) {
        return context.getContentResolver();
    }

    @Provides
    @Singleton
    static TrackerSettingsProviderInterface trackerSettingsProvider(TrackerSettingsProvider trackerSettingsProvider) {
        // Exposes the concrete TrackerSettingsProvider under the tracker library's interface.
        return trackerSettingsProvider;
    }

    @Provides
    @Singleton
    static AppsFlyerLib appsFlyer(@Named("uuid") String userUUID, App app, Context context) {
        // Configures the process-wide AppsFlyer instance and starts tracking as a side effect of
        // building this binding.
        final AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
        appsFlyerLib.setCustomerUserId(userUUID);
        appsFlyerLib.setMinTimeBetweenSessions(1200);
        appsFlyerLib.enableUninstallTracking(context.getString(R.string.gcm_defaultSenderId));
        appsFlyerLib.startTracking(app, context.getString(R.string.appsflyer_api_token));
        return appsFlyerLib;
    }
}
