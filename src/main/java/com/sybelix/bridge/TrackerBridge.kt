/*
 * Contract for analytics calls: generic app events and screen views with variadic properties, plus
 * brochure-specific tracking.
 */
package com.sybelix.bridge

import android.content.Intent

import com.brivitro.android.entity.Brochure
import com.brivitro.android.tracking.Track

interface TrackerBridge {
    fun disableIfCalledByGoogleCrawler(intent: Intent)
    fun setNextReferrerElement(referrerElement: String)
    fun userAppEvent(id: String, vararg properties: Any)
    fun systemAppEvent(id: String, vararg properties: Any)
    fun screenView(id: String, vararg properties: Any)
    fun videoStatsAppEvent(id: String, vararg properties: Any)
    /**
     * The returned Track is what brochurePageDuration takes later, so a page's duration can only
     * be reported after its page view.
     */
    fun brochurePageView(brochureId: Long, pageNumber: Int): Track
    fun brochureClick(brochure: Brochure)
    fun brochureImpression(brochure: Brochure)
    fun brochurePageClickout(brochureId: Long, pageNumber: Int, targetUrl: String)
    fun brochurePageDuration(pageViewTrack: Track, durationInSeconds: Float)
}
