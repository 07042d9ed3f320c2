/*
 * Holds a pool campaign's detail with every field nullable, including a list of content entries,
 * and turns it into the non-null domain model KbpPoolCampaignDetail. The conversion replaces each
 * null with "", false, zero or an empty list. It also maps the string type fields onto the
 * ContentType and PoolType enums.
 */
package com.alvitec.android.kbpcampaignservice.data.entity

import androidx.annotation.Keep
import app.shared.core.kbppool.domain.model.ContentType
import app.shared.core.kbppool.domain.model.KbpPoolCampaignDetail
import app.shared.core.pool.model.PoolType

/**
 * Since every field may be null, the conversion below picks the default for each missing value.
 */
@Keep
data class KbpPoolCampaignDetailEntity(
    val campaignId: String?,
    val campaignTitle: String?,
    val isMember: Boolean?,
    val minBalance: Long?,
    val sharingMessage: String?,
    val percentage: Int?,
    val poolType: String?,
    val content: List<ContentEntity>?
) {

    /**
     * Each entry becomes one KbpPoolCampaignDetail.Content, keeping list order, with null strings
     * turned into "".
     */
    @Keep
    data class ContentEntity(
        val type: String?,
        val image: String?,
        val title: String?,
        val desc1: String?,
        val desc2: String?,
        val label1: String?,
        val label2: String?,
        val note: String?
    )

    // Enum values are matched by name ignoring case, with '-' read as '_'; no match gives UNKNOWN.
    fun toKbpPoolCampaignDetail(): KbpPoolCampaignDetail {
        /**
         * A null content list yields an empty list, not null; a null minBalance gives 0L and a
         * null percentage gives 0.
         */
        return KbpPoolCampaignDetail(
            content = content?.map { entity ->
                KbpPoolCampaignDetail.Content(
                    type = ContentType::class.java.enumConstants.firstOrNull {
                        // Example: a type of "top-banner" is compared as "top_banner", so it
                        // matches a constant named TOP_BANNER if one exists.
                        it.name.equals((entity.type ?: "").replace("-", "_"), ignoreCase = true)
                    } ?: ContentType.UNKNOWN,
                    image = entity.image ?: "",
                    title = entity.title ?: "",
                    desc1 = entity.desc1 ?: "",
                    desc2 = entity.desc2 ?: "",
                    label1 = entity.label1 ?: "",
                    label2 = entity.label2 ?: "",
                    note = entity.note ?: ""
                )
            } ?: emptyList(),
            campaignId = campaignId ?: "",
            campaignTitle = campaignTitle ?: "",
            isMember = isMember ?: false,
            minBalance = minBalance ?: 0L,
            sharingMessage = sharingMessage ?: "",
            percentage = percentage ?: 0,
            poolType = PoolType::class.java.enumConstants.firstOrNull {
                // The pool type uses the same lookup over PoolType, and the first matching
                // constant wins.
                it.name.equals((poolType ?: "").replace("-", "_"), ignoreCase = true)
            } ?: PoolType.UNKNOWN
        )
    }
}
