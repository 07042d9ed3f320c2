package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

/**
 * Entity class of campaign.
 */
@Keep
data class CampaignEntity(
    val id: Int?,
    val order: Int?,
    val title: String?,
    val expired: Long?,
    val image: String?,
    val daysRemaining: Int?,
    val donationReceived: Long?,
    val donationTarget: Long?,
    val donationPercentage: Double?,
    val zenlavio: String?,
    val zenlavioBadge: String?,
    val zenlavioIsVerified: Boolean?,
    val categoryName: String?,
    val zenlavioType: String?,
    val requestUserdata: Boolean?,
    val isForeverRunning: Boolean?,
    val isOpenGoal: Boolean?
)
