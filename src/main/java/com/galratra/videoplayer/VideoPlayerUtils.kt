/*
 * Pauses video players whose banner is no longer on screen in a RecyclerView of blocks. A playing
 * event is checked in two steps: first the visible block view holders are searched for the event's
 * block, then that block's modules list is searched for the matching video banner module. If
 * either search fails, every active player in the map is paused. volume and isMuted are shared
 * state held here for callers.
 */
package com.galratra.videoplayer

import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import com.brivitro.android.offer_collection.BlocksAdapter
import com.brivitro.android.offer_collection.ModulesAdapter
import com.brivitro.android.entity.Brochure
import com.sybelix.misc.GalraTra
import timber.log.Timber

object VideoPlayerUtils {
    var volume = 0.0f
    var isMuted = true

    fun pauseCurrentlyPlayingVideo(
        players: Map<String, VideoPlayer>?,
        videoPlayerListener: VideoPlayerListener?
    ) {
        if (players == null) return
        if (players.isEmpty()) return
        for ((key, videoPlayer) in players.entries) {
            val player = videoPlayer.player
            // A player counts as active while playing, loading or buffering, so pending playback
            // is stopped too.
            if (player != null && (player.isPlaying || player.isLoading || player.playbackState == Player.STATE_BUFFERING)) {
                pause(key, players, videoPlayerListener)
            }
        }
    }

    private fun pause(
        videoBannerKey: String,
        players: Map<String, VideoPlayer>,
        videoPlayerListener: VideoPlayerListener?
    ) {
        val videoPlayer = players[videoBannerKey] ?: return
        // The player is marked not ready before it pauses, and the listener is notified before
        // currentlyPaused is set.
        videoPlayer.isReadyToPlay = false
        videoPlayer.pauseVideo()
        videoPlayerListener?.onVideoPaused(videoBannerKey)
        videoPlayer.currentlyPaused = true
    }

    fun checkForPlayingVideoOutOfViewPortBlockAdapter(
        event: VideoPlayerEvent,
        blocks: RecyclerView,
        players: Map<String, VideoPlayer>?,
        videoPlayerListener: VideoPlayerListener?
    ) {
        if (event.data.player == null) return
        // Events for players that are not playing are ignored entirely.
        if (!event.data.player!!.isPlaying) return

        // This stays true unless some visible block holder carries the event's block number.
        var needToPause = true
        for (i in 0 until blocks.childCount) {
            val view = blocks.getChildAt(i)
            val viewHolder = blocks.getChildViewHolder(view)
            if (viewHolder is BlocksAdapter.BlockViewHolder) {
                if (event.data.block != viewHolder.blockNumber) {
                    Timber.d("videoplayer-ui event.data.block" + event.data.block.toString() + "viewHolder.blockNumber" + viewHolder.blockNumber)
                    continue
                } else {
                    needToPause = false
                    Timber.d("videoplayer-ui event.data.block" + event.data.block.toString() + "viewHolder.blockNumber" + viewHolder.blockNumber)
                    val moduleRecycleViews = viewHolder.modules
                    // No listener is passed here, so pauses triggered by the module check notify
                    // no one.
                    checkForPlayingVideoOutOfViewportModule(
                        moduleRecycleViews,
                        event.data,
                        viewHolder.blockNumber,
                        players
                    )
                }
            }
        }

        if (needToPause) {
            Timber.d("videoplayer-ui pausing because playing video block is out of viewport.")
            pauseCurrentlyPlayingVideo(players, videoPlayerListener)
        }
    }

    private fun checkForPlayingVideoOutOfViewportModule(
        recycleViewModule: RecyclerView,
        eventData: VideoPlayer,
        currentVisibleBlockNumber: Int,
        players: Map<String, VideoPlayer>?,
        videoPlayerListener: VideoPlayerListener? = null
    ): Boolean {
        var isChildIsVideoBanner = false

        val adapter = recycleViewModule.adapter
        for (i in 0 until recycleViewModule.childCount) {
            // If the modules list has another adapter type, nothing can match and all players are
            // paused.
            if (adapter is ModulesAdapter) {
                val position = recycleViewModule.getChildAdapterPosition(recycleViewModule.getChildAt(i))
                // Children with no adapter position are skipped, such as views being removed.
                if (position == RecyclerView.NO_POSITION) continue
                val module: GalraTra.Block.Module = adapter.modules[position]
                if ((module.layoutModule is Brochure.Layout.Page.InBrochureVideoBannerModule)) {
                    // A match needs both the banner position and the block number to equal the
                    // event's values.
                    if (module.bannerPosition == eventData.bannerPosition && currentVisibleBlockNumber == eventData.block) {
                        isChildIsVideoBanner = true
                        break
                    }
                }
            }
        }

        if (!isChildIsVideoBanner) {
            // current visible child is not a video banner.
            // so we need to pause all players!
            Timber.d("videoplayer-ui pausing because no any visible child is a video banner")
            pauseCurrentlyPlayingVideo(players, videoPlayerListener)
        }

        return isChildIsVideoBanner
    }

    fun getVideoPosition(block: Int, bannerPosition: Int): String {
        // Block 3 and banner 5 give the key "3$5".
        return block.toString() + "$" + bannerPosition
    }
}
