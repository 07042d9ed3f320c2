/*
 * Holds one initiative: text fields, image, slug, publication flag, timestamp strings, display
 * toggles and a nested owner name and avatar, all nullable.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class InitiativeEntity(
    val id: Int?,
    val userId: Int?,
    val name: String?,
    val description: String?,
    val image: String?,
    val slug: String?,
    val isPublished: Boolean?,
    val createdAt: String?,
    val updatedAt: String?,
    val inactiveAt: String?,
    val isShowAvatar: Boolean?,
    val isShowCampaignCreated: Boolean?,
    val isShowCampaignSupported: Boolean?,
    val isShowBanner: Boolean?,
    val isShowImpact: Boolean?,
    val isShowGoodNews: Boolean?,
    val isShowSupporters: Boolean?,
    val user: UserEntity?
) {
    @Keep
    data class UserEntity(
        val name: String?,
        val avatar: String?
    )
}
