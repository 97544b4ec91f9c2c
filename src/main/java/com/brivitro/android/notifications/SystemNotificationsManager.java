/*
 * Turns push and geofence messages into Android status-bar notifications, groups them under one
 * summary, and reacts to their clicks and dismissals. The nested Payload carries every message
 * through the flow and serializes to a PersistableBundle for intents and notification extras, or
 * to a Base64 Parcel for WorkManager input. handlePayload routes silent payloads to the URI
 * matcher, future ones to a one-time work request, and the rest to notify. Once any notification
 * is active, new ones join a group under summary id 0; click and dismiss handlers cancel entries
 * and rebuild or remove the summary through updateSummaryNotification. Each step reports to
 * Tracker and the CIM event client, and createNotificationChannel must have run on Android O and
 * later because every builder posts to the "main" channel.
 */
package com.brivitro.android.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.checkitmobile.cimTracker.CimTrackerEventClient;
import com.checkitmobile.geocampaignframework.GeoAction;
import com.checkitmobile.geocampaignframework.GeoCondition;
import com.brivitro.android.R;
import com.brivitro.android.activity.MainActivity;
import com.brivitro.android.activity.NotificationBrowserRouteActivty;
import com.brivitro.android.activity.startscreen.StartscreenActivity;
import com.brivitro.android.components.CimBackendScope;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.tracking.Tracker;
import com.brivitro.android.uri_matching.AppUriMatcher;
import com.brivitro.android.uri_matching.SilentCallbackUriMatcherListenerFactory;
import com.brivitro.android.misc.Settings;
import com.sybelix.misc.utils.WebViewFragmentUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

@CimBackendScope
public class SystemNotificationsManager {

    /**
     * Channel id passed to every builder here; on Android O and later it must match the channel
     * registered in createNotificationChannel.
     */
    private static final String MAIN_CHANNEL = "main";

    /**
     * Group key shared by grouped children and the summary.
     */
    private static final String MAIN_GROUP = "main";
    /**
     * Id 0 is reserved for the group summary: findLatestNotification and buildSummaryDismissIntent
     * skip it, and onClick and onDismiss treat an incoming id 0 as a summary tap or swipe.
     */
    private static final int MAIN_GROUP_SUMMARY_NOTIFICATION_ID = 0;

    /**
     * Int extra read by onClick and onDismiss; a missing value reads as -1, which onClick treats
     * as "not ours".
     */
    private static final String ARG_NOTIFICATION_ID = "notificationn_id";

    /**
     * Boolean extra that picks "group_item" over "single" as the referrer element in click and
     * skip tracking.
     */
    private static final String ARG_GROUP_ITEM = "notification_group_item";

    /**
     * Array of child payload bundles attached only to the summary's dismiss intent, so onDismiss
     * can track each child.
     */
    private static final String ARG_CHILD_PAYLOADS = "notification_child_payloads";

    /**
     * Key under which toIntentExtras stores the payload bundle and fromIntent reads it back.
     */
    public static final String ARG_PAYLOAD = "notification_payload";

    /**
     * Bitmaps are kept in the notification extras so prepareNotificationUpdate can rebuild a
     * posted notification without downloading the images again.
     */
    private static final String EXTRA_LARGE_ICON = "com.brivitro.android.large_icon";

    private static final String EXTRA_BIG_PICTURE = "com.brivitro.android.big_picture";

    /**
     * Payload bundle stored in each posted notification's extras; fromNotification and
     * buildSummaryDismissIntent read it back.
     */
    private static final String EXTRA_PAYLOAD = "com.brivitro.android.payload";

    /**
     * Message content with final fields, created by fromFCMPayload or fromGeoPayload and restored
     * from intents, notifications or work data through the bundle methods.
     */
    public static class Payload {

        @Retention(RetentionPolicy.SOURCE)
        @IntDef({SOURCE_FCM, SOURCE_GEO})
        public @interface Source {}
        /**
         * Numbers stored in the "source" bundle key; they choose between geo and push names in
         * tracking.
         */
        public static final int SOURCE_FCM = 0;
        public static final int SOURCE_GEO = 1;

        public final
        @Source
        int source;
        public final String title;
        public final String text;
        public final String url;
        public final String largeIconUrl;
        public final String bigPictureUrl;
        public final String trigger;
        /**
         * Nullable ids; toPersistableBundle writes them only when set, so a restored payload keeps
         * null for missing values.
         */
        public final Long bookingId;
        public final Long companyId;
        public final Long geoConditionId;
        public final String term;
        public final String cimTrackingAdditional1;
        public final String cimTrackingAdditional2;
        /**
         * Kept as a string; getNotificationId parses it whenever an int id is needed for posting,
         * intents or request codes.
         */
        public final String notificationId;
        /**
         * Epoch milliseconds at which to show; 0 means show at once.
         */
        public final long showAt;

        /**
         * The parameters take additional2 before additional1 and are assigned by name; build
         * passes its tracking1 into the additional2 slot, so FCM "additional2" ends up in
         * cimTrackingAdditional2 and the geo "condition_id:..." string does as well.
         */
        public Payload(
                @Source int source,
                String title,
                String text,
                String url,
                String largeIconUrl,
                String bigPictureUrl,
                String notificationId,
                String trigger,
                Long bookingId,
                Long companyId,
                Long geoConditionId,
                String term,
                @Nullable String additional2,
                @Nullable String additional1,
                long showAt
        ) {
            this.source = source;
            this.title = title;
            this.text = text;
            this.url = url;
            this.notificationId = notificationId;
            this.trigger = trigger;
            this.bookingId = bookingId;
            this.companyId = companyId;
            this.geoConditionId = geoConditionId;
            this.term = term;
            this.cimTrackingAdditional1 = additional1;
            this.cimTrackingAdditional2 = additional2;
            this.largeIconUrl = largeIconUrl;
            this.bigPictureUrl = bigPictureUrl;
            this.showAt = showAt;
        }

        /**
         * Reads the keys written by toPersistableBundle; the Long fields use get so an absent key
         * gives null, while getInt and getLong give 0 for a missing source or showAt.
         */
        public Payload(PersistableBundle data) {
            this.source = data.getInt("source");
            this.title = data.getString("title");
            this.text = data.getString("text");
            this.url = data.getString("url");
            this.largeIconUrl = data.getString("largeIconUrl");
            this.bigPictureUrl = data.getString("bigPictureUrl");
            this.notificationId = data.getString("notificationId");
            this.trigger = data.getString("trigger");
            this.bookingId = (Long) data.get("bookingId");
            this.companyId = (Long) data.get("companyId");
            this.geoConditionId = (Long) data.get("geoConditionId");
            this.term = data.getString("term");
            this.cimTrackingAdditional1 = data.getString("cimTrackingAdditional1");
            this.cimTrackingAdditional2 = data.getString("cimTrackingAdditional2");
            this.showAt = data.getLong("showAt");
        }

        /**
         * Requires notificationId to be a decimal int string; Integer.valueOf throws
         * NumberFormatException for null or non-numeric text.
         */
        public int getNotificationId() {
            return Integer.valueOf(notificationId);
        }

        /**
         * FCM "teaser" becomes the body text, booking and company ids are parsed leniently, there
         * is no geo condition, and showAt 0 means FCM payloads are never delayed.
         */
        public static Payload fromFCMPayload(Map<String, String> data) {
            return build(
                    SOURCE_FCM,
                    data.get("title"),
                    data.get("teaser"),
                    data.get("url"),
                    data.get("large_icon_url"),
                    data.get("big_picture_url"),
                    data.get("notification_id"),
                    data.get("trigger"),
                    parseLong(data.get("booking_id")),
                    parseLong(data.get("company_id")),
                    null,
                    data.get("term"),
                    data.get("additional2"),
                    data.get("additional1"),
                    0
            );
        }

        /**
         * Geo payloads use the action id as term, a fixed "GEO_DWELL" trigger and no images;
         * showAt comes from the action's push date, or 0 when it has none.
         */
        public static Payload fromGeoPayload(GeoCondition condition, GeoAction action) {
            return build(
                    SOURCE_GEO,
                    action.getTitle(),
                    action.getMessage(),
                    action.getActionUrl(),
                    null,
                    null,
                    action.getNotificationId(),
                    "GEO_DWELL",
                    action.getBookingId(),
                    action.getCompanyId(),
                    action.getNumericConditionId(),
                    action.getId(),
                    String.format(Locale.ENGLISH, "condition_id:%s,action_id:%s", condition.getIdExtern(), action.getId()),
                    action.getActionUrl(),
                    action.getPushDate() != null ? action.getPushDate().getTime() : 0L
            );
        }

        /**
         * Returns null unless both url and term are non-empty, so callers must accept null
         * (handlePayload returns early on it); other empty strings become null through presence,
         * which getTitle and isSilent depend on.
         */
        private static Payload build(@Source int source, String title, String text, String url, String largeIconUrl, String bigPictureUrl, String notificationId, String trigger, Long bookingId, Long companyId, Long conditionId, String term, String tracking1, String tracking2, long showAt) {
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(term)) {
                return null;
            }

            return new Payload(
                    source,
                    presence(title),
                    presence(text),
                    url,
                    presence(largeIconUrl),
                    presence(bigPictureUrl),
                    presence(notificationId),
                    presence(trigger),
                    bookingId,
                    companyId,
                    conditionId,
                    presence(term),
                    presence(tracking1),
                    presence(tracking2),
                    showAt
            );
        }

        private static String presence(String v) {
            return TextUtils.isEmpty(v) ? null : v;
        }

        /**
         * Long.valueOf throws NumberFormatException for both null and non-numeric input, so a
         * missing key and a value like "abc" both give null.
         */
        private static Long parseLong(String l) {
            try {
                return Long.valueOf(l);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        /**
         * A payload without body text is never posted; handlePayload only routes its url.
         */
        public boolean isSilent() {
            return TextUtils.isEmpty(text);
        }

        /**
         * External means the app's URI matcher does not accept the scheme and the web view utility
         * declines the url; such payloads open through NotificationBrowserRouteActivty instead of
         * MainActivity.
         */
        public boolean isExternal(AppUriMatcher uriMatcher) {
            Uri uri = Uri.parse(url);
            boolean hasValidScheme = uriMatcher.hasValidScheme(uri);

            return !hasValidScheme && WebViewFragmentUtils.shouldNotUseWebView(url);
        }

        /**
         * With showAt 0 this is always false, since the current time is positive.
         */
        public boolean isDelayed() {
            return showAt > new Date().getTime();
        }

        public String getTrackingFeature() {
            return source == SOURCE_GEO ? "geopush.notification" : "push.notification";
        }

        /**
         * Clamped at 0 so a showAt that passes between isDelayed and this call gives zero delay
         * rather than a negative one; for showAt = now + 90000 the result is 90000 ms.
         */
        public long getDelayFromNow() {
            return Math.max(0, showAt - new Date().getTime());
        }

        /**
         * Mutates and returns the given intent: ACTION_VIEW with the url as data, the int id for
         * click and dismiss handling, and the full bundle for fromIntent.
         */
        public Intent toIntentExtras(Intent intent) {
            return intent
                    .setAction(Intent.ACTION_VIEW)
                    .setData(Uri.parse(url))
                    .putExtra(ARG_NOTIFICATION_ID, getNotificationId())
                    .putExtra(ARG_PAYLOAD, toPersistableBundle())
                    ;
        }

        public static Payload fromPersistableBundle(PersistableBundle data) {
            if (data == null) {
                return null;
            }
            return new Payload(data);
        }

        /**
         * Returns null when the intent carries no payload bundle.
         */
        public static Payload fromIntent(Intent intent) {
            return fromPersistableBundle(intent.getParcelableExtra(ARG_PAYLOAD));
        }

        public static Payload fromNotification(Notification notification) {
            return fromPersistableBundle(notification.extras.getParcelable(EXTRA_PAYLOAD));
        }

        /**
         * Reverses toWorkData: Base64-decode, unmarshall into a pooled Parcel, rewind to position
         * 0 so reading starts at the bundle, then recycle the Parcel after the bundle is read.
         */
        public static Payload fromWorkData(Data data) {
            String serialized = data.getString("data");
            Parcel parcel = Parcel.obtain();
            byte[] byteArray = Base64.decode(serialized, Base64.DEFAULT);
            parcel.unmarshall(byteArray, 0, byteArray.length);
            parcel.setDataPosition(0);
            PersistableBundle persistableBundle = parcel.readPersistableBundle(Payload.class.getClassLoader());
            Payload payload = fromPersistableBundle(persistableBundle);
            parcel.recycle();

            return payload;
        }

        /**
         * Keys here must match the PersistableBundle constructor; the nullable Longs are written
         * only when set so that get returns null for them later.
         */
        public PersistableBundle toPersistableBundle() {
            PersistableBundle data = new PersistableBundle();
            data.putInt("source", source);
            data.putString("title", title);
            data.putString("text", text);
            data.putString("url", url);
            data.putString("largeIconUrl", largeIconUrl);
            data.putString("bigPictureUrl", bigPictureUrl);
            data.putString("notificationId", notificationId);
            data.putString("trigger", trigger);
            if (bookingId != null) {
                data.putLong("bookingId", bookingId);
            }
            if (companyId != null) {
                data.putLong("companyId", companyId);
            }
            if (geoConditionId != null) {
                data.putLong("geoConditionId", geoConditionId);
            }
            data.putString("term", term);
            data.putString("cimTrackingAdditional1", cimTrackingAdditional1);
            data.putString("cimTrackingAdditional2", cimTrackingAdditional2);
            data.putLong("showAt", showAt);
            return data;
        }

        /**
         * WorkManager Data holds only primitives, strings and their arrays, so the bundle is
         * marshalled into a Parcel and stored as one Base64 string under "data".
         */
        public Data toWorkData() {
            Parcel parcel = Parcel.obtain();
            PersistableBundle data = toPersistableBundle();
            parcel.writePersistableBundle(data);
            Data workData = new Data.Builder()
                    .putString("data", Base64.encodeToString(parcel.marshall(), Base64.DEFAULT))
                    .build();
            parcel.recycle();
            return workData;
        }

    }

    private final OkHttpClient okHttpClient;
    private final Context context;
    private final NotificationsManager notificationsManager;
    private final Settings settings;
    private final NotificationManagerCompat compatManager;
    /**
     * The platform manager is used for channel creation and for listing this app's active
     * notifications; the compat manager posts and cancels.
     */
    private final NotificationManager manager;
    private final Tracker tracker;
    private final CimTrackerEventClient cimTrackerEventClient;
    private final SilentCallbackUriMatcherListenerFactory silentCallbackUriMatcherListenerFactory;
    private final AppUriMatcher uriMatcher;
    private final WorkManager workManager;

    public SystemNotificationsManager(Context context, NotificationManagerCompat compatManager, NotificationManager manager, NotificationsManager notificationsManager, OkHttpClient okHttpClient, Settings settings, WorkManager workManager, Tracker tracker, CimTrackerEventClient cimTrackerEventClient, AppUriMatcher uriMatcher, SilentCallbackUriMatcherListenerFactory silentCallbackUriMatcherListenerFactory) {
        this.context = context;
        this.compatManager = compatManager;
        this.manager = manager;
        this.notificationsManager = notificationsManager;
        this.okHttpClient = okHttpClient;
        this.settings = settings;
        this.workManager = workManager;
        this.tracker = tracker;
        this.cimTrackerEventClient = cimTrackerEventClient;
        this.uriMatcher = uriMatcher;
        this.silentCallbackUriMatcherListenerFactory = silentCallbackUriMatcherListenerFactory;
    }

    /**
     * Channels exist only from Android O; earlier releases return at once.
     */
    public void createNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationChannel mainChannel = new NotificationChannel(
                MAIN_CHANNEL,
                context.getString(R.string.notification_channel_title),
                NotificationManager.IMPORTANCE_DEFAULT
        );
        mainChannel.enableLights(true);
        mainChannel.enableVibration(true);
        manager.createNotificationChannel(mainChannel);
    }

    /**
     * Null payloads are dropped; silent ones are only routed, future ones are deferred to
     * WorkManager, and the rest are posted now.
     */
    public void handlePayload(Payload payload) {
        if (payload == null) {
            return;
        }

        // Silent payloads show nothing; their url is handed to the matcher with a silent callback
        // listener, and only when the app recognises the scheme.
        if (payload.isSilent()) {
            Uri uri = Uri.parse(payload.url);
            if (uriMatcher.hasValidScheme(uri)) {
                uriMatcher.parse(uri, silentCallbackUriMatcherListenerFactory.create(context));
            }
            return;
        }

        // The work request waits at least getDelayFromNow and also requires a connected network.
        if (payload.isDelayed()) {
            Constraints.Builder builder = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED);

            // setTriggerContentMaxDelay is only available from API 24, hence the guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setTriggerContentMaxDelay(10, TimeUnit.SECONDS);
            }

            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DelayedNotificationWorker.class)
                    .setInitialDelay(payload.getDelayFromNow(), TimeUnit.MILLISECONDS)
                    .setConstraints(builder.build())
                    .setInputData(payload.toWorkData())
                    .build();
            workManager.enqueue(request);

            return;
        }

        notify(payload);
    }

    /**
     * Posts unless the payload is silent or notifications are blocked at system or app level;
     * blocked payloads are tracked as "block" and nothing is shown.
     */
    public void notify(Payload payload) {
        if (payload.isSilent()) {
            return;
        }

        if (!Utils.isSystemNotificationEnabled(context)) {
            trackNotificationBlock(payload);
            return;
        }

        if (!settings.isAllowingNotifications()) {
            trackNotificationBlock(payload);
            return;
        }

        boolean isGroupItem = false;
        // Any active notification of this app, the summary included, makes the new one a group
        // child.
        StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
        isGroupItem |= activeNotifications.length > 0;

        // The summary is reposted at id 0 with a click intent for the new payload (request code 0
        // because isSummary is true) and a dismiss intent listing the current children.
        if (isGroupItem) {
            compatManager.notify(MAIN_GROUP_SUMMARY_NOTIFICATION_ID,
                    buildSummaryNotification(buildIntent(payload, false, true), buildSummaryDismissIntent(activeNotifications)));
            // With exactly one active notification it was posted ungrouped, so it is rebuilt with
            // the group key and group-item intents; for example, with id 12 active and a new id 13
            // arriving, summary 0 is posted, 12 is reposted grouped, and 13 is posted grouped.
            if (activeNotifications.length == 1) {
                StatusBarNotification notification = activeNotifications[0];
                NotificationCompat.Builder builder = prepareNotificationUpdate(notification.getNotification());
                builder.setGroup(MAIN_GROUP);
                builder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN);
                // The payload comes from the extras copied by prepareNotificationUpdate; when it
                // is missing, the previous intents stay in place.
                Payload childPayload = Payload.fromPersistableBundle(builder.getExtras().getParcelable(EXTRA_PAYLOAD));
                if (childPayload != null) {
                    builder.setContentIntent(buildIntent(childPayload, true, false));
                    builder.setDeleteIntent(buildDismissIntent(childPayload, true));
                }

                compatManager.notify(
                        notification.getId(),
                        builder.build()
                );
            }
        }

        // Posting under the payload's id replaces any notification already showing that id.
        Notification notification = buildNotification(payload, buildIntent(payload, isGroupItem, false), buildDismissIntent(payload, isGroupItem), isGroupItem);
        compatManager.notify(payload.getNotificationId(), notification);

        // Show tracking runs only after a real post; the early returns track only the block.
        cimTrackSystemEvent(payload, "SHOWN");
        trackSystemEvent(payload, "create");
        tracker.notificationView(payload);

        notificationsManager.requestNotifications();
    }

    /**
     * Geo payloads report "geopush" with cimTrackingAdditional2, and FCM payloads report "apn"
     * with the term.
     */
    private void trackNotificationBlock(Payload payload) {
        cimTrackerEventClient.trackSystemEvent(
                "NOTIF_CLIENTBLOCK",
                null,
                payload.source == Payload.SOURCE_GEO ? "geopush" : "apn",
                payload.source == Payload.SOURCE_GEO ? payload.cimTrackingAdditional2 : payload.term,
                null
        );
        trackSystemEvent(payload, "block");
    }

    /**
     * A missing id means the intent did not come from this class's notifications, so nothing
     * happens.
     */
    public void onClick(Intent intent) {
        int notificationId = intent.getIntExtra(ARG_NOTIFICATION_ID, -1);
        if (notificationId == -1) {
            return;
        }

        Payload payload;
        // A summary tap carries no child identity, so it acts on the newest child: it tracks and
        // cancels that child and passes its id on so updateSummaryNotification excludes it.
        if (notificationId == MAIN_GROUP_SUMMARY_NOTIFICATION_ID) {
            StatusBarNotification mostRecent = findLatestNotification(manager.getActiveNotifications());
            if (mostRecent != null) {
                payload = Payload.fromNotification(mostRecent.getNotification());
                cimTrackUserEvent(payload, "CLICK");
                trackUserEvent(payload, "click", "group");
                compatManager.cancel(mostRecent.getId());
                notificationId = mostRecent.getId();

                if (payload != null) {
                    notificationsManager.markAsRead(payload.term);
                    notificationsManager.requestNotifications();
                }
            } else {
                // No child left means no id to exclude, so the summary is removed or rebuilt from
                // what remains.
                notificationId = -1;
            }
        } else {
            // A child tap reads its payload from the intent; the group flag sets the referrer
            // element, and requestNotifications runs even when the payload is null.
            payload = Payload.fromIntent(intent);
            cimTrackUserEvent(payload, "CLICK");
            trackUserEvent(payload, "click", intent.getBooleanExtra(ARG_GROUP_ITEM, false) ? "group_item" : "single");
            tracker.notificationOpen(payload);
            compatManager.cancel(notificationId);
            if (payload != null) {
                notificationsManager.markAsRead(payload.term);
            }
            notificationsManager.requestNotifications();
        }

        // Runs for both branches, ungrouping or refreshing the summary once the tapped
        // notification is gone.
        updateSummaryNotification(notificationId);
    }

    public void onDismiss(Intent intent) {
        int notificationId = intent.getIntExtra(ARG_NOTIFICATION_ID, -1);
        // Swiping the summary reports one "skip" per child payload listed when the summary was
        // last built; entries whose bundle was missing become null payloads, which trackUserEvent
        // ignores.
        if (notificationId == MAIN_GROUP_SUMMARY_NOTIFICATION_ID) {
            Parcelable[] childPayloads = intent.getParcelableArrayExtra(ARG_CHILD_PAYLOADS);
            for (Parcelable childPayload : childPayloads) {
                Payload payload = Payload.fromPersistableBundle((PersistableBundle) childPayload);
                trackUserEvent(payload, "skip", "group");
            }
        } else {
            // The dismissed child is already gone, so no id needs excluding.
            updateSummaryNotification(-1);
            trackUserEvent(Payload.fromIntent(intent), "skip", intent.getBooleanExtra(ARG_GROUP_ITEM, false) ? "group_item" : "single");
        }
    }

    /**
     * Handles only the first active notification whose term matches; term must be non-null because
     * equals is called on it.
     */
    public void onNotificationCenterClick(String term) {
        for (StatusBarNotification activeNotification : manager.getActiveNotifications()) {
            Payload payload = Payload.fromNotification(activeNotification.getNotification());
            if (payload != null && term.equals(payload.term)) {
                cimTrackUserEvent(payload, "CLICK");
                trackUserEvent(payload, "click", "notificationcenter");
                compatManager.cancel(activeNotification.getId());
                updateSummaryNotification(activeNotification.getId());
                break;
            }
        }
    }

    /**
     * External payloads open the browser route activity, and internal ones open MainActivity with
     * StartscreenActivity beneath it so Back returns to the start screen. The request code is 0
     * for the summary and the notification id otherwise, and FLAG_CANCEL_CURRENT replaces any
     * earlier pending intent with that code so a repost carries fresh extras.
     */
    private PendingIntent buildIntent(Payload payload, boolean isGroupChild, boolean isSummary) {
        if (payload.isExternal(uriMatcher)) {
            return TaskStackBuilder.create(context)
                    .addParentStack(NotificationBrowserRouteActivty.class)
                    .addNextIntent(payload.toIntentExtras(new Intent(context, NotificationBrowserRouteActivty.class).putExtra(ARG_GROUP_ITEM, isGroupChild)))
                    .getPendingIntent(isSummary ? 0 : payload.getNotificationId(), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            return TaskStackBuilder.create(context)
                    .addParentStack(StartscreenActivity.class)
                    .addNextIntent(new Intent(context, StartscreenActivity.class))
                    .addNextIntent(payload.toIntentExtras(new Intent(context, MainActivity.class).putExtra(ARG_GROUP_ITEM, isGroupChild)))
                    .getPendingIntent(isSummary ? 0 : payload.getNotificationId(), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
        }
    }

    /**
     * Broadcast to NotificationDismissedReceiver, keyed by notification id so each notification
     * keeps its own dismiss intent.
     */
    private PendingIntent buildDismissIntent(Payload payload, boolean isGroupItem) {
        return PendingIntent.getBroadcast(
                context,
                payload.getNotificationId(),
                payload.toIntentExtras(new Intent(context, NotificationDismissedReceiver.class).putExtra(ARG_GROUP_ITEM, isGroupItem)),
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE
        );
    }

    /**
     * Image downloads happen inside this call through synchronous OkHttp requests, so it blocks
     * the calling thread until they finish or fail.
     */
    private Notification buildNotification(Payload payload, PendingIntent clickIntent, PendingIntent dismissIntent, boolean isGroup) {
        String title = getTitle(payload);
        Bundle extras = new Bundle();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, MAIN_CHANNEL)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.ci_primary))
                .setSmallIcon(R.drawable.ic_push_notification)
                .setContentIntent(clickIntent)
                .setDeleteIntent(dismissIntent);

        // The ticker is cut for display: an 80-character text gives its first 50 characters plus
        // "...", 53 in total, and this short form is also the big-picture summary.
        String ticker = payload.text;
        if (ticker != null) {
            if (ticker.length() > 50) {
                ticker = ticker.substring(0, 50) + "...";
            }
            builder.setTicker(ticker);
            // setBigPictureStyle below replaces the big text when the picture downloads.
            builder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(payload.text));
            builder.setContentText(payload.text);
        }

        setLargeIcon(payload, extras, builder);
        setBigPictureStyle(payload, title, ticker, extras, builder);

        if (isGroup) {
            builder.setGroup(MAIN_GROUP);
            builder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN);
        }

        // The payload bundle is added last so fromNotification can restore it from the posted
        // notification.
        extras.putParcelable(EXTRA_PAYLOAD, payload.toPersistableBundle());
        builder.addExtras(extras);

        return builder.build();
    }

    /**
     * Leaves the big-text style in place when there is no picture url or the download fails.
     */
    private void setBigPictureStyle(Payload payload, String title, @Nullable String text, Bundle extras, NotificationCompat.Builder builder) {
        if (payload.bigPictureUrl == null) {
            return;
        }

        Bitmap bigPicture = downloadImage(payload.bigPictureUrl);
        if (bigPicture != null) {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle()
                    .bigPicture(bigPicture)
                    .setBigContentTitle(title);
            if (text != null) {
                bigPictureStyle.setSummaryText(text);
            }
            builder.setStyle(bigPictureStyle);
            extras.putParcelable(EXTRA_BIG_PICTURE, bigPicture);
        }
    }

    /**
     * Sets nothing when there is no url or the download or decode fails.
     */
    private void setLargeIcon(Payload payload, Bundle extras, NotificationCompat.Builder builder) {
        if (payload.largeIconUrl != null) {
            Bitmap largeIcon = resizeLargeIcon(downloadImage(payload.largeIconUrl));
            if (largeIcon != null) {
                builder.setLargeIcon(largeIcon);
                extras.putParcelable(EXTRA_LARGE_ICON, largeIcon);
            }
        }
    }

    private String getTitle(Payload payload) {
        return payload.title != null ? payload.title : context.getString(R.string.app_name);
    }

    /**
     * A posted Notification cannot be edited, so this rebuilds a builder from it: extras (payload
     * and cached bitmaps included), intents, colour, ticker and group are copied. The body text
     * comes from the stored payload rather than the extras, and a cached big picture takes
     * precedence over big text. Callers then override the group as needed.
     */
    private NotificationCompat.Builder prepareNotificationUpdate(Notification previous) {
        String channel = NotificationCompat.getChannelId(previous);
        String previousTitle = previous.extras.getString(Notification.EXTRA_TITLE);
        Payload payload = Payload.fromNotification(previous);
        String previousText = payload != null ? payload.text : null;
        Bitmap largeIcon = previous.extras.getParcelable(EXTRA_LARGE_ICON);
        Bitmap bigPicture = previous.extras.getParcelable(EXTRA_BIG_PICTURE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel != null ? channel : MAIN_CHANNEL)
                .addExtras(previous.extras)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setVisibility(previous.visibility)
                .setOnlyAlertOnce(true)
                .setContentTitle(previousTitle != null ? previousTitle : context.getString(R.string.app_name))
                .setTicker(previous.tickerText)
                .setAutoCancel(true)
                .setColor(previous.color)
                .setSmallIcon(R.drawable.ic_push_notification)
                .setContentIntent(previous.contentIntent)
                .setDeleteIntent(previous.deleteIntent);

        builder.setGroup(previous.getGroup());
        builder.setGroupAlertBehavior(NotificationCompat.getGroupAlertBehavior(previous));

        if (previousText != null) {
            builder.setContentText(previousText);
            if (bigPicture == null) {
                builder.setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(previousText));
            }
        }
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (bigPicture != null) {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle()
                    .bigPicture(bigPicture)
                    .setBigContentTitle(previousTitle);
            if (previousText != null) {
                bigPictureStyle.setSummaryText(previousText);
            }
            builder.setStyle(bigPictureStyle);
        }

        return builder;
    }

    /**
     * Collects payload bundles of all active children, skipping the summary id;
     * FLAG_UPDATE_CURRENT with the fixed request code 0 lets each rebuild replace the extras of
     * the same pending intent.
     */
    private PendingIntent buildSummaryDismissIntent(StatusBarNotification[] statusBarNotifications) {
        ArrayList<PersistableBundle> activePayloads = new ArrayList<>(Math.max(statusBarNotifications.length - 1, 1));
        for (StatusBarNotification statusBarNotification : statusBarNotifications) {
            if (statusBarNotification.getId() != MAIN_GROUP_SUMMARY_NOTIFICATION_ID) {
                PersistableBundle data = statusBarNotification.getNotification().extras.getParcelable(EXTRA_PAYLOAD);
                activePayloads.add(data);
            }
        }

        Intent dismissIntent = new Intent(context, NotificationDismissedReceiver.class)
                .putExtra(ARG_NOTIFICATION_ID, MAIN_GROUP_SUMMARY_NOTIFICATION_ID)
                .putExtra(ARG_CHILD_PAYLOADS, activePayloads.toArray(new Parcelable[0]));

        return PendingIntent.getBroadcast(
                context,
                MAIN_GROUP_SUMMARY_NOTIFICATION_ID,
                dismissIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
        );
    }

    private Notification buildSummaryNotification(PendingIntent clickIntent, PendingIntent dismissIntent) {
        return buildSummaryNotification(clickIntent, dismissIntent, new Date().getTime());
    }

    /**
     * whenInMillis lets updateSummaryNotification keep the newest child's time instead of the
     * current time.
     */
    private Notification buildSummaryNotification(PendingIntent clickIntent, PendingIntent dismissIntent, long whenInMillis) {
        return new NotificationCompat.Builder(context, MAIN_CHANNEL)
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setColor(ContextCompat.getColor(context, R.color.ci_primary))
                .setGroupSummary(true)
                .setGroup(MAIN_GROUP)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                .setSmallIcon(R.drawable.ic_push_notification)
                .setContentTitle(context.getString(R.string.summary_notification_title, context.getString(R.string.app_name)))
                .setDeleteIntent(dismissIntent)
                .setContentIntent(clickIntent)
                .setWhen(whenInMillis)
                .setShowWhen(false)
                .build();
    }

    /**
     * Two active notifications are taken as the summary plus one child: that child is reposted
     * without a group and the summary is cancelled. Otherwise the summary is rebuilt from the
     * newest child, or cancelled when that child is the excluded id or no child is left.
     */
    private void updateSummaryNotification(int excludeNotificationId) {
        StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
        if (activeNotifications.length == 2) {
            for (StatusBarNotification activeNotification : activeNotifications) {
                if (activeNotification.getId() != MAIN_GROUP_SUMMARY_NOTIFICATION_ID) {
                    Notification notification = activeNotification.getNotification();
                    NotificationCompat.Builder builder = prepareNotificationUpdate(notification);
                    builder.setGroup(null);
                    compatManager.notify(activeNotification.getId(), builder.build());
                }
            }
            compatManager.cancel(MAIN_GROUP_SUMMARY_NOTIFICATION_ID);
        } else {
            StatusBarNotification last = findLatestNotification(activeNotifications);
            if (last != null) {
                Payload payload = Payload.fromNotification(last.getNotification());
                // A newest child whose payload is missing also cancels the summary.
                if (payload != null && excludeNotificationId != payload.getNotificationId()) {
                    compatManager.notify(MAIN_GROUP_SUMMARY_NOTIFICATION_ID,
                            buildSummaryNotification(buildIntent(payload, false, true), buildSummaryDismissIntent(activeNotifications), last.getNotification().when));
                } else {
                    compatManager.cancel(MAIN_GROUP_SUMMARY_NOTIFICATION_ID);
                }
            } else {
                compatManager.cancel(MAIN_GROUP_SUMMARY_NOTIFICATION_ID);
            }
        }
    }

    /**
     * Ignores the summary id and returns the child with the largest post time; on a tie the
     * earlier entry wins, and an empty array gives null.
     */
    @Nullable
    private StatusBarNotification findLatestNotification(StatusBarNotification[] statusBarNotifications) {
        StatusBarNotification mostRecent = null;
        for (StatusBarNotification notification : statusBarNotifications) {
            if (notification.getId() != MAIN_GROUP_SUMMARY_NOTIFICATION_ID) {
                if (mostRecent == null || notification.getPostTime() > mostRecent.getPostTime()) {
                    mostRecent = notification;
                }
            }
        }
        return mostRecent;
    }

    private void trackSystemEvent(Payload payload, String suffix) {
        if (payload == null) {
            return;
        }

        // The event name joins feature and suffix, for example "geopush.notification.create" for a
        // geo payload.
        tracker.systemAppEvent(payload.getTrackingFeature() + "." + suffix, "deeplink", payload.url, "term", payload.term);
    }

    private void trackUserEvent(Payload payload, String suffix, String groupItemType) {
        if (payload == null) {
            return;
        }

        // For a single FCM click this sends "push.notification.click" with referrerelement
        // "notification.single".
        tracker.systemAppEvent(payload.getTrackingFeature() + "." + suffix, "deeplink", payload.url, "term", payload.term, "referrerelement", "notification." + groupItemType);
    }

    private void cimTrackSystemEvent(Payload payload, String eventType) {
        if (payload == null) {
            return;
        }

        // The CIM category is NOTIF_GEO for geo payloads and NOTIF_APN otherwise, with both
        // tracking fields and the term attached.
        cimTrackerEventClient.trackSystemEvent(
                payload.source == Payload.SOURCE_GEO ? "NOTIF_GEO" : "NOTIF_APN",
                eventType,
                payload.cimTrackingAdditional1,
                payload.term,
                payload.cimTrackingAdditional2
        );
    }

    private void cimTrackUserEvent(Payload payload, String eventType) {
        if (payload == null) {
            return;
        }

        cimTrackerEventClient.trackUserEvent(
                payload.source == Payload.SOURCE_GEO ? "NOTIF_GEO" : "NOTIF_APN",
                eventType,
                payload.cimTrackingAdditional1,
                payload.term,
                payload.cimTrackingAdditional2
        );
    }

    /**
     * Synchronous request; the response is closed by try-with-resources. Returns null for a
     * non-2xx status, an IOException, or bytes BitmapFactory cannot decode.
     */
    private Bitmap downloadImage(String url) {
        try (Response response = okHttpClient
                    .newCall(
                            new Request.Builder()
                                    .url(url)
                                    .build()
                    )
                    .execute()) {
            if (response.isSuccessful() && response.body() != null) {
                InputStream stream = response.body().byteStream();
                return BitmapFactory.decodeStream(stream);
            }
        } catch (IOException e) {
            Timber.d(e, "Failed to download image for notification");
        }
        return null;
    }

    /**
     * Scales the longer side to 64 dp in pixels while keeping the aspect ratio; a 256x128 bitmap
     * at density 2 gives scale 128/256 = 0.5 and a 128x64 result, without bilinear filtering.
     */
    private Bitmap resizeLargeIcon(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        int size = Math.max(bitmap.getWidth(), bitmap.getHeight());
        float density = context.getResources().getDisplayMetrics().density;
        final int targetSize = 64;
        float scale = (float) targetSize * density / (float) size;
        return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), false);
    }

}
