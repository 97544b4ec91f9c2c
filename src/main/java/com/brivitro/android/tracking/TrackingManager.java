/*
 * Turns offers, stores, companies and brochure pages into typed tracks and stores them in the
 * TrackingsDatabase. Every stored track also carries uuid, visitorId, createdAt and, when a
 * location is known, geo. After each successful insert, submitSoon runs the submission callback,
 * and submitPendingTracks then posts stored tracks batch by batch and deletes each one that was
 * posted. Brochure page shows are timed through currentShow and previousShow with the shared
 * showTimer, so startShow, finishCurrentBrochurePageShow and resumeOrStartPreviousBrochurePageShow
 * share state and are synchronized. Submission and tracking bugs wait until the privacy notice is
 * accepted when that feature is toggled on.
 */
package com.brivitro.android.tracking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import com.appsflyer.AppsFlyerLib;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Company;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.Store;
import com.brivitro.android.entity.Tracking;
import com.brivitro.android.http.ApiUtils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.misc.SessionTimer;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.rest.TrackingService;
import com.brivitro.android.storage.TrackingsDatabase;
import com.brivitro.android.widget.GDPRNoticeView;
import com.sybelix.feature.Toggles;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Records impressions, clicks, leads and brochure page shows as tracks. Tracks are stored in the
 * TrackingsDatabase and sent to the TrackingService by the submission job that the callback
 * schedules. While the privacy notice is not accepted, tracks are only stored.
 */
public class TrackingManager {
    public static final String IMPRESSION = "impression";
    public static final String CLICK = "click";
    public static final String LEAD = "lead";
    public static final String SHOW = "show";

    /**
     * Number of tracks read from the database per query in submitPendingTracks.
     */
    private static final int SUBMISSION_BATCH = 50;

    private final String uuid;
    private final String visitorId;
    private final TrackingsDatabase database;
    private final LocationManager locationManager;
    private final OkHttpClient trackingHttpClient;
    private final TrackingService trackingService;
    private final Settings settings;
    private final Toggles toggles;
    private final SessionTimer showTimer;
    private final Runnable submissionCallback;

    /**
     * Show being timed now. It is null when no show is running.
     */
    private Track currentShow;
    /**
     * Last finished show, kept so it can be restarted after a clickout.
     */
    private Track previousShow;

    public TrackingManager(Context context, String uuid, String visitorId, TrackingsDatabase database,
                           AppsFlyerLib appsFlyerLib, LocationManager locationManager, OkHttpClient httpClient,
                           OkHttpClient trackingHttpClient, TrackingService trackingService, Settings settings,
                           Toggles toggles, SessionTimer showTimer, Runnable submissionCallback) {
        this.uuid = uuid;
        this.visitorId = visitorId;
        this.database = database;
        this.locationManager = locationManager;
        this.trackingHttpClient = trackingHttpClient;
        this.trackingService = trackingService;
        this.settings = settings;
        this.toggles = toggles;
        this.showTimer = showTimer;
        this.submissionCallback = submissionCallback;
    }

    /**
     * A null source is left out because setProperty drops null values. The object id is stored as
     * a Long.
     */
    static Track objectTrack(String type, String objectType, long objectId, CharSequence source) {
        return new Track(type)
                .setProperty("objectType", objectType)
                .setProperty("objectId", objectId)
                .setProperty("source", source != null ? source.toString() : null);
    }

    public void trackImpression(Offer offer, CharSequence source) {
        trackImpression(offer, source, null);
    }

    /**
     * Also calls the offer's tracking bugs.
     */
    public void trackImpression(Offer offer, CharSequence source, Brochure.PageList.Page page) {
        track(offerTrack(IMPRESSION, offer, source, page));
        // The impression is stored either way. Tracking bugs are only called while submission is
        // allowed.
        if (offer.getTrackingBugs() != null && isSubmissionAllowed()) {
            for (String url : offer.getTrackingBugs()) {
                callTrackingBug(url);
            }
        }
    }

    public void trackImpression(Store store, CharSequence source) {
        trackImpression(store, source, null);
    }

    public void trackImpression(Store store, CharSequence source, String campaign) {
        track(objectTrack(IMPRESSION, "store", store.getId(), source).setProperty("campaign", campaign));
    }

    public void trackClick(Offer offer, CharSequence source, String campaign) {
        track(offerTrack(CLICK, offer, source, null).setProperty("campaign", campaign));
    }

    public void trackClick(Company company, CharSequence source, String campaign) {
        // Company clicks are recorded only when the feature toggle is on. Otherwise the call does
        // nothing.
        if (toggles.hasCompanyClickTrack()) {
            track(objectTrack(CLICK, "company", company.id, source).setProperty("campaign", campaign));
        }
    }

    public void trackLead(Offer offer, CharSequence source, Uri uri) {
        trackLead(offer, source, uri, null);
    }

    public void trackLead(Offer offer, CharSequence source, Uri uri, Brochure.PageList.Page page) {
        track(offerTrack(LEAD, offer, source, page).setProperty("url", uri != null ? uri.toString() : null));
    }

    public void trackLead(Store store, CharSequence source, Uri uri) {
        track(objectTrack(LEAD, "store", store.getId(), source).setProperty("url", uri != null ? uri.toString() : null));
    }

    /**
     * Starts timing the show of a brochure page; finishCurrentBrochurePageShow tracks it.
     */
    public synchronized void startShow(Brochure brochure, CharSequence source, Brochure.PageList.Page page) {
        // A show that is already running is replaced without being tracked, so finish it first if
        // it should count.
        currentShow = offerTrack(SHOW, brochure, source, page);
        showTimer.restartTimer();
    }

    public synchronized boolean hasBrochurePageShow() {
        return currentShow != null;
    }

    public synchronized void finishCurrentBrochurePageShow() {
        if (currentShow == null) {
            return;
        }
        // The duration is read before the timer is stopped.
        track(currentShow.setProperty("duration", showTimer.getDuration()));
        // Kept so resumeOrStartPreviousBrochurePageShow can show this page again.
        previousShow = currentShow;
        currentShow = null;
        showTimer.stopTimer();
    }

    /**
     * Keeps a running show, or shows the last finished page again, e.g. when coming back from a
     * clickout.
     */
    public synchronized void resumeOrStartPreviousBrochurePageShow() {
        // Returns early when a show is running (nothing to resume) or no show has ever finished
        // (nothing to restart).
        if (currentShow != null || previousShow == null) {
            return;
        }
        // Copied, so previousShow stays unchanged if this show is later finished and gets its own
        // values.
        Map<String, Object> properties = new HashMap<>(previousShow.getProperties());
        properties.remove("duration");
        // "duration" and "createdAt" are set again when this show is finished and tracked. uuid,
        // visitorId and geo are also rewritten then, but an old geo stays if no location is known
        // at that time.
        properties.remove("createdAt");
        currentShow = new Track(SHOW, properties);
        showTimer.restartTimer();
    }

    /**
     * Stores the track and schedules its submission.
     */
    @SuppressLint("CheckResult")
    public void track(Track track) {
        // Changes the caller's track in place before storing it.
        track.setProperty("uuid", uuid)
                .setProperty("visitorId", visitorId)
                .setProperty("createdAt", ApiUtils.getDateFormat().format(new Date()));
        if (locationManager.hasLocation()) {
            track.setProperty("geo", ApiUtils.getGeo(locationManager.getLastLocation()));
        }
        // The insert runs on the io scheduler. Only a successful insert triggers submitSoon, and a
        // failed one is only logged. The returned Disposable is not kept, which is why CheckResult
        // is suppressed.
        Completable.fromAction(() -> database.insert(track))
                .subscribeOn(Schedulers.io())
                .subscribe(this::submitSoon, e -> Timber.w(e, "Failed to store track"));
    }

    /**
     * Schedules the submission of the stored tracks.
     */
    public void submitSoon() {
        if (isSubmissionAllowed()) {
            // Runs on whatever thread called submitSoon, which is the io thread when called from
            // track.
            submissionCallback.run();
        }
    }

    /**
     * Sends the stored tracks, oldest first, and deletes each one sent. Blocks; stops at the first
     * failure and returns false, so the remaining tracks are sent next time.
     */
    public synchronized boolean submitPendingTracks() {
        // Returning false here leaves every stored track in place for a later run.
        if (!isSubmissionAllowed()) {
            return false;
        }
        List<Track> tracks;
        // The loop ends only when getPending returns an empty list, so each posted track has to be
        // deleted before the next query.
        while (!(tracks = database.getPending(SUBMISSION_BATCH)).isEmpty()) {
            for (Track track : tracks) {
                Map<String, String> properties = new HashMap<>();
                for (Map.Entry<String, Object> each : track.getProperties().entrySet()) {
                    // Every value is sent as a string. For example, a duration of 2.5f becomes
                    // "2.5".
                    properties.put(each.getKey(), String.valueOf(each.getValue()));
                }
                try {
                    // blockingAwait rethrows a failure as a RuntimeException, which ends the whole
                    // run.
                    trackingService.postTrack(track.getType(), properties).blockingAwait();
                } catch (RuntimeException e) {
                    Timber.w(e, "Failed to submit tracks");
                    return false;
                }
                // Deletes only after a successful post, so a failed track stays stored and is sent
                // first next time.
                database.delete(track.getId());
            }
        }
        return true;
    }

    private boolean isSubmissionAllowed() {
        // Allowed when the privacy notice feature is off or the notice has been accepted.
        return !toggles.hasGdprNotice() || GDPRNoticeView.isAccepted(settings);
    }

    private static Track offerTrack(String type, Offer offer, CharSequence source, Brochure.PageList.Page page) {
        Tracking.TrackingObject object = offer.getTrackingObject();
        // Uses the offer's tracking object type and id, not the offer's own id. The company id is
        // left out when there is no company.
        Track track = objectTrack(type, object.type, object.id, source)
                .setProperty("title", offer.getTitle())
                .setProperty("companyId", offer.getCompany() != null ? offer.getCompany().id : null);
        // Example: page number 3 adds brochurePage=3, while a null page adds nothing.
        return page != null ? track.setProperty("brochurePage", page.getNumber()) : track;
    }

    private void callTrackingBug(String url) {
        try {
            // Sent asynchronously with the tracking client. The result affects no stored track.
            trackingHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Timber.w(e, "Tracking bug failed: %s", url);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The body is not read, but the response is closed to release the connection.
                    response.close();
                }
            });
        } catch (IllegalArgumentException e) {
            // Request.Builder.url throws this for a malformed URL, so one bad bug URL does not
            // stop the others.
            Timber.w(e, "Invalid tracking bug: %s", url);
        }
    }
}
