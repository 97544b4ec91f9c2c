/*
 * Pairs a video player with an integer playback state.
 */
package com.galratra.videoplayer

data class VideoPlayerEvent(
    val data: VideoPlayer,
    val state: Int
)
