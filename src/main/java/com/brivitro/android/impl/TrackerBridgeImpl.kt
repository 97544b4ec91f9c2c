/*
 * Implements TrackerBridge by forwarding each call, with its arguments unchanged, to the wrapped
 * Tracker. The class holds no state of its own and adds no logic, so each behaviour comes from
 * Tracker.
 */
package com.brivitro.android.impl

import android.content.Intent
import com.brivitro.android.tracking.Tracker
import com.sybelix.bridge.TrackerBridge
import com.brivitro.android.entity.Brochure
import com.brivitro.android.tracking.Track

class TrackerBridgeImpl(val tracker: Tracker) : TrackerBridge {
    /**
     * The spread operator passes the properties to the tracker as separate arguments. Without it,
     * the whole array would be passed as one argument.
     */
    override fun userAppEvent(id: String, vararg properties: Any) {
        tracker.userAppEvent(id, *properties)
    }

    override fun systemAppEvent(id: String, vararg properties: Any) {
        tracker.systemAppEvent(id, *properties)
    }

    override fun screenView(id: String, vararg properties: Any) {
        tracker.screenView(id, *properties)
    }

    override fun videoStatsAppEvent(id: String, vararg properties: Any) {
        tracker.videoStatsAppEvent(id, *properties)
    }

    override fun brochurePageClickout(brochureId: Long, pageNumber: Int, targetUrl: String) {
        tracker.brochurePageClickout(brochureId, pageNumber, targetUrl)
    }

    override fun setNextReferrerElement(referrerElement: String) {
        tracker.setNextReferrerElement(referrerElement)
    }

    /**
     * The Track returned for a page view is the handle that brochurePageDuration expects later.
     * Callers must keep it until they report how long the page was shown.
     */
    override fun brochurePageView(brochureId: Long, pageNumber: Int): Track {
        return tracker.brochurePageView(brochureId, pageNumber)
    }

    override fun brochurePageDuration(pageViewTrack: Track, durationInSeconds: Float) {
        tracker.brochurePageDuration(pageViewTrack, durationInSeconds)
    }

    override fun brochureClick(brochure: Brochure) {
        tracker.brochureClick(brochure)
    }

    override fun brochureImpression(brochure: Brochure) {
        tracker.brochureImpression(brochure)
    }

    /**
     * The whole Intent is handed over, so Tracker itself decides from it whether tracking is
     * switched off.
     */
    override fun disableIfCalledByGoogleCrawler(intent: Intent) {
        tracker.disableIfCalledByGoogleCrawler(intent)
    }
}
