/*
 * Holds the id pair returned after a campaign is removed from the lovelist.
 */
package com.alvitec.campaignservice.data.entity

import androidx.annotation.Keep

@Keep
class UnloveCampaignEntity(
    val id: Int,
    val campaignId: Int
)
