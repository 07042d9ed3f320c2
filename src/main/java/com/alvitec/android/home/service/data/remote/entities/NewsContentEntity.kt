/*
 * Holds one news item with image, text, url and a nullable integer campaign id.
 */
package com.alvitec.android.home.service.data.remote.entities

import androidx.annotation.Keep

@Keep
data class NewsContentEntity(
    val image: String?,
    val title: String?,
    val body: String?,
    val url: String?,
    val campaignId: Int?
)
