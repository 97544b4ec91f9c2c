package com.sybelix.bridge

/**
 * Bridges to the app that uses this module, set by the app at start.
 */
object Bridges {
    var trackerBridge: TrackerBridge? = null
}
