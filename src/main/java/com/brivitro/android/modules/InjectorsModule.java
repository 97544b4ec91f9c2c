/*
 * Names, through the return types of 65 abstract methods without arguments, the component classes
 * that are meant to get their dependencies through dagger-android injectors. Companion classes in
 * this package such as InjectorsModule_AboutFragment and InjectorsModule_DebugSettingsFragment
 * take their names from these methods with the first letter upper-cased (aboutFragment,
 * debugSettingsFragment). Each binds an injector factory for that method's return type, so a
 * method name and its companion class change together. Only the names and return types carry
 * meaning, since the methods have no bodies.
 */
package com.brivitro.android.modules;

import com.checkitmobile.cimTracker.CimTrackerIntentService;
import com.checkitmobile.cimTracker.CimTrackerTaskService;
import com.brivitro.android.activity.AboutActivity;
import com.brivitro.android.activity.BrochureLoadErrorActivity;
import com.brivitro.android.activity.DebugActivity;
import com.brivitro.android.activity.DetailActivity;
import com.brivitro.android.activity.FavoriteStoreListActivity;
import com.brivitro.android.activity.ImprintActivity;
import com.brivitro.android.activity.LaunchSystemLocationSettingsActivity;
import com.brivitro.android.activity.LocationActivity;
import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.activity.MoreOffersActivity;
import com.brivitro.android.activity.OfferListActivity;
import com.brivitro.android.activity.ScanActivity;
import com.brivitro.android.activity.SearchActivity;
import com.brivitro.android.activity.SettingsActivity;
import com.brivitro.android.activity.ShoppingListActivity;
import com.brivitro.android.activity.StoreListActivity;
import com.brivitro.android.activity.VideoWebViewActivity;
import com.brivitro.android.activity.onboarding.OnboardingActivity;
import com.brivitro.android.activity.startscreen.BrochureHistoryFragment;
import com.brivitro.android.activity.startscreen.BrochurestreamFragment;
import com.brivitro.android.activity.startscreen.BrochurestreamTabFragment;
import com.brivitro.android.activity.startscreen.NearbyFragment;
import com.brivitro.android.activity.startscreen.StartscreenActivity;
import com.brivitro.android.activity.startscreen.StorefilterFragment;
import com.brivitro.android.brochure.BrochureActivity;
import com.brivitro.android.cim_geo.TimeAlarm;
import com.brivitro.android.cim_notifications.FirebaseMessagingService;
import com.brivitro.android.cim_notifications.OgOpenReceiver;
import com.brivitro.android.cim_notifications.RegistrationIntentService;
import com.brivitro.android.company.CompaniesActivity;
import com.brivitro.android.favorites.FavoritesSyncService;
import com.brivitro.android.favorites.check.FavoritesCheckService;
import com.brivitro.android.fragment.CompanyFragment;
import com.brivitro.android.fragment.QueryFragment;
import com.brivitro.android.fragment.SearchProgressFragment;
import com.brivitro.android.industry.IndustriesActivity;
import com.brivitro.android.loyalty.LoyaltyFaqActivity;
import com.brivitro.android.loyalty.LoyaltyOnboardingActivity;
import com.brivitro.android.loyalty.LoyaltyOverviewActivity;
import com.brivitro.android.loyalty.LoyaltyRewardOrderActivity;
import com.brivitro.android.next_brochure_view.BrochureFragment;
import com.brivitro.android.next_brochure_view.BrochurePager;
import com.brivitro.android.next_brochure_view.BrochureStoremap;
import com.brivitro.android.next_brochure_view.RelatedBrochures;
import com.brivitro.android.notifications.NotificationsActivity;
import com.brivitro.android.preference.ChangeBackendEndpointPreference;
import com.brivitro.android.product.ProductActivity;
import com.brivitro.android.product_summary.ProductSummaryActivity;
import com.brivitro.android.provider.MarktjagdProvider;
import com.brivitro.android.receiver.NotificationDeletedReceiver;
import com.brivitro.android.receiver.NotificationsReceiver;
import com.brivitro.android.scan.ScanHistoryActivity;
import com.brivitro.android.storemap.StoremapActivity;
import com.brivitro.android.tracking.HeartbeatService;
import com.brivitro.android.tracking.TrackingsSubmissionService;
import com.brivitro.android.webview.ResultViewActivity;
import com.brivitro.android.webview.ThirdPartyWebviewActivity;
import com.brivitro.android.webview.ThirdPartyWebviewFragment;

/**
 * Declares every Android component that receives its dependencies through an injector.
 */
public abstract class InjectorsModule {

    abstract BrochureHistoryFragment brochureHistoryFragment();
    abstract BrochurestreamFragment brochurestreamFragment();
    abstract NearbyFragment nearbyFragment();
    /**
     * The method name offersGridFragment does not echo its return type BrochurestreamTabFragment;
     * search by the type when tracing this entry.
     */
    abstract BrochurestreamTabFragment offersGridFragment();
    abstract SearchProgressFragment searchProgressFragment();
    abstract StorefilterFragment storefilterFragment();
    abstract StartscreenActivity startscreenActivity();
    abstract QueryFragment queryFragment();
    abstract CompanyFragment companyFragment();
    /**
     * BrochurePager, BrochureFragment, BrochureStoremap and RelatedBrochures all come from the
     * next_brochure_view package.
     */
    abstract BrochurePager brochurePager();
    abstract BrochureFragment brochureFragment();
    abstract BrochureStoremap brochureStoremap();
    abstract RelatedBrochures relatedBrochures();
    abstract StoreListActivity storeListActivity();
    abstract OfferListActivity offerListActivity();
    abstract MainActivity mainActivity();
    abstract SearchActivity searchActivity();
    abstract LaunchSystemLocationSettingsActivity launchSystemLocationSettingsActivity();
    abstract LocationActivity locationActivity();
    /**
     * Only the nested AboutFragment is listed; AboutActivity itself has no method here.
     */
    abstract AboutActivity.AboutFragment aboutFragment();
    /**
     * DebugActivity.SettingsFragment and SettingsActivity.SettingsFragment (settingsFragment
     * below) share a simple name but are separate classes, so each needs its own method with a
     * distinct name.
     */
    abstract DebugActivity.SettingsFragment debugSettingsFragment();
    /**
     * This is the BrochureActivity imported from the brochure package; the next_brochure_view
     * class with the same simple name is written fully qualified further down.
     */
    abstract BrochureActivity brochureActivity();
    /**
     * The entry is for the fragment nested in ChangeBackendEndpointPreference, not for the
     * preference class itself.
     */
    abstract ChangeBackendEndpointPreference.ChangeBackendEndpointPreferenceFragment changeBackendEndpointPreferenceFragment();
    abstract ThirdPartyWebviewActivity thirdPartyWebviewActivity();
    abstract ThirdPartyWebviewFragment thirdPartyWebviewFragment();
    abstract VideoWebViewActivity videoWebViewActivity();
    abstract SettingsActivity.SettingsFragment settingsFragment();
    abstract FavoritesSyncService favoritesSyncService();
    abstract FavoritesCheckService favoritesCheckService();
    abstract FavoriteStoreListActivity favoriteStoreListActivity();
    /**
     * The method is named mjOnboardingActivity while its type is OnboardingActivity from
     * activity.onboarding.
     */
    abstract OnboardingActivity mjOnboardingActivity();
    abstract NotificationsActivity notificationsActivity();
    abstract ShoppingListActivity shoppingListActivity();
    abstract IndustriesActivity industriesActivity();
    abstract CompaniesActivity companiesActivity();
    abstract DetailActivity detailActivity();
    abstract MoreOffersActivity moreOffersActivity();
    abstract ScanActivity scanActivity();
    abstract ResultViewActivity resultViewActivity();
    /**
     * The nested StoreListFragment and StoreListTab are listed apart from StoreListActivity; class
     * keys match exactly, so injecting the activity does not cover them.
     */
    abstract StoreListActivity.StoreListFragment storeListFragment();
    abstract OfferListActivity.OfferListFragment offerListFragment();
    /**
     * FirebaseMessagingService here is the class in com.brivitro.android.cim_notifications,
     * imported in place of any library class with that simple name.
     */
    abstract FirebaseMessagingService firebaseMessagingService();
    abstract RegistrationIntentService registrationIntentService();
    /**
     * The method is named openReceiver while its return type is OgOpenReceiver.
     */
    abstract OgOpenReceiver openReceiver();
    abstract NotificationsReceiver notificationsReceiver();
    abstract NotificationDeletedReceiver notificationDeletedReceiver();
    abstract ProductActivity productActivity();
    abstract ScanHistoryActivity scanHistoryActivity();
    abstract ProductSummaryActivity productSummaryActivity();
    abstract LoyaltyOnboardingActivity loyaltyOnboardingActivity();
    abstract LoyaltyOverviewActivity loyaltyOverviewActivity();
    abstract LoyaltyRewardOrderActivity loyaltyRewardOrderActivity();
    abstract LoyaltyFaqActivity loyaltyFaqActivity();
    abstract MarktjagdProvider marktjagdProvider();
    abstract HeartbeatService heartbeatService();
    /**
     * trackSubmissionService returns TrackingsSubmissionService; the method name and the type name
     * differ.
     */
    abstract TrackingsSubmissionService trackSubmissionService();
    abstract TimeAlarm timeAlarm();
    abstract ImprintActivity imprintActivity();
    abstract StoremapActivity storemapActivity();
    abstract StoreListActivity.StoreListTab storeListTab();
    abstract OfferListActivity.OfferListTab offerListTab();
    /**
     * Written fully qualified because the import already ties the simple name BrochureActivity to
     * the brochure-package class; the method name nextBrochureActivity keeps the two entries
     * distinct.
     */
    abstract com.brivitro.android.next_brochure_view.BrochureActivity nextBrochureActivity();
    /**
     * Both tracker services come from a package outside com.brivitro.android.
     */
    abstract CimTrackerIntentService cimTrackerIntentService();
    abstract CimTrackerTaskService cimTrackerTaskService();
    abstract BrochureLoadErrorActivity brochureLoadErrorActivity();
}
