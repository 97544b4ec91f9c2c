/*
 * Declares the app-wide singleton graph. Each method is a binding that a dependent component such
 * as CimBackendComponent can use, since it reaches nothing else in this graph. The generated
 * DaggerAppComponent needs an AppModule before build(). It caches most bindings once per
 * component, but several methods below build or fetch their value again on every call.
 */
package com.brivitro.android.dagger;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;

import com.brivitro.android.App;
import com.brivitro.android.location.LocationHistory;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.modules.ApplicationModule;
import com.brivitro.android.modules.NotificationsModule;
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
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.PageImpressionManager;
import com.brivitro.android.tracking.SessionManager;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.tracking.TrackingManager;
import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.checkitmobile.cimTracker.TrackerSettingsProviderInterface;
import com.sybelix.feature.RuntimeToggles;

import java.net.CookieManager;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Component;

import okhttp3.OkHttpClient;

/**
 * The app-wide graph. CimBackendComponent depends on it and sees only what it exposes here, so the
 * portal Retrofit stays apart from the CIM one.
 */
@Singleton
@Component(modules = {ApplicationModule.class, ApplicationModule.AppModule.class, NotificationsModule.class})
public interface AppComponent {

    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks();

    Mixpanel mixpanel();

    // Built anew on each call from settings() and Toggles, so callers get no shared instance.
    RuntimeToggles runtimeToggles();

    App app();

    Context context();

    Resources resources();

    ContentResolver contentResolver();

    // Not cached by the component: each call goes back to the settings factory with the
    // application context.
    Settings settings();

    // Obtained from settings() on every call rather than cached.
    @Named("uuid")
    String userUuid();

    @Named("visitorId")
    String visitorId();

    // The plain client. The REST services below use a separate client built from this one plus the
    // API and hide-companies interceptors.
    OkHttpClient okHttpClient();

    CookieManager cookieManager();

    android.webkit.CookieManager webkitCookieManager();

    LocalBroadcastManager localBroadcastManager();

    // This, notificationManager() and workManager() call their factories with the application
    // context each time instead of caching.
    NotificationManagerCompat notificationManagerCompat();

    NotificationManager notificationManager();

    WorkManager workManager();

    LocationManager locationManager();

    // Made on each call from the single cached LocationManager.
    LocationHistory locationHistory();

    FavoritesManager favoritesManager();

    DatabaseHelper databaseHelper();

    TrackingManager trackingManager();

    TrackerSettingsProviderInterface trackerSettingsProvider();

    CimTrackerEventClient cimTrackerEventClient();

    Tracker tracker();

    PageImpressionManager pageImpressionManager();

    SessionManager sessionManager();

    // Each service below is a cached instance created from one shared Retrofit.
    OfferService offerService();

    StoreService storeService();

    CompanyService companyService();

    IndustryService industryService();

    CityService cityService();

    SuggestionsService suggestionsService();

    UserService userService();

    UrlService urlService();

    TrackingService trackingService();
}
