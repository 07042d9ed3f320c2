/*
 * Logs a "Donation clicked" analytics event. It first suspends to fetch the user detail, and
 * user_id becomes an empty string when no user id is found.
 */
package com.alvitec.android.campaign.analytics

internal suspend fun TrackCampaignDetailV2Clevertap.trackDonateButtonClickCoroutine(
    data: TrackCampaignDetailV2Clevertap.Param.DonateButtonClick
) {
    // get userDetail data
    val userDetail = fetchUserDetail()
    val params = mapOf<String, Any?>(
        "campaign_id" to data.campaignId,
        "campaign_title" to data.campaignTitle,
        "category_name" to data.campaignCategoryName,
        "user_id" to (userDetail?.id?.toString() ?: ""),
        "zenlavio_user_id" to data.zenlavioId,
        "rab_exist" to data.isRabExist,
        "campaign_type" to data.campaignType,
        "is_fundraiser" to data.isFundraiser,
        "certificate_minimum_amount" to if (data.campaignType.contains("wakaf")) {
            // Reached only when campaignType contains the case-sensitive substring "wakaf". All
            // other types log an empty string instead.
            data.certificateMinimumAmount
        } else {
            ""
        },
        "source" to "Android"
    )

    clevertapAnalytic.logEvent("Donation clicked", params)
}
