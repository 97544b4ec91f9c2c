package com.brivitro.android.dagger;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkManager;
import com.brivitro.android.activity.AboutActivity;
import com.brivitro.android.activity.AboutActivity_AboutFragment_MembersInjector;
import com.brivitro.android.activity.BaseActivity_MembersInjector;
import com.brivitro.android.activity.BrochureLoadErrorActivity;
import com.brivitro.android.activity.DebugActivity;
import com.brivitro.android.activity.DebugActivity_SettingsFragment_MembersInjector;
import com.brivitro.android.activity.DetailActivity;
import com.brivitro.android.activity.DetailActivity_MembersInjector;
import com.brivitro.android.activity.FavoriteStoreListActivity;
import com.brivitro.android.activity.FavoriteStoreListActivity_MembersInjector;
import com.brivitro.android.activity.ImprintActivity;
import com.brivitro.android.activity.ImprintActivity_MembersInjector;
import com.brivitro.android.activity.LaunchSystemLocationSettingsActivity;
import com.brivitro.android.activity.LocationActivity;
import com.brivitro.android.activity.LocationActivity_MembersInjector;
import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.activity.MainActivity_MembersInjector;
import com.brivitro.android.activity.MoreOffersActivity;
import com.brivitro.android.activity.MoreOffersActivity_MembersInjector;
import com.brivitro.android.activity.NavigationMenuActivity_MembersInjector;
import com.brivitro.android.activity.OfferListActivity;
import com.brivitro.android.activity.OfferListActivity_MembersInjector;
import com.brivitro.android.activity.PrivacyActivity;
import com.brivitro.android.activity.PrivacyActivity_MembersInjector;
import com.brivitro.android.activity.ScanActivity;
import com.brivitro.android.activity.SearchActivity;
import com.brivitro.android.activity.SettingsActivity;
import com.brivitro.android.activity.SettingsActivity_SettingsFragment_MembersInjector;
import com.brivitro.android.activity.ShoppingListActivity;
import com.brivitro.android.activity.ShoppingListActivity_MembersInjector;
import com.brivitro.android.activity.SimpleActivity_MembersInjector;
import com.brivitro.android.activity.StoreListActivity;
import com.brivitro.android.activity.StoreListActivity_StoreListTab_MembersInjector;
import com.brivitro.android.activity.VideoWebViewActivity;
import com.brivitro.android.activity.VideoWebViewActivity_MembersInjector;
import com.brivitro.android.activity.onboarding.OnboardingActivity;
import com.brivitro.android.activity.startscreen.AdPresenterFactory;
import com.brivitro.android.activity.startscreen.BrochureHistoryFragment;
import com.brivitro.android.activity.startscreen.BrochureHistoryFragment_MembersInjector;
import com.brivitro.android.activity.startscreen.BrochurestreamFragment;
import com.brivitro.android.activity.startscreen.BrochurestreamTabFragment;
import com.brivitro.android.activity.startscreen.BrochurestreamTabFragment_MembersInjector;
import com.brivitro.android.activity.startscreen.FavoriteBrochureStreamTabFragment;
import com.brivitro.android.activity.startscreen.FavoriteBrochureStreamTabFragment_MembersInjector;
import com.brivitro.android.activity.startscreen.NearbyFragment;
import com.brivitro.android.activity.startscreen.NearbyFragment_MembersInjector;
import com.brivitro.android.activity.startscreen.StartscreenActivity;
import com.brivitro.android.activity.startscreen.StartscreenActivity_MembersInjector;
import com.brivitro.android.activity.startscreen.StartscreenToolbar;
import com.brivitro.android.activity.startscreen.StartscreenToolbar_MembersInjector;
import com.brivitro.android.activity.startscreen.StorefilterFragment;
import com.brivitro.android.activity.startscreen.TopDealSectionPresenterFactory;
import com.brivitro.android.adapter.ShoppingListAdapterFactory;
import com.brivitro.android.adapter.StoreAdapter;
import com.brivitro.android.brochure.BrochureActivity;
import com.brivitro.android.brochure.BrochureClickoutButton;
import com.brivitro.android.brochure.BrochureClickoutButton_MembersInjector;
import com.brivitro.android.brochure.BrochureLoaderFactory;
import com.brivitro.android.brochure.BrochurePageList_Factory;
import com.brivitro.android.brochure.BrochurePresenterFactory;
import com.brivitro.android.brochure.BrochureViewSegmentPager;
import com.brivitro.android.brochure.BrochureViewSegmentPager_MembersInjector;
import com.brivitro.android.brochure.BrochuresVerticalPagerFragment;
import com.brivitro.android.brochure.BrochuresVerticalPagerFragment_MembersInjector;
import com.brivitro.android.brochure.MissedBrochures;
import com.brivitro.android.brochure.MissedBrochuresSubmissionWorker;
import com.brivitro.android.brochure.MissedBrochuresSubmissionWorker_MembersInjector;
import com.brivitro.android.cim_geo.TimeAlarm;
import com.brivitro.android.cim_geo.TimeAlarm_MembersInjector;
import com.brivitro.android.cim_notifications.FcmManager;
import com.brivitro.android.cim_notifications.FcmManager_Factory;
import com.brivitro.android.cim_notifications.FirebaseMessagingService;
import com.brivitro.android.cim_notifications.FirebaseMessagingService_MembersInjector;
import com.brivitro.android.cim_notifications.LocalNotificationHelper;
import com.brivitro.android.cim_notifications.OgOpenReceiver;
import com.brivitro.android.cim_notifications.OgOpenReceiver_MembersInjector;
import com.brivitro.android.cim_notifications.RegistrationIntentService;
import com.brivitro.android.cim_notifications.RegistrationIntentService_MembersInjector;
import com.brivitro.android.company.CompaniesActivity;
import com.brivitro.android.company.CompaniesActivity_MembersInjector;
import com.brivitro.android.favorites.FavoritesSyncService;
import com.brivitro.android.favorites.FavoritesSyncService_MembersInjector;
import com.brivitro.android.favorites.check.FavoritesCheckService;
import com.brivitro.android.favorites.check.FavoritesCheckService_MembersInjector;
import com.brivitro.android.fragment.CompanyFragment;
import com.brivitro.android.fragment.CompanyFragment_MembersInjector;
import com.brivitro.android.fragment.QueryFragment;
import com.brivitro.android.fragment.QueryFragment_MembersInjector;
import com.brivitro.android.fragment.SearchProgressFragment;
import com.brivitro.android.fragment.SearchProgressFragment_MembersInjector;
import com.brivitro.android.industry.IndustriesActivity;
import com.brivitro.android.industry.IndustriesActivity_MembersInjector;
import com.brivitro.android.location.LocationHistory;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.loyalty.LoyaltyBackend;
import com.brivitro.android.loyalty.LoyaltyBackend_Factory;
import com.brivitro.android.loyalty.LoyaltyFaqActivity;
import com.brivitro.android.loyalty.LoyaltyFaqActivity_MembersInjector;
import com.brivitro.android.loyalty.LoyaltyFaqLoaderFactory;
import com.brivitro.android.loyalty.LoyaltyOnboardingActivity;
import com.brivitro.android.loyalty.LoyaltyOnboardingActivity_MembersInjector;
import com.brivitro.android.loyalty.LoyaltyOnboardingPresenter;
import com.brivitro.android.loyalty.LoyaltyOverviewActivity;
import com.brivitro.android.loyalty.LoyaltyOverviewActivity_MembersInjector;
import com.brivitro.android.loyalty.LoyaltyOverviewLoaderFactory;
import com.brivitro.android.loyalty.LoyaltyRewardOrderActivity;
import com.brivitro.android.loyalty.LoyaltyRewardOrderActivity_MembersInjector;
import com.brivitro.android.loyalty.LoyaltyRewardOrderPresenterFactory;
import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.AppSettings_Factory;
import com.brivitro.android.misc.FavoritesManager;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Permissions_Factory;
import com.brivitro.android.misc.RemoteSettings;
import com.brivitro.android.misc.SessionTimer;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.ShoppingListHelper;
import com.brivitro.android.misc.ShoppingListHelper_Factory;
import com.brivitro.android.misc.Toaster;
import com.brivitro.android.misc.Toaster_Factory;
import com.brivitro.android.modules.CimBackendModule_CimBaseUriFactory;
import com.brivitro.android.modules.CimBackendModule_CimNotificationsBaseUriFactory;
import com.brivitro.android.modules.CimBackendModule_CimNotificationsRetrofitFactory;
import com.brivitro.android.modules.CimBackendModule_CimNotificationsServiceFactory;
import com.brivitro.android.modules.CimBackendModule_CimRetrofitFactory;
import com.brivitro.android.modules.CimBackendModule_CimServiceFactory;
import com.brivitro.android.modules.InjectorsModule_AboutFragment;
import com.brivitro.android.modules.InjectorsModule_BrochureActivity;
import com.brivitro.android.modules.InjectorsModule_BrochureClickoutButton;
import com.brivitro.android.modules.InjectorsModule_BrochureFragment;
import com.brivitro.android.modules.InjectorsModule_BrochureHistoryFragment;
import com.brivitro.android.modules.InjectorsModule_BrochureLoadErrorActivity;
import com.brivitro.android.modules.InjectorsModule_BrochurePager;
import com.brivitro.android.modules.InjectorsModule_BrochureStoremap;
import com.brivitro.android.modules.InjectorsModule_BrochureViewSegmentPager;
import com.brivitro.android.modules.InjectorsModule_BrochuresVerticalPagerFragment;
import com.brivitro.android.modules.InjectorsModule_BrochurestreamFragment;
import com.brivitro.android.modules.InjectorsModule_ChangeBackendEndpointPreferenceFragment;
import com.brivitro.android.modules.InjectorsModule_CimTrackerIntentService;
import com.brivitro.android.modules.InjectorsModule_CimTrackerTaskService;
import com.brivitro.android.modules.InjectorsModule_CompaniesActivity;
import com.brivitro.android.modules.InjectorsModule_CompanyFragment;
import com.brivitro.android.modules.InjectorsModule_DebugSettingsFragment;
import com.brivitro.android.modules.InjectorsModule_DelayedNotificationWorker;
import com.brivitro.android.modules.InjectorsModule_DetailActivity;
import com.brivitro.android.modules.InjectorsModule_DetailPagerView;
import com.brivitro.android.modules.InjectorsModule_DetailView;
import com.brivitro.android.modules.InjectorsModule_FavoriteBrochureStreamTabFragment;
import com.brivitro.android.modules.InjectorsModule_FavoriteStoreListActivity;
import com.brivitro.android.modules.InjectorsModule_FavoritesCheckService;
import com.brivitro.android.modules.InjectorsModule_FavoritesSyncService;
import com.brivitro.android.modules.InjectorsModule_FirebaseMessagingService;
import com.brivitro.android.modules.InjectorsModule_GalraTraActivity;
import com.brivitro.android.modules.InjectorsModule_GalraTraModel;
import com.brivitro.android.modules.InjectorsModule_HeartbeatService;
import com.brivitro.android.modules.InjectorsModule_ImprintActivity;
import com.brivitro.android.modules.InjectorsModule_IndustriesActivity;
import com.brivitro.android.modules.InjectorsModule_LaunchSystemLocationSettingsActivity;
import com.brivitro.android.modules.InjectorsModule_LegacyBrochureFragment;
import com.brivitro.android.modules.InjectorsModule_LegacyBrochurePager;
import com.brivitro.android.modules.InjectorsModule_LegacyRelatedBrochures;
import com.brivitro.android.modules.InjectorsModule_LocationActivity;
import com.brivitro.android.modules.InjectorsModule_LoyaltyFaqActivity;
import com.brivitro.android.modules.InjectorsModule_LoyaltyOnboardingActivity;
import com.brivitro.android.modules.InjectorsModule_LoyaltyOverviewActivity;
import com.brivitro.android.modules.InjectorsModule_LoyaltyRewardOrderActivity;
import com.brivitro.android.modules.InjectorsModule_MainActivity;
import com.brivitro.android.modules.InjectorsModule_MarktjagdProvider;
import com.brivitro.android.modules.InjectorsModule_MissedBrochuresSubmissionWorker;
import com.brivitro.android.modules.InjectorsModule_MjOnboardingActivity;
import com.brivitro.android.modules.InjectorsModule_MoreOffersActivity;
import com.brivitro.android.modules.InjectorsModule_NearbyFragment;
import com.brivitro.android.modules.InjectorsModule_NextBrochureActivity;
import com.brivitro.android.modules.InjectorsModule_NotificationDeletedReceiver;
import com.brivitro.android.modules.InjectorsModule_NotificationDismissedReceiver;
import com.brivitro.android.modules.InjectorsModule_NotificationsActivity;
import com.brivitro.android.modules.InjectorsModule_NotificationsReceiver;
import com.brivitro.android.modules.InjectorsModule_OfferListActivity;
import com.brivitro.android.modules.InjectorsModule_OfferListFragment;
import com.brivitro.android.modules.InjectorsModule_OfferListTab;
import com.brivitro.android.modules.InjectorsModule_OffersGridFragment;
import com.brivitro.android.modules.InjectorsModule_OffersGridView;
import com.brivitro.android.modules.InjectorsModule_OpenReceiver;
import com.brivitro.android.modules.InjectorsModule_PrivacyActivity;
import com.brivitro.android.modules.InjectorsModule_ProductActivity;
import com.brivitro.android.modules.InjectorsModule_ProductCard;
import com.brivitro.android.modules.InjectorsModule_ProductSummaryActivity;
import com.brivitro.android.modules.InjectorsModule_QueryFragment;
import com.brivitro.android.modules.InjectorsModule_RegistrationIntentService;
import com.brivitro.android.modules.InjectorsModule_RelatedBrochures;
import com.brivitro.android.modules.InjectorsModule_ResultViewActivity;
import com.brivitro.android.modules.InjectorsModule_ScanActivity;
import com.brivitro.android.modules.InjectorsModule_ScanHistoryActivity;
import com.brivitro.android.modules.InjectorsModule_SearchActivity;
import com.brivitro.android.modules.InjectorsModule_SearchProgressFragment;
import com.brivitro.android.modules.InjectorsModule_SettingsActivity;
import com.brivitro.android.modules.InjectorsModule_SettingsFragment;
import com.brivitro.android.modules.InjectorsModule_ShoppingListActivity;
import com.brivitro.android.modules.InjectorsModule_StartscreenActivity;
import com.brivitro.android.modules.InjectorsModule_StartscreenToolbar;
import com.brivitro.android.modules.InjectorsModule_StoreListActivity;
import com.brivitro.android.modules.InjectorsModule_StoreListFragment;
import com.brivitro.android.modules.InjectorsModule_StoreListTab;
import com.brivitro.android.modules.InjectorsModule_StorecardInfosTabView;
import com.brivitro.android.modules.InjectorsModule_StorecardOffersTabView;
import com.brivitro.android.modules.InjectorsModule_StorefilterFragment;
import com.brivitro.android.modules.InjectorsModule_StoremapActivity;
import com.brivitro.android.modules.InjectorsModule_ThirdPartyWebviewActivity;
import com.brivitro.android.modules.InjectorsModule_ThirdPartyWebviewFragment;
import com.brivitro.android.modules.InjectorsModule_TimeAlarm;
import com.brivitro.android.modules.InjectorsModule_TrackSubmissionService;
import com.brivitro.android.modules.InjectorsModule_VideoWebViewActivity;
import com.brivitro.android.next_brochure_view.BrochureFragment;
import com.brivitro.android.next_brochure_view.BrochureFragment_MembersInjector;
import com.brivitro.android.next_brochure_view.BrochurePager;
import com.brivitro.android.next_brochure_view.BrochurePagerPresenter;
import com.brivitro.android.next_brochure_view.BrochurePager_MembersInjector;
import com.brivitro.android.next_brochure_view.BrochureStoremap;
import com.brivitro.android.next_brochure_view.BrochureStoremap_MembersInjector;
import com.brivitro.android.next_brochure_view.NextRelatedBrochureLoaderFactory;
import com.brivitro.android.next_brochure_view.RelatedBrochures;
import com.brivitro.android.next_brochure_view.RelatedBrochuresLoaderFactory;
import com.brivitro.android.next_brochure_view.RelatedBrochures_MembersInjector;
import com.brivitro.android.notifications.DelayedNotificationWorker;
import com.brivitro.android.notifications.DelayedNotificationWorker_MembersInjector;
import com.brivitro.android.notifications.NotificationDismissedReceiver;
import com.brivitro.android.notifications.NotificationDismissedReceiver_MembersInjector;
import com.brivitro.android.notifications.NotificationsActivity;
import com.brivitro.android.notifications.NotificationsActivity_MembersInjector;
import com.brivitro.android.notifications.NotificationsManager;
import com.brivitro.android.notifications.NotificationsManager_Factory;
import com.brivitro.android.notifications.NotificationsReminder;
import com.brivitro.android.notifications.SystemNotificationsManager;
import com.brivitro.android.notifications.SystemNotificationsManager_Factory;
import com.brivitro.android.offer_collection.DetailPagerAdapter;
import com.brivitro.android.offer_collection.DetailPagerView;
import com.brivitro.android.offer_collection.DetailPagerView_MembersInjector;
import com.brivitro.android.offer_collection.DetailView;
import com.brivitro.android.offer_collection.DetailView_MembersInjector;
import com.brivitro.android.offer_collection.GalraTraActivity;
import com.brivitro.android.offer_collection.GalraTraActivity_MembersInjector;
import com.brivitro.android.offer_collection.GalraTraActivity_Model_MembersInjector;
import com.brivitro.android.offer_collection.ProductCard;
import com.brivitro.android.offer_collection.ProductCard_MembersInjector;
import com.brivitro.android.offers.FavoriteOffersLoaderFactory;
import com.brivitro.android.offers.OfferPresenter;
import com.brivitro.android.offers.OffersGridView;
import com.brivitro.android.offers.OffersGridView_MembersInjector;
import com.brivitro.android.offers.OffersLoaderFactory;
import com.brivitro.android.offers.ProductLoaderFactory;
import com.brivitro.android.popup.GDPRPopup;
import com.brivitro.android.popup.PopupControl;
import com.brivitro.android.preference.ChangeBackendEndpointPreference;
import com.brivitro.android.preference.ChangeBackendEndpointPreference_ChangeBackendEndpointPreferenceFragment_MembersInjector;
import com.brivitro.android.presenter.ExclusiveOffersMessagingPresenter;
import com.brivitro.android.presenter.FavoriteStoresMessagingPresenter;
import com.brivitro.android.product.ProductActivity;
import com.brivitro.android.product.ProductActivity_MembersInjector;
import com.brivitro.android.product.RelatedOffersLoaderFactory;
import com.brivitro.android.product_stack.ProductStackManager;
import com.brivitro.android.product_summary.ProductSummaryActivity;
import com.brivitro.android.product_summary.ProductSummaryActivity_MembersInjector;
import com.brivitro.android.provider.MarktjagdProvider;
import com.brivitro.android.provider.MarktjagdProvider_MembersInjector;
import com.brivitro.android.receiver.NotificationDeletedReceiver;
import com.brivitro.android.receiver.NotificationDeletedReceiver_MembersInjector;
import com.brivitro.android.receiver.NotificationsReceiver;
import com.brivitro.android.receiver.NotificationsReceiver_MembersInjector;
import com.brivitro.android.repository.IndustryRepository;
import com.brivitro.android.rest.CimNotificationsService;
import com.brivitro.android.rest.CimService;
import com.brivitro.android.rest.CompanyService;
import com.brivitro.android.rest.OfferService;
import com.brivitro.android.rest.StoreService;
import com.brivitro.android.rest.SuggestionsService;
import com.brivitro.android.rest.UrlService;
import com.brivitro.android.scan.ScanHistoryActivity;
import com.brivitro.android.scan.ScanHistoryActivity_MembersInjector;
import com.brivitro.android.shoppinglist.ShoppingListManager;
import com.brivitro.android.slider.ForYouSectionOffersSliderPresenterFactory;
import com.brivitro.android.startup.ActivityLauncher;
import com.brivitro.android.startup.ActivityLauncher_Factory;
import com.brivitro.android.startup.StartupPresenterFactory;
import com.brivitro.android.storage.DatabaseHelper;
import com.brivitro.android.store.CompanyStoresPreviewLoaderFactory;
import com.brivitro.android.store.QueryStoresBestHitsLoaderFactory;
import com.brivitro.android.store.QueryStoresLoaderFactory;
import com.brivitro.android.store.QueryStoresNearByLoaderFactory;
import com.brivitro.android.store.QueryStoresNowOpenLoaderFactory;
import com.brivitro.android.store.QueryStoresWithOffersLoaderFactory;
import com.brivitro.android.store.StoreHelper;
import com.brivitro.android.store.StoreHelper_Factory;
import com.brivitro.android.store.StoresPresenterFactory;
import com.brivitro.android.storemap.StorecardInfosTabView;
import com.brivitro.android.storemap.StorecardInfosTabView_MembersInjector;
import com.brivitro.android.storemap.StorecardOffersTabView;
import com.brivitro.android.storemap.StorecardOffersTabView_MembersInjector;
import com.brivitro.android.storemap.StoremapActivity;
import com.brivitro.android.storemap.StoremapActivity_MembersInjector;
import com.brivitro.android.tracking.HeartbeatService;
import com.brivitro.android.tracking.HeartbeatService_MembersInjector;
import com.brivitro.android.tracking.Mixpanel;
import com.brivitro.android.tracking.OEWATracker;
import com.brivitro.android.tracking.SessionManager;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.tracking.TrackingManager;
import com.brivitro.android.tracking.TrackingsSubmissionService;
import com.brivitro.android.tracking.TrackingsSubmissionService_MembersInjector;
import com.brivitro.android.uri_matching.ActivityNavigationUriMatcherListenerFactory;
import com.brivitro.android.uri_matching.ActivityNavigationUriMatcherListenerFactory_Factory;
import com.brivitro.android.uri_matching.AppUriMatcher;
import com.brivitro.android.uri_matching.AppUriMatcher_Factory;
import com.brivitro.android.uri_matching.SilentCallbackUriMatcherListenerFactory;
import com.brivitro.android.uri_matching.SilentCallbackUriMatcherListenerFactory_Factory;
import com.brivitro.android.uri_matching.WebViewUriMatcherListenerFactory;
import com.brivitro.android.use_case.IndustryUseCase;
import com.brivitro.android.webview.AbstractWebViewActivity;
import com.brivitro.android.webview.AbstractWebViewActivity_MembersInjector;
import com.brivitro.android.webview.ResultViewActivity;
import com.brivitro.android.webview.ResultViewActivity_MembersInjector;
import com.brivitro.android.webview.ThirdPartyWebviewActivity;
import com.brivitro.android.webview.ThirdPartyWebviewActivity_MembersInjector;
import com.brivitro.android.webview.ThirdPartyWebviewFragment;
import com.brivitro.android.webview.ThirdPartyWebviewFragment_MembersInjector;
import com.brivitro.android.widget.SearchSuggestionsAdapter;
import com.brivitro.android.widget.SearchSuggestionsAdapter_Factory;
import com.brivitro.android.widget.SearchbarFactory;
import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.checkitmobile.cimTracker.CimTrackerIntentService;
import com.checkitmobile.cimTracker.CimTrackerIntentService_MembersInjector;
import com.checkitmobile.cimTracker.CimTrackerTaskService;
import com.checkitmobile.cimTracker.CimTrackerTaskService_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sybelix.base.SharedBaseActivity_MembersInjector;
import com.sybelix.feature.RuntimeToggles;
import com.sybelix.feature.Toggles;
import com.sybelix.feature.Toggles_Factory;
import com.sybelix.repository.BrochureRepository;
import com.sybelix.repository.NotificationRepository;
import com.sybelix.repository.OfferRepository;
import com.sybelix.repository.ProductRepository;
import com.sybelix.repository.ProductRepository_Factory;
import com.sybelix.repository.ProductSummaryRepository;
import com.sybelix.repository.StoreRepository;
import com.sybelix.use_case.BrochureUseCase;
import com.sybelix.use_case.OfferUseCase;
import com.sybelix.use_case.ProductUseCase;
import com.sybelix.use_case.ProductUseCase_Factory;
import com.sybelix.use_case.StoreUseCase;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.net.CookieManager;
import java.util.Map;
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
public final class DaggerCimBackendComponent {
  private DaggerCimBackendComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CimBackendComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CimBackendComponentImpl(appComponent);
    }
  }

  private static final class BrochureHistoryFragmentSubcomponentFactory implements InjectorsModule_BrochureHistoryFragment.BrochureHistoryFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private BrochureHistoryFragmentSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_BrochureHistoryFragment.BrochureHistoryFragmentSubcomponent create(
        BrochureHistoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BrochureHistoryFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class BrochurestreamFragmentSubcomponentFactory implements InjectorsModule_BrochurestreamFragment.BrochurestreamFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private BrochurestreamFragmentSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_BrochurestreamFragment.BrochurestreamFragmentSubcomponent create(
        BrochurestreamFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BrochurestreamFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class NearbyFragmentSubcomponentFactory implements InjectorsModule_NearbyFragment.NearbyFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private NearbyFragmentSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_NearbyFragment.NearbyFragmentSubcomponent create(NearbyFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NearbyFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class BrochurestreamTabFragmentSubcomponentFactory implements InjectorsModule_OffersGridFragment.BrochurestreamTabFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private BrochurestreamTabFragmentSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_OffersGridFragment.BrochurestreamTabFragmentSubcomponent create(
        BrochurestreamTabFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BrochurestreamTabFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class SearchProgressFragmentSubcomponentFactory implements InjectorsModule_SearchProgressFragment.SearchProgressFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private SearchProgressFragmentSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_SearchProgressFragment.SearchProgressFragmentSubcomponent create(
        SearchProgressFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchProgressFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class StorefilterFragmentSubcomponentFactory implements InjectorsModule_StorefilterFragment.StorefilterFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private StorefilterFragmentSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_StorefilterFragment.StorefilterFragmentSubcomponent create(
        StorefilterFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StorefilterFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class StartscreenActivitySubcomponentFactory implements InjectorsModule_StartscreenActivity.StartscreenActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private StartscreenActivitySubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_StartscreenActivity.StartscreenActivitySubcomponent create(
        StartscreenActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StartscreenActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class QueryFragmentSubcomponentFactory implements InjectorsModule_QueryFragment.QueryFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private QueryFragmentSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_QueryFragment.QueryFragmentSubcomponent create(QueryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new QueryFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class CompanyFragmentSubcomponentFactory implements InjectorsModule_CompanyFragment.CompanyFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private CompanyFragmentSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_CompanyFragment.CompanyFragmentSubcomponent create(
        CompanyFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CompanyFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class IM_BP_BrochurePagerSubcomponentFactory implements InjectorsModule_BrochurePager.BrochurePagerSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private IM_BP_BrochurePagerSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_BrochurePager.BrochurePagerSubcomponent create(BrochurePager arg0) {
      Preconditions.checkNotNull(arg0);
      return new IM_BP_BrochurePagerSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class IM_BF_BrochureFragmentSubcomponentFactory implements InjectorsModule_BrochureFragment.BrochureFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private IM_BF_BrochureFragmentSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_BrochureFragment.BrochureFragmentSubcomponent create(
        BrochureFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new IM_BF_BrochureFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class BrochureStoremapSubcomponentFactory implements InjectorsModule_BrochureStoremap.BrochureStoremapSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private BrochureStoremapSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_BrochureStoremap.BrochureStoremapSubcomponent create(
        BrochureStoremap arg0) {
      Preconditions.checkNotNull(arg0);
      return new BrochureStoremapSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class IM_RB_RelatedBrochuresSubcomponentFactory implements InjectorsModule_RelatedBrochures.RelatedBrochuresSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private IM_RB_RelatedBrochuresSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_RelatedBrochures.RelatedBrochuresSubcomponent create(
        RelatedBrochures arg0) {
      Preconditions.checkNotNull(arg0);
      return new IM_RB_RelatedBrochuresSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class StoreListActivitySubcomponentFactory implements InjectorsModule_StoreListActivity.StoreListActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private StoreListActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_StoreListActivity.StoreListActivitySubcomponent create(
        StoreListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StoreListActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class OfferListActivitySubcomponentFactory implements InjectorsModule_OfferListActivity.OfferListActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private OfferListActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_OfferListActivity.OfferListActivitySubcomponent create(
        OfferListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OfferListActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class MainActivitySubcomponentFactory implements InjectorsModule_MainActivity.MainActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private MainActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_MainActivity.MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class SearchActivitySubcomponentFactory implements InjectorsModule_SearchActivity.SearchActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private SearchActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_SearchActivity.SearchActivitySubcomponent create(SearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class LaunchSystemLocationSettingsActivitySubcomponentFactory implements InjectorsModule_LaunchSystemLocationSettingsActivity.LaunchSystemLocationSettingsActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private LaunchSystemLocationSettingsActivitySubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_LaunchSystemLocationSettingsActivity.LaunchSystemLocationSettingsActivitySubcomponent create(
        LaunchSystemLocationSettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LaunchSystemLocationSettingsActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class LocationActivitySubcomponentFactory implements InjectorsModule_LocationActivity.LocationActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private LocationActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_LocationActivity.LocationActivitySubcomponent create(
        LocationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LocationActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class AboutFragmentSubcomponentFactory implements InjectorsModule_AboutFragment.AboutFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private AboutFragmentSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_AboutFragment.AboutFragmentSubcomponent create(
        AboutActivity.AboutFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AboutFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class IM_DSF_SettingsFragmentSubcomponentFactory implements InjectorsModule_DebugSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private IM_DSF_SettingsFragmentSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_DebugSettingsFragment.SettingsFragmentSubcomponent create(
        DebugActivity.SettingsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new IM_DSF_SettingsFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class IM_BA_BrochureActivitySubcomponentFactory implements InjectorsModule_BrochureActivity.BrochureActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private IM_BA_BrochureActivitySubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_BrochureActivity.BrochureActivitySubcomponent create(
        BrochureActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new IM_BA_BrochureActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class ChangeBackendEndpointPreferenceFragmentSubcomponentFactory implements InjectorsModule_ChangeBackendEndpointPreferenceFragment.ChangeBackendEndpointPreferenceFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private ChangeBackendEndpointPreferenceFragmentSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_ChangeBackendEndpointPreferenceFragment.ChangeBackendEndpointPreferenceFragmentSubcomponent create(
        ChangeBackendEndpointPreference.ChangeBackendEndpointPreferenceFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangeBackendEndpointPreferenceFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class ThirdPartyWebviewActivitySubcomponentFactory implements InjectorsModule_ThirdPartyWebviewActivity.ThirdPartyWebviewActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private ThirdPartyWebviewActivitySubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_ThirdPartyWebviewActivity.ThirdPartyWebviewActivitySubcomponent create(
        ThirdPartyWebviewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ThirdPartyWebviewActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class ThirdPartyWebviewFragmentSubcomponentFactory implements InjectorsModule_ThirdPartyWebviewFragment.ThirdPartyWebviewFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private ThirdPartyWebviewFragmentSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_ThirdPartyWebviewFragment.ThirdPartyWebviewFragmentSubcomponent create(
        ThirdPartyWebviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ThirdPartyWebviewFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class VideoWebViewActivitySubcomponentFactory implements InjectorsModule_VideoWebViewActivity.VideoWebViewActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private VideoWebViewActivitySubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_VideoWebViewActivity.VideoWebViewActivitySubcomponent create(
        VideoWebViewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new VideoWebViewActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class IM_SF_SettingsFragmentSubcomponentFactory implements InjectorsModule_SettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private IM_SF_SettingsFragmentSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_SettingsFragment.SettingsFragmentSubcomponent create(
        SettingsActivity.SettingsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new IM_SF_SettingsFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class SettingsActivitySubcomponentFactory implements InjectorsModule_SettingsActivity.SettingsActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private SettingsActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_SettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingsActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class FavoritesSyncServiceSubcomponentFactory implements InjectorsModule_FavoritesSyncService.FavoritesSyncServiceSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private FavoritesSyncServiceSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_FavoritesSyncService.FavoritesSyncServiceSubcomponent create(
        FavoritesSyncService arg0) {
      Preconditions.checkNotNull(arg0);
      return new FavoritesSyncServiceSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class FavoritesCheckServiceSubcomponentFactory implements InjectorsModule_FavoritesCheckService.FavoritesCheckServiceSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private FavoritesCheckServiceSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_FavoritesCheckService.FavoritesCheckServiceSubcomponent create(
        FavoritesCheckService arg0) {
      Preconditions.checkNotNull(arg0);
      return new FavoritesCheckServiceSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class FavoriteStoreListActivitySubcomponentFactory implements InjectorsModule_FavoriteStoreListActivity.FavoriteStoreListActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private FavoriteStoreListActivitySubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_FavoriteStoreListActivity.FavoriteStoreListActivitySubcomponent create(
        FavoriteStoreListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FavoriteStoreListActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class OnboardingActivitySubcomponentFactory implements InjectorsModule_MjOnboardingActivity.OnboardingActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private OnboardingActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_MjOnboardingActivity.OnboardingActivitySubcomponent create(
        OnboardingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OnboardingActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class NotificationsActivitySubcomponentFactory implements InjectorsModule_NotificationsActivity.NotificationsActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private NotificationsActivitySubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_NotificationsActivity.NotificationsActivitySubcomponent create(
        NotificationsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationsActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class ShoppingListActivitySubcomponentFactory implements InjectorsModule_ShoppingListActivity.ShoppingListActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private ShoppingListActivitySubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_ShoppingListActivity.ShoppingListActivitySubcomponent create(
        ShoppingListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ShoppingListActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class IndustriesActivitySubcomponentFactory implements InjectorsModule_IndustriesActivity.IndustriesActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private IndustriesActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_IndustriesActivity.IndustriesActivitySubcomponent create(
        IndustriesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new IndustriesActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class CompaniesActivitySubcomponentFactory implements InjectorsModule_CompaniesActivity.CompaniesActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private CompaniesActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_CompaniesActivity.CompaniesActivitySubcomponent create(
        CompaniesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CompaniesActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class DetailActivitySubcomponentFactory implements InjectorsModule_DetailActivity.DetailActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private DetailActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_DetailActivity.DetailActivitySubcomponent create(DetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DetailActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class MoreOffersActivitySubcomponentFactory implements InjectorsModule_MoreOffersActivity.MoreOffersActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private MoreOffersActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_MoreOffersActivity.MoreOffersActivitySubcomponent create(
        MoreOffersActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MoreOffersActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class ScanActivitySubcomponentFactory implements InjectorsModule_ScanActivity.ScanActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private ScanActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_ScanActivity.ScanActivitySubcomponent create(ScanActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScanActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class ResultViewActivitySubcomponentFactory implements InjectorsModule_ResultViewActivity.ResultViewActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private ResultViewActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_ResultViewActivity.ResultViewActivitySubcomponent create(
        ResultViewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ResultViewActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class StoreListFragmentSubcomponentFactory implements InjectorsModule_StoreListFragment.StoreListFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private StoreListFragmentSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_StoreListFragment.StoreListFragmentSubcomponent create(
        StoreListActivity.StoreListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StoreListFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class OfferListFragmentSubcomponentFactory implements InjectorsModule_OfferListFragment.OfferListFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private OfferListFragmentSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_OfferListFragment.OfferListFragmentSubcomponent create(
        OfferListActivity.OfferListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new OfferListFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class FirebaseMessagingServiceSubcomponentFactory implements InjectorsModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private FirebaseMessagingServiceSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent create(
        FirebaseMessagingService arg0) {
      Preconditions.checkNotNull(arg0);
      return new FirebaseMessagingServiceSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class RegistrationIntentServiceSubcomponentFactory implements InjectorsModule_RegistrationIntentService.RegistrationIntentServiceSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private RegistrationIntentServiceSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_RegistrationIntentService.RegistrationIntentServiceSubcomponent create(
        RegistrationIntentService arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationIntentServiceSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class OgOpenReceiverSubcomponentFactory implements InjectorsModule_OpenReceiver.OgOpenReceiverSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private OgOpenReceiverSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_OpenReceiver.OgOpenReceiverSubcomponent create(OgOpenReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new OgOpenReceiverSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class NotificationsReceiverSubcomponentFactory implements InjectorsModule_NotificationsReceiver.NotificationsReceiverSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private NotificationsReceiverSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_NotificationsReceiver.NotificationsReceiverSubcomponent create(
        NotificationsReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationsReceiverSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class NotificationDeletedReceiverSubcomponentFactory implements InjectorsModule_NotificationDeletedReceiver.NotificationDeletedReceiverSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private NotificationDeletedReceiverSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_NotificationDeletedReceiver.NotificationDeletedReceiverSubcomponent create(
        NotificationDeletedReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationDeletedReceiverSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class ProductActivitySubcomponentFactory implements InjectorsModule_ProductActivity.ProductActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private ProductActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_ProductActivity.ProductActivitySubcomponent create(
        ProductActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProductActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class ScanHistoryActivitySubcomponentFactory implements InjectorsModule_ScanHistoryActivity.ScanHistoryActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private ScanHistoryActivitySubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_ScanHistoryActivity.ScanHistoryActivitySubcomponent create(
        ScanHistoryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScanHistoryActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class ProductSummaryActivitySubcomponentFactory implements InjectorsModule_ProductSummaryActivity.ProductSummaryActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private ProductSummaryActivitySubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_ProductSummaryActivity.ProductSummaryActivitySubcomponent create(
        ProductSummaryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProductSummaryActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class LoyaltyOnboardingActivitySubcomponentFactory implements InjectorsModule_LoyaltyOnboardingActivity.LoyaltyOnboardingActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private LoyaltyOnboardingActivitySubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_LoyaltyOnboardingActivity.LoyaltyOnboardingActivitySubcomponent create(
        LoyaltyOnboardingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoyaltyOnboardingActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class LoyaltyOverviewActivitySubcomponentFactory implements InjectorsModule_LoyaltyOverviewActivity.LoyaltyOverviewActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private LoyaltyOverviewActivitySubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_LoyaltyOverviewActivity.LoyaltyOverviewActivitySubcomponent create(
        LoyaltyOverviewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoyaltyOverviewActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class LoyaltyRewardOrderActivitySubcomponentFactory implements InjectorsModule_LoyaltyRewardOrderActivity.LoyaltyRewardOrderActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private LoyaltyRewardOrderActivitySubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_LoyaltyRewardOrderActivity.LoyaltyRewardOrderActivitySubcomponent create(
        LoyaltyRewardOrderActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoyaltyRewardOrderActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class LoyaltyFaqActivitySubcomponentFactory implements InjectorsModule_LoyaltyFaqActivity.LoyaltyFaqActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private LoyaltyFaqActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_LoyaltyFaqActivity.LoyaltyFaqActivitySubcomponent create(
        LoyaltyFaqActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoyaltyFaqActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class MarktjagdProviderSubcomponentFactory implements InjectorsModule_MarktjagdProvider.MarktjagdProviderSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private MarktjagdProviderSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_MarktjagdProvider.MarktjagdProviderSubcomponent create(
        MarktjagdProvider arg0) {
      Preconditions.checkNotNull(arg0);
      return new MarktjagdProviderSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class HeartbeatServiceSubcomponentFactory implements InjectorsModule_HeartbeatService.HeartbeatServiceSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private HeartbeatServiceSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_HeartbeatService.HeartbeatServiceSubcomponent create(
        HeartbeatService arg0) {
      Preconditions.checkNotNull(arg0);
      return new HeartbeatServiceSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class TrackingsSubmissionServiceSubcomponentFactory implements InjectorsModule_TrackSubmissionService.TrackingsSubmissionServiceSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private TrackingsSubmissionServiceSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_TrackSubmissionService.TrackingsSubmissionServiceSubcomponent create(
        TrackingsSubmissionService arg0) {
      Preconditions.checkNotNull(arg0);
      return new TrackingsSubmissionServiceSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class TimeAlarmSubcomponentFactory implements InjectorsModule_TimeAlarm.TimeAlarmSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private TimeAlarmSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_TimeAlarm.TimeAlarmSubcomponent create(TimeAlarm arg0) {
      Preconditions.checkNotNull(arg0);
      return new TimeAlarmSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class ImprintActivitySubcomponentFactory implements InjectorsModule_ImprintActivity.ImprintActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private ImprintActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_ImprintActivity.ImprintActivitySubcomponent create(
        ImprintActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ImprintActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class StoremapActivitySubcomponentFactory implements InjectorsModule_StoremapActivity.StoremapActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private StoremapActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_StoremapActivity.StoremapActivitySubcomponent create(
        StoremapActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StoremapActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class StoreListTabSubcomponentFactory implements InjectorsModule_StoreListTab.StoreListTabSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private StoreListTabSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_StoreListTab.StoreListTabSubcomponent create(
        StoreListActivity.StoreListTab arg0) {
      Preconditions.checkNotNull(arg0);
      return new StoreListTabSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class OfferListTabSubcomponentFactory implements InjectorsModule_OfferListTab.OfferListTabSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private OfferListTabSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_OfferListTab.OfferListTabSubcomponent create(
        OfferListActivity.OfferListTab arg0) {
      Preconditions.checkNotNull(arg0);
      return new OfferListTabSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class IM_NBA_BrochureActivitySubcomponentFactory implements InjectorsModule_NextBrochureActivity.BrochureActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private IM_NBA_BrochureActivitySubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_NextBrochureActivity.BrochureActivitySubcomponent create(
        com.brivitro.android.next_brochure_view.BrochureActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new IM_NBA_BrochureActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class CimTrackerIntentServiceSubcomponentFactory implements InjectorsModule_CimTrackerIntentService.CimTrackerIntentServiceSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private CimTrackerIntentServiceSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_CimTrackerIntentService.CimTrackerIntentServiceSubcomponent create(
        CimTrackerIntentService arg0) {
      Preconditions.checkNotNull(arg0);
      return new CimTrackerIntentServiceSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class CimTrackerTaskServiceSubcomponentFactory implements InjectorsModule_CimTrackerTaskService.CimTrackerTaskServiceSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private CimTrackerTaskServiceSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_CimTrackerTaskService.CimTrackerTaskServiceSubcomponent create(
        CimTrackerTaskService arg0) {
      Preconditions.checkNotNull(arg0);
      return new CimTrackerTaskServiceSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class BrochureLoadErrorActivitySubcomponentFactory implements InjectorsModule_BrochureLoadErrorActivity.BrochureLoadErrorActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private BrochureLoadErrorActivitySubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_BrochureLoadErrorActivity.BrochureLoadErrorActivitySubcomponent create(
        BrochureLoadErrorActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BrochureLoadErrorActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class PrivacyActivitySubcomponentFactory implements InjectorsModule_PrivacyActivity.PrivacyActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private PrivacyActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_PrivacyActivity.PrivacyActivitySubcomponent create(
        PrivacyActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PrivacyActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class FavoriteBrochureStreamTabFragmentSubcomponentFactory implements InjectorsModule_FavoriteBrochureStreamTabFragment.FavoriteBrochureStreamTabFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private FavoriteBrochureStreamTabFragmentSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_FavoriteBrochureStreamTabFragment.FavoriteBrochureStreamTabFragmentSubcomponent create(
        FavoriteBrochureStreamTabFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FavoriteBrochureStreamTabFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class StartscreenToolbarSubcomponentFactory implements InjectorsModule_StartscreenToolbar.StartscreenToolbarSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private StartscreenToolbarSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_StartscreenToolbar.StartscreenToolbarSubcomponent create(
        StartscreenToolbar arg0) {
      Preconditions.checkNotNull(arg0);
      return new StartscreenToolbarSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class BrochureClickoutButtonSubcomponentFactory implements InjectorsModule_BrochureClickoutButton.BrochureClickoutButtonSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private BrochureClickoutButtonSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_BrochureClickoutButton.BrochureClickoutButtonSubcomponent create(
        BrochureClickoutButton arg0) {
      Preconditions.checkNotNull(arg0);
      return new BrochureClickoutButtonSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class BrochureViewSegmentPagerSubcomponentFactory implements InjectorsModule_BrochureViewSegmentPager.BrochureViewSegmentPagerSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private BrochureViewSegmentPagerSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_BrochureViewSegmentPager.BrochureViewSegmentPagerSubcomponent create(
        BrochureViewSegmentPager arg0) {
      Preconditions.checkNotNull(arg0);
      return new BrochureViewSegmentPagerSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class BrochuresVerticalPagerFragmentSubcomponentFactory implements InjectorsModule_BrochuresVerticalPagerFragment.BrochuresVerticalPagerFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private BrochuresVerticalPagerFragmentSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_BrochuresVerticalPagerFragment.BrochuresVerticalPagerFragmentSubcomponent create(
        BrochuresVerticalPagerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BrochuresVerticalPagerFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class IM_LBF_BrochureFragmentSubcomponentFactory implements InjectorsModule_LegacyBrochureFragment.BrochureFragmentSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private IM_LBF_BrochureFragmentSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_LegacyBrochureFragment.BrochureFragmentSubcomponent create(
        com.brivitro.android.brochure.BrochureFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new IM_LBF_BrochureFragmentSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class IM_LBP_BrochurePagerSubcomponentFactory implements InjectorsModule_LegacyBrochurePager.BrochurePagerSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private IM_LBP_BrochurePagerSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_LegacyBrochurePager.BrochurePagerSubcomponent create(
        com.brivitro.android.brochure.BrochurePager arg0) {
      Preconditions.checkNotNull(arg0);
      return new IM_LBP_BrochurePagerSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class IM_LRB_RelatedBrochuresSubcomponentFactory implements InjectorsModule_LegacyRelatedBrochures.RelatedBrochuresSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private IM_LRB_RelatedBrochuresSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_LegacyRelatedBrochures.RelatedBrochuresSubcomponent create(
        com.brivitro.android.brochure.RelatedBrochures arg0) {
      Preconditions.checkNotNull(arg0);
      return new IM_LRB_RelatedBrochuresSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class MissedBrochuresSubmissionWorkerSubcomponentFactory implements InjectorsModule_MissedBrochuresSubmissionWorker.MissedBrochuresSubmissionWorkerSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private MissedBrochuresSubmissionWorkerSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_MissedBrochuresSubmissionWorker.MissedBrochuresSubmissionWorkerSubcomponent create(
        MissedBrochuresSubmissionWorker arg0) {
      Preconditions.checkNotNull(arg0);
      return new MissedBrochuresSubmissionWorkerSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class DelayedNotificationWorkerSubcomponentFactory implements InjectorsModule_DelayedNotificationWorker.DelayedNotificationWorkerSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private DelayedNotificationWorkerSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_DelayedNotificationWorker.DelayedNotificationWorkerSubcomponent create(
        DelayedNotificationWorker arg0) {
      Preconditions.checkNotNull(arg0);
      return new DelayedNotificationWorkerSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class NotificationDismissedReceiverSubcomponentFactory implements InjectorsModule_NotificationDismissedReceiver.NotificationDismissedReceiverSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private NotificationDismissedReceiverSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_NotificationDismissedReceiver.NotificationDismissedReceiverSubcomponent create(
        NotificationDismissedReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationDismissedReceiverSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class DetailPagerViewSubcomponentFactory implements InjectorsModule_DetailPagerView.DetailPagerViewSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private DetailPagerViewSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_DetailPagerView.DetailPagerViewSubcomponent create(
        DetailPagerView arg0) {
      Preconditions.checkNotNull(arg0);
      return new DetailPagerViewSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class DetailViewSubcomponentFactory implements InjectorsModule_DetailView.DetailViewSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private DetailViewSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_DetailView.DetailViewSubcomponent create(DetailView arg0) {
      Preconditions.checkNotNull(arg0);
      return new DetailViewSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class GalraTraActivitySubcomponentFactory implements InjectorsModule_GalraTraActivity.GalraTraActivitySubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private GalraTraActivitySubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_GalraTraActivity.GalraTraActivitySubcomponent create(
        GalraTraActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GalraTraActivitySubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class ModelSubcomponentFactory implements InjectorsModule_GalraTraModel.ModelSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private ModelSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_GalraTraModel.ModelSubcomponent create(GalraTraActivity.Model arg0) {
      Preconditions.checkNotNull(arg0);
      return new ModelSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class ProductCardSubcomponentFactory implements InjectorsModule_ProductCard.ProductCardSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private ProductCardSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_ProductCard.ProductCardSubcomponent create(ProductCard arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProductCardSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class OffersGridViewSubcomponentFactory implements InjectorsModule_OffersGridView.OffersGridViewSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private OffersGridViewSubcomponentFactory(CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_OffersGridView.OffersGridViewSubcomponent create(OffersGridView arg0) {
      Preconditions.checkNotNull(arg0);
      return new OffersGridViewSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class StorecardInfosTabViewSubcomponentFactory implements InjectorsModule_StorecardInfosTabView.StorecardInfosTabViewSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private StorecardInfosTabViewSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_StorecardInfosTabView.StorecardInfosTabViewSubcomponent create(
        StorecardInfosTabView arg0) {
      Preconditions.checkNotNull(arg0);
      return new StorecardInfosTabViewSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class StorecardOffersTabViewSubcomponentFactory implements InjectorsModule_StorecardOffersTabView.StorecardOffersTabViewSubcomponent.Factory {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private StorecardOffersTabViewSubcomponentFactory(
        CimBackendComponentImpl cimBackendComponentImpl) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;
    }

    @Override
    public InjectorsModule_StorecardOffersTabView.StorecardOffersTabViewSubcomponent create(
        StorecardOffersTabView arg0) {
      Preconditions.checkNotNull(arg0);
      return new StorecardOffersTabViewSubcomponentImpl(cimBackendComponentImpl, arg0);
    }
  }

  private static final class BrochureHistoryFragmentSubcomponentImpl implements InjectorsModule_BrochureHistoryFragment.BrochureHistoryFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final BrochureHistoryFragmentSubcomponentImpl brochureHistoryFragmentSubcomponentImpl = this;

    BrochureHistoryFragmentSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        BrochureHistoryFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    OEWATracker oEWATracker() {
      return new OEWATracker(cimBackendComponentImpl.toggles());
    }

    @Override
    public void inject(BrochureHistoryFragment arg0) {
      injectBrochureHistoryFragment(arg0);
    }

    @CanIgnoreReturnValue
    private BrochureHistoryFragment injectBrochureHistoryFragment(
        BrochureHistoryFragment instance) {
      BrochureHistoryFragment_MembersInjector.injectOfferService(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
      BrochureHistoryFragment_MembersInjector.injectDatabaseHelper(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.databaseHelper()));
      BrochureHistoryFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      BrochureHistoryFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BrochureHistoryFragment_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BrochureHistoryFragment_MembersInjector.injectOewaTracker(instance, oEWATracker());
      BrochureHistoryFragment_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BrochureHistoryFragment_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      return instance;
    }
  }

  private static final class BrochurestreamFragmentSubcomponentImpl implements InjectorsModule_BrochurestreamFragment.BrochurestreamFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final BrochurestreamFragmentSubcomponentImpl brochurestreamFragmentSubcomponentImpl = this;

    BrochurestreamFragmentSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        BrochurestreamFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(BrochurestreamFragment arg0) {
    }
  }

  private static final class NearbyFragmentSubcomponentImpl implements InjectorsModule_NearbyFragment.NearbyFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final NearbyFragmentSubcomponentImpl nearbyFragmentSubcomponentImpl = this;

    NearbyFragmentSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        NearbyFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    OfferRepository offerRepository() {
      return new OfferRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
    }

    OfferUseCase offerUseCase() {
      return new OfferUseCase(offerRepository());
    }

    ProductRepository productRepository() {
      return new ProductRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
    }

    ProductUseCase productUseCase() {
      return new ProductUseCase(productRepository());
    }

    StoreRepository storeRepository() {
      return new StoreRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.storeService()));
    }

    StoreUseCase storeUseCase() {
      return new StoreUseCase(storeRepository());
    }

    StoreHelper storeHelper() {
      return new StoreHelper(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.favoritesManager()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()), cimBackendComponentImpl.toaster());
    }

    @Override
    public void inject(NearbyFragment arg0) {
      injectNearbyFragment(arg0);
    }

    @CanIgnoreReturnValue
    private NearbyFragment injectNearbyFragment(NearbyFragment instance) {
      NearbyFragment_MembersInjector.injectOfferUsecase(instance, offerUseCase());
      NearbyFragment_MembersInjector.injectProductUsecase(instance, productUseCase());
      NearbyFragment_MembersInjector.injectStoreUsecase(instance, storeUseCase());
      NearbyFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      NearbyFragment_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      NearbyFragment_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      NearbyFragment_MembersInjector.injectPageImpressionManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.pageImpressionManager()));
      NearbyFragment_MembersInjector.injectStoreHelper(instance, storeHelper());
      NearbyFragment_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      NearbyFragment_MembersInjector.injectFavoritesManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.favoritesManager()));
      NearbyFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      return instance;
    }
  }

  private static final class BrochurestreamTabFragmentSubcomponentImpl implements InjectorsModule_OffersGridFragment.BrochurestreamTabFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final BrochurestreamTabFragmentSubcomponentImpl brochurestreamTabFragmentSubcomponentImpl = this;

    Provider<ProductRepository> productRepositoryProvider;

    Provider<ProductUseCase> productUseCaseProvider;

    BrochurestreamTabFragmentSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        BrochurestreamTabFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;

      initialize(arg0Param);

    }

    BrochureRepository brochureRepository() {
      return new BrochureRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
    }

    BrochureUseCase brochureUseCase() {
      return new BrochureUseCase(brochureRepository());
    }

    AdPresenterFactory adPresenterFactory() {
      return new AdPresenterFactory(cimBackendComponentImpl.runtimeTogglesProvider);
    }

    ShoppingListManager shoppingListManager() {
      return new ShoppingListManager(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.databaseHelper()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
    }

    NotificationsReminder notificationsReminder() {
      return new NotificationsReminder(cimBackendComponentImpl.notificationsManagerProvider.get());
    }

    ForYouSectionOffersSliderPresenterFactory forYouSectionOffersSliderPresenterFactory() {
      return new ForYouSectionOffersSliderPresenterFactory(productUseCaseProvider, cimBackendComponentImpl.locationManagerProvider, cimBackendComponentImpl.activityLauncherProvider, cimBackendComponentImpl.trackerProvider);
    }

    TopDealSectionPresenterFactory topDealSectionPresenterFactory() {
      return new TopDealSectionPresenterFactory(productUseCaseProvider, cimBackendComponentImpl.locationManagerProvider, cimBackendComponentImpl.activityLauncherProvider, cimBackendComponentImpl.trackerProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BrochurestreamTabFragment arg0Param) {
      this.productRepositoryProvider = ProductRepository_Factory.create(cimBackendComponentImpl.offerServiceProvider);
      this.productUseCaseProvider = ProductUseCase_Factory.create(productRepositoryProvider);
    }

    @Override
    public void inject(BrochurestreamTabFragment arg0) {
      injectBrochurestreamTabFragment(arg0);
    }

    @CanIgnoreReturnValue
    private BrochurestreamTabFragment injectBrochurestreamTabFragment(
        BrochurestreamTabFragment instance) {
      BrochurestreamTabFragment_MembersInjector.injectBrochureUsecase(instance, brochureUseCase());
      BrochurestreamTabFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      BrochurestreamTabFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BrochurestreamTabFragment_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BrochurestreamTabFragment_MembersInjector.injectAdPresenterFactory(instance, adPresenterFactory());
      BrochurestreamTabFragment_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      BrochurestreamTabFragment_MembersInjector.injectShoppingListManager(instance, shoppingListManager());
      BrochurestreamTabFragment_MembersInjector.injectFavoritesManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.favoritesManager()));
      BrochurestreamTabFragment_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BrochurestreamTabFragment_MembersInjector.injectNotificationsReminder(instance, notificationsReminder());
      BrochurestreamTabFragment_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      BrochurestreamTabFragment_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      BrochurestreamTabFragment_MembersInjector.injectForYouSectionOffersSliderPresenterFactory(instance, forYouSectionOffersSliderPresenterFactory());
      BrochurestreamTabFragment_MembersInjector.injectTopDealSectionPresenterFactory(instance, topDealSectionPresenterFactory());
      return instance;
    }
  }

  private static final class SearchProgressFragmentSubcomponentImpl implements InjectorsModule_SearchProgressFragment.SearchProgressFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final SearchProgressFragmentSubcomponentImpl searchProgressFragmentSubcomponentImpl = this;

    SearchProgressFragmentSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        SearchProgressFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(SearchProgressFragment arg0) {
      injectSearchProgressFragment(arg0);
    }

    @CanIgnoreReturnValue
    private SearchProgressFragment injectSearchProgressFragment(SearchProgressFragment instance) {
      SearchProgressFragment_MembersInjector.injectCompanyService(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.companyService()));
      SearchProgressFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      return instance;
    }
  }

  private static final class StorefilterFragmentSubcomponentImpl implements InjectorsModule_StorefilterFragment.StorefilterFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final StorefilterFragmentSubcomponentImpl storefilterFragmentSubcomponentImpl = this;

    StorefilterFragmentSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        StorefilterFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(StorefilterFragment arg0) {
    }
  }

  private static final class StartscreenActivitySubcomponentImpl implements InjectorsModule_StartscreenActivity.StartscreenActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final StartscreenActivitySubcomponentImpl startscreenActivitySubcomponentImpl = this;

    StartscreenActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        StartscreenActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    StoreRepository storeRepository() {
      return new StoreRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.storeService()));
    }

    StoreUseCase storeUseCase() {
      return new StoreUseCase(storeRepository());
    }

    BrochureRepository brochureRepository() {
      return new BrochureRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
    }

    BrochureUseCase brochureUseCase() {
      return new BrochureUseCase(brochureRepository());
    }

    @Override
    public void inject(StartscreenActivity arg0) {
      injectStartscreenActivity(arg0);
    }

    @CanIgnoreReturnValue
    private StartscreenActivity injectStartscreenActivity(StartscreenActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      NavigationMenuActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      NavigationMenuActivity_MembersInjector.injectLocalBroadcastManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.localBroadcastManager()));
      NavigationMenuActivity_MembersInjector.injectNotificationsManager(instance, cimBackendComponentImpl.notificationsManagerProvider.get());
      NavigationMenuActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      NavigationMenuActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      NavigationMenuActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      StartscreenActivity_MembersInjector.injectFavoritesManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.favoritesManager()));
      StartscreenActivity_MembersInjector.injectStoreUsecase(instance, storeUseCase());
      StartscreenActivity_MembersInjector.injectBrochureUsecase(instance, brochureUseCase());
      StartscreenActivity_MembersInjector.injectDatabaseHelper(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.databaseHelper()));
      return instance;
    }
  }

  private static final class QueryFragmentSubcomponentImpl implements InjectorsModule_QueryFragment.QueryFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final QueryFragmentSubcomponentImpl queryFragmentSubcomponentImpl = this;

    Provider<StoreHelper> storeHelperProvider;

    QueryFragmentSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        QueryFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;

      initialize(arg0Param);

    }

    OffersLoaderFactory offersLoaderFactory() {
      return new OffersLoaderFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.offerServiceProvider, cimBackendComponentImpl.locationManagerProvider);
    }

    QueryStoresLoaderFactory queryStoresLoaderFactory() {
      return new QueryStoresLoaderFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.storeServiceProvider, cimBackendComponentImpl.locationManagerProvider);
    }

    OEWATracker oEWATracker() {
      return new OEWATracker(cimBackendComponentImpl.toggles());
    }

    StoreAdapter storeAdapter() {
      return new StoreAdapter(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.favoritesManager()));
    }

    StoresPresenterFactory storesPresenterFactory() {
      return new StoresPresenterFactory(storeHelperProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QueryFragment arg0Param) {
      this.storeHelperProvider = StoreHelper_Factory.create(cimBackendComponentImpl.favoritesManagerProvider, cimBackendComponentImpl.locationManagerProvider, cimBackendComponentImpl.trackerProvider, cimBackendComponentImpl.toasterProvider);
    }

    @Override
    public void inject(QueryFragment arg0) {
      injectQueryFragment(arg0);
    }

    @CanIgnoreReturnValue
    private QueryFragment injectQueryFragment(QueryFragment instance) {
      QueryFragment_MembersInjector.injectOffersLoaderFactory(instance, offersLoaderFactory());
      QueryFragment_MembersInjector.injectStoresLoaderFactory(instance, queryStoresLoaderFactory());
      QueryFragment_MembersInjector.injectOewaTracker(instance, oEWATracker());
      QueryFragment_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      QueryFragment_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      QueryFragment_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      QueryFragment_MembersInjector.injectFavoritesManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.favoritesManager()));
      QueryFragment_MembersInjector.injectStoresPreviewAdapter(instance, storeAdapter());
      QueryFragment_MembersInjector.injectStoresPresenterFactory(instance, storesPresenterFactory());
      QueryFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      QueryFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      QueryFragment_MembersInjector.injectOfferPresenter(instance, new OfferPresenter());
      return instance;
    }
  }

  private static final class CompanyFragmentSubcomponentImpl implements InjectorsModule_CompanyFragment.CompanyFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final CompanyFragmentSubcomponentImpl companyFragmentSubcomponentImpl = this;

    Provider<StoreHelper> storeHelperProvider;

    CompanyFragmentSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        CompanyFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;

      initialize(arg0Param);

    }

    OEWATracker oEWATracker() {
      return new OEWATracker(cimBackendComponentImpl.toggles());
    }

    CompanyStoresPreviewLoaderFactory companyStoresPreviewLoaderFactory() {
      return new CompanyStoresPreviewLoaderFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.storeServiceProvider, cimBackendComponentImpl.locationManagerProvider);
    }

    OffersLoaderFactory offersLoaderFactory() {
      return new OffersLoaderFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.offerServiceProvider, cimBackendComponentImpl.locationManagerProvider);
    }

    StoresPresenterFactory storesPresenterFactory() {
      return new StoresPresenterFactory(storeHelperProvider);
    }

    StoreAdapter storeAdapter() {
      return new StoreAdapter(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.favoritesManager()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CompanyFragment arg0Param) {
      this.storeHelperProvider = StoreHelper_Factory.create(cimBackendComponentImpl.favoritesManagerProvider, cimBackendComponentImpl.locationManagerProvider, cimBackendComponentImpl.trackerProvider, cimBackendComponentImpl.toasterProvider);
    }

    @Override
    public void inject(CompanyFragment arg0) {
      injectCompanyFragment(arg0);
    }

    @CanIgnoreReturnValue
    private CompanyFragment injectCompanyFragment(CompanyFragment instance) {
      CompanyFragment_MembersInjector.injectOfferService(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
      CompanyFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      CompanyFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      CompanyFragment_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      CompanyFragment_MembersInjector.injectOewaTracker(instance, oEWATracker());
      CompanyFragment_MembersInjector.injectStoresLoaderFactory(instance, companyStoresPreviewLoaderFactory());
      CompanyFragment_MembersInjector.injectOffersLoaderFactory(instance, offersLoaderFactory());
      CompanyFragment_MembersInjector.injectOfferPresenter(instance, new OfferPresenter());
      CompanyFragment_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      CompanyFragment_MembersInjector.injectStoresPresenterFactory(instance, storesPresenterFactory());
      CompanyFragment_MembersInjector.injectStoreAdapter(instance, storeAdapter());
      CompanyFragment_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      return instance;
    }
  }

  private static final class IM_BP_BrochurePagerSubcomponentImpl implements InjectorsModule_BrochurePager.BrochurePagerSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final IM_BP_BrochurePagerSubcomponentImpl iM_BP_BrochurePagerSubcomponentImpl = this;

    IM_BP_BrochurePagerSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        BrochurePager arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    ShoppingListHelper shoppingListHelper() {
      return new ShoppingListHelper(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.contentResolver()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.companyService()));
    }

    BrochurePagerPresenter brochurePagerPresenter() {
      return new BrochurePagerPresenter(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.urlService()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()), shoppingListHelper(), cimBackendComponentImpl.loyaltyBackendProvider.get(), cimBackendComponentImpl.toaster(), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
    }

    @Override
    public void inject(BrochurePager arg0) {
      injectBrochurePager(arg0);
    }

    @CanIgnoreReturnValue
    private BrochurePager injectBrochurePager(BrochurePager instance) {
      BrochurePager_MembersInjector.injectPresenter(instance, brochurePagerPresenter());
      BrochurePager_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      BrochurePager_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      BrochurePager_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BrochurePager_MembersInjector.injectUrlService(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.urlService()));
      BrochurePager_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BrochurePager_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BrochurePager_MembersInjector.injectShoppingListHelper(instance, shoppingListHelper());
      return instance;
    }
  }

  private static final class IM_BF_BrochureFragmentSubcomponentImpl implements InjectorsModule_BrochureFragment.BrochureFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final IM_BF_BrochureFragmentSubcomponentImpl iM_BF_BrochureFragmentSubcomponentImpl = this;

    IM_BF_BrochureFragmentSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        BrochureFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    BrochureLoaderFactory brochureLoaderFactory() {
      return new BrochureLoaderFactory(cimBackendComponentImpl.offerServiceProvider, cimBackendComponentImpl.locationManagerProvider);
    }

    NextRelatedBrochureLoaderFactory nextRelatedBrochureLoaderFactory() {
      return new NextRelatedBrochureLoaderFactory(cimBackendComponentImpl.offerServiceProvider, cimBackendComponentImpl.locationManagerProvider, cimBackendComponentImpl.runtimeTogglesProvider);
    }

    @Override
    public void inject(BrochureFragment arg0) {
      injectBrochureFragment(arg0);
    }

    @CanIgnoreReturnValue
    private BrochureFragment injectBrochureFragment(BrochureFragment instance) {
      BrochureFragment_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BrochureFragment_MembersInjector.injectDatabaseHelper(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.databaseHelper()));
      BrochureFragment_MembersInjector.injectBrochureLoaderFactory(instance, brochureLoaderFactory());
      BrochureFragment_MembersInjector.injectNextRelatedBrochureLoaderFactory(instance, nextRelatedBrochureLoaderFactory());
      BrochureFragment_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      BrochureFragment_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BrochureFragment_MembersInjector.injectLoyaltyBackend(instance, cimBackendComponentImpl.loyaltyBackendProvider.get());
      BrochureFragment_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BrochureFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BrochureFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      BrochureFragment_MembersInjector.injectOfferService(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
      BrochureFragment_MembersInjector.injectPageImpressionManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.pageImpressionManager()));
      return instance;
    }
  }

  private static final class BrochureStoremapSubcomponentImpl implements InjectorsModule_BrochureStoremap.BrochureStoremapSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final BrochureStoremapSubcomponentImpl brochureStoremapSubcomponentImpl = this;

    BrochureStoremapSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        BrochureStoremap arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(BrochureStoremap arg0) {
      injectBrochureStoremap(arg0);
    }

    @CanIgnoreReturnValue
    private BrochureStoremap injectBrochureStoremap(BrochureStoremap instance) {
      BrochureStoremap_MembersInjector.injectStoreService(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.storeService()));
      BrochureStoremap_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BrochureStoremap_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BrochureStoremap_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      BrochureStoremap_MembersInjector.injectFavoritesManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.favoritesManager()));
      return instance;
    }
  }

  private static final class IM_RB_RelatedBrochuresSubcomponentImpl implements InjectorsModule_RelatedBrochures.RelatedBrochuresSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final IM_RB_RelatedBrochuresSubcomponentImpl iM_RB_RelatedBrochuresSubcomponentImpl = this;

    IM_RB_RelatedBrochuresSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        RelatedBrochures arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    RelatedBrochuresLoaderFactory relatedBrochuresLoaderFactory() {
      return new RelatedBrochuresLoaderFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.offerServiceProvider, cimBackendComponentImpl.locationManagerProvider, cimBackendComponentImpl.runtimeTogglesProvider);
    }

    @Override
    public void inject(RelatedBrochures arg0) {
      injectRelatedBrochures(arg0);
    }

    @CanIgnoreReturnValue
    private RelatedBrochures injectRelatedBrochures(RelatedBrochures instance) {
      RelatedBrochures_MembersInjector.injectLoaderFactory(instance, relatedBrochuresLoaderFactory());
      RelatedBrochures_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      RelatedBrochures_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      RelatedBrochures_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      return instance;
    }
  }

  private static final class StoreListActivitySubcomponentImpl implements InjectorsModule_StoreListActivity.StoreListActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final StoreListActivitySubcomponentImpl storeListActivitySubcomponentImpl = this;

    StoreListActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        StoreListActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(StoreListActivity arg0) {
      injectStoreListActivity(arg0);
    }

    @CanIgnoreReturnValue
    private StoreListActivity injectStoreListActivity(StoreListActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      return instance;
    }
  }

  private static final class OfferListActivitySubcomponentImpl implements InjectorsModule_OfferListActivity.OfferListActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final OfferListActivitySubcomponentImpl offerListActivitySubcomponentImpl = this;

    OfferListActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        OfferListActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    OfferRepository offerRepository() {
      return new OfferRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
    }

    OfferUseCase offerUseCase() {
      return new OfferUseCase(offerRepository());
    }

    BrochureRepository brochureRepository() {
      return new BrochureRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
    }

    BrochureUseCase brochureUseCase() {
      return new BrochureUseCase(brochureRepository());
    }

    IndustryRepository industryRepository() {
      return new IndustryRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.industryService()));
    }

    IndustryUseCase industryUseCase() {
      return new IndustryUseCase(industryRepository());
    }

    StoreRepository storeRepository() {
      return new StoreRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.storeService()));
    }

    StoreUseCase storeUseCase() {
      return new StoreUseCase(storeRepository());
    }

    ProductRepository productRepository() {
      return new ProductRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
    }

    ProductUseCase productUseCase() {
      return new ProductUseCase(productRepository());
    }

    ShoppingListManager shoppingListManager() {
      return new ShoppingListManager(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.databaseHelper()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
    }

    @Override
    public void inject(OfferListActivity arg0) {
      injectOfferListActivity(arg0);
    }

    @CanIgnoreReturnValue
    private OfferListActivity injectOfferListActivity(OfferListActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      OfferListActivity_MembersInjector.injectOfferUsecase(instance, offerUseCase());
      OfferListActivity_MembersInjector.injectBrochureUsecase(instance, brochureUseCase());
      OfferListActivity_MembersInjector.injectIndustryUsecase(instance, industryUseCase());
      OfferListActivity_MembersInjector.injectStoreUsecase(instance, storeUseCase());
      OfferListActivity_MembersInjector.injectProductUsecase(instance, productUseCase());
      OfferListActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      OfferListActivity_MembersInjector.injectShoppingListManager(instance, shoppingListManager());
      OfferListActivity_MembersInjector.injectFavoritesManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.favoritesManager()));
      return instance;
    }
  }

  private static final class MainActivitySubcomponentImpl implements InjectorsModule_MainActivity.MainActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    Provider<ActivityNavigationUriMatcherListenerFactory> activityNavigationUriMatcherListenerFactoryProvider;

    MainActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        MainActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;

      initialize(arg0Param);

    }

    StartupPresenterFactory startupPresenterFactory() {
      return new StartupPresenterFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.permissionsProvider, AppUriMatcher_Factory.create(), activityNavigationUriMatcherListenerFactoryProvider);
    }

    ProductRepository productRepository() {
      return new ProductRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
    }

    ProductUseCase productUseCase() {
      return new ProductUseCase(productRepository());
    }

    ProductStackManager productStackManager() {
      return new ProductStackManager(productUseCase(), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.databaseHelper()));
    }

    RemoteSettings remoteSettings() {
      return new RemoteSettings(cimBackendComponentImpl.cimServiceProvider.get(), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.workManager()));
    }

    GDPRPopup gDPRPopup() {
      return new GDPRPopup(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()), cimBackendComponentImpl.toggles());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity arg0Param) {
      this.activityNavigationUriMatcherListenerFactoryProvider = ActivityNavigationUriMatcherListenerFactory_Factory.create(cimBackendComponentImpl.cimTrackerEventClientProvider, cimBackendComponentImpl.runtimeTogglesProvider);
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectStartupPresenterFactory(instance, startupPresenterFactory());
      MainActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      MainActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      MainActivity_MembersInjector.injectProductStackManager(instance, productStackManager());
      MainActivity_MembersInjector.injectManager(instance, cimBackendComponentImpl.systemNotificationsManagerProvider.get());
      MainActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      MainActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      MainActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      MainActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      MainActivity_MembersInjector.injectRemoteSettings(instance, remoteSettings());
      MainActivity_MembersInjector.injectGdprPopup(instance, gDPRPopup());
      MainActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      MainActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      return instance;
    }
  }

  private static final class SearchActivitySubcomponentImpl implements InjectorsModule_SearchActivity.SearchActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final SearchActivitySubcomponentImpl searchActivitySubcomponentImpl = this;

    SearchActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        SearchActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(SearchActivity arg0) {
    }
  }

  private static final class LaunchSystemLocationSettingsActivitySubcomponentImpl implements InjectorsModule_LaunchSystemLocationSettingsActivity.LaunchSystemLocationSettingsActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final LaunchSystemLocationSettingsActivitySubcomponentImpl launchSystemLocationSettingsActivitySubcomponentImpl = this;

    LaunchSystemLocationSettingsActivitySubcomponentImpl(
        CimBackendComponentImpl cimBackendComponentImpl,
        LaunchSystemLocationSettingsActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(LaunchSystemLocationSettingsActivity arg0) {
    }
  }

  private static final class LocationActivitySubcomponentImpl implements InjectorsModule_LocationActivity.LocationActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final LocationActivitySubcomponentImpl locationActivitySubcomponentImpl = this;

    LocationActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        LocationActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(LocationActivity arg0) {
      injectLocationActivity(arg0);
    }

    @CanIgnoreReturnValue
    private LocationActivity injectLocationActivity(LocationActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      LocationActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      return instance;
    }
  }

  private static final class AboutFragmentSubcomponentImpl implements InjectorsModule_AboutFragment.AboutFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final AboutFragmentSubcomponentImpl aboutFragmentSubcomponentImpl = this;

    AboutFragmentSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        AboutActivity.AboutFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(AboutActivity.AboutFragment arg0) {
      injectAboutFragment(arg0);
    }

    @CanIgnoreReturnValue
    private AboutActivity.AboutFragment injectAboutFragment(AboutActivity.AboutFragment instance) {
      AboutActivity_AboutFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      return instance;
    }
  }

  private static final class IM_DSF_SettingsFragmentSubcomponentImpl implements InjectorsModule_DebugSettingsFragment.SettingsFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final IM_DSF_SettingsFragmentSubcomponentImpl iM_DSF_SettingsFragmentSubcomponentImpl = this;

    IM_DSF_SettingsFragmentSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        DebugActivity.SettingsFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    MissedBrochures missedBrochures() {
      return new MissedBrochures(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()), cimBackendComponentImpl.cimServiceProvider.get());
    }

    @Override
    public void inject(DebugActivity.SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    @CanIgnoreReturnValue
    private DebugActivity.SettingsFragment injectSettingsFragment(
        DebugActivity.SettingsFragment instance) {
      DebugActivity_SettingsFragment_MembersInjector.injectAppSettings(instance, cimBackendComponentImpl.appSettings());
      DebugActivity_SettingsFragment_MembersInjector.injectCimService(instance, cimBackendComponentImpl.cimServiceProvider.get());
      DebugActivity_SettingsFragment_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      DebugActivity_SettingsFragment_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      DebugActivity_SettingsFragment_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      DebugActivity_SettingsFragment_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      DebugActivity_SettingsFragment_MembersInjector.injectDatabaseHelper(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.databaseHelper()));
      DebugActivity_SettingsFragment_MembersInjector.injectMissedBrochures(instance, missedBrochures());
      DebugActivity_SettingsFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      DebugActivity_SettingsFragment_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      return instance;
    }
  }

  private static final class IM_BA_BrochureActivitySubcomponentImpl implements InjectorsModule_BrochureActivity.BrochureActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final IM_BA_BrochureActivitySubcomponentImpl iM_BA_BrochureActivitySubcomponentImpl = this;

    IM_BA_BrochureActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        BrochureActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(BrochureActivity arg0) {
      injectBrochureActivity(arg0);
    }

    @CanIgnoreReturnValue
    private BrochureActivity injectBrochureActivity(BrochureActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      return instance;
    }
  }

  private static final class ChangeBackendEndpointPreferenceFragmentSubcomponentImpl implements InjectorsModule_ChangeBackendEndpointPreferenceFragment.ChangeBackendEndpointPreferenceFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final ChangeBackendEndpointPreferenceFragmentSubcomponentImpl changeBackendEndpointPreferenceFragmentSubcomponentImpl = this;

    ChangeBackendEndpointPreferenceFragmentSubcomponentImpl(
        CimBackendComponentImpl cimBackendComponentImpl,
        ChangeBackendEndpointPreference.ChangeBackendEndpointPreferenceFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(
        ChangeBackendEndpointPreference.ChangeBackendEndpointPreferenceFragment arg0) {
      injectChangeBackendEndpointPreferenceFragment(arg0);
    }

    @CanIgnoreReturnValue
    private ChangeBackendEndpointPreference.ChangeBackendEndpointPreferenceFragment injectChangeBackendEndpointPreferenceFragment(
        ChangeBackendEndpointPreference.ChangeBackendEndpointPreferenceFragment instance) {
      ChangeBackendEndpointPreference_ChangeBackendEndpointPreferenceFragment_MembersInjector.injectAppSettings(instance, cimBackendComponentImpl.appSettings());
      return instance;
    }
  }

  private static final class ThirdPartyWebviewActivitySubcomponentImpl implements InjectorsModule_ThirdPartyWebviewActivity.ThirdPartyWebviewActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final ThirdPartyWebviewActivitySubcomponentImpl thirdPartyWebviewActivitySubcomponentImpl = this;

    ThirdPartyWebviewActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        ThirdPartyWebviewActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(ThirdPartyWebviewActivity arg0) {
      injectThirdPartyWebviewActivity(arg0);
    }

    @CanIgnoreReturnValue
    private ThirdPartyWebviewActivity injectThirdPartyWebviewActivity(
        ThirdPartyWebviewActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      AbstractWebViewActivity_MembersInjector.injectCookieManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.webkitCookieManager()));
      AbstractWebViewActivity_MembersInjector.injectAppSettings(instance, cimBackendComponentImpl.appSettings());
      AbstractWebViewActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      ThirdPartyWebviewActivity_MembersInjector.injectAppSettings(instance, cimBackendComponentImpl.appSettings());
      ThirdPartyWebviewActivity_MembersInjector.injectCookieManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.webkitCookieManager()));
      ThirdPartyWebviewActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      ThirdPartyWebviewActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      ThirdPartyWebviewActivity_MembersInjector.injectLoyaltyBackend(instance, cimBackendComponentImpl.loyaltyBackendProvider.get());
      ThirdPartyWebviewActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      ThirdPartyWebviewActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      ThirdPartyWebviewActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      return instance;
    }
  }

  private static final class ThirdPartyWebviewFragmentSubcomponentImpl implements InjectorsModule_ThirdPartyWebviewFragment.ThirdPartyWebviewFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final ThirdPartyWebviewFragmentSubcomponentImpl thirdPartyWebviewFragmentSubcomponentImpl = this;

    ThirdPartyWebviewFragmentSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        ThirdPartyWebviewFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(ThirdPartyWebviewFragment arg0) {
      injectThirdPartyWebviewFragment(arg0);
    }

    @CanIgnoreReturnValue
    private ThirdPartyWebviewFragment injectThirdPartyWebviewFragment(
        ThirdPartyWebviewFragment instance) {
      ThirdPartyWebviewFragment_MembersInjector.injectAppSettings(instance, cimBackendComponentImpl.appSettings());
      ThirdPartyWebviewFragment_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      ThirdPartyWebviewFragment_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      return instance;
    }
  }

  private static final class VideoWebViewActivitySubcomponentImpl implements InjectorsModule_VideoWebViewActivity.VideoWebViewActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final VideoWebViewActivitySubcomponentImpl videoWebViewActivitySubcomponentImpl = this;

    VideoWebViewActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        VideoWebViewActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(VideoWebViewActivity arg0) {
      injectVideoWebViewActivity(arg0);
    }

    @CanIgnoreReturnValue
    private VideoWebViewActivity injectVideoWebViewActivity(VideoWebViewActivity instance) {
      VideoWebViewActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      VideoWebViewActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      VideoWebViewActivity_MembersInjector.injectLoyaltyBackend(instance, cimBackendComponentImpl.loyaltyBackendProvider.get());
      VideoWebViewActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      return instance;
    }
  }

  private static final class IM_SF_SettingsFragmentSubcomponentImpl implements InjectorsModule_SettingsFragment.SettingsFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final IM_SF_SettingsFragmentSubcomponentImpl iM_SF_SettingsFragmentSubcomponentImpl = this;

    IM_SF_SettingsFragmentSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        SettingsActivity.SettingsFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    ExclusiveOffersMessagingPresenter exclusiveOffersMessagingPresenter() {
      return new ExclusiveOffersMessagingPresenter(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.context()));
    }

    FavoriteStoresMessagingPresenter favoriteStoresMessagingPresenter() {
      return new FavoriteStoresMessagingPresenter(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.context()));
    }

    NotificationRepository notificationRepository() {
      return new NotificationRepository(cimBackendComponentImpl.cimServiceProvider.get(), cimBackendComponentImpl.cimNotificationsServiceProvider.get());
    }

    @Override
    public void inject(SettingsActivity.SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    @CanIgnoreReturnValue
    private SettingsActivity.SettingsFragment injectSettingsFragment(
        SettingsActivity.SettingsFragment instance) {
      SettingsActivity_SettingsFragment_MembersInjector.injectExclusiveOffersMessagingPresenter(instance, exclusiveOffersMessagingPresenter());
      SettingsActivity_SettingsFragment_MembersInjector.injectFavoriteStoresMessagingPresenter(instance, favoriteStoresMessagingPresenter());
      SettingsActivity_SettingsFragment_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SettingsActivity_SettingsFragment_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      SettingsActivity_SettingsFragment_MembersInjector.injectUserUuid(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.userUuid()));
      SettingsActivity_SettingsFragment_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SettingsActivity_SettingsFragment_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SettingsActivity_SettingsFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      SettingsActivity_SettingsFragment_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SettingsActivity_SettingsFragment_MembersInjector.injectNotificationRepository(instance, notificationRepository());
      return instance;
    }
  }

  private static final class SettingsActivitySubcomponentImpl implements InjectorsModule_SettingsActivity.SettingsActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    SettingsActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        SettingsActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      return instance;
    }
  }

  private static final class FavoritesSyncServiceSubcomponentImpl implements InjectorsModule_FavoritesSyncService.FavoritesSyncServiceSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final FavoritesSyncServiceSubcomponentImpl favoritesSyncServiceSubcomponentImpl = this;

    FavoritesSyncServiceSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        FavoritesSyncService arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(FavoritesSyncService arg0) {
      injectFavoritesSyncService(arg0);
    }

    @CanIgnoreReturnValue
    private FavoritesSyncService injectFavoritesSyncService(FavoritesSyncService instance) {
      FavoritesSyncService_MembersInjector.injectFavoritesManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.favoritesManager()));
      FavoritesSyncService_MembersInjector.injectOfferService(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
      return instance;
    }
  }

  private static final class FavoritesCheckServiceSubcomponentImpl implements InjectorsModule_FavoritesCheckService.FavoritesCheckServiceSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final FavoritesCheckServiceSubcomponentImpl favoritesCheckServiceSubcomponentImpl = this;

    FavoritesCheckServiceSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        FavoritesCheckService arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(FavoritesCheckService arg0) {
      injectFavoritesCheckService(arg0);
    }

    @CanIgnoreReturnValue
    private FavoritesCheckService injectFavoritesCheckService(FavoritesCheckService instance) {
      FavoritesCheckService_MembersInjector.injectFavoritesManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.favoritesManager()));
      FavoritesCheckService_MembersInjector.injectOfferService(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
      return instance;
    }
  }

  private static final class FavoriteStoreListActivitySubcomponentImpl implements InjectorsModule_FavoriteStoreListActivity.FavoriteStoreListActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final FavoriteStoreListActivitySubcomponentImpl favoriteStoreListActivitySubcomponentImpl = this;

    FavoriteStoreListActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        FavoriteStoreListActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    StoreRepository storeRepository() {
      return new StoreRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.storeService()));
    }

    StoreUseCase storeUseCase() {
      return new StoreUseCase(storeRepository());
    }

    StoreAdapter storeAdapter() {
      return new StoreAdapter(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.favoritesManager()));
    }

    @Override
    public void inject(FavoriteStoreListActivity arg0) {
      injectFavoriteStoreListActivity(arg0);
    }

    @CanIgnoreReturnValue
    private FavoriteStoreListActivity injectFavoriteStoreListActivity(
        FavoriteStoreListActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      FavoriteStoreListActivity_MembersInjector.injectFavoritesManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.favoritesManager()));
      FavoriteStoreListActivity_MembersInjector.injectStoreUsecase(instance, storeUseCase());
      FavoriteStoreListActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      FavoriteStoreListActivity_MembersInjector.injectStoreAdapter(instance, storeAdapter());
      return instance;
    }
  }

  private static final class OnboardingActivitySubcomponentImpl implements InjectorsModule_MjOnboardingActivity.OnboardingActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl = this;

    OnboardingActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        OnboardingActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(OnboardingActivity arg0) {
      injectOnboardingActivity(arg0);
    }

    @CanIgnoreReturnValue
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      return instance;
    }
  }

  private static final class NotificationsActivitySubcomponentImpl implements InjectorsModule_NotificationsActivity.NotificationsActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final NotificationsActivitySubcomponentImpl notificationsActivitySubcomponentImpl = this;

    NotificationsActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        NotificationsActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    ActivityNavigationUriMatcherListenerFactory activityNavigationUriMatcherListenerFactory() {
      return new ActivityNavigationUriMatcherListenerFactory(cimBackendComponentImpl.cimTrackerEventClientProvider, cimBackendComponentImpl.runtimeTogglesProvider);
    }

    @Override
    public void inject(NotificationsActivity arg0) {
      injectNotificationsActivity(arg0);
    }

    @CanIgnoreReturnValue
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      NotificationsActivity_MembersInjector.injectNotificationsManager(instance, cimBackendComponentImpl.notificationsManagerProvider.get());
      NotificationsActivity_MembersInjector.injectSystemNotificationsManager(instance, cimBackendComponentImpl.systemNotificationsManagerProvider.get());
      NotificationsActivity_MembersInjector.injectAppUriMatcher(instance, new AppUriMatcher());
      NotificationsActivity_MembersInjector.injectListenerFactory(instance, activityNavigationUriMatcherListenerFactory());
      return instance;
    }
  }

  private static final class ShoppingListActivitySubcomponentImpl implements InjectorsModule_ShoppingListActivity.ShoppingListActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final ShoppingListActivitySubcomponentImpl shoppingListActivitySubcomponentImpl = this;

    Provider<ShoppingListHelper> shoppingListHelperProvider;

    ShoppingListActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        ShoppingListActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;

      initialize(arg0Param);

    }

    ShoppingListManager shoppingListManager() {
      return new ShoppingListManager(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.databaseHelper()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
    }

    ShoppingListAdapterFactory shoppingListAdapterFactory() {
      return new ShoppingListAdapterFactory(cimBackendComponentImpl.mixpanelProvider, cimBackendComponentImpl.locationManagerProvider, cimBackendComponentImpl.offerServiceProvider, cimBackendComponentImpl.toasterProvider, shoppingListHelperProvider, cimBackendComponentImpl.runtimeTogglesProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShoppingListActivity arg0Param) {
      this.shoppingListHelperProvider = ShoppingListHelper_Factory.create(cimBackendComponentImpl.contentResolverProvider, cimBackendComponentImpl.companyServiceProvider);
    }

    @Override
    public void inject(ShoppingListActivity arg0) {
      injectShoppingListActivity(arg0);
    }

    @CanIgnoreReturnValue
    private ShoppingListActivity injectShoppingListActivity(ShoppingListActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      ShoppingListActivity_MembersInjector.injectShoppingListManager(instance, shoppingListManager());
      ShoppingListActivity_MembersInjector.injectShoppingListAdapterFactory(instance, shoppingListAdapterFactory());
      return instance;
    }
  }

  private static final class IndustriesActivitySubcomponentImpl implements InjectorsModule_IndustriesActivity.IndustriesActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final IndustriesActivitySubcomponentImpl industriesActivitySubcomponentImpl = this;

    IndustriesActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        IndustriesActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(IndustriesActivity arg0) {
      injectIndustriesActivity(arg0);
    }

    @CanIgnoreReturnValue
    private IndustriesActivity injectIndustriesActivity(IndustriesActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      IndustriesActivity_MembersInjector.injectIndustryService(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.industryService()));
      IndustriesActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      return instance;
    }
  }

  private static final class CompaniesActivitySubcomponentImpl implements InjectorsModule_CompaniesActivity.CompaniesActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final CompaniesActivitySubcomponentImpl companiesActivitySubcomponentImpl = this;

    CompaniesActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        CompaniesActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(CompaniesActivity arg0) {
      injectCompaniesActivity(arg0);
    }

    @CanIgnoreReturnValue
    private CompaniesActivity injectCompaniesActivity(CompaniesActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      CompaniesActivity_MembersInjector.injectCompanyService(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.companyService()));
      CompaniesActivity_MembersInjector.injectIndustryService(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.industryService()));
      CompaniesActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      return instance;
    }
  }

  private static final class DetailActivitySubcomponentImpl implements InjectorsModule_DetailActivity.DetailActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final DetailActivitySubcomponentImpl detailActivitySubcomponentImpl = this;

    DetailActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        DetailActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(DetailActivity arg0) {
      injectDetailActivity(arg0);
    }

    @CanIgnoreReturnValue
    private DetailActivity injectDetailActivity(DetailActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      DetailActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      DetailActivity_MembersInjector.injectCompanyService(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.companyService()));
      return instance;
    }
  }

  private static final class MoreOffersActivitySubcomponentImpl implements InjectorsModule_MoreOffersActivity.MoreOffersActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final MoreOffersActivitySubcomponentImpl moreOffersActivitySubcomponentImpl = this;

    MoreOffersActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        MoreOffersActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    com.brivitro.android.offers.BrochureLoaderFactory brochureLoaderFactory() {
      return new com.brivitro.android.offers.BrochureLoaderFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.offerServiceProvider, cimBackendComponentImpl.locationManagerProvider);
    }

    ProductLoaderFactory productLoaderFactory() {
      return new ProductLoaderFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.offerServiceProvider, cimBackendComponentImpl.locationManagerProvider);
    }

    FavoriteOffersLoaderFactory favoriteOffersLoaderFactory() {
      return new FavoriteOffersLoaderFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.offerServiceProvider, cimBackendComponentImpl.locationManagerProvider, cimBackendComponentImpl.favoritesManagerProvider);
    }

    OEWATracker oEWATracker() {
      return new OEWATracker(cimBackendComponentImpl.toggles());
    }

    @Override
    public void inject(MoreOffersActivity arg0) {
      injectMoreOffersActivity(arg0);
    }

    @CanIgnoreReturnValue
    private MoreOffersActivity injectMoreOffersActivity(MoreOffersActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      MoreOffersActivity_MembersInjector.injectBrochureLoaderFactory(instance, brochureLoaderFactory());
      MoreOffersActivity_MembersInjector.injectProductLoaderFactory(instance, productLoaderFactory());
      MoreOffersActivity_MembersInjector.injectFavoriteOffersLoaderFactory(instance, favoriteOffersLoaderFactory());
      MoreOffersActivity_MembersInjector.injectOewaTracker(instance, oEWATracker());
      MoreOffersActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      MoreOffersActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      MoreOffersActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      return instance;
    }
  }

  private static final class ScanActivitySubcomponentImpl implements InjectorsModule_ScanActivity.ScanActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final ScanActivitySubcomponentImpl scanActivitySubcomponentImpl = this;

    ScanActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        ScanActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(ScanActivity arg0) {
      injectScanActivity(arg0);
    }

    @CanIgnoreReturnValue
    private ScanActivity injectScanActivity(ScanActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      return instance;
    }
  }

  private static final class ResultViewActivitySubcomponentImpl implements InjectorsModule_ResultViewActivity.ResultViewActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final ResultViewActivitySubcomponentImpl resultViewActivitySubcomponentImpl = this;

    ResultViewActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        ResultViewActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    WebViewUriMatcherListenerFactory webViewUriMatcherListenerFactory() {
      return new WebViewUriMatcherListenerFactory(cimBackendComponentImpl.locationManagerProvider, cimBackendComponentImpl.offerServiceProvider, cimBackendComponentImpl.settingsProvider, cimBackendComponentImpl.permissionsProvider, cimBackendComponentImpl.runtimeTogglesProvider);
    }

    @Override
    public void inject(ResultViewActivity arg0) {
      injectResultViewActivity(arg0);
    }

    @CanIgnoreReturnValue
    private ResultViewActivity injectResultViewActivity(ResultViewActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      AbstractWebViewActivity_MembersInjector.injectCookieManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.webkitCookieManager()));
      AbstractWebViewActivity_MembersInjector.injectAppSettings(instance, cimBackendComponentImpl.appSettings());
      AbstractWebViewActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      ResultViewActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      ResultViewActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      ResultViewActivity_MembersInjector.injectAppSettings(instance, cimBackendComponentImpl.appSettings());
      ResultViewActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      ResultViewActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      ResultViewActivity_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.sessionManager()));
      ResultViewActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      ResultViewActivity_MembersInjector.injectPageImpressionManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.pageImpressionManager()));
      ResultViewActivity_MembersInjector.injectUriMatcher(instance, new AppUriMatcher());
      ResultViewActivity_MembersInjector.injectWebViewUriMatcherListenerFactory(instance, webViewUriMatcherListenerFactory());
      ResultViewActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      ResultViewActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      ResultViewActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      ResultViewActivity_MembersInjector.injectDatabaseHelper(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.databaseHelper()));
      return instance;
    }
  }

  private static final class StoreListFragmentSubcomponentImpl implements InjectorsModule_StoreListFragment.StoreListFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final StoreListFragmentSubcomponentImpl storeListFragmentSubcomponentImpl = this;

    StoreListFragmentSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        StoreListActivity.StoreListFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(StoreListActivity.StoreListFragment arg0) {
    }
  }

  private static final class OfferListFragmentSubcomponentImpl implements InjectorsModule_OfferListFragment.OfferListFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final OfferListFragmentSubcomponentImpl offerListFragmentSubcomponentImpl = this;

    OfferListFragmentSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        OfferListActivity.OfferListFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(OfferListActivity.OfferListFragment arg0) {
    }
  }

  private static final class FirebaseMessagingServiceSubcomponentImpl implements InjectorsModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final FirebaseMessagingServiceSubcomponentImpl firebaseMessagingServiceSubcomponentImpl = this;

    FirebaseMessagingServiceSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        FirebaseMessagingService arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    LocalNotificationHelper localNotificationHelper() {
      return new LocalNotificationHelper(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.context()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.okHttpClient()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
    }

    @Override
    public void inject(FirebaseMessagingService arg0) {
      injectFirebaseMessagingService(arg0);
    }

    @CanIgnoreReturnValue
    private FirebaseMessagingService injectFirebaseMessagingService(
        FirebaseMessagingService instance) {
      FirebaseMessagingService_MembersInjector.injectNotificationsManager(instance, cimBackendComponentImpl.notificationsManagerProvider.get());
      FirebaseMessagingService_MembersInjector.injectLocalNotificationHelper(instance, localNotificationHelper());
      FirebaseMessagingService_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      FirebaseMessagingService_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      FirebaseMessagingService_MembersInjector.injectSilentCallbackUriMatcherListenerFactory(instance, cimBackendComponentImpl.silentCallbackUriMatcherListenerFactory());
      FirebaseMessagingService_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      FirebaseMessagingService_MembersInjector.injectUriMatcher(instance, new AppUriMatcher());
      return instance;
    }
  }

  private static final class RegistrationIntentServiceSubcomponentImpl implements InjectorsModule_RegistrationIntentService.RegistrationIntentServiceSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final RegistrationIntentServiceSubcomponentImpl registrationIntentServiceSubcomponentImpl = this;

    RegistrationIntentServiceSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        RegistrationIntentService arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(RegistrationIntentService arg0) {
      injectRegistrationIntentService(arg0);
    }

    @CanIgnoreReturnValue
    private RegistrationIntentService injectRegistrationIntentService(
        RegistrationIntentService instance) {
      RegistrationIntentService_MembersInjector.injectFcmManager(instance, cimBackendComponentImpl.fcmManagerProvider.get());
      return instance;
    }
  }

  private static final class OgOpenReceiverSubcomponentImpl implements InjectorsModule_OpenReceiver.OgOpenReceiverSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final OgOpenReceiverSubcomponentImpl ogOpenReceiverSubcomponentImpl = this;

    OgOpenReceiverSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        OgOpenReceiver arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(OgOpenReceiver arg0) {
      injectOgOpenReceiver(arg0);
    }

    @CanIgnoreReturnValue
    private OgOpenReceiver injectOgOpenReceiver(OgOpenReceiver instance) {
      OgOpenReceiver_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      OgOpenReceiver_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      return instance;
    }
  }

  private static final class NotificationsReceiverSubcomponentImpl implements InjectorsModule_NotificationsReceiver.NotificationsReceiverSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final NotificationsReceiverSubcomponentImpl notificationsReceiverSubcomponentImpl = this;

    NotificationsReceiverSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        NotificationsReceiver arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(NotificationsReceiver arg0) {
      injectNotificationsReceiver(arg0);
    }

    @CanIgnoreReturnValue
    private NotificationsReceiver injectNotificationsReceiver(NotificationsReceiver instance) {
      NotificationsReceiver_MembersInjector.injectNotificationsManager(instance, cimBackendComponentImpl.notificationsManagerProvider.get());
      return instance;
    }
  }

  private static final class NotificationDeletedReceiverSubcomponentImpl implements InjectorsModule_NotificationDeletedReceiver.NotificationDeletedReceiverSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final NotificationDeletedReceiverSubcomponentImpl notificationDeletedReceiverSubcomponentImpl = this;

    NotificationDeletedReceiverSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        NotificationDeletedReceiver arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(NotificationDeletedReceiver arg0) {
      injectNotificationDeletedReceiver(arg0);
    }

    @CanIgnoreReturnValue
    private NotificationDeletedReceiver injectNotificationDeletedReceiver(
        NotificationDeletedReceiver instance) {
      NotificationDeletedReceiver_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      return instance;
    }
  }

  private static final class ProductActivitySubcomponentImpl implements InjectorsModule_ProductActivity.ProductActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final ProductActivitySubcomponentImpl productActivitySubcomponentImpl = this;

    ProductActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        ProductActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    com.brivitro.android.product.ProductLoaderFactory productLoaderFactory() {
      return new com.brivitro.android.product.ProductLoaderFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.offerServiceProvider, cimBackendComponentImpl.companyServiceProvider, cimBackendComponentImpl.locationManagerProvider, cimBackendComponentImpl.toasterProvider);
    }

    RelatedOffersLoaderFactory relatedOffersLoaderFactory() {
      return new RelatedOffersLoaderFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.offerServiceProvider, cimBackendComponentImpl.locationManagerProvider, cimBackendComponentImpl.toasterProvider, cimBackendComponentImpl.runtimeTogglesProvider);
    }

    @Override
    public void inject(ProductActivity arg0) {
      injectProductActivity(arg0);
    }

    @CanIgnoreReturnValue
    private ProductActivity injectProductActivity(ProductActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      ProductActivity_MembersInjector.injectProductLoaderFactory(instance, productLoaderFactory());
      ProductActivity_MembersInjector.injectRelatedOffersLoaderFactory(instance, relatedOffersLoaderFactory());
      return instance;
    }
  }

  private static final class ScanHistoryActivitySubcomponentImpl implements InjectorsModule_ScanHistoryActivity.ScanHistoryActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final ScanHistoryActivitySubcomponentImpl scanHistoryActivitySubcomponentImpl = this;

    ScanHistoryActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        ScanHistoryActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(ScanHistoryActivity arg0) {
      injectScanHistoryActivity(arg0);
    }

    @CanIgnoreReturnValue
    private ScanHistoryActivity injectScanHistoryActivity(ScanHistoryActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      ScanHistoryActivity_MembersInjector.injectDatabaseHelper(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.databaseHelper()));
      return instance;
    }
  }

  private static final class ProductSummaryActivitySubcomponentImpl implements InjectorsModule_ProductSummaryActivity.ProductSummaryActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final ProductSummaryActivitySubcomponentImpl productSummaryActivitySubcomponentImpl = this;

    ProductSummaryActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        ProductSummaryActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    ProductSummaryRepository productSummaryRepository() {
      return new ProductSummaryRepository(cimBackendComponentImpl.cimServiceProvider.get());
    }

    BrochureRepository brochureRepository() {
      return new BrochureRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
    }

    BrochureUseCase brochureUseCase() {
      return new BrochureUseCase(brochureRepository());
    }

    ProductRepository productRepository() {
      return new ProductRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
    }

    ProductUseCase productUseCase() {
      return new ProductUseCase(productRepository());
    }

    @Override
    public void inject(ProductSummaryActivity arg0) {
      injectProductSummaryActivity(arg0);
    }

    @CanIgnoreReturnValue
    private ProductSummaryActivity injectProductSummaryActivity(ProductSummaryActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      ProductSummaryActivity_MembersInjector.injectProductSummaryRepository(instance, productSummaryRepository());
      ProductSummaryActivity_MembersInjector.injectBrochureUsecase(instance, brochureUseCase());
      ProductSummaryActivity_MembersInjector.injectProductUsecase(instance, productUseCase());
      ProductSummaryActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      return instance;
    }
  }

  private static final class LoyaltyOnboardingActivitySubcomponentImpl implements InjectorsModule_LoyaltyOnboardingActivity.LoyaltyOnboardingActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final LoyaltyOnboardingActivitySubcomponentImpl loyaltyOnboardingActivitySubcomponentImpl = this;

    LoyaltyOnboardingActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        LoyaltyOnboardingActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    LoyaltyOnboardingPresenter loyaltyOnboardingPresenter() {
      return new LoyaltyOnboardingPresenter(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
    }

    @Override
    public void inject(LoyaltyOnboardingActivity arg0) {
      injectLoyaltyOnboardingActivity(arg0);
    }

    @CanIgnoreReturnValue
    private LoyaltyOnboardingActivity injectLoyaltyOnboardingActivity(
        LoyaltyOnboardingActivity instance) {
      LoyaltyOnboardingActivity_MembersInjector.injectPresenter(instance, loyaltyOnboardingPresenter());
      LoyaltyOnboardingActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      LoyaltyOnboardingActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      LoyaltyOnboardingActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      return instance;
    }
  }

  private static final class LoyaltyOverviewActivitySubcomponentImpl implements InjectorsModule_LoyaltyOverviewActivity.LoyaltyOverviewActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final LoyaltyOverviewActivitySubcomponentImpl loyaltyOverviewActivitySubcomponentImpl = this;

    LoyaltyOverviewActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        LoyaltyOverviewActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    LoyaltyOverviewLoaderFactory loyaltyOverviewLoaderFactory() {
      return new LoyaltyOverviewLoaderFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.cimServiceProvider);
    }

    OEWATracker oEWATracker() {
      return new OEWATracker(cimBackendComponentImpl.toggles());
    }

    @Override
    public void inject(LoyaltyOverviewActivity arg0) {
      injectLoyaltyOverviewActivity(arg0);
    }

    @CanIgnoreReturnValue
    private LoyaltyOverviewActivity injectLoyaltyOverviewActivity(
        LoyaltyOverviewActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      NavigationMenuActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      NavigationMenuActivity_MembersInjector.injectLocalBroadcastManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.localBroadcastManager()));
      NavigationMenuActivity_MembersInjector.injectNotificationsManager(instance, cimBackendComponentImpl.notificationsManagerProvider.get());
      NavigationMenuActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      NavigationMenuActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      NavigationMenuActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      LoyaltyOverviewActivity_MembersInjector.injectLoaderFactory(instance, loyaltyOverviewLoaderFactory());
      LoyaltyOverviewActivity_MembersInjector.injectOewaTracker(instance, oEWATracker());
      LoyaltyOverviewActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      LoyaltyOverviewActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      LoyaltyOverviewActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      LoyaltyOverviewActivity_MembersInjector.injectLoyaltyBackend(instance, cimBackendComponentImpl.loyaltyBackendProvider.get());
      return instance;
    }
  }

  private static final class LoyaltyRewardOrderActivitySubcomponentImpl implements InjectorsModule_LoyaltyRewardOrderActivity.LoyaltyRewardOrderActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final LoyaltyRewardOrderActivitySubcomponentImpl loyaltyRewardOrderActivitySubcomponentImpl = this;

    LoyaltyRewardOrderActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        LoyaltyRewardOrderActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    LoyaltyRewardOrderPresenterFactory loyaltyRewardOrderPresenterFactory() {
      return new LoyaltyRewardOrderPresenterFactory(cimBackendComponentImpl.settingsProvider, cimBackendComponentImpl.cimServiceProvider);
    }

    OEWATracker oEWATracker() {
      return new OEWATracker(cimBackendComponentImpl.toggles());
    }

    @Override
    public void inject(LoyaltyRewardOrderActivity arg0) {
      injectLoyaltyRewardOrderActivity(arg0);
    }

    @CanIgnoreReturnValue
    private LoyaltyRewardOrderActivity injectLoyaltyRewardOrderActivity(
        LoyaltyRewardOrderActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      LoyaltyRewardOrderActivity_MembersInjector.injectPresenterFactory(instance, loyaltyRewardOrderPresenterFactory());
      LoyaltyRewardOrderActivity_MembersInjector.injectOewaTracker(instance, oEWATracker());
      return instance;
    }
  }

  private static final class LoyaltyFaqActivitySubcomponentImpl implements InjectorsModule_LoyaltyFaqActivity.LoyaltyFaqActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final LoyaltyFaqActivitySubcomponentImpl loyaltyFaqActivitySubcomponentImpl = this;

    LoyaltyFaqActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        LoyaltyFaqActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    LoyaltyFaqLoaderFactory loyaltyFaqLoaderFactory() {
      return new LoyaltyFaqLoaderFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.cimServiceProvider, cimBackendComponentImpl.toasterProvider);
    }

    OEWATracker oEWATracker() {
      return new OEWATracker(cimBackendComponentImpl.toggles());
    }

    ActivityNavigationUriMatcherListenerFactory activityNavigationUriMatcherListenerFactory() {
      return new ActivityNavigationUriMatcherListenerFactory(cimBackendComponentImpl.cimTrackerEventClientProvider, cimBackendComponentImpl.runtimeTogglesProvider);
    }

    @Override
    public void inject(LoyaltyFaqActivity arg0) {
      injectLoyaltyFaqActivity(arg0);
    }

    @CanIgnoreReturnValue
    private LoyaltyFaqActivity injectLoyaltyFaqActivity(LoyaltyFaqActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      LoyaltyFaqActivity_MembersInjector.injectLoaderFactory(instance, loyaltyFaqLoaderFactory());
      LoyaltyFaqActivity_MembersInjector.injectLoyaltyBackend(instance, cimBackendComponentImpl.loyaltyBackendProvider.get());
      LoyaltyFaqActivity_MembersInjector.injectOewaTracker(instance, oEWATracker());
      LoyaltyFaqActivity_MembersInjector.injectAppUriMatcher(instance, new AppUriMatcher());
      LoyaltyFaqActivity_MembersInjector.injectAppUriListenerFactory(instance, activityNavigationUriMatcherListenerFactory());
      LoyaltyFaqActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      return instance;
    }
  }

  private static final class MarktjagdProviderSubcomponentImpl implements InjectorsModule_MarktjagdProvider.MarktjagdProviderSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final MarktjagdProviderSubcomponentImpl marktjagdProviderSubcomponentImpl = this;

    MarktjagdProviderSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        MarktjagdProvider arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(MarktjagdProvider arg0) {
      injectMarktjagdProvider(arg0);
    }

    @CanIgnoreReturnValue
    private MarktjagdProvider injectMarktjagdProvider(MarktjagdProvider instance) {
      MarktjagdProvider_MembersInjector.injectMSQLiteOpenHelper(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.databaseHelper()));
      return instance;
    }
  }

  private static final class HeartbeatServiceSubcomponentImpl implements InjectorsModule_HeartbeatService.HeartbeatServiceSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final HeartbeatServiceSubcomponentImpl heartbeatServiceSubcomponentImpl = this;

    HeartbeatServiceSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        HeartbeatService arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(HeartbeatService arg0) {
      injectHeartbeatService(arg0);
    }

    @CanIgnoreReturnValue
    private HeartbeatService injectHeartbeatService(HeartbeatService instance) {
      HeartbeatService_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      return instance;
    }
  }

  private static final class TrackingsSubmissionServiceSubcomponentImpl implements InjectorsModule_TrackSubmissionService.TrackingsSubmissionServiceSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final TrackingsSubmissionServiceSubcomponentImpl trackingsSubmissionServiceSubcomponentImpl = this;

    TrackingsSubmissionServiceSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        TrackingsSubmissionService arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(TrackingsSubmissionService arg0) {
      injectTrackingsSubmissionService(arg0);
    }

    @CanIgnoreReturnValue
    private TrackingsSubmissionService injectTrackingsSubmissionService(
        TrackingsSubmissionService instance) {
      TrackingsSubmissionService_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      return instance;
    }
  }

  private static final class TimeAlarmSubcomponentImpl implements InjectorsModule_TimeAlarm.TimeAlarmSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final TimeAlarmSubcomponentImpl timeAlarmSubcomponentImpl = this;

    TimeAlarmSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        TimeAlarm arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(TimeAlarm arg0) {
      injectTimeAlarm(arg0);
    }

    @CanIgnoreReturnValue
    private TimeAlarm injectTimeAlarm(TimeAlarm instance) {
      TimeAlarm_MembersInjector.injectSystemNotificationsManager(instance, cimBackendComponentImpl.systemNotificationsManagerProvider.get());
      return instance;
    }
  }

  private static final class ImprintActivitySubcomponentImpl implements InjectorsModule_ImprintActivity.ImprintActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final ImprintActivitySubcomponentImpl imprintActivitySubcomponentImpl = this;

    ImprintActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        ImprintActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(ImprintActivity arg0) {
      injectImprintActivity(arg0);
    }

    @CanIgnoreReturnValue
    private ImprintActivity injectImprintActivity(ImprintActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      ImprintActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      return instance;
    }
  }

  private static final class StoremapActivitySubcomponentImpl implements InjectorsModule_StoremapActivity.StoremapActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final StoremapActivitySubcomponentImpl storemapActivitySubcomponentImpl = this;

    StoremapActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        StoremapActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    StoreRepository storeRepository() {
      return new StoreRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.storeService()));
    }

    StoreUseCase storeUseCase() {
      return new StoreUseCase(storeRepository());
    }

    BrochureRepository brochureRepository() {
      return new BrochureRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
    }

    BrochureUseCase brochureUseCase() {
      return new BrochureUseCase(brochureRepository());
    }

    ProductRepository productRepository() {
      return new ProductRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
    }

    ProductUseCase productUseCase() {
      return new ProductUseCase(productRepository());
    }

    @Override
    public void inject(StoremapActivity arg0) {
      injectStoremapActivity(arg0);
    }

    @CanIgnoreReturnValue
    private StoremapActivity injectStoremapActivity(StoremapActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      StoremapActivity_MembersInjector.injectStoreUsecase(instance, storeUseCase());
      StoremapActivity_MembersInjector.injectBrochureUsecase(instance, brochureUseCase());
      StoremapActivity_MembersInjector.injectProductUsecase(instance, productUseCase());
      StoremapActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      return instance;
    }
  }

  private static final class StoreListTabSubcomponentImpl implements InjectorsModule_StoreListTab.StoreListTabSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final StoreListTabSubcomponentImpl storeListTabSubcomponentImpl = this;

    Provider<StoreHelper> storeHelperProvider;

    StoreListTabSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        StoreListActivity.StoreListTab arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;

      initialize(arg0Param);

    }

    CompanyStoresPreviewLoaderFactory companyStoresPreviewLoaderFactory() {
      return new CompanyStoresPreviewLoaderFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.storeServiceProvider, cimBackendComponentImpl.locationManagerProvider);
    }

    QueryStoresBestHitsLoaderFactory queryStoresBestHitsLoaderFactory() {
      return new QueryStoresBestHitsLoaderFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.storeServiceProvider, cimBackendComponentImpl.locationManagerProvider);
    }

    QueryStoresNearByLoaderFactory queryStoresNearByLoaderFactory() {
      return new QueryStoresNearByLoaderFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.storeServiceProvider, cimBackendComponentImpl.locationManagerProvider);
    }

    QueryStoresNowOpenLoaderFactory queryStoresNowOpenLoaderFactory() {
      return new QueryStoresNowOpenLoaderFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.storeServiceProvider, cimBackendComponentImpl.locationManagerProvider);
    }

    QueryStoresWithOffersLoaderFactory queryStoresWithOffersLoaderFactory() {
      return new QueryStoresWithOffersLoaderFactory(cimBackendComponentImpl.contextProvider, cimBackendComponentImpl.storeServiceProvider, cimBackendComponentImpl.locationManagerProvider);
    }

    StoresPresenterFactory storesPresenterFactory() {
      return new StoresPresenterFactory(storeHelperProvider);
    }

    StoreAdapter storeAdapter() {
      return new StoreAdapter(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.favoritesManager()));
    }

    StoreRepository storeRepository() {
      return new StoreRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.storeService()));
    }

    StoreUseCase storeUseCase() {
      return new StoreUseCase(storeRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StoreListActivity.StoreListTab arg0Param) {
      this.storeHelperProvider = StoreHelper_Factory.create(cimBackendComponentImpl.favoritesManagerProvider, cimBackendComponentImpl.locationManagerProvider, cimBackendComponentImpl.trackerProvider, cimBackendComponentImpl.toasterProvider);
    }

    @Override
    public void inject(StoreListActivity.StoreListTab arg0) {
      injectStoreListTab(arg0);
    }

    @CanIgnoreReturnValue
    private StoreListActivity.StoreListTab injectStoreListTab(
        StoreListActivity.StoreListTab instance) {
      StoreListActivity_StoreListTab_MembersInjector.injectCompanyStoresLoaderFactory(instance, companyStoresPreviewLoaderFactory());
      StoreListActivity_StoreListTab_MembersInjector.injectBestHitsLoaderFactory(instance, queryStoresBestHitsLoaderFactory());
      StoreListActivity_StoreListTab_MembersInjector.injectNearByLoaderFactory(instance, queryStoresNearByLoaderFactory());
      StoreListActivity_StoreListTab_MembersInjector.injectNowOpenLoaderFactory(instance, queryStoresNowOpenLoaderFactory());
      StoreListActivity_StoreListTab_MembersInjector.injectWithOffersLoaderFactory(instance, queryStoresWithOffersLoaderFactory());
      StoreListActivity_StoreListTab_MembersInjector.injectStoresPresenterFactory(instance, storesPresenterFactory());
      StoreListActivity_StoreListTab_MembersInjector.injectStoreAdapter(instance, storeAdapter());
      StoreListActivity_StoreListTab_MembersInjector.injectStoreUsecase(instance, storeUseCase());
      StoreListActivity_StoreListTab_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      StoreListActivity_StoreListTab_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      StoreListActivity_StoreListTab_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      return instance;
    }
  }

  private static final class OfferListTabSubcomponentImpl implements InjectorsModule_OfferListTab.OfferListTabSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final OfferListTabSubcomponentImpl offerListTabSubcomponentImpl = this;

    OfferListTabSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        OfferListActivity.OfferListTab arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(OfferListActivity.OfferListTab arg0) {
    }
  }

  private static final class IM_NBA_BrochureActivitySubcomponentImpl implements InjectorsModule_NextBrochureActivity.BrochureActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final IM_NBA_BrochureActivitySubcomponentImpl iM_NBA_BrochureActivitySubcomponentImpl = this;

    IM_NBA_BrochureActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        com.brivitro.android.next_brochure_view.BrochureActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(com.brivitro.android.next_brochure_view.BrochureActivity arg0) {
      injectBrochureActivity(arg0);
    }

    @CanIgnoreReturnValue
    private com.brivitro.android.next_brochure_view.BrochureActivity injectBrochureActivity(
        com.brivitro.android.next_brochure_view.BrochureActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      return instance;
    }
  }

  private static final class CimTrackerIntentServiceSubcomponentImpl implements InjectorsModule_CimTrackerIntentService.CimTrackerIntentServiceSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final CimTrackerIntentServiceSubcomponentImpl cimTrackerIntentServiceSubcomponentImpl = this;

    CimTrackerIntentServiceSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        CimTrackerIntentService arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(CimTrackerIntentService arg0) {
      injectCimTrackerIntentService(arg0);
    }

    @CanIgnoreReturnValue
    private CimTrackerIntentService injectCimTrackerIntentService(
        CimTrackerIntentService instance) {
      CimTrackerIntentService_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      return instance;
    }
  }

  private static final class CimTrackerTaskServiceSubcomponentImpl implements InjectorsModule_CimTrackerTaskService.CimTrackerTaskServiceSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final CimTrackerTaskServiceSubcomponentImpl cimTrackerTaskServiceSubcomponentImpl = this;

    CimTrackerTaskServiceSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        CimTrackerTaskService arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(CimTrackerTaskService arg0) {
      injectCimTrackerTaskService(arg0);
    }

    @CanIgnoreReturnValue
    private CimTrackerTaskService injectCimTrackerTaskService(CimTrackerTaskService instance) {
      CimTrackerTaskService_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      return instance;
    }
  }

  private static final class BrochureLoadErrorActivitySubcomponentImpl implements InjectorsModule_BrochureLoadErrorActivity.BrochureLoadErrorActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final BrochureLoadErrorActivitySubcomponentImpl brochureLoadErrorActivitySubcomponentImpl = this;

    BrochureLoadErrorActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        BrochureLoadErrorActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(BrochureLoadErrorActivity arg0) {
      injectBrochureLoadErrorActivity(arg0);
    }

    @CanIgnoreReturnValue
    private BrochureLoadErrorActivity injectBrochureLoadErrorActivity(
        BrochureLoadErrorActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      return instance;
    }
  }

  private static final class PrivacyActivitySubcomponentImpl implements InjectorsModule_PrivacyActivity.PrivacyActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final PrivacyActivitySubcomponentImpl privacyActivitySubcomponentImpl = this;

    PrivacyActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        PrivacyActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(PrivacyActivity arg0) {
      injectPrivacyActivity(arg0);
    }

    @CanIgnoreReturnValue
    private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, cimBackendComponentImpl.searchbarFactory());
      PrivacyActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      return instance;
    }
  }

  private static final class FavoriteBrochureStreamTabFragmentSubcomponentImpl implements InjectorsModule_FavoriteBrochureStreamTabFragment.FavoriteBrochureStreamTabFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final FavoriteBrochureStreamTabFragmentSubcomponentImpl favoriteBrochureStreamTabFragmentSubcomponentImpl = this;

    FavoriteBrochureStreamTabFragmentSubcomponentImpl(
        CimBackendComponentImpl cimBackendComponentImpl,
        FavoriteBrochureStreamTabFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    ShoppingListManager shoppingListManager() {
      return new ShoppingListManager(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.databaseHelper()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
    }

    @Override
    public void inject(FavoriteBrochureStreamTabFragment arg0) {
      injectFavoriteBrochureStreamTabFragment(arg0);
    }

    @CanIgnoreReturnValue
    private FavoriteBrochureStreamTabFragment injectFavoriteBrochureStreamTabFragment(
        FavoriteBrochureStreamTabFragment instance) {
      FavoriteBrochureStreamTabFragment_MembersInjector.injectFavoritesManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.favoritesManager()));
      FavoriteBrochureStreamTabFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      FavoriteBrochureStreamTabFragment_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      FavoriteBrochureStreamTabFragment_MembersInjector.injectShoppingListManager(instance, shoppingListManager());
      FavoriteBrochureStreamTabFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      FavoriteBrochureStreamTabFragment_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      FavoriteBrochureStreamTabFragment_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      return instance;
    }
  }

  private static final class StartscreenToolbarSubcomponentImpl implements InjectorsModule_StartscreenToolbar.StartscreenToolbarSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final StartscreenToolbarSubcomponentImpl startscreenToolbarSubcomponentImpl = this;

    StartscreenToolbarSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        StartscreenToolbar arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(StartscreenToolbar arg0) {
      injectStartscreenToolbar(arg0);
    }

    @CanIgnoreReturnValue
    private StartscreenToolbar injectStartscreenToolbar(StartscreenToolbar instance) {
      StartscreenToolbar_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      StartscreenToolbar_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      StartscreenToolbar_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      StartscreenToolbar_MembersInjector.injectSearchSuggestionsAdapter(instance, cimBackendComponentImpl.searchSuggestionsAdapter());
      return instance;
    }
  }

  private static final class BrochureClickoutButtonSubcomponentImpl implements InjectorsModule_BrochureClickoutButton.BrochureClickoutButtonSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final BrochureClickoutButtonSubcomponentImpl brochureClickoutButtonSubcomponentImpl = this;

    BrochureClickoutButtonSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        BrochureClickoutButton arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(BrochureClickoutButton arg0) {
      injectBrochureClickoutButton(arg0);
    }

    @CanIgnoreReturnValue
    private BrochureClickoutButton injectBrochureClickoutButton(BrochureClickoutButton instance) {
      BrochureClickoutButton_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      return instance;
    }
  }

  private static final class BrochureViewSegmentPagerSubcomponentImpl implements InjectorsModule_BrochureViewSegmentPager.BrochureViewSegmentPagerSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final BrochureViewSegmentPagerSubcomponentImpl brochureViewSegmentPagerSubcomponentImpl = this;

    BrochureViewSegmentPagerSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        BrochureViewSegmentPager arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(BrochureViewSegmentPager arg0) {
      injectBrochureViewSegmentPager(arg0);
    }

    @CanIgnoreReturnValue
    private BrochureViewSegmentPager injectBrochureViewSegmentPager(
        BrochureViewSegmentPager instance) {
      BrochureViewSegmentPager_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      BrochureViewSegmentPager_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      return instance;
    }
  }

  private static final class BrochuresVerticalPagerFragmentSubcomponentImpl implements InjectorsModule_BrochuresVerticalPagerFragment.BrochuresVerticalPagerFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final BrochuresVerticalPagerFragmentSubcomponentImpl brochuresVerticalPagerFragmentSubcomponentImpl = this;

    BrochuresVerticalPagerFragmentSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        BrochuresVerticalPagerFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    BrochureRepository brochureRepository() {
      return new BrochureRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
    }

    BrochureUseCase brochureUseCase() {
      return new BrochureUseCase(brochureRepository());
    }

    @Override
    public void inject(BrochuresVerticalPagerFragment arg0) {
      injectBrochuresVerticalPagerFragment(arg0);
    }

    @CanIgnoreReturnValue
    private BrochuresVerticalPagerFragment injectBrochuresVerticalPagerFragment(
        BrochuresVerticalPagerFragment instance) {
      BrochuresVerticalPagerFragment_MembersInjector.injectBrochureUseCase(instance, brochureUseCase());
      BrochuresVerticalPagerFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BrochuresVerticalPagerFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      return instance;
    }
  }

  private static final class IM_LBF_BrochureFragmentSubcomponentImpl implements InjectorsModule_LegacyBrochureFragment.BrochureFragmentSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final IM_LBF_BrochureFragmentSubcomponentImpl iM_LBF_BrochureFragmentSubcomponentImpl = this;

    IM_LBF_BrochureFragmentSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        com.brivitro.android.brochure.BrochureFragment arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    BrochureRepository brochureRepository() {
      return new BrochureRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
    }

    BrochureUseCase brochureUseCase() {
      return new BrochureUseCase(brochureRepository());
    }

    MissedBrochures missedBrochures() {
      return new MissedBrochures(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()), cimBackendComponentImpl.cimServiceProvider.get());
    }

    @Override
    public void inject(com.brivitro.android.brochure.BrochureFragment arg0) {
      injectBrochureFragment(arg0);
    }

    @CanIgnoreReturnValue
    private com.brivitro.android.brochure.BrochureFragment injectBrochureFragment(
        com.brivitro.android.brochure.BrochureFragment instance) {
      com.brivitro.android.brochure.BrochureFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      com.brivitro.android.brochure.BrochureFragment_MembersInjector.injectBrochureUseCase(instance, brochureUseCase());
      com.brivitro.android.brochure.BrochureFragment_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      com.brivitro.android.brochure.BrochureFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      com.brivitro.android.brochure.BrochureFragment_MembersInjector.injectDatabaseHelper(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.databaseHelper()));
      com.brivitro.android.brochure.BrochureFragment_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      com.brivitro.android.brochure.BrochureFragment_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      com.brivitro.android.brochure.BrochureFragment_MembersInjector.injectPageImpressionManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.pageImpressionManager()));
      com.brivitro.android.brochure.BrochureFragment_MembersInjector.injectMissedBrochures(instance, missedBrochures());
      return instance;
    }
  }

  private static final class IM_LBP_BrochurePagerSubcomponentImpl implements InjectorsModule_LegacyBrochurePager.BrochurePagerSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final IM_LBP_BrochurePagerSubcomponentImpl iM_LBP_BrochurePagerSubcomponentImpl = this;

    Provider<ShoppingListHelper> shoppingListHelperProvider;

    IM_LBP_BrochurePagerSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        com.brivitro.android.brochure.BrochurePager arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;

      initialize(arg0Param);

    }

    BrochurePresenterFactory brochurePresenterFactory() {
      return new BrochurePresenterFactory(BrochurePageList_Factory.create(), cimBackendComponentImpl.settingsProvider, cimBackendComponentImpl.urlServiceProvider, cimBackendComponentImpl.cimTrackerEventClientProvider, shoppingListHelperProvider, cimBackendComponentImpl.loyaltyBackendProvider, cimBackendComponentImpl.resourcesProvider, cimBackendComponentImpl.databaseHelperProvider, cimBackendComponentImpl.toasterProvider, cimBackendComponentImpl.mixpanelProvider, cimBackendComponentImpl.runtimeTogglesProvider, cimBackendComponentImpl.trackingManagerProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.brivitro.android.brochure.BrochurePager arg0Param) {
      this.shoppingListHelperProvider = ShoppingListHelper_Factory.create(cimBackendComponentImpl.contentResolverProvider, cimBackendComponentImpl.companyServiceProvider);
    }

    @Override
    public void inject(com.brivitro.android.brochure.BrochurePager arg0) {
      injectBrochurePager(arg0);
    }

    @CanIgnoreReturnValue
    private com.brivitro.android.brochure.BrochurePager injectBrochurePager(
        com.brivitro.android.brochure.BrochurePager instance) {
      com.brivitro.android.brochure.BrochurePager_MembersInjector.injectPresenterFactory(instance, brochurePresenterFactory());
      com.brivitro.android.brochure.BrochurePager_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      com.brivitro.android.brochure.BrochurePager_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      com.brivitro.android.brochure.BrochurePager_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      com.brivitro.android.brochure.BrochurePager_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      return instance;
    }
  }

  private static final class IM_LRB_RelatedBrochuresSubcomponentImpl implements InjectorsModule_LegacyRelatedBrochures.RelatedBrochuresSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final IM_LRB_RelatedBrochuresSubcomponentImpl iM_LRB_RelatedBrochuresSubcomponentImpl = this;

    IM_LRB_RelatedBrochuresSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        com.brivitro.android.brochure.RelatedBrochures arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    BrochureRepository brochureRepository() {
      return new BrochureRepository(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
    }

    BrochureUseCase brochureUseCase() {
      return new BrochureUseCase(brochureRepository());
    }

    @Override
    public void inject(com.brivitro.android.brochure.RelatedBrochures arg0) {
      injectRelatedBrochures(arg0);
    }

    @CanIgnoreReturnValue
    private com.brivitro.android.brochure.RelatedBrochures injectRelatedBrochures(
        com.brivitro.android.brochure.RelatedBrochures instance) {
      com.brivitro.android.brochure.RelatedBrochures_MembersInjector.injectBrochureUsecase(instance, brochureUseCase());
      com.brivitro.android.brochure.RelatedBrochures_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      com.brivitro.android.brochure.RelatedBrochures_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      com.brivitro.android.brochure.RelatedBrochures_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      com.brivitro.android.brochure.RelatedBrochures_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      com.brivitro.android.brochure.RelatedBrochures_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      return instance;
    }
  }

  private static final class MissedBrochuresSubmissionWorkerSubcomponentImpl implements InjectorsModule_MissedBrochuresSubmissionWorker.MissedBrochuresSubmissionWorkerSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final MissedBrochuresSubmissionWorkerSubcomponentImpl missedBrochuresSubmissionWorkerSubcomponentImpl = this;

    MissedBrochuresSubmissionWorkerSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        MissedBrochuresSubmissionWorker arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    MissedBrochures missedBrochures() {
      return new MissedBrochures(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()), cimBackendComponentImpl.cimServiceProvider.get());
    }

    @Override
    public void inject(MissedBrochuresSubmissionWorker arg0) {
      injectMissedBrochuresSubmissionWorker(arg0);
    }

    @CanIgnoreReturnValue
    private MissedBrochuresSubmissionWorker injectMissedBrochuresSubmissionWorker(
        MissedBrochuresSubmissionWorker instance) {
      MissedBrochuresSubmissionWorker_MembersInjector.injectMissedBrochures(instance, missedBrochures());
      return instance;
    }
  }

  private static final class DelayedNotificationWorkerSubcomponentImpl implements InjectorsModule_DelayedNotificationWorker.DelayedNotificationWorkerSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final DelayedNotificationWorkerSubcomponentImpl delayedNotificationWorkerSubcomponentImpl = this;

    DelayedNotificationWorkerSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        DelayedNotificationWorker arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(DelayedNotificationWorker arg0) {
      injectDelayedNotificationWorker(arg0);
    }

    @CanIgnoreReturnValue
    private DelayedNotificationWorker injectDelayedNotificationWorker(
        DelayedNotificationWorker instance) {
      DelayedNotificationWorker_MembersInjector.injectSystemNotificationsManager(instance, cimBackendComponentImpl.systemNotificationsManagerProvider.get());
      return instance;
    }
  }

  private static final class NotificationDismissedReceiverSubcomponentImpl implements InjectorsModule_NotificationDismissedReceiver.NotificationDismissedReceiverSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final NotificationDismissedReceiverSubcomponentImpl notificationDismissedReceiverSubcomponentImpl = this;

    NotificationDismissedReceiverSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        NotificationDismissedReceiver arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(NotificationDismissedReceiver arg0) {
      injectNotificationDismissedReceiver(arg0);
    }

    @CanIgnoreReturnValue
    private NotificationDismissedReceiver injectNotificationDismissedReceiver(
        NotificationDismissedReceiver instance) {
      NotificationDismissedReceiver_MembersInjector.injectSystemNotificationsManager(instance, cimBackendComponentImpl.systemNotificationsManagerProvider.get());
      return instance;
    }
  }

  private static final class DetailPagerViewSubcomponentImpl implements InjectorsModule_DetailPagerView.DetailPagerViewSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final DetailPagerViewSubcomponentImpl detailPagerViewSubcomponentImpl = this;

    DetailPagerViewSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        DetailPagerView arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(DetailPagerView arg0) {
      injectDetailPagerView(arg0);
    }

    @CanIgnoreReturnValue
    private DetailPagerView injectDetailPagerView(DetailPagerView instance) {
      DetailPagerView_MembersInjector.injectAdapter(instance, new DetailPagerAdapter());
      DetailPagerView_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      DetailPagerView_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      DetailPagerView_MembersInjector.injectProductDuration(instance, new SessionTimer());
      return instance;
    }
  }

  private static final class DetailViewSubcomponentImpl implements InjectorsModule_DetailView.DetailViewSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final DetailViewSubcomponentImpl detailViewSubcomponentImpl = this;

    DetailViewSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        DetailView arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    ShoppingListManager shoppingListManager() {
      return new ShoppingListManager(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.databaseHelper()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
    }

    @Override
    public void inject(DetailView arg0) {
      injectDetailView(arg0);
    }

    @CanIgnoreReturnValue
    private DetailView injectDetailView(DetailView instance) {
      DetailView_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      DetailView_MembersInjector.injectShoppingListManager(instance, shoppingListManager());
      DetailView_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      return instance;
    }
  }

  private static final class GalraTraActivitySubcomponentImpl implements InjectorsModule_GalraTraActivity.GalraTraActivitySubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final GalraTraActivitySubcomponentImpl galraTraActivitySubcomponentImpl = this;

    GalraTraActivitySubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        GalraTraActivity arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(GalraTraActivity arg0) {
      injectGalraTraActivity(arg0);
    }

    @CanIgnoreReturnValue
    private GalraTraActivity injectGalraTraActivity(GalraTraActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, cimBackendComponentImpl.getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, cimBackendComponentImpl.popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, cimBackendComponentImpl.permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      GalraTraActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()));
      GalraTraActivity_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      GalraTraActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      GalraTraActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      GalraTraActivity_MembersInjector.injectPageImpressionManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.pageImpressionManager()));
      GalraTraActivity_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      GalraTraActivity_MembersInjector.injectDatabaseHelper(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.databaseHelper()));
      return instance;
    }
  }

  private static final class ModelSubcomponentImpl implements InjectorsModule_GalraTraModel.ModelSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final ModelSubcomponentImpl modelSubcomponentImpl = this;

    ModelSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        GalraTraActivity.Model arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(GalraTraActivity.Model arg0) {
      injectModel(arg0);
    }

    @CanIgnoreReturnValue
    private GalraTraActivity.Model injectModel(GalraTraActivity.Model instance) {
      GalraTraActivity_Model_MembersInjector.injectOfferService(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()));
      GalraTraActivity_Model_MembersInjector.injectStoreService(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.storeService()));
      GalraTraActivity_Model_MembersInjector.injectCimService(instance, cimBackendComponentImpl.cimServiceProvider.get());
      GalraTraActivity_Model_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
      GalraTraActivity_Model_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      GalraTraActivity_Model_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.runtimeToggles()));
      return instance;
    }
  }

  private static final class ProductCardSubcomponentImpl implements InjectorsModule_ProductCard.ProductCardSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final ProductCardSubcomponentImpl productCardSubcomponentImpl = this;

    ProductCardSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        ProductCard arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    ShoppingListManager shoppingListManager() {
      return new ShoppingListManager(Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.databaseHelper()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.offerService()), Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.locationManager()));
    }

    @Override
    public void inject(ProductCard arg0) {
      injectProductCard(arg0);
    }

    @CanIgnoreReturnValue
    private ProductCard injectProductCard(ProductCard instance) {
      ProductCard_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      ProductCard_MembersInjector.injectShoppingListManager(instance, shoppingListManager());
      ProductCard_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      return instance;
    }
  }

  private static final class OffersGridViewSubcomponentImpl implements InjectorsModule_OffersGridView.OffersGridViewSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final OffersGridViewSubcomponentImpl offersGridViewSubcomponentImpl = this;

    OffersGridViewSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        OffersGridView arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(OffersGridView arg0) {
      injectOffersGridView(arg0);
    }

    @CanIgnoreReturnValue
    private OffersGridView injectOffersGridView(OffersGridView instance) {
      OffersGridView_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      return instance;
    }
  }

  private static final class StorecardInfosTabViewSubcomponentImpl implements InjectorsModule_StorecardInfosTabView.StorecardInfosTabViewSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final StorecardInfosTabViewSubcomponentImpl storecardInfosTabViewSubcomponentImpl = this;

    StorecardInfosTabViewSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        StorecardInfosTabView arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(StorecardInfosTabView arg0) {
      injectStorecardInfosTabView(arg0);
    }

    @CanIgnoreReturnValue
    private StorecardInfosTabView injectStorecardInfosTabView(StorecardInfosTabView instance) {
      StorecardInfosTabView_MembersInjector.injectToaster(instance, cimBackendComponentImpl.toaster());
      StorecardInfosTabView_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      StorecardInfosTabView_MembersInjector.injectAppUriMatcher(instance, new AppUriMatcher());
      StorecardInfosTabView_MembersInjector.injectToggles(instance, cimBackendComponentImpl.toggles());
      return instance;
    }
  }

  private static final class StorecardOffersTabViewSubcomponentImpl implements InjectorsModule_StorecardOffersTabView.StorecardOffersTabViewSubcomponent {
    private final CimBackendComponentImpl cimBackendComponentImpl;

    private final StorecardOffersTabViewSubcomponentImpl storecardOffersTabViewSubcomponentImpl = this;

    StorecardOffersTabViewSubcomponentImpl(CimBackendComponentImpl cimBackendComponentImpl,
        StorecardOffersTabView arg0Param) {
      this.cimBackendComponentImpl = cimBackendComponentImpl;


    }

    @Override
    public void inject(StorecardOffersTabView arg0) {
      injectStorecardOffersTabView(arg0);
    }

    @CanIgnoreReturnValue
    private StorecardOffersTabView injectStorecardOffersTabView(StorecardOffersTabView instance) {
      StorecardOffersTabView_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(cimBackendComponentImpl.appComponent.tracker()));
      StorecardOffersTabView_MembersInjector.injectActivityLauncher(instance, cimBackendComponentImpl.activityLauncher());
      return instance;
    }
  }

  private static final class CimBackendComponentImpl implements CimBackendComponent {
    private final AppComponent appComponent;

    private final CimBackendComponentImpl cimBackendComponentImpl = this;

    Provider<InjectorsModule_BrochureHistoryFragment.BrochureHistoryFragmentSubcomponent.Factory> brochureHistoryFragmentSubcomponentFactoryProvider;

    Provider<InjectorsModule_BrochurestreamFragment.BrochurestreamFragmentSubcomponent.Factory> brochurestreamFragmentSubcomponentFactoryProvider;

    Provider<InjectorsModule_NearbyFragment.NearbyFragmentSubcomponent.Factory> nearbyFragmentSubcomponentFactoryProvider;

    Provider<InjectorsModule_OffersGridFragment.BrochurestreamTabFragmentSubcomponent.Factory> brochurestreamTabFragmentSubcomponentFactoryProvider;

    Provider<InjectorsModule_SearchProgressFragment.SearchProgressFragmentSubcomponent.Factory> searchProgressFragmentSubcomponentFactoryProvider;

    Provider<InjectorsModule_StorefilterFragment.StorefilterFragmentSubcomponent.Factory> storefilterFragmentSubcomponentFactoryProvider;

    Provider<InjectorsModule_StartscreenActivity.StartscreenActivitySubcomponent.Factory> startscreenActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_QueryFragment.QueryFragmentSubcomponent.Factory> queryFragmentSubcomponentFactoryProvider;

    Provider<InjectorsModule_CompanyFragment.CompanyFragmentSubcomponent.Factory> companyFragmentSubcomponentFactoryProvider;

    Provider<InjectorsModule_BrochurePager.BrochurePagerSubcomponent.Factory> brochurePagerSubcomponentFactoryProvider;

    Provider<InjectorsModule_BrochureFragment.BrochureFragmentSubcomponent.Factory> brochureFragmentSubcomponentFactoryProvider;

    Provider<InjectorsModule_BrochureStoremap.BrochureStoremapSubcomponent.Factory> brochureStoremapSubcomponentFactoryProvider;

    Provider<InjectorsModule_RelatedBrochures.RelatedBrochuresSubcomponent.Factory> relatedBrochuresSubcomponentFactoryProvider;

    Provider<InjectorsModule_StoreListActivity.StoreListActivitySubcomponent.Factory> storeListActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_OfferListActivity.OfferListActivitySubcomponent.Factory> offerListActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_SearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_LaunchSystemLocationSettingsActivity.LaunchSystemLocationSettingsActivitySubcomponent.Factory> launchSystemLocationSettingsActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_LocationActivity.LocationActivitySubcomponent.Factory> locationActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    Provider<InjectorsModule_DebugSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    Provider<InjectorsModule_BrochureActivity.BrochureActivitySubcomponent.Factory> brochureActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_ChangeBackendEndpointPreferenceFragment.ChangeBackendEndpointPreferenceFragmentSubcomponent.Factory> changeBackendEndpointPreferenceFragmentSubcomponentFactoryProvider;

    Provider<InjectorsModule_ThirdPartyWebviewActivity.ThirdPartyWebviewActivitySubcomponent.Factory> thirdPartyWebviewActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_ThirdPartyWebviewFragment.ThirdPartyWebviewFragmentSubcomponent.Factory> thirdPartyWebviewFragmentSubcomponentFactoryProvider;

    Provider<InjectorsModule_VideoWebViewActivity.VideoWebViewActivitySubcomponent.Factory> videoWebViewActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_SettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider2;

    Provider<InjectorsModule_SettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_FavoritesSyncService.FavoritesSyncServiceSubcomponent.Factory> favoritesSyncServiceSubcomponentFactoryProvider;

    Provider<InjectorsModule_FavoritesCheckService.FavoritesCheckServiceSubcomponent.Factory> favoritesCheckServiceSubcomponentFactoryProvider;

    Provider<InjectorsModule_FavoriteStoreListActivity.FavoriteStoreListActivitySubcomponent.Factory> favoriteStoreListActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_MjOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_NotificationsActivity.NotificationsActivitySubcomponent.Factory> notificationsActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_ShoppingListActivity.ShoppingListActivitySubcomponent.Factory> shoppingListActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_IndustriesActivity.IndustriesActivitySubcomponent.Factory> industriesActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_CompaniesActivity.CompaniesActivitySubcomponent.Factory> companiesActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_DetailActivity.DetailActivitySubcomponent.Factory> detailActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_MoreOffersActivity.MoreOffersActivitySubcomponent.Factory> moreOffersActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_ScanActivity.ScanActivitySubcomponent.Factory> scanActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_ResultViewActivity.ResultViewActivitySubcomponent.Factory> resultViewActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_StoreListFragment.StoreListFragmentSubcomponent.Factory> storeListFragmentSubcomponentFactoryProvider;

    Provider<InjectorsModule_OfferListFragment.OfferListFragmentSubcomponent.Factory> offerListFragmentSubcomponentFactoryProvider;

    Provider<InjectorsModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Factory> firebaseMessagingServiceSubcomponentFactoryProvider;

    Provider<InjectorsModule_RegistrationIntentService.RegistrationIntentServiceSubcomponent.Factory> registrationIntentServiceSubcomponentFactoryProvider;

    Provider<InjectorsModule_OpenReceiver.OgOpenReceiverSubcomponent.Factory> ogOpenReceiverSubcomponentFactoryProvider;

    Provider<InjectorsModule_NotificationsReceiver.NotificationsReceiverSubcomponent.Factory> notificationsReceiverSubcomponentFactoryProvider;

    Provider<InjectorsModule_NotificationDeletedReceiver.NotificationDeletedReceiverSubcomponent.Factory> notificationDeletedReceiverSubcomponentFactoryProvider;

    Provider<InjectorsModule_ProductActivity.ProductActivitySubcomponent.Factory> productActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_ScanHistoryActivity.ScanHistoryActivitySubcomponent.Factory> scanHistoryActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_ProductSummaryActivity.ProductSummaryActivitySubcomponent.Factory> productSummaryActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_LoyaltyOnboardingActivity.LoyaltyOnboardingActivitySubcomponent.Factory> loyaltyOnboardingActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_LoyaltyOverviewActivity.LoyaltyOverviewActivitySubcomponent.Factory> loyaltyOverviewActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_LoyaltyRewardOrderActivity.LoyaltyRewardOrderActivitySubcomponent.Factory> loyaltyRewardOrderActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_LoyaltyFaqActivity.LoyaltyFaqActivitySubcomponent.Factory> loyaltyFaqActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_MarktjagdProvider.MarktjagdProviderSubcomponent.Factory> marktjagdProviderSubcomponentFactoryProvider;

    Provider<InjectorsModule_HeartbeatService.HeartbeatServiceSubcomponent.Factory> heartbeatServiceSubcomponentFactoryProvider;

    Provider<InjectorsModule_TrackSubmissionService.TrackingsSubmissionServiceSubcomponent.Factory> trackingsSubmissionServiceSubcomponentFactoryProvider;

    Provider<InjectorsModule_TimeAlarm.TimeAlarmSubcomponent.Factory> timeAlarmSubcomponentFactoryProvider;

    Provider<InjectorsModule_ImprintActivity.ImprintActivitySubcomponent.Factory> imprintActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_StoremapActivity.StoremapActivitySubcomponent.Factory> storemapActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_StoreListTab.StoreListTabSubcomponent.Factory> storeListTabSubcomponentFactoryProvider;

    Provider<InjectorsModule_OfferListTab.OfferListTabSubcomponent.Factory> offerListTabSubcomponentFactoryProvider;

    Provider<InjectorsModule_NextBrochureActivity.BrochureActivitySubcomponent.Factory> brochureActivitySubcomponentFactoryProvider2;

    Provider<InjectorsModule_CimTrackerIntentService.CimTrackerIntentServiceSubcomponent.Factory> cimTrackerIntentServiceSubcomponentFactoryProvider;

    Provider<InjectorsModule_CimTrackerTaskService.CimTrackerTaskServiceSubcomponent.Factory> cimTrackerTaskServiceSubcomponentFactoryProvider;

    Provider<InjectorsModule_BrochureLoadErrorActivity.BrochureLoadErrorActivitySubcomponent.Factory> brochureLoadErrorActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_PrivacyActivity.PrivacyActivitySubcomponent.Factory> privacyActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_FavoriteBrochureStreamTabFragment.FavoriteBrochureStreamTabFragmentSubcomponent.Factory> favoriteBrochureStreamTabFragmentSubcomponentFactoryProvider;

    Provider<InjectorsModule_StartscreenToolbar.StartscreenToolbarSubcomponent.Factory> startscreenToolbarSubcomponentFactoryProvider;

    Provider<InjectorsModule_BrochureClickoutButton.BrochureClickoutButtonSubcomponent.Factory> brochureClickoutButtonSubcomponentFactoryProvider;

    Provider<InjectorsModule_BrochureViewSegmentPager.BrochureViewSegmentPagerSubcomponent.Factory> brochureViewSegmentPagerSubcomponentFactoryProvider;

    Provider<InjectorsModule_BrochuresVerticalPagerFragment.BrochuresVerticalPagerFragmentSubcomponent.Factory> brochuresVerticalPagerFragmentSubcomponentFactoryProvider;

    Provider<InjectorsModule_LegacyBrochureFragment.BrochureFragmentSubcomponent.Factory> brochureFragmentSubcomponentFactoryProvider2;

    Provider<InjectorsModule_LegacyBrochurePager.BrochurePagerSubcomponent.Factory> brochurePagerSubcomponentFactoryProvider2;

    Provider<InjectorsModule_LegacyRelatedBrochures.RelatedBrochuresSubcomponent.Factory> relatedBrochuresSubcomponentFactoryProvider2;

    Provider<InjectorsModule_MissedBrochuresSubmissionWorker.MissedBrochuresSubmissionWorkerSubcomponent.Factory> missedBrochuresSubmissionWorkerSubcomponentFactoryProvider;

    Provider<InjectorsModule_DelayedNotificationWorker.DelayedNotificationWorkerSubcomponent.Factory> delayedNotificationWorkerSubcomponentFactoryProvider;

    Provider<InjectorsModule_NotificationDismissedReceiver.NotificationDismissedReceiverSubcomponent.Factory> notificationDismissedReceiverSubcomponentFactoryProvider;

    Provider<InjectorsModule_DetailPagerView.DetailPagerViewSubcomponent.Factory> detailPagerViewSubcomponentFactoryProvider;

    Provider<InjectorsModule_DetailView.DetailViewSubcomponent.Factory> detailViewSubcomponentFactoryProvider;

    Provider<InjectorsModule_GalraTraActivity.GalraTraActivitySubcomponent.Factory> galraTraActivitySubcomponentFactoryProvider;

    Provider<InjectorsModule_GalraTraModel.ModelSubcomponent.Factory> modelSubcomponentFactoryProvider;

    Provider<InjectorsModule_ProductCard.ProductCardSubcomponent.Factory> productCardSubcomponentFactoryProvider;

    Provider<InjectorsModule_OffersGridView.OffersGridViewSubcomponent.Factory> offersGridViewSubcomponentFactoryProvider;

    Provider<InjectorsModule_StorecardInfosTabView.StorecardInfosTabViewSubcomponent.Factory> storecardInfosTabViewSubcomponentFactoryProvider;

    Provider<InjectorsModule_StorecardOffersTabView.StorecardOffersTabViewSubcomponent.Factory> storecardOffersTabViewSubcomponentFactoryProvider;

    Provider<Tracker> trackerProvider;

    Provider<Resources> resourcesProvider;

    Provider<Toggles> togglesProvider;

    Provider<Context> contextProvider;

    Provider<RuntimeToggles> runtimeTogglesProvider;

    Provider<ActivityLauncher> activityLauncherProvider;

    Provider<SuggestionsService> suggestionsServiceProvider;

    Provider<LocationManager> locationManagerProvider;

    Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider;

    Provider<OkHttpClient> okHttpClientProvider;

    Provider<CookieManager> cookieManagerProvider;

    Provider<Settings> settingsProvider;

    Provider<LocationHistory> locationHistoryProvider;

    Provider<SessionManager> sessionManagerProvider;

    Provider<AppSettings> appSettingsProvider;

    Provider<String> cimBaseUriProvider;

    Provider<String> cimNotificationsBaseUriProvider;

    Provider<Retrofit> cimNotificationsRetrofitProvider;

    Provider<CimNotificationsService> cimNotificationsServiceProvider;

    Provider<DatabaseHelper> databaseHelperProvider;

    Provider<NotificationsManager> notificationsManagerProvider;

    Provider<OfferService> offerServiceProvider;

    Provider<StoreService> storeServiceProvider;

    Provider<FavoritesManager> favoritesManagerProvider;

    Provider<Toaster> toasterProvider;

    Provider<Retrofit> cimRetrofitProvider;

    Provider<CimService> cimServiceProvider;

    Provider<LoyaltyBackend> loyaltyBackendProvider;

    Provider<Permissions> permissionsProvider;

    Provider<CimTrackerEventClient> cimTrackerEventClientProvider;

    Provider<NotificationManagerCompat> notificationManagerCompatProvider;

    Provider<NotificationManager> notificationManagerProvider;

    Provider<WorkManager> workManagerProvider;

    Provider<SilentCallbackUriMatcherListenerFactory> silentCallbackUriMatcherListenerFactoryProvider;

    Provider<SystemNotificationsManager> systemNotificationsManagerProvider;

    Provider<Mixpanel> mixpanelProvider;

    Provider<ContentResolver> contentResolverProvider;

    Provider<CompanyService> companyServiceProvider;

    Provider<FcmManager> fcmManagerProvider;

    Provider<UrlService> urlServiceProvider;

    Provider<TrackingManager> trackingManagerProvider;

    CimBackendComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam);
      initialize2(appComponentParam);
      initialize3(appComponentParam);
      initialize4(appComponentParam);
      initialize5(appComponentParam);
      initialize6(appComponentParam);

    }

    Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>builderWithExpectedSize(86).put(BrochureHistoryFragment.class, ((Provider) brochureHistoryFragmentSubcomponentFactoryProvider)).put(BrochurestreamFragment.class, ((Provider) brochurestreamFragmentSubcomponentFactoryProvider)).put(NearbyFragment.class, ((Provider) nearbyFragmentSubcomponentFactoryProvider)).put(BrochurestreamTabFragment.class, ((Provider) brochurestreamTabFragmentSubcomponentFactoryProvider)).put(SearchProgressFragment.class, ((Provider) searchProgressFragmentSubcomponentFactoryProvider)).put(StorefilterFragment.class, ((Provider) storefilterFragmentSubcomponentFactoryProvider)).put(StartscreenActivity.class, ((Provider) startscreenActivitySubcomponentFactoryProvider)).put(QueryFragment.class, ((Provider) queryFragmentSubcomponentFactoryProvider)).put(CompanyFragment.class, ((Provider) companyFragmentSubcomponentFactoryProvider)).put(BrochurePager.class, ((Provider) brochurePagerSubcomponentFactoryProvider)).put(BrochureFragment.class, ((Provider) brochureFragmentSubcomponentFactoryProvider)).put(BrochureStoremap.class, ((Provider) brochureStoremapSubcomponentFactoryProvider)).put(RelatedBrochures.class, ((Provider) relatedBrochuresSubcomponentFactoryProvider)).put(StoreListActivity.class, ((Provider) storeListActivitySubcomponentFactoryProvider)).put(OfferListActivity.class, ((Provider) offerListActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(SearchActivity.class, ((Provider) searchActivitySubcomponentFactoryProvider)).put(LaunchSystemLocationSettingsActivity.class, ((Provider) launchSystemLocationSettingsActivitySubcomponentFactoryProvider)).put(LocationActivity.class, ((Provider) locationActivitySubcomponentFactoryProvider)).put(AboutActivity.AboutFragment.class, ((Provider) aboutFragmentSubcomponentFactoryProvider)).put(DebugActivity.SettingsFragment.class, ((Provider) settingsFragmentSubcomponentFactoryProvider)).put(BrochureActivity.class, ((Provider) brochureActivitySubcomponentFactoryProvider)).put(ChangeBackendEndpointPreference.ChangeBackendEndpointPreferenceFragment.class, ((Provider) changeBackendEndpointPreferenceFragmentSubcomponentFactoryProvider)).put(ThirdPartyWebviewActivity.class, ((Provider) thirdPartyWebviewActivitySubcomponentFactoryProvider)).put(ThirdPartyWebviewFragment.class, ((Provider) thirdPartyWebviewFragmentSubcomponentFactoryProvider)).put(VideoWebViewActivity.class, ((Provider) videoWebViewActivitySubcomponentFactoryProvider)).put(SettingsActivity.SettingsFragment.class, ((Provider) settingsFragmentSubcomponentFactoryProvider2)).put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentFactoryProvider)).put(FavoritesSyncService.class, ((Provider) favoritesSyncServiceSubcomponentFactoryProvider)).put(FavoritesCheckService.class, ((Provider) favoritesCheckServiceSubcomponentFactoryProvider)).put(FavoriteStoreListActivity.class, ((Provider) favoriteStoreListActivitySubcomponentFactoryProvider)).put(OnboardingActivity.class, ((Provider) onboardingActivitySubcomponentFactoryProvider)).put(NotificationsActivity.class, ((Provider) notificationsActivitySubcomponentFactoryProvider)).put(ShoppingListActivity.class, ((Provider) shoppingListActivitySubcomponentFactoryProvider)).put(IndustriesActivity.class, ((Provider) industriesActivitySubcomponentFactoryProvider)).put(CompaniesActivity.class, ((Provider) companiesActivitySubcomponentFactoryProvider)).put(DetailActivity.class, ((Provider) detailActivitySubcomponentFactoryProvider)).put(MoreOffersActivity.class, ((Provider) moreOffersActivitySubcomponentFactoryProvider)).put(ScanActivity.class, ((Provider) scanActivitySubcomponentFactoryProvider)).put(ResultViewActivity.class, ((Provider) resultViewActivitySubcomponentFactoryProvider)).put(StoreListActivity.StoreListFragment.class, ((Provider) storeListFragmentSubcomponentFactoryProvider)).put(OfferListActivity.OfferListFragment.class, ((Provider) offerListFragmentSubcomponentFactoryProvider)).put(FirebaseMessagingService.class, ((Provider) firebaseMessagingServiceSubcomponentFactoryProvider)).put(RegistrationIntentService.class, ((Provider) registrationIntentServiceSubcomponentFactoryProvider)).put(OgOpenReceiver.class, ((Provider) ogOpenReceiverSubcomponentFactoryProvider)).put(NotificationsReceiver.class, ((Provider) notificationsReceiverSubcomponentFactoryProvider)).put(NotificationDeletedReceiver.class, ((Provider) notificationDeletedReceiverSubcomponentFactoryProvider)).put(ProductActivity.class, ((Provider) productActivitySubcomponentFactoryProvider)).put(ScanHistoryActivity.class, ((Provider) scanHistoryActivitySubcomponentFactoryProvider)).put(ProductSummaryActivity.class, ((Provider) productSummaryActivitySubcomponentFactoryProvider)).put(LoyaltyOnboardingActivity.class, ((Provider) loyaltyOnboardingActivitySubcomponentFactoryProvider)).put(LoyaltyOverviewActivity.class, ((Provider) loyaltyOverviewActivitySubcomponentFactoryProvider)).put(LoyaltyRewardOrderActivity.class, ((Provider) loyaltyRewardOrderActivitySubcomponentFactoryProvider)).put(LoyaltyFaqActivity.class, ((Provider) loyaltyFaqActivitySubcomponentFactoryProvider)).put(MarktjagdProvider.class, ((Provider) marktjagdProviderSubcomponentFactoryProvider)).put(HeartbeatService.class, ((Provider) heartbeatServiceSubcomponentFactoryProvider)).put(TrackingsSubmissionService.class, ((Provider) trackingsSubmissionServiceSubcomponentFactoryProvider)).put(TimeAlarm.class, ((Provider) timeAlarmSubcomponentFactoryProvider)).put(ImprintActivity.class, ((Provider) imprintActivitySubcomponentFactoryProvider)).put(StoremapActivity.class, ((Provider) storemapActivitySubcomponentFactoryProvider)).put(StoreListActivity.StoreListTab.class, ((Provider) storeListTabSubcomponentFactoryProvider)).put(OfferListActivity.OfferListTab.class, ((Provider) offerListTabSubcomponentFactoryProvider)).put(com.brivitro.android.next_brochure_view.BrochureActivity.class, ((Provider) brochureActivitySubcomponentFactoryProvider2)).put(CimTrackerIntentService.class, ((Provider) cimTrackerIntentServiceSubcomponentFactoryProvider)).put(CimTrackerTaskService.class, ((Provider) cimTrackerTaskServiceSubcomponentFactoryProvider)).put(BrochureLoadErrorActivity.class, ((Provider) brochureLoadErrorActivitySubcomponentFactoryProvider)).put(PrivacyActivity.class, ((Provider) privacyActivitySubcomponentFactoryProvider)).put(FavoriteBrochureStreamTabFragment.class, ((Provider) favoriteBrochureStreamTabFragmentSubcomponentFactoryProvider)).put(StartscreenToolbar.class, ((Provider) startscreenToolbarSubcomponentFactoryProvider)).put(BrochureClickoutButton.class, ((Provider) brochureClickoutButtonSubcomponentFactoryProvider)).put(BrochureViewSegmentPager.class, ((Provider) brochureViewSegmentPagerSubcomponentFactoryProvider)).put(BrochuresVerticalPagerFragment.class, ((Provider) brochuresVerticalPagerFragmentSubcomponentFactoryProvider)).put(com.brivitro.android.brochure.BrochureFragment.class, ((Provider) brochureFragmentSubcomponentFactoryProvider2)).put(com.brivitro.android.brochure.BrochurePager.class, ((Provider) brochurePagerSubcomponentFactoryProvider2)).put(com.brivitro.android.brochure.RelatedBrochures.class, ((Provider) relatedBrochuresSubcomponentFactoryProvider2)).put(MissedBrochuresSubmissionWorker.class, ((Provider) missedBrochuresSubmissionWorkerSubcomponentFactoryProvider)).put(DelayedNotificationWorker.class, ((Provider) delayedNotificationWorkerSubcomponentFactoryProvider)).put(NotificationDismissedReceiver.class, ((Provider) notificationDismissedReceiverSubcomponentFactoryProvider)).put(DetailPagerView.class, ((Provider) detailPagerViewSubcomponentFactoryProvider)).put(DetailView.class, ((Provider) detailViewSubcomponentFactoryProvider)).put(GalraTraActivity.class, ((Provider) galraTraActivitySubcomponentFactoryProvider)).put(GalraTraActivity.Model.class, ((Provider) modelSubcomponentFactoryProvider)).put(ProductCard.class, ((Provider) productCardSubcomponentFactoryProvider)).put(OffersGridView.class, ((Provider) offersGridViewSubcomponentFactoryProvider)).put(StorecardInfosTabView.class, ((Provider) storecardInfosTabViewSubcomponentFactoryProvider)).put(StorecardOffersTabView.class, ((Provider) storecardOffersTabViewSubcomponentFactoryProvider)).build();
    }

    Toggles toggles() {
      return new Toggles(Preconditions.checkNotNullFromComponent(appComponent.resources()));
    }

    PopupControl popupControl() {
      return new PopupControl(Preconditions.checkNotNullFromComponent(appComponent.settings()), Preconditions.checkNotNullFromComponent(appComponent.mixpanel()));
    }

    Toaster toaster() {
      return new Toaster(Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    Permissions permissions() {
      return new Permissions(Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    ActivityLauncher activityLauncher() {
      return new ActivityLauncher(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.runtimeToggles()));
    }

    SearchbarFactory searchbarFactory() {
      return new SearchbarFactory(trackerProvider, togglesProvider, activityLauncherProvider, searchSuggestionsAdapterProvider);
    }

    AppSettings appSettings() {
      return new AppSettings(Preconditions.checkNotNullFromComponent(appComponent.settings()), Preconditions.checkNotNullFromComponent(appComponent.cookieManager()), Preconditions.checkNotNullFromComponent(appComponent.locationHistory()), Preconditions.checkNotNullFromComponent(appComponent.sessionManager()));
    }

    SilentCallbackUriMatcherListenerFactory silentCallbackUriMatcherListenerFactory() {
      return new SilentCallbackUriMatcherListenerFactory(cimTrackerEventClientProvider);
    }

    SearchSuggestionsAdapter searchSuggestionsAdapter() {
      return new SearchSuggestionsAdapter(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.suggestionsService()), Preconditions.checkNotNullFromComponent(appComponent.locationManager()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam) {
      this.brochureHistoryFragmentSubcomponentFactoryProvider = new Provider<InjectorsModule_BrochureHistoryFragment.BrochureHistoryFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_BrochureHistoryFragment.BrochureHistoryFragmentSubcomponent.Factory get(
            ) {
          return new BrochureHistoryFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.brochurestreamFragmentSubcomponentFactoryProvider = new Provider<InjectorsModule_BrochurestreamFragment.BrochurestreamFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_BrochurestreamFragment.BrochurestreamFragmentSubcomponent.Factory get(
            ) {
          return new BrochurestreamFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.nearbyFragmentSubcomponentFactoryProvider = new Provider<InjectorsModule_NearbyFragment.NearbyFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_NearbyFragment.NearbyFragmentSubcomponent.Factory get() {
          return new NearbyFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.brochurestreamTabFragmentSubcomponentFactoryProvider = new Provider<InjectorsModule_OffersGridFragment.BrochurestreamTabFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_OffersGridFragment.BrochurestreamTabFragmentSubcomponent.Factory get(
            ) {
          return new BrochurestreamTabFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.searchProgressFragmentSubcomponentFactoryProvider = new Provider<InjectorsModule_SearchProgressFragment.SearchProgressFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_SearchProgressFragment.SearchProgressFragmentSubcomponent.Factory get(
            ) {
          return new SearchProgressFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.storefilterFragmentSubcomponentFactoryProvider = new Provider<InjectorsModule_StorefilterFragment.StorefilterFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_StorefilterFragment.StorefilterFragmentSubcomponent.Factory get() {
          return new StorefilterFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.startscreenActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_StartscreenActivity.StartscreenActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_StartscreenActivity.StartscreenActivitySubcomponent.Factory get() {
          return new StartscreenActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.queryFragmentSubcomponentFactoryProvider = new Provider<InjectorsModule_QueryFragment.QueryFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_QueryFragment.QueryFragmentSubcomponent.Factory get() {
          return new QueryFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.companyFragmentSubcomponentFactoryProvider = new Provider<InjectorsModule_CompanyFragment.CompanyFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_CompanyFragment.CompanyFragmentSubcomponent.Factory get() {
          return new CompanyFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.brochurePagerSubcomponentFactoryProvider = new Provider<InjectorsModule_BrochurePager.BrochurePagerSubcomponent.Factory>() {
        @Override
        public InjectorsModule_BrochurePager.BrochurePagerSubcomponent.Factory get() {
          return new IM_BP_BrochurePagerSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.brochureFragmentSubcomponentFactoryProvider = new Provider<InjectorsModule_BrochureFragment.BrochureFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_BrochureFragment.BrochureFragmentSubcomponent.Factory get() {
          return new IM_BF_BrochureFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.brochureStoremapSubcomponentFactoryProvider = new Provider<InjectorsModule_BrochureStoremap.BrochureStoremapSubcomponent.Factory>() {
        @Override
        public InjectorsModule_BrochureStoremap.BrochureStoremapSubcomponent.Factory get() {
          return new BrochureStoremapSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.relatedBrochuresSubcomponentFactoryProvider = new Provider<InjectorsModule_RelatedBrochures.RelatedBrochuresSubcomponent.Factory>() {
        @Override
        public InjectorsModule_RelatedBrochures.RelatedBrochuresSubcomponent.Factory get() {
          return new IM_RB_RelatedBrochuresSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.storeListActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_StoreListActivity.StoreListActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_StoreListActivity.StoreListActivitySubcomponent.Factory get() {
          return new StoreListActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.offerListActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_OfferListActivity.OfferListActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_OfferListActivity.OfferListActivitySubcomponent.Factory get() {
          return new OfferListActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.mainActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_MainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_MainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.searchActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_SearchActivity.SearchActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_SearchActivity.SearchActivitySubcomponent.Factory get() {
          return new SearchActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.launchSystemLocationSettingsActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_LaunchSystemLocationSettingsActivity.LaunchSystemLocationSettingsActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_LaunchSystemLocationSettingsActivity.LaunchSystemLocationSettingsActivitySubcomponent.Factory get(
            ) {
          return new LaunchSystemLocationSettingsActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.locationActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_LocationActivity.LocationActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_LocationActivity.LocationActivitySubcomponent.Factory get() {
          return new LocationActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<InjectorsModule_AboutFragment.AboutFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_AboutFragment.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<InjectorsModule_DebugSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_DebugSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new IM_DSF_SettingsFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.brochureActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_BrochureActivity.BrochureActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_BrochureActivity.BrochureActivitySubcomponent.Factory get() {
          return new IM_BA_BrochureActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.changeBackendEndpointPreferenceFragmentSubcomponentFactoryProvider = new Provider<InjectorsModule_ChangeBackendEndpointPreferenceFragment.ChangeBackendEndpointPreferenceFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_ChangeBackendEndpointPreferenceFragment.ChangeBackendEndpointPreferenceFragmentSubcomponent.Factory get(
            ) {
          return new ChangeBackendEndpointPreferenceFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.thirdPartyWebviewActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_ThirdPartyWebviewActivity.ThirdPartyWebviewActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_ThirdPartyWebviewActivity.ThirdPartyWebviewActivitySubcomponent.Factory get(
            ) {
          return new ThirdPartyWebviewActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.thirdPartyWebviewFragmentSubcomponentFactoryProvider = new Provider<InjectorsModule_ThirdPartyWebviewFragment.ThirdPartyWebviewFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_ThirdPartyWebviewFragment.ThirdPartyWebviewFragmentSubcomponent.Factory get(
            ) {
          return new ThirdPartyWebviewFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final AppComponent appComponentParam) {
      this.videoWebViewActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_VideoWebViewActivity.VideoWebViewActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_VideoWebViewActivity.VideoWebViewActivitySubcomponent.Factory get() {
          return new VideoWebViewActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider2 = new Provider<InjectorsModule_SettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_SettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new IM_SF_SettingsFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_SettingsActivity.SettingsActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_SettingsActivity.SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.favoritesSyncServiceSubcomponentFactoryProvider = new Provider<InjectorsModule_FavoritesSyncService.FavoritesSyncServiceSubcomponent.Factory>() {
        @Override
        public InjectorsModule_FavoritesSyncService.FavoritesSyncServiceSubcomponent.Factory get() {
          return new FavoritesSyncServiceSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.favoritesCheckServiceSubcomponentFactoryProvider = new Provider<InjectorsModule_FavoritesCheckService.FavoritesCheckServiceSubcomponent.Factory>() {
        @Override
        public InjectorsModule_FavoritesCheckService.FavoritesCheckServiceSubcomponent.Factory get(
            ) {
          return new FavoritesCheckServiceSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.favoriteStoreListActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_FavoriteStoreListActivity.FavoriteStoreListActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_FavoriteStoreListActivity.FavoriteStoreListActivitySubcomponent.Factory get(
            ) {
          return new FavoriteStoreListActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.onboardingActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_MjOnboardingActivity.OnboardingActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_MjOnboardingActivity.OnboardingActivitySubcomponent.Factory get() {
          return new OnboardingActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.notificationsActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_NotificationsActivity.NotificationsActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_NotificationsActivity.NotificationsActivitySubcomponent.Factory get(
            ) {
          return new NotificationsActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.shoppingListActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_ShoppingListActivity.ShoppingListActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_ShoppingListActivity.ShoppingListActivitySubcomponent.Factory get() {
          return new ShoppingListActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.industriesActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_IndustriesActivity.IndustriesActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_IndustriesActivity.IndustriesActivitySubcomponent.Factory get() {
          return new IndustriesActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.companiesActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_CompaniesActivity.CompaniesActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_CompaniesActivity.CompaniesActivitySubcomponent.Factory get() {
          return new CompaniesActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.detailActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_DetailActivity.DetailActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_DetailActivity.DetailActivitySubcomponent.Factory get() {
          return new DetailActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.moreOffersActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_MoreOffersActivity.MoreOffersActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_MoreOffersActivity.MoreOffersActivitySubcomponent.Factory get() {
          return new MoreOffersActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.scanActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_ScanActivity.ScanActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_ScanActivity.ScanActivitySubcomponent.Factory get() {
          return new ScanActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.resultViewActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_ResultViewActivity.ResultViewActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_ResultViewActivity.ResultViewActivitySubcomponent.Factory get() {
          return new ResultViewActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.storeListFragmentSubcomponentFactoryProvider = new Provider<InjectorsModule_StoreListFragment.StoreListFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_StoreListFragment.StoreListFragmentSubcomponent.Factory get() {
          return new StoreListFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.offerListFragmentSubcomponentFactoryProvider = new Provider<InjectorsModule_OfferListFragment.OfferListFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_OfferListFragment.OfferListFragmentSubcomponent.Factory get() {
          return new OfferListFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.firebaseMessagingServiceSubcomponentFactoryProvider = new Provider<InjectorsModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Factory>() {
        @Override
        public InjectorsModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Factory get(
            ) {
          return new FirebaseMessagingServiceSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.registrationIntentServiceSubcomponentFactoryProvider = new Provider<InjectorsModule_RegistrationIntentService.RegistrationIntentServiceSubcomponent.Factory>() {
        @Override
        public InjectorsModule_RegistrationIntentService.RegistrationIntentServiceSubcomponent.Factory get(
            ) {
          return new RegistrationIntentServiceSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.ogOpenReceiverSubcomponentFactoryProvider = new Provider<InjectorsModule_OpenReceiver.OgOpenReceiverSubcomponent.Factory>() {
        @Override
        public InjectorsModule_OpenReceiver.OgOpenReceiverSubcomponent.Factory get() {
          return new OgOpenReceiverSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.notificationsReceiverSubcomponentFactoryProvider = new Provider<InjectorsModule_NotificationsReceiver.NotificationsReceiverSubcomponent.Factory>() {
        @Override
        public InjectorsModule_NotificationsReceiver.NotificationsReceiverSubcomponent.Factory get(
            ) {
          return new NotificationsReceiverSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.notificationDeletedReceiverSubcomponentFactoryProvider = new Provider<InjectorsModule_NotificationDeletedReceiver.NotificationDeletedReceiverSubcomponent.Factory>() {
        @Override
        public InjectorsModule_NotificationDeletedReceiver.NotificationDeletedReceiverSubcomponent.Factory get(
            ) {
          return new NotificationDeletedReceiverSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.productActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_ProductActivity.ProductActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_ProductActivity.ProductActivitySubcomponent.Factory get() {
          return new ProductActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.scanHistoryActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_ScanHistoryActivity.ScanHistoryActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_ScanHistoryActivity.ScanHistoryActivitySubcomponent.Factory get() {
          return new ScanHistoryActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.productSummaryActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_ProductSummaryActivity.ProductSummaryActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_ProductSummaryActivity.ProductSummaryActivitySubcomponent.Factory get(
            ) {
          return new ProductSummaryActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final AppComponent appComponentParam) {
      this.loyaltyOnboardingActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_LoyaltyOnboardingActivity.LoyaltyOnboardingActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_LoyaltyOnboardingActivity.LoyaltyOnboardingActivitySubcomponent.Factory get(
            ) {
          return new LoyaltyOnboardingActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.loyaltyOverviewActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_LoyaltyOverviewActivity.LoyaltyOverviewActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_LoyaltyOverviewActivity.LoyaltyOverviewActivitySubcomponent.Factory get(
            ) {
          return new LoyaltyOverviewActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.loyaltyRewardOrderActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_LoyaltyRewardOrderActivity.LoyaltyRewardOrderActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_LoyaltyRewardOrderActivity.LoyaltyRewardOrderActivitySubcomponent.Factory get(
            ) {
          return new LoyaltyRewardOrderActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.loyaltyFaqActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_LoyaltyFaqActivity.LoyaltyFaqActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_LoyaltyFaqActivity.LoyaltyFaqActivitySubcomponent.Factory get() {
          return new LoyaltyFaqActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.marktjagdProviderSubcomponentFactoryProvider = new Provider<InjectorsModule_MarktjagdProvider.MarktjagdProviderSubcomponent.Factory>() {
        @Override
        public InjectorsModule_MarktjagdProvider.MarktjagdProviderSubcomponent.Factory get() {
          return new MarktjagdProviderSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.heartbeatServiceSubcomponentFactoryProvider = new Provider<InjectorsModule_HeartbeatService.HeartbeatServiceSubcomponent.Factory>() {
        @Override
        public InjectorsModule_HeartbeatService.HeartbeatServiceSubcomponent.Factory get() {
          return new HeartbeatServiceSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.trackingsSubmissionServiceSubcomponentFactoryProvider = new Provider<InjectorsModule_TrackSubmissionService.TrackingsSubmissionServiceSubcomponent.Factory>() {
        @Override
        public InjectorsModule_TrackSubmissionService.TrackingsSubmissionServiceSubcomponent.Factory get(
            ) {
          return new TrackingsSubmissionServiceSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.timeAlarmSubcomponentFactoryProvider = new Provider<InjectorsModule_TimeAlarm.TimeAlarmSubcomponent.Factory>() {
        @Override
        public InjectorsModule_TimeAlarm.TimeAlarmSubcomponent.Factory get() {
          return new TimeAlarmSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.imprintActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_ImprintActivity.ImprintActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_ImprintActivity.ImprintActivitySubcomponent.Factory get() {
          return new ImprintActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.storemapActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_StoremapActivity.StoremapActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_StoremapActivity.StoremapActivitySubcomponent.Factory get() {
          return new StoremapActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.storeListTabSubcomponentFactoryProvider = new Provider<InjectorsModule_StoreListTab.StoreListTabSubcomponent.Factory>() {
        @Override
        public InjectorsModule_StoreListTab.StoreListTabSubcomponent.Factory get() {
          return new StoreListTabSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.offerListTabSubcomponentFactoryProvider = new Provider<InjectorsModule_OfferListTab.OfferListTabSubcomponent.Factory>() {
        @Override
        public InjectorsModule_OfferListTab.OfferListTabSubcomponent.Factory get() {
          return new OfferListTabSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.brochureActivitySubcomponentFactoryProvider2 = new Provider<InjectorsModule_NextBrochureActivity.BrochureActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_NextBrochureActivity.BrochureActivitySubcomponent.Factory get() {
          return new IM_NBA_BrochureActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.cimTrackerIntentServiceSubcomponentFactoryProvider = new Provider<InjectorsModule_CimTrackerIntentService.CimTrackerIntentServiceSubcomponent.Factory>() {
        @Override
        public InjectorsModule_CimTrackerIntentService.CimTrackerIntentServiceSubcomponent.Factory get(
            ) {
          return new CimTrackerIntentServiceSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.cimTrackerTaskServiceSubcomponentFactoryProvider = new Provider<InjectorsModule_CimTrackerTaskService.CimTrackerTaskServiceSubcomponent.Factory>() {
        @Override
        public InjectorsModule_CimTrackerTaskService.CimTrackerTaskServiceSubcomponent.Factory get(
            ) {
          return new CimTrackerTaskServiceSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.brochureLoadErrorActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_BrochureLoadErrorActivity.BrochureLoadErrorActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_BrochureLoadErrorActivity.BrochureLoadErrorActivitySubcomponent.Factory get(
            ) {
          return new BrochureLoadErrorActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.privacyActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_PrivacyActivity.PrivacyActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_PrivacyActivity.PrivacyActivitySubcomponent.Factory get() {
          return new PrivacyActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.favoriteBrochureStreamTabFragmentSubcomponentFactoryProvider = new Provider<InjectorsModule_FavoriteBrochureStreamTabFragment.FavoriteBrochureStreamTabFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_FavoriteBrochureStreamTabFragment.FavoriteBrochureStreamTabFragmentSubcomponent.Factory get(
            ) {
          return new FavoriteBrochureStreamTabFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.startscreenToolbarSubcomponentFactoryProvider = new Provider<InjectorsModule_StartscreenToolbar.StartscreenToolbarSubcomponent.Factory>() {
        @Override
        public InjectorsModule_StartscreenToolbar.StartscreenToolbarSubcomponent.Factory get() {
          return new StartscreenToolbarSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.brochureClickoutButtonSubcomponentFactoryProvider = new Provider<InjectorsModule_BrochureClickoutButton.BrochureClickoutButtonSubcomponent.Factory>() {
        @Override
        public InjectorsModule_BrochureClickoutButton.BrochureClickoutButtonSubcomponent.Factory get(
            ) {
          return new BrochureClickoutButtonSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.brochureViewSegmentPagerSubcomponentFactoryProvider = new Provider<InjectorsModule_BrochureViewSegmentPager.BrochureViewSegmentPagerSubcomponent.Factory>() {
        @Override
        public InjectorsModule_BrochureViewSegmentPager.BrochureViewSegmentPagerSubcomponent.Factory get(
            ) {
          return new BrochureViewSegmentPagerSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.brochuresVerticalPagerFragmentSubcomponentFactoryProvider = new Provider<InjectorsModule_BrochuresVerticalPagerFragment.BrochuresVerticalPagerFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_BrochuresVerticalPagerFragment.BrochuresVerticalPagerFragmentSubcomponent.Factory get(
            ) {
          return new BrochuresVerticalPagerFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.brochureFragmentSubcomponentFactoryProvider2 = new Provider<InjectorsModule_LegacyBrochureFragment.BrochureFragmentSubcomponent.Factory>() {
        @Override
        public InjectorsModule_LegacyBrochureFragment.BrochureFragmentSubcomponent.Factory get() {
          return new IM_LBF_BrochureFragmentSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.brochurePagerSubcomponentFactoryProvider2 = new Provider<InjectorsModule_LegacyBrochurePager.BrochurePagerSubcomponent.Factory>() {
        @Override
        public InjectorsModule_LegacyBrochurePager.BrochurePagerSubcomponent.Factory get() {
          return new IM_LBP_BrochurePagerSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.relatedBrochuresSubcomponentFactoryProvider2 = new Provider<InjectorsModule_LegacyRelatedBrochures.RelatedBrochuresSubcomponent.Factory>() {
        @Override
        public InjectorsModule_LegacyRelatedBrochures.RelatedBrochuresSubcomponent.Factory get() {
          return new IM_LRB_RelatedBrochuresSubcomponentFactory(cimBackendComponentImpl);
        }
      };
    }

    @SuppressWarnings("unchecked")
    private void initialize4(final AppComponent appComponentParam) {
      this.missedBrochuresSubmissionWorkerSubcomponentFactoryProvider = new Provider<InjectorsModule_MissedBrochuresSubmissionWorker.MissedBrochuresSubmissionWorkerSubcomponent.Factory>() {
        @Override
        public InjectorsModule_MissedBrochuresSubmissionWorker.MissedBrochuresSubmissionWorkerSubcomponent.Factory get(
            ) {
          return new MissedBrochuresSubmissionWorkerSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.delayedNotificationWorkerSubcomponentFactoryProvider = new Provider<InjectorsModule_DelayedNotificationWorker.DelayedNotificationWorkerSubcomponent.Factory>() {
        @Override
        public InjectorsModule_DelayedNotificationWorker.DelayedNotificationWorkerSubcomponent.Factory get(
            ) {
          return new DelayedNotificationWorkerSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.notificationDismissedReceiverSubcomponentFactoryProvider = new Provider<InjectorsModule_NotificationDismissedReceiver.NotificationDismissedReceiverSubcomponent.Factory>() {
        @Override
        public InjectorsModule_NotificationDismissedReceiver.NotificationDismissedReceiverSubcomponent.Factory get(
            ) {
          return new NotificationDismissedReceiverSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.detailPagerViewSubcomponentFactoryProvider = new Provider<InjectorsModule_DetailPagerView.DetailPagerViewSubcomponent.Factory>() {
        @Override
        public InjectorsModule_DetailPagerView.DetailPagerViewSubcomponent.Factory get() {
          return new DetailPagerViewSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.detailViewSubcomponentFactoryProvider = new Provider<InjectorsModule_DetailView.DetailViewSubcomponent.Factory>() {
        @Override
        public InjectorsModule_DetailView.DetailViewSubcomponent.Factory get() {
          return new DetailViewSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.galraTraActivitySubcomponentFactoryProvider = new Provider<InjectorsModule_GalraTraActivity.GalraTraActivitySubcomponent.Factory>() {
        @Override
        public InjectorsModule_GalraTraActivity.GalraTraActivitySubcomponent.Factory get() {
          return new GalraTraActivitySubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.modelSubcomponentFactoryProvider = new Provider<InjectorsModule_GalraTraModel.ModelSubcomponent.Factory>() {
        @Override
        public InjectorsModule_GalraTraModel.ModelSubcomponent.Factory get() {
          return new ModelSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.productCardSubcomponentFactoryProvider = new Provider<InjectorsModule_ProductCard.ProductCardSubcomponent.Factory>() {
        @Override
        public InjectorsModule_ProductCard.ProductCardSubcomponent.Factory get() {
          return new ProductCardSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.offersGridViewSubcomponentFactoryProvider = new Provider<InjectorsModule_OffersGridView.OffersGridViewSubcomponent.Factory>() {
        @Override
        public InjectorsModule_OffersGridView.OffersGridViewSubcomponent.Factory get() {
          return new OffersGridViewSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.storecardInfosTabViewSubcomponentFactoryProvider = new Provider<InjectorsModule_StorecardInfosTabView.StorecardInfosTabViewSubcomponent.Factory>() {
        @Override
        public InjectorsModule_StorecardInfosTabView.StorecardInfosTabViewSubcomponent.Factory get(
            ) {
          return new StorecardInfosTabViewSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.storecardOffersTabViewSubcomponentFactoryProvider = new Provider<InjectorsModule_StorecardOffersTabView.StorecardOffersTabViewSubcomponent.Factory>() {
        @Override
        public InjectorsModule_StorecardOffersTabView.StorecardOffersTabViewSubcomponent.Factory get(
            ) {
          return new StorecardOffersTabViewSubcomponentFactory(cimBackendComponentImpl);
        }
      };
      this.trackerProvider = new TrackerProvider(appComponentParam);
      this.resourcesProvider = new ResourcesProvider(appComponentParam);
      this.togglesProvider = Toggles_Factory.create(resourcesProvider);
      this.contextProvider = new ContextProvider(appComponentParam);
      this.runtimeTogglesProvider = new RuntimeTogglesProvider(appComponentParam);
      this.activityLauncherProvider = ActivityLauncher_Factory.create(contextProvider, runtimeTogglesProvider);
      this.suggestionsServiceProvider = new SuggestionsServiceProvider(appComponentParam);
      this.locationManagerProvider = new LocationManagerProvider(appComponentParam);
      this.searchSuggestionsAdapterProvider = SearchSuggestionsAdapter_Factory.create(contextProvider, suggestionsServiceProvider, locationManagerProvider);
      this.okHttpClientProvider = new OkHttpClientProvider(appComponentParam);
      this.cookieManagerProvider = new CookieManagerProvider(appComponentParam);
      this.settingsProvider = new SettingsProvider(appComponentParam);
      this.locationHistoryProvider = new LocationHistoryProvider(appComponentParam);
      this.sessionManagerProvider = new SessionManagerProvider(appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize5(final AppComponent appComponentParam) {
      this.appSettingsProvider = AppSettings_Factory.create(settingsProvider, cookieManagerProvider, locationHistoryProvider, sessionManagerProvider);
      this.cimBaseUriProvider = CimBackendModule_CimBaseUriFactory.create(appSettingsProvider);
      this.cimNotificationsBaseUriProvider = CimBackendModule_CimNotificationsBaseUriFactory.create(contextProvider, settingsProvider, cimBaseUriProvider);
      this.cimNotificationsRetrofitProvider = CimBackendModule_CimNotificationsRetrofitFactory.create(okHttpClientProvider, cookieManagerProvider, settingsProvider, appSettingsProvider, cimNotificationsBaseUriProvider);
      this.cimNotificationsServiceProvider = DoubleCheck.provider(CimBackendModule_CimNotificationsServiceFactory.create(cimNotificationsRetrofitProvider));
      this.databaseHelperProvider = new DatabaseHelperProvider(appComponentParam);
      this.notificationsManagerProvider = DoubleCheck.provider(NotificationsManager_Factory.create(cimNotificationsServiceProvider, databaseHelperProvider, settingsProvider));
      this.offerServiceProvider = new OfferServiceProvider(appComponentParam);
      this.storeServiceProvider = new StoreServiceProvider(appComponentParam);
      this.favoritesManagerProvider = new FavoritesManagerProvider(appComponentParam);
      this.toasterProvider = Toaster_Factory.create(contextProvider);
      this.cimRetrofitProvider = DoubleCheck.provider(CimBackendModule_CimRetrofitFactory.create(okHttpClientProvider, settingsProvider, cookieManagerProvider, cimBaseUriProvider));
      this.cimServiceProvider = DoubleCheck.provider(CimBackendModule_CimServiceFactory.create(cimRetrofitProvider));
      this.loyaltyBackendProvider = DoubleCheck.provider(LoyaltyBackend_Factory.create(cimServiceProvider, settingsProvider, runtimeTogglesProvider, databaseHelperProvider));
      this.permissionsProvider = Permissions_Factory.create(contextProvider);
      this.cimTrackerEventClientProvider = new CimTrackerEventClientProvider(appComponentParam);
      this.notificationManagerCompatProvider = new NotificationManagerCompatProvider(appComponentParam);
      this.notificationManagerProvider = new NotificationManagerProvider(appComponentParam);
      this.workManagerProvider = new WorkManagerProvider(appComponentParam);
      this.silentCallbackUriMatcherListenerFactoryProvider = SilentCallbackUriMatcherListenerFactory_Factory.create(cimTrackerEventClientProvider);
      this.systemNotificationsManagerProvider = DoubleCheck.provider(SystemNotificationsManager_Factory.create(contextProvider, notificationManagerCompatProvider, notificationManagerProvider, notificationsManagerProvider, okHttpClientProvider, settingsProvider, workManagerProvider, trackerProvider, cimTrackerEventClientProvider, AppUriMatcher_Factory.create(), silentCallbackUriMatcherListenerFactoryProvider));
      this.mixpanelProvider = new MixpanelProvider(appComponentParam);
      this.contentResolverProvider = new ContentResolverProvider(appComponentParam);
      this.companyServiceProvider = new CompanyServiceProvider(appComponentParam);
      this.fcmManagerProvider = DoubleCheck.provider(FcmManager_Factory.create(contextProvider, settingsProvider, cimTrackerEventClientProvider, cimServiceProvider, appSettingsProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize6(final AppComponent appComponentParam) {
      this.urlServiceProvider = new UrlServiceProvider(appComponentParam);
      this.trackingManagerProvider = new TrackingManagerProvider(appComponentParam);
    }

    @Override
    public DispatchingAndroidInjector<Object> getAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(AbstractWebViewActivity activity) {
      injectAbstractWebViewActivity(activity);
    }

    @CanIgnoreReturnValue
    private AbstractWebViewActivity injectAbstractWebViewActivity(
        AbstractWebViewActivity instance) {
      SharedBaseActivity_MembersInjector.injectToggles(instance, toggles());
      SharedBaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.settings()));
      SharedBaseActivity_MembersInjector.injectFragmentInjector(instance, getAndroidInjector());
      BaseActivity_MembersInjector.injectPopupControl(instance, popupControl());
      BaseActivity_MembersInjector.injectToaster(instance, toaster());
      BaseActivity_MembersInjector.injectCimTrackerEventClient(instance, Preconditions.checkNotNullFromComponent(appComponent.cimTrackerEventClient()));
      BaseActivity_MembersInjector.injectPermissions(instance, permissions());
      BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.settings()));
      BaseActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNullFromComponent(appComponent.mixpanel()));
      BaseActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingManager()));
      BaseActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      BaseActivity_MembersInjector.injectActivityLauncher(instance, activityLauncher());
      SimpleActivity_MembersInjector.injectRuntimeToggles(instance, Preconditions.checkNotNullFromComponent(appComponent.runtimeToggles()));
      SimpleActivity_MembersInjector.injectSearchbarFactory(instance, searchbarFactory());
      AbstractWebViewActivity_MembersInjector.injectCookieManager(instance, Preconditions.checkNotNullFromComponent(appComponent.webkitCookieManager()));
      AbstractWebViewActivity_MembersInjector.injectAppSettings(instance, appSettings());
      AbstractWebViewActivity_MembersInjector.injectToaster(instance, toaster());
      return instance;
    }

    private static final class TrackerProvider implements Provider<Tracker> {
      private final AppComponent appComponent;

      TrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Tracker get() {
        return Preconditions.checkNotNullFromComponent(appComponent.tracker());
      }
    }

    private static final class ResourcesProvider implements Provider<Resources> {
      private final AppComponent appComponent;

      ResourcesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Resources get() {
        return Preconditions.checkNotNullFromComponent(appComponent.resources());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.context());
      }
    }

    private static final class RuntimeTogglesProvider implements Provider<RuntimeToggles> {
      private final AppComponent appComponent;

      RuntimeTogglesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RuntimeToggles get() {
        return Preconditions.checkNotNullFromComponent(appComponent.runtimeToggles());
      }
    }

    private static final class SuggestionsServiceProvider implements Provider<SuggestionsService> {
      private final AppComponent appComponent;

      SuggestionsServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SuggestionsService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.suggestionsService());
      }
    }

    private static final class LocationManagerProvider implements Provider<LocationManager> {
      private final AppComponent appComponent;

      LocationManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LocationManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.locationManager());
      }
    }

    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final AppComponent appComponent;

      OkHttpClientProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(appComponent.okHttpClient());
      }
    }

    private static final class CookieManagerProvider implements Provider<CookieManager> {
      private final AppComponent appComponent;

      CookieManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CookieManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.cookieManager());
      }
    }

    private static final class SettingsProvider implements Provider<Settings> {
      private final AppComponent appComponent;

      SettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Settings get() {
        return Preconditions.checkNotNullFromComponent(appComponent.settings());
      }
    }

    private static final class LocationHistoryProvider implements Provider<LocationHistory> {
      private final AppComponent appComponent;

      LocationHistoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LocationHistory get() {
        return Preconditions.checkNotNullFromComponent(appComponent.locationHistory());
      }
    }

    private static final class SessionManagerProvider implements Provider<SessionManager> {
      private final AppComponent appComponent;

      SessionManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SessionManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.sessionManager());
      }
    }

    private static final class DatabaseHelperProvider implements Provider<DatabaseHelper> {
      private final AppComponent appComponent;

      DatabaseHelperProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DatabaseHelper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.databaseHelper());
      }
    }

    private static final class OfferServiceProvider implements Provider<OfferService> {
      private final AppComponent appComponent;

      OfferServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OfferService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.offerService());
      }
    }

    private static final class StoreServiceProvider implements Provider<StoreService> {
      private final AppComponent appComponent;

      StoreServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public StoreService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.storeService());
      }
    }

    private static final class FavoritesManagerProvider implements Provider<FavoritesManager> {
      private final AppComponent appComponent;

      FavoritesManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FavoritesManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.favoritesManager());
      }
    }

    private static final class CimTrackerEventClientProvider implements Provider<CimTrackerEventClient> {
      private final AppComponent appComponent;

      CimTrackerEventClientProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CimTrackerEventClient get() {
        return Preconditions.checkNotNullFromComponent(appComponent.cimTrackerEventClient());
      }
    }

    private static final class NotificationManagerCompatProvider implements Provider<NotificationManagerCompat> {
      private final AppComponent appComponent;

      NotificationManagerCompatProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public NotificationManagerCompat get() {
        return Preconditions.checkNotNullFromComponent(appComponent.notificationManagerCompat());
      }
    }

    private static final class NotificationManagerProvider implements Provider<NotificationManager> {
      private final AppComponent appComponent;

      NotificationManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public NotificationManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.notificationManager());
      }
    }

    private static final class WorkManagerProvider implements Provider<WorkManager> {
      private final AppComponent appComponent;

      WorkManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public WorkManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.workManager());
      }
    }

    private static final class MixpanelProvider implements Provider<Mixpanel> {
      private final AppComponent appComponent;

      MixpanelProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Mixpanel get() {
        return Preconditions.checkNotNullFromComponent(appComponent.mixpanel());
      }
    }

    private static final class ContentResolverProvider implements Provider<ContentResolver> {
      private final AppComponent appComponent;

      ContentResolverProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ContentResolver get() {
        return Preconditions.checkNotNullFromComponent(appComponent.contentResolver());
      }
    }

    private static final class CompanyServiceProvider implements Provider<CompanyService> {
      private final AppComponent appComponent;

      CompanyServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CompanyService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.companyService());
      }
    }

    private static final class UrlServiceProvider implements Provider<UrlService> {
      private final AppComponent appComponent;

      UrlServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UrlService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.urlService());
      }
    }

    private static final class TrackingManagerProvider implements Provider<TrackingManager> {
      private final AppComponent appComponent;

      TrackingManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TrackingManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.trackingManager());
      }
    }
  }
}
