/*
 * Routes tracking calls to one of two sinks. Named app events and screen views go to Mixpanel,
 * while impressions, clicks, leads, brochure page views and notification events become tracks for
 * the TrackingManager. Screen views also update currentScreen, which then becomes the source of
 * every later track, so screenView has to run before the tracks of that screen are sent. Calling
 * disableIfCalledByGoogleCrawler early, with the launch intent, turns tracking off for the rest of
 * the instance's life.
 */
package com.brivitro.android.tracking;

import android.content.Intent;
import android.net.Uri;

import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.Store;
import com.brivitro.android.notifications.SystemNotificationsManager.Payload;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Front for the app's tracking: events and screen views go to Mixpanel, impressions, clicks,
 * leads and brochure page views go to the TrackingManager. Tracking stays off for the whole run
 * once the app was opened by the Google crawler.
 */
@Singleton
public class Tracker {
    /**
     * Looked for as a substring, so the referrer only has to contain it.
     */
    private static final String GOOGLE_CRAWLER = "com.google.appcrawler";

    private final Mixpanel mixpanel;
    private final TrackingManager trackingManager;

    /**
     * Set only by disableIfCalledByGoogleCrawler and never reset. setAppEventProperty,
     * flushPendingTracks and brochurePageView do not check it.
     */
    private boolean disabled = false;
    /**
     * Starts empty, so tracks sent before the first screen view get an empty source.
     */
    private String currentScreen = "";
    /**
     * Used by the next screen view only and cleared there.
     */
    private String nextReferrerElement;
    /**
     * Unlike nextReferrerElement, this is never cleared, so it applies to every later "settings"
     * screen view.
     */
    private String nextSettingScreenViewReferrer;

    @Inject
    public Tracker(Mixpanel mixpanel, TrackingManager trackingManager) {
        this.mixpanel = mixpanel;
        this.trackingManager = trackingManager;
    }

    public void disableIfCalledByGoogleCrawler(Intent intent) {
        // Either extra may be missing. The check below passes if either one holds the crawler
        // name.
        Uri referrer = intent.getParcelableExtra(Intent.EXTRA_REFERRER);
        String referrerName = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME);
        if ((referrer != null && referrer.toString().contains(GOOGLE_CRAWLER))
                || (referrerName != null && referrerName.contains(GOOGLE_CRAWLER))) {
            disabled = true;
        }
    }

    public void userAppEvent(@EnforcedEvent.UserEvent String id, Object... properties) {
        if (!disabled) mixpanel.trackUserEvent(id, properties);
    }

    public void systemAppEvent(@EnforcedEvent.SystemEvent String id, Object... properties) {
        if (!disabled) mixpanel.trackSystemEvent(id, properties);
    }

    public void videoStatsAppEvent(@EnforcedEvent.SystemEvent String id, Object... properties) {
        // Goes through systemAppEvent, so the disabled flag still applies.
        systemAppEvent(id, properties);
    }

    public void setAppEventProperty(String name, Object value) {
        mixpanel.setSuperProperty(name, value);
    }

    /**
     * Starts the page impression "pi.[id].show" with the given properties; it is tracked when the
     * next one starts or the app goes to the background.
     */
    public void screenView(String id, Object... properties) {
        if (disabled) return;
        startScreenView(id);
        // Runs after startScreenView, so the properties are given once id has been started as the
        // current impression.
        mixpanel.impressions().setCurrentProperties(properties);
    }

    public void screenView(String id, Map<String, ?> properties) {
        if (disabled) return;
        startScreenView(id);
        mixpanel.impressions().setCurrentProperties(properties);
    }

    /**
     * The element is attached to the next screen view as its source element.
     */
    public void setNextReferrerElement(String referrerElement) {
        nextReferrerElement = referrerElement;
    }

    public void setNextSettingScreenViewReferrer(String referrer) {
        nextSettingScreenViewReferrer = referrer;
    }

    /**
     * Runs even when tracking is disabled. TrackingManager.submitSoon still checks the privacy
     * notice itself.
     */
    public void flushPendingTracks() {
        mixpanel.flush();
        trackingManager.submitSoon();
    }

    public void offerImpression(Offer offer) {
        if (!disabled) trackingManager.trackImpression(offer, currentScreen);
    }

    public void storeImpression(Store store) {
        if (!disabled) trackingManager.trackImpression(store, currentScreen);
    }

    public void brochureImpression(Brochure brochure) {
        // Brochure is passed as an Offer, so the impression uses the brochure's tracking object
        // and currentScreen.
        offerImpression(brochure);
    }

    public void brochureClick(Brochure brochure) {
        if (!disabled) trackingManager.trackClick(brochure, currentScreen, null);
    }

    public void additionalBrochureClick(long brochureId) {
        // Unlike brochureClick, this builds the track from the plain id with object type
        // "brochure", not from a tracking object.
        if (!disabled) trackingManager.track(TrackingManager.objectTrack(TrackingManager.CLICK, "brochure", brochureId, currentScreen));
    }

    /**
     * The returned track is stored once its duration is known, see brochurePageDuration.
     */
    public Track brochurePageView(long brochureId, int pageNumber) {
        // Nothing is stored here, and the disabled flag is not checked. The check happens in
        // brochurePageDuration.
        return TrackingManager.objectTrack(TrackingManager.SHOW, "brochure", brochureId, currentScreen)
                .setProperty("brochurePage", pageNumber);
    }

    public void brochurePageDuration(Track pageViewTrack, float durationInSeconds) {
        // Adds "duration" to the caller's track, so each page view track should be passed here
        // only once.
        if (!disabled) trackingManager.track(pageViewTrack.setProperty("duration", durationInSeconds));
    }

    public void brochurePageClickout(long brochureId, int pageNumber, String targetUrl) {
        if (!disabled) trackingManager.track(TrackingManager.objectTrack(TrackingManager.LEAD, "brochure", brochureId, currentScreen)
                .setProperty("brochurePage", pageNumber)
                .setProperty("url", targetUrl));
    }

    public void storeInquiry(Store store, String uri) {
        // An inquiry is recorded as a store lead, the same as a clickout.
        storeClickout(store, uri);
    }

    public void storeClickout(Store store, String url) {
        if (!disabled) trackingManager.trackLead(store, currentScreen, Uri.parse(url));
    }

    public void notificationView(Payload payload) {
        trackNotification(TrackingManager.IMPRESSION, payload);
    }

    public void notificationOpen(Payload payload) {
        trackNotification(TrackingManager.CLICK, payload);
    }

    private void trackNotification(String type, Payload payload) {
        // A null payload is ignored. Null payload fields are dropped by setProperty.
        if (disabled || payload == null) return;
        trackingManager.track(new Track(type)
                .setProperty("objectType", "notification")
                .setProperty("source", payload.getTrackingFeature())
                .setProperty("companyId", payload.companyId)
                .setProperty("bookingId", payload.bookingId)
                .setProperty("term", payload.term)
                .setProperty("url", payload.url));
    }

    private void startScreenView(String id) {
        // For the "settings" screen, a pending settings referrer wins over the element referrer.
        // Example: with element "banner" and settings referrer "menu", screenView("settings") uses
        // "menu", and "banner" is still cleared.
        String referrer = "settings".equals(id) && nextSettingScreenViewReferrer != null ? nextSettingScreenViewReferrer : nextReferrerElement;
        nextReferrerElement = null;
        currentScreen = id;
        Mixpanel.ImpressionManager impressions = mixpanel.impressions();
        if (referrer != null) {
            // Only a non-null referrer is passed on, and it is set before
            // finishCurrentAndStartNext runs.
            impressions.setSourceElement(referrer);
        }
        impressions.finishCurrentAndStartNext(id);
    }
}
