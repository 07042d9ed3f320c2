package com.alvitec.android.video.detail

import android.os.RemoteException
import com.alvitec.android.video.R
import d7.y_2
import j7.c_2
import k7.l_2
import java.util.concurrent.TimeUnit
import view.extensions.showSnackbar

/**
 * Reacts to player events for the video at the head of the activity's videoIds.
 */
class VideoPlayerCallback(
    private val activity: VideoDetailActivity,
    private val player: c_2
) : c_2.c_3 {

    override fun a() {
        // Reads the video duration in milliseconds from the player's remote binder
        val durationMillis = try {
            (player as l_2).b.i()
        } catch (e: RemoteException) {
            throw y_2(e)
        }
        // Truncates to whole seconds, e.g. 125400 ms becomes 125.
        val duration = TimeUnit.MILLISECONDS.toSeconds(durationMillis.toLong())
        activity.sendIntent(VideoDetailViewModel.Intent2.VideoStarted(
            videoId = activity.getFirstVideoId(),
            duration = duration,
            category = activity.category,
            sort = activity.sortOrder,
            from = activity.videoFrom
        ))
    }

    override fun c() {

        // Until the view model holds a video detail, the end event neither tracks nor shows the
        // dialog.
        val videoDetail = activity.getViewModel().state.videoDetail
        videoDetail?.let {
            activity.sendIntent(VideoDetailViewModel.Intent2.TrackVideoEnd(
                videoId = activity.getFirstVideoId(),
                campaignId = videoDetail.campaign.id.toString()
            ))

            // The flag is true only when this is the last id left in the list.
            VideoDetailDialogFragment.newInstance(videoDetail, activity.videoIds.size == 1).also {
                it.listener = CampaignNavigationListener(
                    activity = activity,
                    player = player)
                it.show(activity.supportFragmentManager, VideoDetailDialogFragment.TAG)
            }
        }
    }

    override fun b(errorReason: c_2.a_2?) {
        // A null reason shows as "null" in the message.
        showSnackbar(activity, activity.binding.root,
                activity.getString(R.string.video_error_play, errorReason?.name), -1)
    }

}
