/*
 * Logs a "Lihat semua donasi pof clicked" event with just the user id, campaign id and title. The
 * user id falls back to an empty string when unavailable.
 */
package com.alvitec.android.campaign.analytics

suspend fun TrackCampaignDetailV2Clevertap.trackPofExpandDonationClick(param: TrackCampaignDetailV2Clevertap.Param.PofExpandDonationClick) {
    val userId = fetchUserDetail()?.id?.toString().orEmpty()

    clevertapAnalytic.logEvent("Lihat semua donasi pof clicked",
        mapOf(
            "user_id" to userId,
            "campaign_id" to param.campaignId,
            "campaign_title" to param.campaignTitle
        )
    )
}
