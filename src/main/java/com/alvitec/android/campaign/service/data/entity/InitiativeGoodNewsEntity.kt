/*
 * Gson reads a good-news item with nullable fields; @SerializedName fixes the JSON key for
 * createdAt.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InitiativeGoodNewsEntity(
    val id: Int?,
    val name: String?,
    val image: String?,
    val displayOrder: Int?,
    @SerializedName("createdAt") val createdAt: String?
)
