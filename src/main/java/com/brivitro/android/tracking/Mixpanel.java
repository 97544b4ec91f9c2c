/*
 * Wraps the Mixpanel SDK for the app. Events are timed and tracked through user and system
 * variants, and property varargs are turned into maps with wrapValue. A nested ImpressionManager
 * turns screen changes into "pi.<feature>.show" impression events. The SDK instance is created
 * lazily inside resetGlobalProperties, which also registers super properties built from runtime
 * toggles, permissions and the last location. Every other call goes through api(), which blocks
 * until that first reset has assigned the instance. ImpressionManager keeps one current
 * impression, links each new impression to the previous one as its source, and attaches
 * per-feature content load counts when an impression is finished.
 */
package com.brivitro.android.tracking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.checkitmobile.geocampaignframework.GeoDebugActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.brivitro.android.activity.DebugActivity;
import com.brivitro.android.activity.DetailActivity;
import com.brivitro.android.activity.LaunchSystemLocationSettingsActivity;
import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.activity.VideoWebViewActivity;
import com.brivitro.android.activity.onboarding.OnboardingActivity;
import com.brivitro.android.activity.startscreen.StartscreenActivity;
import com.brivitro.android.company.CompaniesActivity;
import com.sybelix.feature.RuntimeToggles;
import com.brivitro.android.industry.IndustriesActivity;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.location.UserLocation;
import com.brivitro.android.loyalty.LoyaltyRewardOrderActivity;
import com.brivitro.android.misc.Permissions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.notifications.NotificationsActivity;
import com.brivitro.android.webview.ResultViewActivity;
import com.brivitro.android.webview.ThirdPartyWebviewActivity;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;

import timber.log.Timber;

public class Mixpanel {

    /**
     * Maps activity classes to impression feature names for ImpressionManager. A null value
     * behaves exactly like an absent key, because both make get return null, so startFor ignores
     * those activities and stickFor/unstickFor reject them.
     */
    private static final Map<Class<? extends Activity>, String> ACTIVITY_FEATURE_MAP;

    static {
        ACTIVITY_FEATURE_MAP = new HashMap<>();
        ACTIVITY_FEATURE_MAP.put(AdActivity.class, null);
        ACTIVITY_FEATURE_MAP.put(CompaniesActivity.class, "companylist");
        ACTIVITY_FEATURE_MAP.put(DebugActivity.class, null);
        ACTIVITY_FEATURE_MAP.put(DetailActivity.class, null);
        ACTIVITY_FEATURE_MAP.put(GeoDebugActivity.class, null);
        ACTIVITY_FEATURE_MAP.put(GoogleApiActivity.class, null);
        ACTIVITY_FEATURE_MAP.put(IndustriesActivity.class, "industrylist");
        ACTIVITY_FEATURE_MAP.put(LaunchSystemLocationSettingsActivity.class, null);
        ACTIVITY_FEATURE_MAP.put(LoyaltyRewardOrderActivity.class, null);
        ACTIVITY_FEATURE_MAP.put(MainActivity.class, null);
        ACTIVITY_FEATURE_MAP.put(OnboardingActivity.class, null);
        ACTIVITY_FEATURE_MAP.put(NotificationsActivity.class, "notificationcenter");
        ACTIVITY_FEATURE_MAP.put(ResultViewActivity.class, "webviewinternal");
        ACTIVITY_FEATURE_MAP.put(StartscreenActivity.class, "startscreen");
        ACTIVITY_FEATURE_MAP.put(ThirdPartyWebviewActivity.class, "webviewexternal");
        ACTIVITY_FEATURE_MAP.put(VideoWebViewActivity.class, null);
    }

    private final Context context;
    /**
     * Read from settings once in the constructor and passed to identify when the SDK instance is
     * created, so a later change of the stored UUID does not reach this instance.
     */
    private final String uuid;
    private final String apiToken;

    private final Settings settings;
    private final LocationManager locationManager;
    private final Permissions permissions;
    private final ImpressionManager impressionManager;

    /**
     * Assigned only in resetGlobalProperties and read under this object's lock. While it is null,
     * api() waits, so tracking, timing, flush and setSuperProperty all block until
     * resetGlobalProperties has run once.
     */
    private MixpanelAPI api = null;

    // Mocked mixpanel API for tests.
    private static MixpanelAPI mockApi = null;

    public Mixpanel(Context context, String apiToken, Settings settings, LocationManager locationManager, Permissions permissions, SessionManager sessionManager) {
        // The application context is kept instead of the passed one, so an Activity passed in is
        // not held for the lifetime of this object.
        this.context = context.getApplicationContext();
        this.apiToken = apiToken;

        this.uuid = settings.getUserUuid();
        this.settings = settings;
        this.locationManager = locationManager;
        this.permissions = permissions;

        // The manager gets this wrapper, so impressions it finishes are tracked through
        // trackUserEvent and wait for the SDK like any other event.
        this.impressionManager = new ImpressionManager(this);

        listenToSessionUpdates(sessionManager);
    }

    public ImpressionManager impressions() {
        return impressionManager;
    }

    /**
     * User and system variants differ only in the annotation that limits which event-name
     * constants callers may pass. Both reach the same private timeEvent and trackEvent methods.
     */
    public void timeUserEvent(@EnforcedEvent.UserEvent String eventName) {
        timeEvent(eventName);
    }

    public void timeSystemEvent(@EnforcedEvent.SystemEvent String eventName) {
        timeEvent(eventName);
    }

    public void trackUserEvent(@EnforcedEvent.UserEvent String eventName) {
        trackEvent(eventName);
    }

    /**
     * Properties are alternating key/value pairs converted by mapFromArguments; for example
     * ("count", 3, "name", null) tracks only {count=3}, because null values are dropped.
     */
    public void trackUserEvent(@EnforcedEvent.UserEvent String eventName, Object... properties) {
        trackEvent(eventName, properties);
    }

    /**
     * Map properties are handed on as they are, without going through wrapValue.
     */
    public void trackUserEvent(@EnforcedEvent.UserEvent String eventName, Map<String, ?> properties) {
        trackEvent(eventName, properties);
    }

    public void trackSystemEvent(@EnforcedEvent.SystemEvent String eventName) {
        trackEvent(eventName);
    }

    public void trackSystemEvent(@EnforcedEvent.SystemEvent String eventName, Object... properties) {
        trackEvent(eventName, properties);
    }

    public void trackSystemEvent(@EnforcedEvent.SystemEvent String eventName, Map<String, ?> properties) {
        trackEvent(eventName, properties);
    }

    /**
     * Registers one super property at once. It survives later resets unless resetGlobalProperties
     * unregisters or registers that same name again.
     */
    public void setSuperProperty(String name, Object value) {
        api().registerSuperPropertiesMap(Collections.singletonMap(name, value));
    }

    /**
     * Sends queued events through the SDK; like every other API call it blocks until
     * resetGlobalProperties has assigned the instance.
     */
    public void flush() {
        api().flush();
    }

    /**
     * Must run at least once before any event can be tracked, since it is the only place that
     * assigns api. Later calls reuse the same instance and re-register the current toggle values.
     * Being synchronized, it shares the monitor that api() waits on.
     */
    public synchronized void resetGlobalProperties(final RuntimeToggles toggles) {
        if (api == null) {
            api = createApi();
        }

        // Read once up front; a null last location counts as no manual location below.
        final UserLocation lastLocation = locationManager.getLastLocation();

        // Collect the properties in a map and register them all in a single call
        Map<String, Object> superProperties = new HashMap<>();

        // List of super properties to unregister. When changing a name or removing a property, we
        // need to explicitly remove the old one.

        api.unregisterSuperProperty("HAS_DFP_OFFER_TILES");

        // For a name that is both unregistered and put into the map, the old value is dropped
        // right away and the new value is set by the single register call at the end. Names that
        // are only unregistered stay removed.
        api.unregisterSuperProperty("LOYALTY_COIN_DELAY");
        superProperties.put("LOYALTY_COIN_DELAY", settings.getInt("LOYALTY_COIN_DELAY"));

        api.unregisterSuperProperty("HAS_LOPRO");
        superProperties.put("HAS_LOPRO", toggles.hasLoyalty());

        api.unregisterSuperProperty("HAS_GEOPERSONALIZATION");
        api.unregisterSuperProperty("HAS_WEEKLY_APPLAUNCH_BONUS");
        api.unregisterSuperProperty("HAS_BROCHURESTREAM");

        api.unregisterSuperProperty("HAS_BROCHURE_HISTORY");
        superProperties.put("HAS_BROCHURE_HISTORY", toggles.hasBrochureHistory());

        api.unregisterSuperProperty("HAS_BROWSINGSTREAM");
        api.unregisterSuperProperty("HAS_DFP_BANNERSLOTS");

        superProperties.put("HAS_DFP_BANNERSLOTS", toggles.hasDfpBanners());

        api.unregisterSuperProperty("PUSH_TIME");

        api.unregisterSuperProperty("HAS_COMPANY_PRIORITIZATION");

        api.unregisterSuperProperty("CLICKOUT_STYLE");
        api.unregisterSuperProperty("CLICKOUT_COLOR");

        api.unregisterSuperProperty("HAS_LOPRO_30");
        api.unregisterSuperProperty("HAS_UXUI_REDESIGN");
        api.unregisterSuperProperty("HAS_BROCHUREVIEW_ITERATION");
        superProperties.put("HAS_BROCHUREVIEW_ITERATION", toggles.hasBrochureviewIteration());

        api.unregisterSuperProperty("HAS_FC_ITERATION");
        api.unregisterSuperProperty("HAS_CLICKOUT_ITERATION");
        api.unregisterSuperProperty("HAS_AFFILIATE_PRODUCTS");
        superProperties.put("HAS_AFFILIATE_PRODUCTS", toggles.hasAffiliateProducts());

        api.unregisterSuperProperty("HAS_AFFILIATE_PRODUCTS");
        superProperties.put("HAS_AFFILIATE_PRODUCTS", toggles.hasAffiliateProducts());

        api.unregisterSuperProperty("HAS_COMPANY_BOOST");

        api.unregisterSuperProperty("HAS_AFFILIATESLIDER");
        superProperties.put("HAS_AFFILIATESLIDER", toggles.hasAffiliateSlider());

        api.unregisterSuperProperty("PUSH_WORDINGS");
        superProperties.put("PUSH_WORDINGS", toggles.getPushWordings());

        api.unregisterSuperProperty("HIDDEN_COMPANIES");
        superProperties.put("HIDDEN_COMPANIES", toggles.getHiddenCompanies());

        api.unregisterSuperProperty("HAS_ANDROID_TABBAR");

        api.unregisterSuperProperty("HAS_SEARCH_BAR");
        superProperties.put("HAS_SEARCH_BAR", toggles.hasSearchbar());

        api.unregisterSuperProperty("HAS_NEW_TILES");
        superProperties.put("HAS_NEW_TILES", toggles.hasNewTiles());

        api.unregisterSuperProperty("HAS_BROCHURES_TITLE_TILE");
        superProperties.put("HAS_BROCHURES_TITLE_TILE", toggles.hasBrochureTitleTile());

        // These values come from the current permissions and location on each reset, so they only
        // change in Mixpanel when resetGlobalProperties runs again.
        superProperties.put("user.haslocationpermission", permissions.hasLocationPermission());
        // False when there is no last location. True only if a last location exists and
        // hasUserSource reports true.
        superProperties.put("user.hasmanuallocation", lastLocation != null && lastLocation.hasUserSource());
        superProperties.put("user.hascamerapermission", permissions.hasCameraPermission());

        superProperties.put("system.flavor", "marktjagd");

        // Values go in without wrapValue, so booleans and the toggle return values keep their own
        // types.
        api.registerSuperPropertiesMap(superProperties);

        // Wakes threads blocked in api(). They can continue only after this synchronized method
        // returns, and they then find api non-null.
        notifyAll();
    }

    /**
     * Converts one property value for tracking. Null, strings, numbers, collections and JSON
     * arrays pass through unchanged, and maps and JSON objects are rejected. Dates and other
     * temporal values become text, and everything else becomes its toString, so Boolean.TRUE
     * becomes the string "true".
     */
    public static Object wrapValue(Object value) {
        if (value == null
                || value instanceof String
                || value instanceof Number
                || value instanceof Collection
                || value instanceof JSONArray) {
            return value;

        } else if (value instanceof Map || value instanceof JSONObject) {
            // Thrown for any Map or JSONObject, so a nested object cannot be sent as a value.
            throw new IllegalArgumentException("Can't track a map as property value!");
        }

        // A java.util.Date is converted to a threeten Instant so it follows the same formatting
        // path as other temporal values.
        if (value instanceof Date) {
            value = DateTimeUtils.toInstant((Date) value);
        }

        // Instant.from throws for a temporal value that holds no instant, such as a date with no
        // time or zone.
        if (value instanceof TemporalAccessor) {
            // Make sure the object is truly an Instant (for instance a ZonedDateTime coming from
            // Instant#atZone(ZoneId) has a "date" part we don't want in the output JSON)
            value = Instant.from((TemporalAccessor) value);
        }

        // The instant is rendered as a local date-time in UTC with no offset or zone suffix, so a
        // zone-adjusted value is written in UTC, not in its own zone.
        if (value instanceof Instant) {
            return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(((Instant) value).atOffset(ZoneOffset.UTC));

        } else {
            return value.toString();
        }
    }

    /**
     * Static and read only in createApi, so it must be set before resetGlobalProperties first runs
     * on an instance. After that, the cached api is used regardless.
     */
    public static void setMockApi(MixpanelAPI mockApi) {
        Mixpanel.mockApi = mockApi;
    }

    private void timeEvent(String eventName) {
        api().timeEvent(eventName);
    }

    private void trackEvent(String eventName) {
        Timber.d("Mixpanel event: %s", eventName);

        api().track(eventName);
    }

    private void trackEvent(String eventName, Object... props) {
        trackEvent(eventName, mapFromArguments(props));
    }

    @SuppressWarnings("unchecked")
    private void trackEvent(String eventName, Map<String, ?> props) {
        // Logs the event name and its key-sorted properties before handing them to the SDK.
        Timber.d("Mixpanel event: %s %s", eventName, formatProperties(props));

        // The cast only changes the generic type. props may be null when an impression has
        // collected no properties.
        api().trackMap(eventName, (Map<String, Object>) props);
    }

    /**
     * Builds debug text sorted by key through a TreeSet so log output is stable. For {b=2, a=1} it
     * returns "<a: 1> <b: 2> " with a trailing space, and for null it returns "".
     */
    private String formatProperties(Map<String, ?> props) {
        if (props == null) {
            return "";
        }

        StringBuilder result = new StringBuilder();

        for (String key : new TreeSet<>(props.keySet())) {
            result
                    .append('<')
                    .append(key)
                    .append(": ")
                    .append(props.get(key))
                    .append("> ");
        }

        return result.toString();
    }

    /**
     * Turns alternating key/value varargs into a map. Keys must be strings, values go through
     * wrapValue, and null results are skipped, so ("id", 7, "when", null) gives {id=7}.
     */
    private static Map<String, Object> mapFromArguments(Object... args) {
        // An odd count means the last key has no value; ("a", 1, "b") is rejected before anything
        // is read.
        if (args.length % 2 != 0) {
            throw new IllegalArgumentException("Each property must have a value!");
        }

        // Sized for one entry per key/value pair.
        Map<String, Object> properties = new HashMap<>(args.length / 2);

        for (int i = 0; i < args.length - 1; i += 2) {
            Object key = args[i];
            // The reported position is the index in the argument array, so the second key is
            // reported at position 2.
            if (!(key instanceof String)) {
                throw new IllegalArgumentException(String.format(
                        Locale.ENGLISH,
                        "Keys must be strings! %s at position %d is not!",
                        key.toString(),
                        i
                ));
            }

            Object value = wrapValue(args[i + 1]);
            // Skipping nulls keeps absent values out of the tracked event.
            if (value != null) {
                properties.put((String) key, value);
            }
        }

        return properties;
    }

    /**
     * Reads the field under the lock, so it never sees the instance while resetGlobalProperties
     * is still running, and waits until resetGlobalProperties assigns it. Interrupts are
     * swallowed and the wait resumes, so an interrupt never ends the wait.
     */
    private synchronized MixpanelAPI api() {
        while (api == null)
            try {
                wait();
            } catch (InterruptedException ignored) {
            }

        return api;
    }

    /**
     * Returns the test instance when one is set, with no identify or clearSuperProperties call.
     * Otherwise it gets the SDK instance for the token, identifies it with the stored UUID, and
     * clears earlier super properties so that only those registered by resetGlobalProperties
     * remain.
     */
    private MixpanelAPI createApi() {
        if (mockApi != null) {
            return mockApi;
        }

        MixpanelAPI result = MixpanelAPI.getInstance(context, apiToken);
        result.identify(uuid);
        result.clearSuperProperties();
        return result;
    }

    @SuppressLint("CheckResult")
    private void listenToSessionUpdates(SessionManager sessionManager) {
    }


    /**
     * Tracks one screen impression at a time. The current impression collects properties, is
     * finished and tracked when the next one starts, and becomes the next one's source.
     */
    public static class ImpressionManager {

        /**
         * Per-feature load counters. contentLoadStatus creates them on demand, and finishCurrent
         * resets them to null each time an impression of that feature is finished, so each
         * impression reports only the loads counted since the previous one.
         */
        private final Map<String, ContentLoadStatus> contentLoadStatus = new HashMap<>();

        private final Mixpanel mixpanel;
        private Impression current;
        /**
         * Consumed by the next startNew and then cleared, so a source element applies to exactly
         * one new impression.
         */
        private String nextSourceElement = null;

        public ImpressionManager(Mixpanel mixpanel) {
            this.mixpanel = mixpanel;
        }

        public void setSourceElement(String element) {
            nextSourceElement = element;
        }

        /**
         * Finishes the current impression and starts a new one for the specified feature with the
         * previous impression attached as source.
         */
        public void finishCurrentAndStartNext(String feature) {
            // The reference is taken before finishing, so the new impression points to the old one
            // even when the old one stayed sticky and was not tracked.
            Impression source = current;
            finishCurrent();
            startNew(feature, source);
        }

        /**
         * Discards the current impression and starts a new one for a given feature.
         */
        public void discardCurrentAndStart(String feature) {
            // The current impression is dropped without tracking. The new one's source is the
            // current impression if it was already written, or else that impression's own source;
            // for example, if A was tracked and then B was started and discarded, the new
            // impression lists A as its source.
            Impression source = current != null ? current.written() ? current : current.source() : null;
            startNew(feature, source);
        }

        /**
         * Sets the current impression to a dummy object that only exists to be set as source for
         * newly created ones.
         *
         * It is not possible to set any properties on this object and it won't get tracked!
         */
        public void discardCurrentAndMakeSourceDummy(String eventName) {
            // Unlike startNew, no event timer is started, and any pending source element is
            // cleared rather than used.
            current = new SourceDummy(eventName);
            setSourceElement(null);
        }

        /**
         * Sets the current impression to null. Useful if a new impression won't be tracked
         */
        public void discardCurrent() {
            current = null;
        }

        /**
         * Attaches the collected content load status to the current impression and tracks it
         * (unless sticky or already written).
         */
        public void finishCurrent() {
            if (current == null) return;

            // Looked up by the impression's own feature; a SourceDummy uses the empty feature
            // name.
            ContentLoadStatus status = contentLoadStatus.get(current.feature);
            current.setContentLoadStatus(status);
            // Clearing the entry makes the next contentLoadStatus call for this feature create
            // fresh counters. A loader still holding the old object keeps updating the one
            // attached here.
            contentLoadStatus.put(current.feature, null);

            // The load status is consumed even when track then skips a sticky or already written
            // impression.
            current.track(mixpanel);
        }

        public void setCurrentProperty(String key, Object value) {
            assertCurrent();
            current.setProperty(key, value);
        }

        public void setCurrentProperties(Object... props) {
            assertCurrent();
            current.setProperties(props);
        }

        public void setCurrentProperties(Map<String, ?> props) {
            assertCurrent();
            current.setProperties(props);
        }

        /**
         * Activities with no feature leave the current impression as it is.
         */
        public void startFor(Class<? extends Activity> activity) {
            String feature = getFeatureFor(activity);
            if (feature == null) return;

            // A sticky impression is kept until it gets unstuck
            if (current == null || !current.sticky()) {
                // Finishes and tracks the previous impression, then starts and times one for this
                // feature.
                finishCurrentAndStartNext(feature);
            }
        }

        /**
         * Throws IllegalArgumentException for an activity with no feature. Throws
         * IllegalStateException when there is no current impression or it belongs to another
         * feature.
         */
        public void stickFor(Class<? extends Activity> activity) {
            assertCurrent();
            assertCurrentMatches(ensureFeatureFor(activity));

            current.stick();
        }

        public void unstickFor(Class<? extends Activity> activity) {
            assertCurrent();
            assertCurrentMatches(ensureFeatureFor(activity));

            current.unstick();
        }

        public boolean isCurrentSticky() {
            assertCurrent();
            return current.sticky();
        }

        /**
         * When the source has the same event name, such as a startscreen impression opened from a
         * startscreen impression, the source is dropped and no "source" property is sent.
         */
        public void removeCurrentSourceIfSelf() {
            if (current == null) return;

            current.removeSourceIfSelf();
        }

        /**
         * Returns the same counters until finishCurrent clears this feature's entry; callers count
         * loads on the returned object.
         */
        public ContentLoadStatus contentLoadStatus(String feature) {
            ContentLoadStatus status = contentLoadStatus.get(feature);
            if (status == null) {
                status = new ContentLoadStatus();
                contentLoadStatus.put(feature, status);
            }
            return status;
        }

        /**
         * A SourceDummy never counts as pending, since it always reports itself written.
         */
        public boolean hasPending() {
            return current != null && !current.written();
        }

        /**
         * Starts the Mixpanel timer for the event name, so the tracked impression carries the time
         * from start to track. The call waits until the SDK instance exists.
         */
        private void startNew(String feature, Impression source) {
            current = new Impression(feature, source, nextSourceElement);
            // Clearing here makes the source element apply only once.
            setSourceElement(null);

            // After overwriting current, to safely use .eventName()
            mixpanel.timeUserEvent(current.eventName());
        }

        @Nullable private String getFeatureFor(Class<? extends Activity> activity) {
            return ACTIVITY_FEATURE_MAP.get(activity);
        }

        private String ensureFeatureFor(Class<? extends Activity> activity) {
            String feature = getFeatureFor(activity);
            if (feature == null) {
                throw new IllegalArgumentException("Can't find feature for given activity!");
            }
            return feature;
        }

        private void assertCurrent() {
            if (current == null) {
                throw new IllegalStateException("There is no impression currently!");
            }
        }

        private void assertCurrentMatches(String feature) {
            if (!current.feature().equals(feature)) {
                throw new IllegalStateException("The current impression is for a different feature!");
            }
        }

        /**
         * One screen impression: an event name built from the feature, an optional source
         * impression and source element, collected properties, and sticky and written flags that
         * decide whether track sends it.
         */
        private static class Impression {
            private final String feature;
            private final String eventName;
            private final String sourceElement;

            private final Map<String, Object> properties = new HashMap<>();

            private Impression source;

            private ContentLoadStatus contentLoadStatus;

            private boolean sticky = false;
            private boolean written = false;

            public Impression(String feature, Impression source, String sourceElement) {
                this.feature = feature;
                // For feature "companylist" the event name is "pi.companylist.show".
                this.eventName = "pi." + feature + ".show";
                this.source = source;
                this.sourceElement = sourceElement;
            }

            public String feature() {
                return feature;
            }

            public String eventName() {
                return eventName;
            }

            public Impression source() {
                return source;
            }

            public boolean written() {
                return written;
            }

            public boolean sticky() {
                return sticky;
            }

            /**
             * A sticky impression is neither tracked nor replaced until it gets unstuck.
             */
            public void stick() {
                sticky = true;
            }

            public void unstick() {
                sticky = false;
            }

            public void removeSourceIfSelf() {
                if (source != null && source.eventName().equals(eventName())) {
                    source = null;
                }
            }

            public void setContentLoadStatus(ContentLoadStatus contentLoadStatus) {
                this.contentLoadStatus = contentLoadStatus;
            }

            /**
             * Null values are ignored, so a property cannot be cleared once set. Values set here
             * skip wrapValue, unlike the varargs form.
             */
            public void setProperty(String key, Object value) {
                if (value == null) {
                    return;
                }

                properties.put(key, value);
            }

            public void setProperties(Object... props) {
                setProperties(mapFromArguments(props));
            }

            public void setProperties(Map<String, ?> props) {
                for (Map.Entry<String, ?> prop : props.entrySet()) {
                    setProperty(prop.getKey(), prop.getValue());
                }
            }

            /**
             * Adds the source link and load status into the stored map on each call; a source
             * element is sent only together with a source. Returns null instead of an empty map
             * when nothing was collected.
             */
            public Map<String, ?> properties() {
                if (source != null) {
                    properties.put("source", source.eventName());
                    if (sourceElement != null)
                        properties.put("sourceelement", sourceElement);
                }

                if (contentLoadStatus != null) {
                    properties.put("contentloaded", contentLoadStatus.status());
                }

                return properties.isEmpty() ? null : properties;
            }

            /**
             * Sends at most once, because written is set after the first send. A sticky impression
             * is skipped until it is unstuck and finished again.
             */
            public void track(Mixpanel mixpanel) {
                if (sticky || written) {
                    return;
                }

                mixpanel.trackUserEvent(eventName(), properties());
                written = true;
            }
        }

        /**
         * Counts started, succeeded and failed content loads for one feature; the synchronized
         * methods keep counts from being lost when loads are reported from several threads.
         */
        public static class ContentLoadStatus {
            private int started;
            private int succeeded;
            private int failed;

            public ContentLoadStatus() {
                this.started = 0;
                this.succeeded = 0;
                this.failed = 0;
            }

            public synchronized void loadStarted() {
                started++;
            }

            public synchronized void loadFinished() {
                succeeded++;
            }

            public synchronized void loadFailed() {
                failed++;
            }

            /**
             * Derives a label from the counts, checked in order. With 3 started: 3 succeeded gives
             * "full", 3 failed gives "error", none finished gives "abort", 2 succeeded and 1
             * failed gives "partial_error", and 0 succeeded with 2 failed gives "partial_abort".
             * Returns null when nothing started.
             */
            public synchronized String status() {
                if (started == 0) {
                    return null;
                }
                if (succeeded == started) {
                    return "full";
                }
                if (failed == started) {
                    return "error";
                }
                if (succeeded == 0 && failed == 0) {
                    return "abort";
                }
                if (succeeded > 0 && (succeeded + failed) == started) {
                    return "partial_error";
                }
                // remaining case: (succeeded + failed) < started
                return "partial_abort";
            }
        }

        /**
         * A placeholder that only supplies an event name to act as the next impression's source.
         * It reports itself written, has no source and never tracks, so finishCurrentAndStartNext
         * and discardCurrentAndStart pass it on as a source without sending it.
         */
        private static class SourceDummy extends Impression {
            private final String eventName;

            private SourceDummy(String eventName) {
                // Empty feature, with null source and element; the parent's derived name is unused
                // because eventName is overridden.
                super("", null, null);
                this.eventName = eventName;
            }

            @Override
            public String eventName() {
                return eventName;
            }

            @Override
            public Map<String, ?> properties() {
                // Trying to track a source dummy is a program bug
                throw new IllegalStateException("Can't track a source dummy impression");
            }

            @Override
            public Impression source() {
                return null;
            }

            @Override
            public boolean written() {
                return true;
            }

            @Override
            public void track(Mixpanel mixpanel) {
                // No-op
            }
        }
    }
}
