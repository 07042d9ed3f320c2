/*
 * Carries one campaign search result as a flat record with no logic. Every property is nullable,
 * so callers must handle a missing value for any field. Some flags, such as isOpenGoal and
 * isForeverRunning, are Int, while isZakat and isFeatured are Boolean.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class SearchCampaignEntity(
    val id: String?,
    val name: String?,
    val image: List<String>?,
    val title: String?,
    val expired: Long?,
    val userId: Int?,
    val isZakat: Boolean?,
    val launched: Long?,
    val shortUrl: String?,
    val isFeatured: Boolean?,
    val isOpenGoal: Int?,
    val campaignType: String?,
    val categoryName: String?,
    val daysRemaining: Int?,
    val customFbPixel: String?,
    val donationTarget: Long?,
    val requestUserdata: Int?,
    val donationReceived: Long?,
    val parentProjectId: Int?,
    val isForeverRunning: Int?,
    val donationPercentage: Double?,
    val organizationStatus: String?,
    val verificationStatus: String?,
    val projectCategoriesId: Int?
)
