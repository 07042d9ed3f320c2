package com.alvitec.android.video.detail

import android.os.RemoteException
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import video.api.locator.VideoFrom
import d7.y_2
import j7.c_2
import k7.l_2
import prefs.PreferencesHolder

class CampaignNavigationListener(
    private val activity: VideoDetailActivity,
    private val player: c_2
) : CampaignClickListener {
    override fun onCampaignClicked(campaignId: String, from: CampaignClickListener.Source) {
        // With no stored user id, this sends "0".
        val userId = PreferencesHolder.sharedPreferences
            .getLong("UserCacheDataSourceImpl.KEY_USER_ID", 0L).toString()
        activity.sendIntent(VideoDetailViewModel.Intent2.TrackCampaignClicked(
            userId = userId,
            videoId = activity.getFirstVideoId())
        )

        // Used as an expression, so each new Source value needs its own branch.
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
            intentParam = sourceIntent
        ))
    }

    /**
     * Source and sort are updated before the head is dropped. Another id must remain afterwards,
     * since first() throws on an empty list.
     */
    override fun onNextVideo() {
        activity.videoFrom = VideoFrom.NEXT_VIDEO_POPUP
        // E.g. 1 becomes 2 on the first next video.
        activity.sortOrder++
        activity.videoIds.apply {
            if (this.isNotEmpty()) this.removeAt(0)
        }
        activity.sendIntent(VideoDetailViewModel.Intent2.TrackDismissed)
        // Cues the next video through the player's remote binder
        val videoId = activity.getFirstVideoId()
        try {
            (player as l_2).b.I(videoId)
        } catch (e: RemoteException) {
            throw y_2(e)
        }
    }
}
