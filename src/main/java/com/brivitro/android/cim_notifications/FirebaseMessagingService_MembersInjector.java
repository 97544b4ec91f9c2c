package com.brivitro.android.cim_notifications;

import com.brivitro.android.misc.Settings;
import com.brivitro.android.notifications.NotificationsManager;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.uri_matching.AppUriMatcher;
import com.brivitro.android.uri_matching.SilentCallbackUriMatcherListenerFactory;
import com.checkitmobile.cimTracker.CimTrackerEventClient;
import dagger.MembersInjector;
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
public final class FirebaseMessagingService_MembersInjector implements MembersInjector<FirebaseMessagingService> {
  private final Provider<NotificationsManager> notificationsManagerProvider;

  private final Provider<LocalNotificationHelper> localNotificationHelperProvider;

  private final Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<SilentCallbackUriMatcherListenerFactory> silentCallbackUriMatcherListenerFactoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AppUriMatcher> uriMatcherProvider;

  public FirebaseMessagingService_MembersInjector(
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<LocalNotificationHelper> localNotificationHelperProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Mixpanel> mixpanelProvider,
      Provider<SilentCallbackUriMatcherListenerFactory> silentCallbackUriMatcherListenerFactoryProvider,
      Provider<Settings> settingsProvider, Provider<AppUriMatcher> uriMatcherProvider) {
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.localNotificationHelperProvider = localNotificationHelperProvider;
    this.cimTrackerEventClientProvider = cimTrackerEventClientProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.silentCallbackUriMatcherListenerFactoryProvider = silentCallbackUriMatcherListenerFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.uriMatcherProvider = uriMatcherProvider;
  }

  public static MembersInjector<FirebaseMessagingService> create(
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<LocalNotificationHelper> localNotificationHelperProvider,
      Provider<CimTrackerEventClient> cimTrackerEventClientProvider,
      Provider<Mixpanel> mixpanelProvider,
      Provider<SilentCallbackUriMatcherListenerFactory> silentCallbackUriMatcherListenerFactoryProvider,
      Provider<Settings> settingsProvider, Provider<AppUriMatcher> uriMatcherProvider) {
    return new FirebaseMessagingService_MembersInjector(notificationsManagerProvider, localNotificationHelperProvider, cimTrackerEventClientProvider, mixpanelProvider, silentCallbackUriMatcherListenerFactoryProvider, settingsProvider, uriMatcherProvider);
  }

  @Override
  public void injectMembers(FirebaseMessagingService instance) {
    injectNotificationsManager(instance, notificationsManagerProvider.get());
    injectLocalNotificationHelper(instance, localNotificationHelperProvider.get());
    injectCimTrackerEventClient(instance, cimTrackerEventClientProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectSilentCallbackUriMatcherListenerFactory(instance, silentCallbackUriMatcherListenerFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectUriMatcher(instance, uriMatcherProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.cim_notifications.FirebaseMessagingService.notificationsManager")
  public static void injectNotificationsManager(FirebaseMessagingService instance,
      NotificationsManager notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }

  @InjectedFieldSignature("com.brivitro.android.cim_notifications.FirebaseMessagingService.localNotificationHelper")
  public static void injectLocalNotificationHelper(FirebaseMessagingService instance,
      LocalNotificationHelper localNotificationHelper) {
    instance.localNotificationHelper = localNotificationHelper;
  }

  @InjectedFieldSignature("com.brivitro.android.cim_notifications.FirebaseMessagingService.cimTrackerEventClient")
  public static void injectCimTrackerEventClient(FirebaseMessagingService instance,
      CimTrackerEventClient cimTrackerEventClient) {
    instance.cimTrackerEventClient = cimTrackerEventClient;
  }

  @InjectedFieldSignature("com.brivitro.android.cim_notifications.FirebaseMessagingService.mixpanel")
  public static void injectMixpanel(FirebaseMessagingService instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  @InjectedFieldSignature("com.brivitro.android.cim_notifications.FirebaseMessagingService.silentCallbackUriMatcherListenerFactory")
  public static void injectSilentCallbackUriMatcherListenerFactory(
      FirebaseMessagingService instance,
      SilentCallbackUriMatcherListenerFactory silentCallbackUriMatcherListenerFactory) {
    instance.silentCallbackUriMatcherListenerFactory = silentCallbackUriMatcherListenerFactory;
  }

  @InjectedFieldSignature("com.brivitro.android.cim_notifications.FirebaseMessagingService.settings")
  public static void injectSettings(FirebaseMessagingService instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.brivitro.android.cim_notifications.FirebaseMessagingService.uriMatcher")
  public static void injectUriMatcher(FirebaseMessagingService instance, AppUriMatcher uriMatcher) {
    instance.uriMatcher = uriMatcher;
  }
}
