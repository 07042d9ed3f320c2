/*
 * Immutable news item record; campaignId is its only numeric field, every other field is a string.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep

@Keep
data class NewsContentLocalEntity(
    val sectionId: String,
    val pageType: String,
    val image: String,
    val title: String,
    val body: String,
    val url: String,
    val campaignId: Int,
)
