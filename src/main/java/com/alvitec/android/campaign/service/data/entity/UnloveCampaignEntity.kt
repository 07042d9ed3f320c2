/*
 * Pairs id with campaignId; it is not a data class, so equality is by reference.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
class UnloveCampaignEntity(
    val id: Int,
    val campaignId: Int
)
