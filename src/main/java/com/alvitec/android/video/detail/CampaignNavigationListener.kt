/*
 * Handles the two choices offered when a video ends: opening a campaign or moving on. A campaign
 * click first reports the click through the activity's sendIntent, then starts the campaign detail
 * screen tagged by whether the card or the button was tapped. Moving on advances the activity's
 * shared queue and sort order and cues the new head video on the same player.
 */
package com.alvitec.android.video.detail

import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import video.api.locator.VideoFrom
import com.google.android.youtube.player.YouTubePlayer
import prefs.PreferencesHolder

class CampaignNavigationListener(
    private val activity: VideoDetailActivity,
    private val player: YouTubePlayer
) : CampaignClickListener {
    override fun onCampaignClicked(campaignId: String, from: CampaignClickListener.Source) {
        // The user id comes from shared preferences, and with no stored id it is sent as "0".
        val userId = PreferencesHolder.sharedPreferences
            .getLong("UserCacheDataSourceImpl.KEY_USER_ID", 0L).toString()
        activity.sendIntent(VideoDetailViewModel.Intent.TrackCampaignClicked(
            userId = userId,
            videoId = activity.getFirstVideoId())
        )

        val sourceIntent = when (from) {
            CampaignClickListener.Source.Card -> {
                CampaignDetailIntentParam.VideoEndCampaignCard(campaignId)
            }
            CampaignClickListener.Source.Button -> {
                CampaignDetailIntentParam.VideoEndButton(campaignId)
            }
        }

        activity.startActivity(activity.campaignNavigator.createCampaignDetailIntent(
            context = activity,
            param = sourceIntent
        ))
    }

    override fun onNextVideo() {
        activity.videoFrom = VideoFrom.NEXT_VIDEO_POPUP
        // Raised by one on each advance, for example from 1 to 2, and sent as sort when the next
        // video starts.
        activity.sortOrder++
        activity.videoIds.apply {
            // Dropping the head makes getFirstVideoId return the next id, for example [a, b]
            // becomes [b] and b is cued.
            if (this.isNotEmpty()) this.removeAt(0)
        }
        activity.sendIntent(VideoDetailViewModel.Intent.TrackDismissed)
        // Cues the next video
        player.cueVideo(activity.getFirstVideoId())
    }
}
