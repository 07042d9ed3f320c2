/*
 * Links a user id to a campaign id under its own integer id.
 */
package com.alvitec.campaignservice.data.entity

import androidx.annotation.Keep

@Keep
class LoveCampaignEntity(
        val id: Int,
        val userId: Int,
        val campaignId: Int
)
