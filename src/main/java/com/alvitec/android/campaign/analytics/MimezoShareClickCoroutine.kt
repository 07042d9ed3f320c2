/*
 * Reports a share click for a doa as a ShareClick event through trackMimezoShare, attaching the
 * user id from fetchUserDetail.
 */
package com.alvitec.android.campaign.analytics

import wallet.share.ShareEventHandler.ShareEvent.ShareClick

suspend fun TrackCampaignDetailV2Clevertap.trackMimezoShareClick(param: TrackCampaignDetailV2Clevertap.Param.MimezoShareClick) {
    // The id is an empty string when no user detail or id is available.
    val userId = fetchUserDetail()?.id?.toString().orEmpty()

    // Sent through trackMimezoShare rather than clevertapAnalytic.
    trackMimezoShare.trackEvent(ShareClick(
        doaCount = param.doaCount,
        userId = userId,
        campaignId = param.campaignId,
        campaignTitle = param.campaignTitle,
        doaId = param.doaId,
        doa = param.doaContent
    ))
}
