/*
 * Bridges a TXVodPlayer for one feed item to the view model. Player event codes become
 * VideoFeedIntent calls through sendIntent, carrying the list position and video captured at
 * construction. Unhandled codes and network status updates are ignored.
 */
package app.mimezo.compose

import android.os.Bundle
import com.alvitec.android.video.service.domain.model.VideoFeed
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import app.video.factory.VideoTrackerParam

class VideoPlayerListener(
    private val position: Int,
    private val video: VideoFeed.Video,
    private val sendIntent: (VideoFeedIntent) -> Unit,
) : ITXVodPlayListener {
    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        when (event) {
            // loading / prepared
            2007,
            2013 -> {
                sendIntent(VideoFeedIntent.ShowProgress(true))
            }
            // playback started
            2004 -> {
                val duration = player.duration.toLong()
                sendIntent(VideoFeedIntent.ShowDuration(duration))
                sendIntent(VideoFeedIntent.ShowProgress(false))
                // Uses the list position, 0L and the player duration, so VideoPlay both records
                // the position and triggers a viewed event.
                val viewDuration = VideoTrackerParam(
                    video.campaignId, video.externalUrl, video.videoId,
                    video.tagging, position, 0L, duration,
                    video.vodId
                )
                sendIntent(VideoFeedIntent.VideoPlay(position, viewDuration))
            }
            // playback progress
            2005 -> {
                // Bundle.getInt returns 0 when the key is absent, reporting zero progress.
                val progressMs = param.getInt("EVT_PLAY_PROGRESS_MS")
                sendIntent(VideoFeedIntent.ShowViewTime(progressMs.toLong()))
            }
        }
    }

    override fun onNetStatus(player: TXVodPlayer, bundle: Bundle) {
        // do nothing
    }
}
