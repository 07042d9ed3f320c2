/*
 * Reacts to player state changes for the activity's current video. On start it reports the id, the
 * duration in seconds, the category, the sort order and the source. On end, if the view model
 * already holds video details, it reports the end and shows a dialog whose listener can open the
 * campaign or advance the queue. Playback errors become a snackbar.
 */
package com.alvitec.android.video.detail

import com.alvitec.android.video.R
import com.google.android.youtube.player.YouTubePlayer
import java.util.concurrent.TimeUnit
import view.extensions.showSnackbar

class VideoPlayerCallback(
    private val activity: VideoDetailActivity,
    private val player: YouTubePlayer
) : YouTubePlayer.PlayerStateChangeListener {

    override fun onVideoStarted() {
        // Reads the video duration in milliseconds from the player
        val durationMillis = player.durationMillis
        // Whole seconds are kept and the rest is dropped, for example 125900 ms gives 125.
        val duration = TimeUnit.MILLISECONDS.toSeconds(durationMillis.toLong())
        activity.sendIntent(VideoDetailViewModel.Intent.VideoStarted(
            videoId = activity.getFirstVideoId(),
            duration = duration,
            category = activity.category,
            sort = activity.sortOrder,
            videoFrom = activity.videoFrom
        ))
    }

    override fun onVideoEnded() {

        // With no details in the state yet, the end goes unreported and no dialog appears.
        val videoDetail = activity.viewModel.state.videoDetail
        videoDetail?.let {
            activity.sendIntent(VideoDetailViewModel.Intent.TrackVideoEnd(
                videoId = activity.getFirstVideoId(),
                campaignId = videoDetail.campaign.id.toString()
            ))

            // The flag is true only when one id is left in the queue, that is, while the last
            // video is playing.
            VideoDetailDialogFragment.newInstance(videoDetail, activity.videoIds.size == 1).also {
                it.listener = CampaignNavigationListener(
                    activity = activity,
                    player = player)
                it.show(activity.supportFragmentManager, VideoDetailDialogFragment.TAG)
            }
        }
    }

    override fun onError(errorReason: YouTubePlayer.ErrorReason?) {
        activity.showSnackbar(activity.binding.root,
                activity.getString(R.string.video_error_play, errorReason?.name), -1)
    }

}
