/*
 * Holds one last-seen campaign record and turns it into the CampaignLastSeen model, passing all
 * seven fields through unchanged.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep
import app.campaign.model2.CampaignLastSeen

@Keep
data class CampaignLastSeenEntity(
    val zenlavio: String,
    val zenlavioBadge: String,
    val zenlavioIsVerified: Boolean,
    val zenlavioType: String,
    val id: Long,
    val image: String,
    val title: String
) {

    /**
     * The arguments are positional, so they must stay in the same order as the CampaignLastSeen
     * constructor parameters.
     */
    fun toLastSeen(): CampaignLastSeen =
        CampaignLastSeen(
            zenlavio,
            zenlavioBadge,
            zenlavioIsVerified,
            zenlavioType,
            id,
            image,
            title
        )

    companion object
}
