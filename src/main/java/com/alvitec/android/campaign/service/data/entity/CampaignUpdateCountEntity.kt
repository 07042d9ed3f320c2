/*
 * Pairs a campaign update count with a lastCreated value; both may be null.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class CampaignUpdateCountEntity(
    val campaignUpdateCount: Int?,
    val lastCreated: Long?
)
