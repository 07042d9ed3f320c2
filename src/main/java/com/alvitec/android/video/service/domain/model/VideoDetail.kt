package com.alvitec.android.video.service.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A video's detail sheet as VideoRepositoryImpl builds it from VideoDetailEntity.
 */
@Parcelize
data class VideoDetail(
    val title: String,
    val subtitle: String,
    val primaryButton: String,
    val secondaryButton: String,
    val campaign: Campaign,
) : Parcelable {
    /**
     * progress is a percentage capped at 100; highlighted marks an open-goal campaign.
     */
    @Parcelize
    data class Campaign(
        val id: Int,
        val title: String,
        val imageUrl: String,
        val progress: Int,
        val receivedAmount: Long,
        val highlighted: Boolean,
    ) : Parcelable
}
