/*
 * Holds one category as an immutable value; every field is nullable, so readers must handle null
 * for each.
 */
package com.alvitec.campaignservice.data.entity

import androidx.annotation.Keep

/**
 * Keep stops shrinking from removing or renaming this class and its fields.
 */
@Keep
data class CategoryEntity(
        val id: Int?,
        val name: String?,
        val icon: String?,
        val imageUrl: String?,
        val slug: String?,
        val created: Int?,
        val activeCampaignCount: Int?,
        val successCampaignCount: Int?,
        val favoriteOrder: Int?,
        val order: Int?
)
