/*
 * Pairs a user with a full campaign detail; every field is non-null.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class LovelistCampaignEntity(
    val id: Int,
    val userId: Int,
    val campaignDetail: CampaignDetailEntity,
) {
    /**
     * The nested campaignDetail is printed through its own toString.
     */
    override fun toString(): String {
        return "LovelistCampaignEntity(id=$id, userId=$userId, campaignDetail=$campaignDetail)"
    }
}
