/*
 * Receives the players-map key of a video when it gets paused.
 */
package com.galratra.videoplayer

interface VideoPlayerListener {
    fun onVideoPaused(videoPosition: String)
}
