/*
 * Holds one impact figure of an initiative page: name, image, order, total and creation time, all
 * nullable.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class InitiativeImpactEntity(
    val id: Int?,
    val initiativePageId: Int?,
    val name: String?,
    val image: String?,
    val displayOrder: Int?,
    val total: Int?,
    val createdAt: String?
)
