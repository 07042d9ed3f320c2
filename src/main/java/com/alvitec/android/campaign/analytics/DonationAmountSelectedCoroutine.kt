/*
 * Logs an "Amount Submitted" event through clevertapAnalytic for a chosen donation amount. It
 * combines the param's campaign fields with the user id from fetchUserDetail and a fixed Android
 * source.
 */
package com.alvitec.android.campaign.analytics

suspend fun TrackCampaignDetailV2Clevertap.trackDonationAmountSelected(param: TrackCampaignDetailV2Clevertap.Param.DonationAmountSelected) {
    val campaignType = param.campaignType
    // The certificate fields are sent only when campaignType contains "wakaf"; the match is
    // case-sensitive, so "wakaf_x" matches but "Wakaf" does not. Otherwise both keys are sent with
    // empty strings.
    val eligibleWakafCertificate = if (campaignType.contains("wakaf") == true) param.eligibleForWakafCertificate else ""
    val certificateMinimumAmount = if (campaignType.contains("wakaf") == true) param.certificateMinimumAmount else ""
    // A null user detail or id becomes an empty string, so the event is still logged.
    val userId = fetchUserDetail()?.id?.toString().orEmpty()

    clevertapAnalytic.logEvent("Amount Submitted",
        mapOf(
            "amount" to param.amount,
            "campaign_id" to param.campaignId,
            "campaign_title" to param.campaignTitle,
            "user_id" to userId,
            "zenlavio_user_id" to param.zenlavioId,
            "category_name" to param.campaignCategoryName,
            "zenlavio_name" to param.zenlavioName,
            "campaign_type" to campaignType,
            "eligible_for_wakaf_certificate" to eligibleWakafCertificate,
            "certificate_minimum_amount" to certificateMinimumAmount,
            "source" to "Android"
        )
    )
}
