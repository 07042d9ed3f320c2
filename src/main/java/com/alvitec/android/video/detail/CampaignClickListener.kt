package com.alvitec.android.video.detail

/**
 * What the video detail sheet reports: a tap on its campaign (the card or the button) and the
 * next-video button.
 */
interface CampaignClickListener {
    fun onCampaignClicked(campaignId: String, from: Source)

    fun onNextVideo()

    enum class Source { Card, Button }
}
