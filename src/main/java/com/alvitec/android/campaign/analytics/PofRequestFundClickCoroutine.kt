/*
 * Logs an "Ajukan bantuan pof clicked" event with only the campaign id and the user id, which is
 * empty when fetchUserDetail yields none.
 */
package com.alvitec.android.campaign.analytics

suspend fun TrackCampaignDetailV2Clevertap.trackPofRequestFundClick(param: TrackCampaignDetailV2Clevertap.Param.PofRequestFundClick) {
    val userId = fetchUserDetail()?.id?.toString().orEmpty()

    clevertapAnalytic.logEvent("Ajukan bantuan pof clicked",
        mapOf(
            "user_id" to userId,
            "campaign_id" to param.campaignId,
        )
    )
}
