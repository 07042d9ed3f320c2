/*
 * Carries a category record with a title, image, link targets and a favorite flag; every field may
 * be null.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class CategoryV2Entity(
    val id: Int?,
    val title: String?,
    val slug: String?,
    val imagePng: String?,
    val campaignUrl: String?,
    val isFavorite: Boolean?,
    val urlTo: String?
)
