package com.brivitro.android.notifications;

import android.app.NotificationManager;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkManager;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.uri_matching.AppUriMatcher;
import com.brivitro.android.uri_matching.SilentCallbackUriMatcherListenerFactory;
import com.checkitmobile.cimTracker.CimTrackerEventClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;

@ScopeMetadata("com.brivitro.android.components.CimBackendScope")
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
public final class SystemNotificationsManager_Factory implements Factory<SystemNotificationsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManagerCompat> compatManagerProvider;

  private final Provider<NotificationManager> managerProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  private final Provider<AppUriMatcher> uriMatcherProvider;

  private final Provider<SilentCallbackUriMatcherListenerFactory> silentCallbackUriMatcherListenerFactoryProvider;

  public SystemNotificationsManager_Factory(Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> compatManagerProvider,
      Provider<NotificationManager> managerProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Settings> settingsProvider,
      Provider<WorkManager> workManagerProvider, Provider<Tracker> trackerProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<AppUriMatcher> uriMatcherProvider,
      Provider<SilentCallbackUriMatcherListenerFactory> silentCallbackUriMatcherListenerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.compatManagerProvider = compatManagerProvider;
    this.managerProvider = managerProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.settingsProvider = settingsProvider;
    this.workManagerProvider = workManagerProvider;
    this.trackerProvider = trackerProvider;
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
    this.uriMatcherProvider = uriMatcherProvider;
    this.silentCallbackUriMatcherListenerFactoryProvider = silentCallbackUriMatcherListenerFactoryProvider;
  }

  @Override
  public SystemNotificationsManager get() {
    return newInstance(contextProvider.get(), compatManagerProvider.get(), managerProvider.get(), notificationsManagerProvider.get(), okHttpClientProvider.get(), settingsProvider.get(), workManagerProvider.get(), trackerProvider.get(), cimTrackerEventClientProvider.get(), uriMatcherProvider.get(), silentCallbackUriMatcherListenerFactoryProvider.get());
  }

  public static SystemNotificationsManager_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> compatManagerProvider,
      Provider<NotificationManager> managerProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Settings> settingsProvider,
      Provider<WorkManager> workManagerProvider, Provider<Tracker> trackerProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<AppUriMatcher> uriMatcherProvider,
      Provider<SilentCallbackUriMatcherListenerFactory> silentCallbackUriMatcherListenerFactoryProvider) {
    return new SystemNotificationsManager_Factory(contextProvider, compatManagerProvider, managerProvider, notificationsManagerProvider, okHttpClientProvider, settingsProvider, workManagerProvider, trackerProvider, cimTrackerEventClientProvider, uriMatcherProvider, silentCallbackUriMatcherListenerFactoryProvider);
  }

  public static SystemNotificationsManager newInstance(Context context,
      NotificationManagerCompat compatManager, NotificationManager manager,
      NotificationsManager notificationsManager, OkHttpClient okHttpClient, Settings settings,
      WorkManager workManager, Tracker tracker, CimTrackerEventClient cimTrackerEventClient,
      AppUriMatcher uriMatcher,
      SilentCallbackUriMatcherListenerFactory silentCallbackUriMatcherListenerFactory) {
    return new SystemNotificationsManager(context, compatManager, manager, notificationsManager, okHttpClient, settings, workManager, tracker, cimTrackerEventClient, uriMatcher, silentCallbackUriMatcherListenerFactory);
  }
}
