/*
 * Logs a "Selengkapnya dampak pof clicked" event with only the campaign id and the user id, which
 * is empty when fetchUserDetail yields no user.
 */
package com.alvitec.android.campaign.analytics

suspend fun TrackCampaignDetailV2Clevertap.trackPofSeeAllBeneficiariesClick(param: TrackCampaignDetailV2Clevertap.Param.PofSeeAllBeneficiariesClick) {
    val userId = fetchUserDetail()?.id?.toString().orEmpty()

    clevertapAnalytic.logEvent("Selengkapnya dampak pof clicked",
        mapOf(
            "user_id" to userId,
            "campaign_id" to param.campaignId,
        )
    )
}
