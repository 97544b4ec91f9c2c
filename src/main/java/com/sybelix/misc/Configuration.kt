package com.sybelix.misc

/**
 * Build settings of the app that uses this module, set by the app at start.
 */
object Configuration {
    var flavor: String = ""
}
