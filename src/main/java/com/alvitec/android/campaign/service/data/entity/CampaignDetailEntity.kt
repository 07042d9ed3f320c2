/*
 * Holds the detail record of one campaign as immutable values, with nested holders for its status,
 * category and zenlavio entry. Every field is nullable, so code reading it must handle any value
 * being absent.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members. Data class
 * equality and copy cover all the constructor fields, including the nested entities.
 */
@Keep
data class CampaignDetailEntity(
    val id: Int?,
    val order: Int?,
    val title: String?,
    val shortUrl: String?,
    val permalink: String?,
    val shortDescription: String?,
    val description: String?,
    val image: String?,
    val video: String?,
    val campaignStart: Long?,
    val campaignEnd: Long?,
    val campaignLastUpdated: Long?,
    val daysRunning: Int?,
    val secondsRunning: Int?,
    val daysRemaining: Int?,
    val secondsRemaining: Int?,
    val donationTarget: Long?,
    val donationPercentage: Double?,
    val donationReceived: Long?,
    val donationCount: Int?,
    val isForeverRuning: Boolean?,
    val isOpenGoal: Boolean?,
    val isZakat: Boolean?,
    val isInstantZakat: Boolean?,
    val isOpenForDonation: Boolean?,
    val status: StatusEntity?,
    val zenlavio: ZenlavioEntity?,
    val category: CategoryEntity?,
    val requestUserdata: Boolean?,
    val isVerified: Boolean?,
    val rabExist: Boolean?,
) {
    /**
     * The status pairs a numeric id and name with a nested description object.
     */
    @Keep
    data class StatusEntity(
        val id: Int?,
        val name: String?,
        val description: DescriptionEntity?
    ) {
        @Keep
        data class DescriptionEntity(
            val id: String?,
            val en: String?
        )
    }

    /**
     * The category carries its own counts of active and successful campaigns alongside its display
     * fields.
     */
    @Keep
    data class CategoryEntity(
        val id: String?,
        val name: String?,
        val icon: String?,
        val slug: String?,
        val created: Int?,
        val activeCampaignCount: Int?,
        val successCampaignCount: Int?
    )

    /**
     * The zenlavio entry has its own verified flag, separate from the campaign's isVerified.
     */
    @Keep
    data class ZenlavioEntity(
        val id: String?,
        val secondaryId: String?,
        val name: String?,
        val nameShortened: String?,
        val permalink: String?,
        val avatar: String?,
        val isVerified: Boolean?,
        val type: String?
    )
}
