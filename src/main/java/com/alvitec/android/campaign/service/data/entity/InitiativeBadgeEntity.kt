/*
 * Carries one badge's id, name, image and description as parsed from JSON.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class InitiativeBadgeEntity(
    val badgeId: Int?,
    val name: String?,
    val image: String?,
    val description: String?
)
