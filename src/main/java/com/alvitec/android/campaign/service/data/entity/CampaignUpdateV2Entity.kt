/*
 * Describes one campaign update: a required numeric id, plus a nullable title, content, published
 * value and publisher.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

/**
 * Campaign Update Entity.
 */
@Keep
data class CampaignUpdateV2Entity(
    val id: Long,
    val title: String?,
    val content: String?,
    val published: Long?,
    val publisher: PublisherEntity?
) {
    /**
     * Publisher name and avatar, either of which may be missing.
     */
    @Keep
    data class PublisherEntity(
        val name: String?,
        val avatar: String?
    )
}
