/*
 * Remote favorite-category record; every field is nullable, so missing keys stay null.
 */
package com.alvitec.android.home.service.data.remote.entities

import androidx.annotation.Keep

@Keep
data class HomeFavoriteCategoryEntity(
    val id: Int?,
    val slug: String?,
    val urlTo: String?,
    val title: String?,
    val imagePng: String?,
    val campaignUrl: String?,
)
