package com.alvitec.android.video.service.domain.model

/**
 * A video's detail sheet as VideoRepositoryImpl builds it from VideoDetailEntity.
 */
data class VideoDetail(
    val title: String,
    val subtitle: String,
    val primaryButton: String,
    val secondaryButton: String,
    val campaign: Campaign,
) {
    /**
     * progress is a percentage capped at 100; highlighted marks an open-goal campaign.
     */
    data class Campaign(
        val id: Int,
        val title: String,
        val imageUrl: String,
        val progress: Int,
        val receivedAmount: Long,
        val highlighted: Boolean,
    )
}
