package com.brivitro.android.webview;

import android.webkit.CookieManager;
import com.brivitro.android.activity.BaseActivity_MembersInjector;
import com.brivitro.android.activity.SimpleActivity_MembersInjector;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.popup.PopupControl;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.PageImpressionManager;
import com.brivitro.android.tracking.SessionManager;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.tracking.TrackingManager;
import com.brivitro.android.uri_matching.AppUriMatcher;
import com.brivitro.android.uri_matching.WebViewUriMatcherListenerFactory;
import com.brivitro.android.widget.SearchbarFactory;
import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.sybelix.base.SharedBaseActivity_MembersInjector;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.Toggles;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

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
public final class ResultViewActivity_MembersInjector implements MembersInjector<ResultViewActivity> {
  private final Provider<Toggles> togglesProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<PopupControl> popupControlProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<Settings> settingsProvider2;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<RuntimeToggles> runtimeTogglesProvider;

  private final Provider<SearchbarFactory> searchbarFactoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Toaster> toasterProvider2;

  private final Provider<Settings> settingsProvider3;

  private final Provider<Permissions> permissionsProvider2;

  private final Provider<AppSettings> appSettingsProvider2;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider2;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Mixpanel> mixpanelProvider2;

  private final Provider<PageImpressionManager> pageImpressionManagerProvider;

  private final Provider<AppUriMatcher> uriMatcherProvider;

  private final Provider<WebViewUriMatcherListenerFactory> webViewUriMatcherListenerFactoryProvider;

  private final Provider<Toaster> toasterProvider3;

  private final Provider<TrackingManager> trackingManagerProvider2;

  private final Provider<Toggles> togglesProvider2;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public ResultViewActivity_MembersInjector(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<PopupControl> popupControlProvider, Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> settingsProvider2,
      Provider<Mixpanel> mixpanelProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<Tracker> trackerProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<SearchbarFactory> searchbarFactoryProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<Toaster> toasterProvider2, Provider<Settings> settingsProvider3,
      Provider<Permissions> permissionsProvider2, Provider<AppSettings> appSettingsProvider2,
      Provider<LocationManager> locationManagerProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider2,
      Provider<SessionManager> sessionManagerProvider, Provider<Mixpanel> mixpanelProvider2,
      Provider<PageImpressionManager> pageImpressionManagerProvider,
      Provider<AppUriMatcher> uriMatcherProvider,
      Provider<WebViewUriMatcherListenerFactory> webViewUriMatcherListenerFactoryProvider,
      Provider<Toaster> toasterProvider3, Provider<TrackingManager> trackingManagerProvider2,
      Provider<Toggles> togglesProvider2, Provider<DatabaseHelper> databaseHelperProvider) {
    this.togglesProvider = togglesProvider;
    this.settingsProvider = settingsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.popupControlProvider = popupControlProvider;
    this.toasterProvider = toasterProvider;
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
    this.permissionsProvider = permissionsProvider;
    this.settingsProvider2 = settingsProvider2;
    this.mixpanelProvider = mixpanelProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackerProvider = trackerProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.runtimeTogglesProvider = runtimeTogglesProvider;
    this.searchbarFactoryProvider = searchbarFactoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.toasterProvider2 = toasterProvider2;
    this.settingsProvider3 = settingsProvider3;
    this.permissionsProvider2 = permissionsProvider2;
    this.appSettingsProvider2 = appSettingsProvider2;
    this.locationManagerProvider = locationManagerProvider;
    this.cimTrackerEventClientProvider2 = cimTrackerEventClientProvider2;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mixpanelProvider2 = mixpanelProvider2;
    this.pageImpressionManagerProvider = pageImpressionManagerProvider;
    this.uriMatcherProvider = uriMatcherProvider;
    this.webViewUriMatcherListenerFactoryProvider = webViewUriMatcherListenerFactoryProvider;
    this.toasterProvider3 = toasterProvider3;
    this.trackingManagerProvider2 = trackingManagerProvider2;
    this.togglesProvider2 = togglesProvider2;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<ResultViewActivity> create(Provider<Toggles> togglesProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<PopupControl> popupControlProvider, Provider<Toaster> toasterProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> settingsProvider2,
      Provider<Mixpanel> mixpanelProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<Tracker> trackerProvider, Provider<ActivityLauncher> activityLauncherProvider,
      Provider<RuntimeToggles> runtimeTogglesProvider,
      Provider<SearchbarFactory> searchbarFactoryProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<Toaster> toasterProvider2, Provider<Settings> settingsProvider3,
      Provider<Permissions> permissionsProvider2, Provider<AppSettings> appSettingsProvider2,
      Provider<LocationManager> locationManagerProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider2,
      Provider<SessionManager> sessionManagerProvider, Provider<Mixpanel> mixpanelProvider2,
      Provider<PageImpressionManager> pageImpressionManagerProvider,
      Provider<AppUriMatcher> uriMatcherProvider,
      Provider<WebViewUriMatcherListenerFactory> webViewUriMatcherListenerFactoryProvider,
      Provider<Toaster> toasterProvider3, Provider<TrackingManager> trackingManagerProvider2,
      Provider<Toggles> togglesProvider2, Provider<DatabaseHelper> databaseHelperProvider) {
    return new ResultViewActivity_MembersInjector(togglesProvider, settingsProvider, fragmentInjectorProvider, popupControlProvider, toasterProvider, cimTrackerEventClientProvider, permissionsProvider, settingsProvider2, mixpanelProvider, trackingManagerProvider, trackerProvider, activityLauncherProvider, runtimeTogglesProvider, searchbarFactoryProvider, cookieManagerProvider, appSettingsProvider, toasterProvider2, settingsProvider3, permissionsProvider2, appSettingsProvider2, locationManagerProvider, cimTrackerEventClientProvider2, sessionManagerProvider, mixpanelProvider2, pageImpressionManagerProvider, uriMatcherProvider, webViewUriMatcherListenerFactoryProvider, toasterProvider3, trackingManagerProvider2, togglesProvider2, databaseHelperProvider);
  }

  @Override
  public void injectMembers(ResultViewActivity instance) {
    SharedBaseActivity_MembersInjector.injectToggles(instance, togglesProvider.get());
    SharedBaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectPopupControl(instance, popupControlProvider.get());
    BaseActivity_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, cimTrackerEventClientProvider.get());
    BaseActivity_MembersInjector.injectPermissions(instance, permissionsProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider2.get());
    BaseActivity_MembersInjector.injectMixpanel(instance, mixpanelProvider.get());
    BaseActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    BaseActivity_MembersInjector.injectActivityLauncher(instance, activityLauncherProvider.get());
    SimpleActivity_MembersInjector.injectRuntimeToggles(instance, runtimeTogglesProvider.get());
    SimpleActivity_MembersInjector.injectSearchbarFactory(instance, searchbarFactoryProvider.get());
    AbstractWebViewActivity_MembersInjector.injectCookieManager(instance, cookieManagerProvider.get());
    AbstractWebViewActivity_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    AbstractWebViewActivity_MembersInjector.injectToaster(instance, toasterProvider2.get());
    injectSettings(instance, settingsProvider3.get());
    injectPermissions(instance, permissionsProvider2.get());
    injectAppSettings(instance, appSettingsProvider2.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectCimTrackerEventClient(instance, cimTrackerEventClientProvider2.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectMixpanel(instance, mixpanelProvider2.get());
    injectPageImpressionManager(instance, pageImpressionManagerProvider.get());
    injectUriMatcher(instance, uriMatcherProvider.get());
    injectWebViewUriMatcherListenerFactory(instance, webViewUriMatcherListenerFactoryProvider.get());
    injectToaster(instance, toasterProvider3.get());
    injectTrackingManager(instance, trackingManagerProvider2.get());
    injectToggles(instance, togglesProvider2.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.webview.ResultViewActivity.settings")
  public static void injectSettings(ResultViewActivity instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.brivitro.android.webview.ResultViewActivity.permissions")
  public static void injectPermissions(ResultViewActivity instance, Permissions permissions) {
    instance.permissions = permissions;
  }

  @InjectedFieldSignature("com.brivitro.android.webview.ResultViewActivity.appSettings")
  public static void injectAppSettings(ResultViewActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  @InjectedFieldSignature("com.brivitro.android.webview.ResultViewActivity.locationManager")
  public static void injectLocationManager(ResultViewActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.brivitro.android.webview.ResultViewActivity.cimTrackerEventClient")
  public static void injectCimTrackerEventClient(ResultViewActivity instance,
      CimTrackerEventClient cimTrackerEventClient) {
    instance.cimTrackerEventClient = cimTrackerEventClient;
  }

  @InjectedFieldSignature("com.brivitro.android.webview.ResultViewActivity.sessionManager")
  public static void injectSessionManager(ResultViewActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.brivitro.android.webview.ResultViewActivity.mixpanel")
  public static void injectMixpanel(ResultViewActivity instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  @InjectedFieldSignature("com.brivitro.android.webview.ResultViewActivity.pageImpressionManager")
  public static void injectPageImpressionManager(ResultViewActivity instance,
      PageImpressionManager pageImpressionManager) {
    instance.pageImpressionManager = pageImpressionManager;
  }

  @InjectedFieldSignature("com.brivitro.android.webview.ResultViewActivity.uriMatcher")
  public static void injectUriMatcher(ResultViewActivity instance, AppUriMatcher uriMatcher) {
    instance.uriMatcher = uriMatcher;
  }

  @InjectedFieldSignature("com.brivitro.android.webview.ResultViewActivity.webViewUriMatcherListenerFactory")
  public static void injectWebViewUriMatcherListenerFactory(ResultViewActivity instance,
      WebViewUriMatcherListenerFactory webViewUriMatcherListenerFactory) {
    instance.webViewUriMatcherListenerFactory = webViewUriMatcherListenerFactory;
  }

  @InjectedFieldSignature("com.brivitro.android.webview.ResultViewActivity.toaster")
  public static void injectToaster(ResultViewActivity instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("com.brivitro.android.webview.ResultViewActivity.trackingManager")
  public static void injectTrackingManager(ResultViewActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("com.brivitro.android.webview.ResultViewActivity.toggles")
  public static void injectToggles(ResultViewActivity instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.brivitro.android.webview.ResultViewActivity.databaseHelper")
  public static void injectDatabaseHelper(ResultViewActivity instance,
      DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }
}
