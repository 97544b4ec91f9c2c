/*
 * Sets up process-wide state at startup in a fixed order: the static instance, the shared resource
 * flags, a default server base preference, JSON setup, Fresco, and then the Dagger AppComponent,
 * whose Mixpanel and lifecycle callbacks are wired before the favorites check. The
 * CimBackendComponent is built lazily from the AppComponent and can be dropped, so the next
 * injection builds it again. Every androidInjector call, and so injectService and
 * contentProviderInjector too, goes through that backend graph.
 */
package com.brivitro.android;

import android.app.Application;
import android.app.Service;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.brivitro.android.dagger.AppComponent;
import com.brivitro.android.dagger.CimBackendComponent;
import com.brivitro.android.dagger.ComponentProvider;
import com.brivitro.android.dagger.DaggerAppComponent;
import com.brivitro.android.dagger.DaggerCimBackendComponent;
import com.brivitro.android.favorites.check.FavoritesCheckService;
import com.brivitro.android.modules.ApplicationModule;
import com.brivitro.android.rest.LoganSquareSetup;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.sybelix.misc.CommonResource;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

public class App extends Application implements HasAndroidInjector, ComponentProvider, Configuration.Provider {

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static App instance;

    /**
     * Cleared once the next-brochure highlight was shown in this process.
     */
    public static boolean isNextBrochureHighlightPopupSession = true;

    private AppComponent appComponent;
    private CimBackendComponent cimBackendComponent;

    public static App getInstance() {
        return instance;
    }

    public static void injectService(Service service) {
        ((App) service.getApplication()).androidInjector().inject(service);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that code run later in onCreate can already reach getInstance.
        instance = this;
        setCommonResources();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The default is written only when the key is missing, so a value already stored is never
        // overwritten at startup.
        if (!preferences.contains("server_base")) {
            preferences.edit().putString("server_base", getString(R.string.api_cim_base_uri)).apply();
        }
        LoganSquareSetup.run();
        // The Java memory and transcoder keep images off native code.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .build());
        // getCimBackendComponent hands this component to the backend builder, so it must exist
        // before the first injection.
        appComponent = DaggerAppComponent.builder().appModule(new ApplicationModule.AppModule(this)).build();
        // Mixpanel's global properties are reset from the runtime toggles once per process start.
        appComponent.mixpanel().resetGlobalProperties(appComponent.runtimeToggles());
        // Registered during onCreate, so the lifecycle tracking sees every activity the process
        // creates.
        registerActivityLifecycleCallbacks(appComponent.activityLifecycleCallbacks());
        FavoritesCheckService.setup(this);
    }

    /**
     * Synchronized together with resetCimBackendComponent. Two threads never build the graph
     * twice, and a caller gets either the existing graph or one built after the reset.
     */
    @Override
    public synchronized CimBackendComponent getCimBackendComponent() {
        if (cimBackendComponent == null) {
            cimBackendComponent = DaggerCimBackendComponent.builder().appComponent(appComponent).build();
        }
        return cimBackendComponent;
    }

    /**
     * The next injection builds the CIM backend graph again, e.g. after the endpoint changed.
     */
    public synchronized void resetCimBackendComponent() {
        // Objects already injected keep what the old graph gave them; only later injections use
        // the new graph.
        cimBackendComponent = null;
    }

    public AndroidInjector<Object> contentProviderInjector() {
        return androidInjector();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // WorkManager gets its configuration here because App is a Configuration.Provider; this
        // one uses the defaults.
        return new Configuration.Builder().build();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Goes through getCimBackendComponent on each call, so after a reset the graph is built
        // again.
        return getCimBackendComponent().getAndroidInjector();
    }

    private void setCommonResources() {
        // Passes resource IDs, not resolved values, to the shared CommonResource instance.
        CommonResource r = CommonResource.INSTANCE;
        r.setBoolHasDfpBanners(R.bool.has_dfp_banners);
        r.setBoolHasSendAdvertisingId(R.bool.send_advertising_id);
        r.setBoolHasLanguageSwitcher(R.bool.has_language_switcher);
        r.setBoolHasTileoutButton(R.bool.has_tileout_button);
        r.setBoolHasGdprNotice(R.bool.has_gdpr_notice);
        r.setBoolHasMarktjagdSearchAutoComplete(R.bool.has_marktjagd_search_autocomplete);
        r.setBoolHasMarktjagdSearch(R.bool.has_marktjagd_search);
        r.setBoolHasDeStoreSortingEnabled(R.bool.has_de_store_list);
        r.setBoolHasOnBoarding(R.bool.has_onboarding);
        r.setBoolHasSupportLegacyUUID(R.bool.has_support_legacy_uuid);
        r.setBoolHasVoiceSearch(R.bool.has_voice_search);
        r.setBoolHasDiscoverDiscountedProductAsterisk(R.bool.has_discover_discounted_product_asterisk);
        r.setBoolHasAppCenterCrashReporting(R.bool.appcenter_crash_reporting);
        r.setBoolHasRatingReminderWording(R.bool.has_rating_reminder_wording);
        r.setBoolHasEnglishSupport(R.bool.has_english_support);
        r.setBoolHasPnReminderPopup(R.bool.has_pn_reminder_popup);
        r.setBoolHasBrochurestream(R.bool.has_brochurestream);
        r.setBoolHasNearbyStartscreen(R.bool.has_nearby_startscreen);
        r.setBoolHasScanner(R.bool.has_scanner);
        r.setBoolHasStorefilterStartscreen(R.bool.has_storefilter_startscreen);
        r.setBoolHasCompanyClickTrack(R.bool.has_company_click_track);
        r.setBoolHasSourcesMenuItem(R.bool.has_sources_menu_item);
        r.setBoolHasBrochureAutoplay(R.bool.has_brochure_autoplay);
        r.setBoolHasBiggerClickableZone(R.bool.has_bigger_clickable_zone);
        r.setBoolHasCategoryClickTrackType1(R.bool.has_category_click_track_type_1);
        r.setBoolHasSharing(R.bool.has_sharing);
        r.setBoolHasUnitPrice(R.bool.has_unit_price);
    }
}
