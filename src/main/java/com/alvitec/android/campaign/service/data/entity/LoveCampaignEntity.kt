/*
 * Links a user to a campaign; it is a plain class, so equals compares identity.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
class LoveCampaignEntity(
    val id: Int,
    val userId: Int,
    val campaignId: Int,
)
