/*
 * Logs a "DO POF clicked" event through clevertapAnalytic with the campaign's fields, the
 * fundraiser flag and the user id from fetchUserDetail. The screen name and source are fixed
 * strings.
 */
package com.alvitec.android.campaign.analytics

suspend fun TrackCampaignDetailV2Clevertap.trackPofActivateClick(param: TrackCampaignDetailV2Clevertap.Param.PofActivateClick) {
    val campaignType = param.campaignType
    // Only campaign types containing "wakaf" carry the certificate minimum amount; others send an
    // empty string under the same key.
    val certificateMinimumAmount = if (campaignType.contains("wakaf") == true) param.certificateMinimumAmount else ""
    val userId = fetchUserDetail()?.id?.toString().orEmpty()

    clevertapAnalytic.logEvent("DO POF clicked",
        mapOf(
            "source" to "Android",
            "screen_name" to "campaign_pof",
            "user_id" to userId,
            "zenlavio_user_id" to param.zenlavioId,
            "campaign_id" to param.campaignId,
            "campaign_title" to param.campaignTitle,
            "category_name" to param.campaignCategoryName,
            "campaign_type" to campaignType,
            "is_fundraiser" to param.isFundraiser,
            "certificate_minimum_amount" to certificateMinimumAmount
        )
    )
}
